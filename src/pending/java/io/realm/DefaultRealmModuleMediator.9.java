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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes insert calls for every model listed below to that model's own proxy class. Each model has
 * exactly one branch in insert. A model with no branch cannot be inserted through this mediator,
 * because the call ends in the exception at the bottom of the chain. The proxy names spell out the
 * model's full package path with dots turned into underscores. Adding, renaming or moving a model
 * therefore means changing the import, the class literal, the cast and the proxy name together.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Finds the proxy for the model's class and delegates the insert to it.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Matching uses equals on the exact class, not instanceof. The order of branches never
        // changes which one wins, and a subclass of a listed model matches only when it is a proxy
        // reduced to its superclass above. A plain subclass that is not a proxy falls through to
        // the exception. A null object never reaches this point: instanceof is false for null, so
        // object.getClass() above throws NullPointerException first. The chain holds 137 branches,
        // so SubscribeProduct, the last one, is reached only after 136 failed comparisons on every
        // call.
        if (clazz.equals(Banner.class)) {
            // This cast cannot fail, because clazz equals Banner.class, so object is a Banner or a
            // proxy extending it. Every branch follows the same rule. The cache map goes to the
            // proxy exactly as the caller supplied it, and the proxy's return value is passed back
            // unchanged.
            return com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.insert(realm, (Banner) object, cache);
        } else if (clazz.equals(CreateVideoManager.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.insert(realm, (CreateVideoManager) object, cache);
        } else if (clazz.equals(LaunchStepContainer.class)) {
            return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.insert(realm, (LaunchStepContainer) object, cache);
        } else if (clazz.equals(LaunchContainer.class)) {
            return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.insert(realm, (LaunchContainer) object, cache);
        } else if (clazz.equals(LaunchStep.class)) {
            return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.insert(realm, (LaunchStep) object, cache);
        } else if (clazz.equals(Translation.class)) {
            return com_renlenor_mybuilder_data_remote_TranslationRealmProxy.insert(realm, (Translation) object, cache);
        } else if (clazz.equals(AssetSection.class)) {
            return com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.insert(realm, (AssetSection) object, cache);
        } else if (clazz.equals(Asset.class)) {
            return com_renlenor_mybuilder_data_remote_AssetRealmProxy.insert(realm, (Asset) object, cache);
        } else if (clazz.equals(NotificationTrigger.class)) {
            return com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.insert(realm, (NotificationTrigger) object, cache);
        } else if (clazz.equals(Market.class)) {
            return com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.insert(realm, (Market) object, cache);
        } else if (clazz.equals(AssetFavorite.class)) {
            return com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.insert(realm, (AssetFavorite) object, cache);
        } else if (clazz.equals(RealmStringMap.class)) {
            return com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.insert(realm, (RealmStringMap) object, cache);
        } else if (clazz.equals(StringRealm.class)) {
            return com_renlenor_mybuilder_data_local_StringRealmRealmProxy.insert(realm, (StringRealm) object, cache);
        } else if (clazz.equals(AssetDownload.class)) {
            return com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.insert(realm, (AssetDownload) object, cache);
        } else if (clazz.equals(RSSItem.class)) {
            return com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.insert(realm, (RSSItem) object, cache);
        } else if (clazz.equals(MyMediaItem.class)) {
            return com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.insert(realm, (MyMediaItem) object, cache);
        } else if (clazz.equals(Detail.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insert(realm, (Detail) object, cache);
        } else if (clazz.equals(Legs.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.insert(realm, (Legs) object, cache);
        } else if (clazz.equals(Data.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.insert(realm, (Data) object, cache);
        } else if (clazz.equals(Ov.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.insert(realm, (Ov) object, cache);
        } else if (clazz.equals(RankReportExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.insert(realm, (RankReportExigo) object, cache);
        } else if (clazz.equals(VolumesExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.insert(realm, (VolumesExigo) object, cache);
        } else if (clazz.equals(ExigoLeg.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.insert(realm, (ExigoLeg) object, cache);
        } else if (clazz.equals(Volumes.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.insert(realm, (Volumes) object, cache);
        } else if (clazz.equals(DeeplinkBanner.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.insert(realm, (DeeplinkBanner) object, cache);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Error) object, cache);
        } else if (clazz.equals(ActiveDownline.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.insert(realm, (ActiveDownline) object, cache);
        } else if (clazz.equals(OrderExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.insert(realm, (OrderExigo) object, cache);
        } else if (clazz.equals(OrdersExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.insert(realm, (OrdersExigo) object, cache);
        } else if (clazz.equals(ProfileExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.insert(realm, (ProfileExigo) object, cache);
        } else if (clazz.equals(DownlineUser.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.insert(realm, (DownlineUser) object, cache);
        } else if (clazz.equals(OrdersHistory.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.insert(realm, (OrdersHistory) object, cache);
        } else if (clazz.equals(OrderHistory.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.insert(realm, (OrderHistory) object, cache);
        } else if (clazz.equals(VolumeHistoryData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.insert(realm, (VolumeHistoryData) object, cache);
        } else if (clazz.equals(MyAutoshipTotal.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.insert(realm, (MyAutoshipTotal) object, cache);
        } else if (clazz.equals(KeyValueData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.insert(realm, (KeyValueData) object, cache);
        } else if (clazz.equals(ToolsBanner.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.insert(realm, (ToolsBanner) object, cache);
        } else if (clazz.equals(MyAutoshipData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.insert(realm, (MyAutoshipData) object, cache);
        } else if (clazz.equals(AdditionalServicesData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.insert(realm, (AdditionalServicesData) object, cache);
        } else if (clazz.equals(NewEnrollmentsData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.insert(realm, (NewEnrollmentsData) object, cache);
        } else if (clazz.equals(Rank.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insert(realm, (Rank) object, cache);
        } else if (clazz.equals(Widget.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.insert(realm, (Widget) object, cache);
        } else if (clazz.equals(VolumeHistoryItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.insert(realm, (VolumeHistoryItem) object, cache);
        } else if (clazz.equals(ProfileItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.insert(realm, (ProfileItem) object, cache);
        } else if (clazz.equals(BannerItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.insert(realm, (BannerItem) object, cache);
        } else if (clazz.equals(NewEnrollmentsItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.insert(realm, (NewEnrollmentsItem) object, cache);
        } else if (clazz.equals(AdditionalServicesItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.insert(realm, (AdditionalServicesItem) object, cache);
        } else if (clazz.equals(MyAutoshipItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.insert(realm, (MyAutoshipItem) object, cache);
        } else if (clazz.equals(RankVasayo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insert(realm, (RankVasayo) object, cache);
        } else if (clazz.equals(ProfileVasayo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.insert(realm, (ProfileVasayo) object, cache);
        } else if (clazz.equals(VolumesVasayo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.insert(realm, (VolumesVasayo) object, cache);
        } else if (clazz.equals(Leg.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.insert(realm, (Leg) object, cache);
        } else if (clazz.equals(Commissions.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insert(realm, (Commissions) object, cache);
        } else if (clazz.equals(Bonuses.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insert(realm, (Bonuses) object, cache);
        } else if (clazz.equals(Earnings61.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.insert(realm, (Earnings61) object, cache);
        } else if (clazz.equals(CommissionBonusResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.insert(realm, (CommissionBonusResponse) object, cache);
        } else if (clazz.equals(CommissionResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insert(realm, (CommissionResponse) object, cache);
        } else if (clazz.equals(Leaderboard.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.insert(realm, (Leaderboard) object, cache);
        } else if (clazz.equals(Leader.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.insert(realm, (Leader) object, cache);
        } else if (clazz.equals(Dashboard.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.insert(realm, (Dashboard) object, cache);
        } else if (clazz.equals(MydailyLeg.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.insert(realm, (MydailyLeg) object, cache);
        } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.insert(realm, (StandardPersonallyEnrolled) object, cache);
        } else if (clazz.equals(StandardOverviewPagination.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insert(realm, (StandardOverviewPagination) object, cache);
        } else if (clazz.equals(StandardOverview.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.insert(realm, (StandardOverview) object, cache);
        } else if (clazz.equals(StandardOrderHistory.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.insert(realm, (StandardOrderHistory) object, cache);
        } else if (clazz.equals(StandardDataDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.insert(realm, (StandardDataDynamic) object, cache);
        } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.insert(realm, (StandardTeamBuilderDynamic) object, cache);
        } else if (clazz.equals(MonthlyData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insert(realm, (MonthlyData) object, cache);
        } else if (clazz.equals(PersonallyEnrolled.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insert(realm, (PersonallyEnrolled) object, cache);
        } else if (clazz.equals(WeeklyActiveRank.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insert(realm, (WeeklyActiveRank) object, cache);
        } else if (clazz.equals(StandardLeaderboard.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.insert(realm, (StandardLeaderboard) object, cache);
        } else if (clazz.equals(StandardProductBonus.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.insert(realm, (StandardProductBonus) object, cache);
        } else if (clazz.equals(StandardRank.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.insert(realm, (StandardRank) object, cache);
        } else if (clazz.equals(Graph.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, (Graph) object, cache);
        } else if (clazz.equals(StandardRequirement.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.insert(realm, (StandardRequirement) object, cache);
        } else if (clazz.equals(Attributes.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.insert(realm, (Attributes) object, cache);
        } else if (clazz.equals(Row.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insert(realm, (Row) object, cache);
        } else if (clazz.equals(Cta.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, (Cta) object, cache);
        } else if (clazz.equals(Pagination.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insert(realm, (Pagination) object, cache);
        } else if (clazz.equals(TableContent.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, (TableContent) object, cache);
        } else if (clazz.equals(Content.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.insert(realm, (Content) object, cache);
        } else if (clazz.equals(Header.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insert(realm, (Header) object, cache);
        } else if (clazz.equals(Grid.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insert(realm, (Grid) object, cache);
        } else if (clazz.equals(StandardEarnings.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.insert(realm, (StandardEarnings) object, cache);
        } else if (clazz.equals(StandardGraphTableDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.insert(realm, (StandardGraphTableDynamic) object, cache);
        } else if (clazz.equals(StandardGraphDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.insert(realm, (StandardGraphDynamic) object, cache);
        } else if (clazz.equals(StandardRankGraphDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.insert(realm, (StandardRankGraphDynamic) object, cache);
        } else if (clazz.equals(StandardStatusExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insert(realm, (StandardStatusExtended) object, cache);
        } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.insert(realm, (StandardCtaSubtileExtended) object, cache);
        } else if (clazz.equals(StandardTileContainerExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.insert(realm, (StandardTileContainerExtended) object, cache);
        } else if (clazz.equals(StandardItemExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.insert(realm, (StandardItemExtended) object, cache);
        } else if (clazz.equals(StandardRankExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.insert(realm, (StandardRankExtended) object, cache);
        } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.insert(realm, (StandardRankGraphExtendedDynamic) object, cache);
        } else if (clazz.equals(StandardRankAdvancement.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.insert(realm, (StandardRankAdvancement) object, cache);
        } else if (clazz.equals(TopRowContent.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.insert(realm, (TopRowContent) object, cache);
        } else if (clazz.equals(RankAward.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insert(realm, (RankAward) object, cache);
        } else if (clazz.equals(TopRow.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insert(realm, (TopRow) object, cache);
        } else if (clazz.equals(TopRowValue.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insert(realm, (TopRowValue) object, cache);
        } else if (clazz.equals(RankExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.insert(realm, (RankExtended) object, cache);
        } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.insert(realm, (StandardRankAdvancementExtendedDynamic) object, cache);
        } else if (clazz.equals(QualificationResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.insert(realm, (QualificationResponse) object, cache);
        } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.insert(realm, (ArrayOfQualificationResponse) object, cache);
        } else if (clazz.equals(Result.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insert(realm, (Result) object, cache);
        } else if (clazz.equals(PayeeQualificationLegs.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insert(realm, (PayeeQualificationLegs) object, cache);
        } else if (clazz.equals(RankAdvancement.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.insert(realm, (RankAdvancement) object, cache);
        } else if (clazz.equals(ImageInfo.class)) {
            return com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.insert(realm, (ImageInfo) object, cache);
        } else if (clazz.equals(CreateAsset.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.insert(realm, (CreateAsset) object, cache);
        } else if (clazz.equals(Color.class)) {
            return com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.insert(realm, (Color) object, cache);
        } else if (clazz.equals(VideoStatusMetadata.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.insert(realm, (VideoStatusMetadata) object, cache);
        } else if (clazz.equals(MetadataJson.class)) {
            return com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insert(realm, (MetadataJson) object, cache);
        } else if (clazz.equals(CreateVideoInfo.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insert(realm, (CreateVideoInfo) object, cache);
        } else if (clazz.equals(VideoLocation.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.insert(realm, (VideoLocation) object, cache);
        } else if (clazz.equals(Style.class)) {
            return com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.insert(realm, (Style) object, cache);
        } else if (clazz.equals(VideoStatus.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.insert(realm, (VideoStatus) object, cache);
        } else if (clazz.equals(VideoMetadataJson.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.insert(realm, (VideoMetadataJson) object, cache);
        } else if (clazz.equals(Attribute.class)) {
            return com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.insert(realm, (Attribute) object, cache);
        } else if (clazz.equals(CreateVideo.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.insert(realm, (CreateVideo) object, cache);
        } else if (clazz.equals(Interaction.class)) {
            return com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.insert(realm, (Interaction) object, cache);
        } else if (clazz.equals(Owner.class)) {
            return com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.insert(realm, (Owner) object, cache);
        } else if (clazz.equals(Letter.class)) {
            return com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.insert(realm, (Letter) object, cache);
        } else if (clazz.equals(AssociatedDrip.class)) {
            return com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, (AssociatedDrip) object, cache);
        } else if (clazz.equals(ProductAllowance.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.insert(realm, (ProductAllowance) object, cache);
        } else if (clazz.equals(ProductExpireDate.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.insert(realm, (ProductExpireDate) object, cache);
        } else if (clazz.equals(MyshipAsset.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.insert(realm, (MyshipAsset) object, cache);
        } else if (clazz.equals(Allowance.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.insert(realm, (Allowance) object, cache);
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.insert(realm, (AllowanceSummaryRealm) object, cache);
        } else if (clazz.equals(Credit.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.insert(realm, (Credit) object, cache);
        } else if (clazz.equals(MyshipOrder.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.insert(realm, (MyshipOrder) object, cache);
        } else if (clazz.equals(Distributor.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.insert(realm, (Distributor) object, cache);
        } else if (clazz.equals(Sample.class)) {
            return com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.insert(realm, (Sample) object, cache);
        } else if (clazz.equals(AssociatedDrips.class)) {
            return com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.insert(realm, (AssociatedDrips) object, cache);
        } else if (clazz.equals(SubscribeError.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.insert(realm, (SubscribeError) object, cache);
        } else if (clazz.equals(SubscribeSuccess.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.insert(realm, (SubscribeSuccess) object, cache);
        } else if (clazz.equals(SubscribeAsset.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.insert(realm, (SubscribeAsset) object, cache);
        } else if (clazz.equals(SubscribeFeature.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.insert(realm, (SubscribeFeature) object, cache);
        } else if (clazz.equals(SubscribeResponse.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.insert(realm, (SubscribeResponse) object, cache);
        } else if (clazz.equals(SubscribeProduct.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.insert(realm, (SubscribeProduct) object, cache);
        } else {
            // Reached when clazz is none of the 137 classes above. That covers a model left out of
            // this chain, a plain subclass of a listed model that is not a proxy, or any other
            // RealmModel implementation. getMissingProxyClassException only builds the exception,
            // and this throw ends the call, so insert never returns a value for an unlisted class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
