package io.realm;

import android.util.JsonReader;

import com.renlenor.mybuilder.data.local.AssetDownload;
import com.renlenor.mybuilder.data.local.AssetFavorite;
import com.renlenor.mybuilder.data.local.RealmStringMap;
import com.renlenor.mybuilder.data.local.StringRealm;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger;
import com.renlenor.mybuilder.features.add_media.models.MyMediaItem;
import com.renlenor.mybuilder.features.add_video.models.Attribute;
import com.renlenor.mybuilder.features.add_video.models.Color;
import com.renlenor.mybuilder.features.add_video.models.CreateAsset;
import com.renlenor.mybuilder.features.add_video.models.CreateVideo;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager;
import com.renlenor.mybuilder.features.add_video.models.ImageInfo;
import com.renlenor.mybuilder.features.add_video.models.Interaction;
import com.renlenor.mybuilder.features.add_video.models.MetadataJson;
import com.renlenor.mybuilder.features.add_video.models.Owner;
import com.renlenor.mybuilder.features.add_video.models.Style;
import com.renlenor.mybuilder.features.add_video.models.VideoLocation;
import com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson;
import com.renlenor.mybuilder.features.add_video.models.VideoStatus;
import com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata;
import com.renlenor.mybuilder.features.downline_reporting.models.Leg;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal;
import com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner;
import com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61;
import com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;
import com.renlenor.mybuilder.features.media_list.data.Banner;
import com.renlenor.mybuilder.features.samples.data.AssociatedDrip;
import com.renlenor.mybuilder.features.samples.data.AssociatedDrips;
import com.renlenor.mybuilder.features.samples.data.Credits.Allowance;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;
import com.renlenor.mybuilder.features.samples.data.Credits.Credit;
import com.renlenor.mybuilder.features.samples.data.Credits.Distributor;
import com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset;
import com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate;
import com.renlenor.mybuilder.features.samples.data.Letter;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeError;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess;
import com.renlenor.mybuilder.utils.network.RSSItem;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Routes JSON-based object creation to the proxy class of each model type the module covers. The
 * set of branches below is the set of types this mediator can create from a JSON stream. A model
 * type absent from the chain cannot be created through this path.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds one object of the requested model type from the JSON at the reader's current
     * position, inside the given realm. The return type is E for whatever class was asked for. An
     * IOException from reading is not caught and propagates to the caller. A class with no
     * matching branch ends in the exception from getMissingProxyClassException rather than a null
     * return.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException{
        // The class check runs before any branch, so a rejected argument fails here rather than
        // being compared against every model type. Whatever checkClass throws reaches the caller
        // unchanged, and no proxy is touched.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact class object counts, never a superclass or
        // interface. The branches can therefore never overlap, and their order only changes how
        // many comparisons run before a hit. A type near the end, such as SubscribeProduct, is
        // compared against about 138 classes first.
        if (clazz.equals(LaunchContainer.class)) {
            // Each branch hands the same realm and reader to a proxy class whose name is the
            // model's full package path with dots replaced by underscores, then the simple name,
            // then "RealmProxy". For example,
            // features.launch_steps.data.launch_step.LaunchContainer becomes the proxy class
            // com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.
            // Renaming or moving a model class changes the proxy name it must map to here.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LaunchStepContainer.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LaunchStep.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreateVideoManager.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Translation.class)) {
            // Translation, AssetSection, Asset, NotificationTrigger and Market come from the
            // data.remote packages. Their proxy names follow those paths, including the nested
            // notifications and markets segments.
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_TranslationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetSection.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Asset.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_AssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationTrigger.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Market.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetFavorite.class)) {
            // The data.local model types start here. Their proxies carry data_local in the path,
            // for example com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmStringMap.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StringRealm.class)) {
            // The proxy suffix is appended even when the model name already ends in Realm.
            // StringRealm maps to StringRealmRealmProxy, not to StringRealmProxy.
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_local_StringRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetDownload.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RSSItem.class)) {
            // RSSItem lives under utils.network, not under features or data. Its proxy path is
            // therefore utils_network_RSSItemRealmProxy.
            return clazz.cast(io.realm.com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyMediaItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Detail.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Legs.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Data.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Ov.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RankReportExigo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VolumesExigo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExigoLeg.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Volumes.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeeplinkBanner.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActiveDownline.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderExigo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrdersExigo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileExigo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DownlineUser.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrdersHistory.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderHistory.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VolumeHistoryData.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyAutoshipTotal.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KeyValueData.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ToolsBanner.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyAutoshipData.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdditionalServicesData.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewEnrollmentsData.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Rank.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Widget.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VolumeHistoryItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BannerItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewEnrollmentsItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdditionalServicesItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyAutoshipItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RankVasayo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileVasayo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VolumesVasayo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Leg.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Commissions.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Bonuses.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Earnings61.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommissionBonusResponse.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommissionResponse.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Leaderboard.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Leader.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Dashboard.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MydailyLeg.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
            // The standard subpackages (personally, overview, orderhistory, data, teambuilder,
            // product) each add their own segment to the proxy name. StandardLeaderboard sits
            // directly in standard, so its proxy path stops at models_standard.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardOverviewPagination.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardOverview.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardOrderHistory.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardDataDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MonthlyData.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PersonallyEnrolled.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeeklyActiveRank.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardLeaderboard.class)) {
            // StandardLeaderboard is imported from the standard package itself. Its proxy name has
            // no further subpackage segment after standard.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardProductBonus.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRank.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Graph.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRequirement.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Attributes.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Row.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Cta.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Pagination.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TableContent.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Content.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Header.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Grid.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardEarnings.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardGraphTableDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardGraphDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRankGraphDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardStatusExtended.class)) {
            // The classes in the graph.extend package carry standard_graph_extend in their proxy
            // names. StandardRankGraphExtendedDynamic, though listed among them, sits one level up
            // in graph, and its proxy path omits extend.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardTileContainerExtended.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardItemExtended.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRankExtended.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRankAdvancement.class)) {
            // The rankadvance types in this block come from standard.rankadvance. The later
            // QualificationResponse, Result, PayeeQualificationLegs and RankAdvancement branches
            // use the separate models.rankadvance package, so the two groups map to different
            // proxy paths.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TopRowContent.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RankAward.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TopRow.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TopRowValue.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RankExtended.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QualificationResponse.class)) {
            // From here to RankAdvancement the classes come from models.rankadvance, without the
            // standard segment. RankAdvancement and StandardRankAdvancement are separate types
            // with separate proxies.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Result.class)) {
            // Result is the rankadvance class. The short name carries no other meaning here, and
            // its proxy path is models_rankadvance.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PayeeQualificationLegs.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RankAdvancement.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreateAsset.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Color.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoStatusMetadata.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MetadataJson.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreateVideoInfo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoLocation.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Style.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoStatus.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoMetadataJson.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Attribute.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreateVideo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Interaction.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Owner.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Letter.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssociatedDrip.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductAllowance.class)) {
            // The package segment Credits keeps its capital letter in the proxy name.
            // samples.data.Credits.ProductAllowance becomes
            // ..._samples_data_Credits_ProductAllowanceRealmProxy, so the case must match the
            // package exactly.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductExpireDate.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyshipAsset.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Allowance.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            // Same suffix rule as StringRealm: AllowanceSummaryRealm maps to
            // AllowanceSummaryRealmRealmProxy, with the doubled word kept.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Credit.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyshipOrder.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Distributor.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sample.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssociatedDrips.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscribeError.class)) {
            // The subscribe model types close the chain. A new model type can be added at any
            // point in the chain, because the exact-match checks make position irrelevant to the
            // result.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscribeSuccess.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscribeAsset.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscribeFeature.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscribeResponse.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscribeProduct.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // This is reached for any class with no equals match above. That includes a subclass
            // of a listed model, since equals never matches a parent. It also includes a model
            // type added to the project without a branch here. Every new persisted type needs its
            // own branch, or JSON creation for it fails here.
            throw getMissingProxyClassException(clazz);
        }
    }

}
