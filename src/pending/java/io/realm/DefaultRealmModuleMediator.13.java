package io.realm;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private mediator for the default Realm module. For every model class it names, it
 * dispatches to the generated per-class proxy, and any class it does not list is rejected.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes each model class to its generated proxy's JSON create-or-update method.
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Base-class validation runs before the chain, so a bad argument is rejected by the
        // mediator's own check rather than by the first clazz.equals call. Keep it first; every
        // branch below dereferences clazz.
        checkClass(clazz);
        // Matching uses Class.equals, not isAssignableFrom, so a subclass of a listed model never
        // matches its parent's branch and ends in the missing-proxy exception. Because each test
        // is an exact match, at most one branch can fire and the order of branches does not change
        // the result. A second branch for the same class would simply never be reached.
        if (clazz.equals(Banner.class)) {
            // Each proxy is named after the model's full class name, with dots turned into
            // underscores and RealmProxy appended. For example,
            // com.renlenor.mybuilder.features.media_list.data.Banner maps to
            // com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy. clazz.cast
            // turns the proxy's concrete return type into E. It cannot fail here because clazz was
            // just found equal to that model class, and it passes a null result through unchanged.
            return clazz.cast(com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreateVideoManager.class)) {
            // The update flag is passed unchanged to every proxy. The mediator adds no
            // create-or-update logic of its own; how an existing object is treated is left
            // entirely to the chosen proxy.
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LaunchStepContainer.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LaunchContainer.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LaunchStep.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Translation.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_TranslationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetSection.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Asset.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_AssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationTrigger.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Market.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetFavorite.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmStringMap.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StringRealm.class)) {
            // The same suffix rule applies here: StringRealm becomes StringRealmRealmProxy.
            return clazz.cast(com_renlenor_mybuilder_data_local_StringRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetDownload.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RSSItem.class)) {
            // RSSItem sits in utils.network, outside the data and features model packages. It
            // still needs a branch here to be importable from JSON.
            return clazz.cast(com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyMediaItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Detail.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Legs.class)) {
            // Legs, Leg, ExigoLeg and MydailyLeg are four separate models, and each has its own
            // branch in this chain.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Data.class)) {
            // Data is the qconnect model from the imports. The downline_reporting data package
            // holds other models, but none of them is named Data, so only this class matches here.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Ov.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankReportExigo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VolumesExigo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExigoLeg.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Volumes.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeeplinkBanner.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            // This model's simple name is Error, and an unimported simple name Error resolves to
            // java.lang.Error, so the class is written out in full in both the comparison and the
            // proxy name. Shortening it to Error.class would compile but test against
            // java.lang.Error, so this branch would never match and the model would fall through
            // to the missing-proxy exception.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActiveDownline.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderExigo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrdersExigo.class)) {
            // OrdersExigo is a separate class from OrderExigo above, and each has its own proxy.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileExigo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DownlineUser.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrdersHistory.class)) {
            // OrdersHistory and OrderHistory differ by one letter but are distinct models, and
            // each is routed to its own proxy.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderHistory.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VolumeHistoryData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyAutoshipTotal.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KeyValueData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ToolsBanner.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyAutoshipData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdditionalServicesData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewEnrollmentsData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Rank.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Widget.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VolumeHistoryItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BannerItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewEnrollmentsItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdditionalServicesItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyAutoshipItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankVasayo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileVasayo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VolumesVasayo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Leg.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Commissions.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Bonuses.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Earnings61.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommissionBonusResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommissionResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Leaderboard.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Leader.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Dashboard.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MydailyLeg.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardOverviewPagination.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardOverview.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardOrderHistory.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardDataDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MonthlyData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PersonallyEnrolled.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeeklyActiveRank.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardLeaderboard.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardProductBonus.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRank.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Graph.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRequirement.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Attributes.class)) {
            // Attributes is the standard.general model, not add_video's Attribute, which is
            // handled further down.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Row.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Cta.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Pagination.class)) {
            // Pagination from standard.general and StandardOverviewPagination are separate
            // classes. Each is matched only by its own branch.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TableContent.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Content.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Header.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Grid.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardEarnings.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardGraphTableDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardGraphDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRankGraphDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardStatusExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardTileContainerExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardItemExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRankExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
            // The proxy name follows the package the class is really in.
            // StandardRankGraphExtendedDynamic is imported from standard.graph, so its proxy has
            // no extend_ segment, unlike the standard.graph.extend classes around it. Copying a
            // neighbour's prefix would point at a proxy that does not exist.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRankAdvancement.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TopRowContent.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankAward.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TopRow.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TopRowValue.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QualificationResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Result.class)) {
            // Result is the rankadvance model named in the imports, and only that exact class
            // matches this branch.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PayeeQualificationLegs.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankAdvancement.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreateAsset.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Color.class)) {
            // Color here is the add_video model named in the imports. A Color class from any other
            // package, such as a platform graphics class, is not equal to it and ends in the
            // exception at the bottom.
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoStatusMetadata.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MetadataJson.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreateVideoInfo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoLocation.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Style.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoStatus.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoMetadataJson.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Attribute.class)) {
            // Attribute, from add_video, and Attributes, from standard.general, are separate
            // models with separate proxies. Each matches only its own branch.
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreateVideo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Interaction.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Owner.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Letter.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssociatedDrip.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductAllowance.class)) {
            // The package segment Credits keeps its capital letter in the proxy name, giving
            // samples_data_Credits_ProductAllowanceRealmProxy. The other Credits branches below
            // follow the same pattern.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductExpireDate.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyshipAsset.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Allowance.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            // The RealmProxy suffix is added even when the model name already ends in Realm, so
            // AllowanceSummaryRealm becomes AllowanceSummaryRealmRealmProxy.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Credit.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyshipOrder.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Distributor.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Sample.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssociatedDrips.class)) {
            // AssociatedDrips is distinct from AssociatedDrip, and each goes to its own proxy.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscribeError.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscribeSuccess.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscribeAsset.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscribeFeature.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscribeResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscribeProduct.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class reaches this point only if it passed checkClass but equals none of the
            // classes above. Any new model class needs its own branch here, or JSON import for it
            // throws instead of creating an object. The exception is built by the base class and
            // thrown here, so callers get the same failure type as from other mediator lookups.
            throw getMissingProxyClassException(clazz);
        }
    }

}
