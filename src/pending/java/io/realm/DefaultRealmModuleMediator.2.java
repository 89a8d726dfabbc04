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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * This module mediator for the app's Realm model classes is the single place that lists which
 * classes belong to the schema. A model class that is missing here is not part of the schema Realm
 * builds for this module. Adding, removing or renaming an entry changes the expected schema. A
 * Realm file written with a different schema then needs a migration, or has to be deleted, before
 * it opens.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This returns the schema Realm should expect for every model class in this module, keyed by
     * the model's Class object. Each value comes from the static getExpectedObjectSchemaInfo of
     * that model's matching RealmProxy class. A key must always be paired with its own proxy,
     * because a swapped pair would describe one table with another class's fields. Every call
     * builds a new map and asks each proxy again, so callers should keep the result rather than
     * call this repeatedly.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 137 equals the number of put calls below. HashMap rounds it up
        // to a table of 256 buckets, which holds 192 entries (256 × 0.75) before it resizes, so
        // all 137 fit with no rehash. If you add or remove a model class, update this number to
        // match the new count. A stale number still works, but a much smaller one costs resizes
        // during the fill.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(137);
        // Keys are compared by Class identity. If a class is put twice, only the last value is
        // kept and no error is raised. That hides a mismatched pair rather than reporting it, so
        // each model class should appear exactly once. The order of the puts does not matter,
        // because HashMap keeps no insertion order.
        map.put(Banner.class, io.realm.com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreateVideoManager.class, io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LaunchStepContainer.class, io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LaunchContainer.class, io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LaunchStep.class, io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Translation.class, io.realm.com_renlenor_mybuilder_data_remote_TranslationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssetSection.class, io.realm.com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Asset.class, io.realm.com_renlenor_mybuilder_data_remote_AssetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NotificationTrigger.class, io.realm.com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Market.class, io.realm.com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssetFavorite.class, io.realm.com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmStringMap.class, io.realm.com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StringRealm.class, io.realm.com_renlenor_mybuilder_data_local_StringRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssetDownload.class, io.realm.com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RSSItem.class, io.realm.com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyMediaItem.class, io.realm.com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Detail.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Legs.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.getExpectedObjectSchemaInfo());
        // Data is bound by a single-type import to the qconnect package, so within this file the
        // simple name always means that class. A second model with the same simple name from
        // another package would have to be written fully qualified, as Error is.
        map.put(Data.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Ov.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RankReportExigo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VolumesExigo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ExigoLeg.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Volumes.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeeplinkBanner.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.getExpectedObjectSchemaInfo());
        // This class is written fully qualified because every Java file already sees
        // java.lang.Error without an import. Importing it by simple name would shadow
        // java.lang.Error for the whole file. Writing the full name avoids that. Any other model
        // whose simple name clashes with an imported or java.lang type needs the same treatment.
        map.put(com.renlenor.mybuilder.features.downline_reporting.models.Error.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActiveDownline.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderExigo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrdersExigo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileExigo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DownlineUser.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrdersHistory.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderHistory.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VolumeHistoryData.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyAutoshipTotal.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KeyValueData.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ToolsBanner.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyAutoshipData.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdditionalServicesData.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewEnrollmentsData.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Rank.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Widget.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VolumeHistoryItem.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileItem.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BannerItem.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewEnrollmentsItem.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdditionalServicesItem.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyAutoshipItem.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RankVasayo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileVasayo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VolumesVasayo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.getExpectedObjectSchemaInfo());
        // Leg, ExigoLeg, MydailyLeg and PayeeQualificationLegs are separate model classes with
        // separate proxies and separate tables. The similar names do not mean they share a schema.
        map.put(Leg.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Commissions.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Bonuses.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Earnings61.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommissionBonusResponse.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommissionResponse.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Leaderboard.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Leader.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Dashboard.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MydailyLeg.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardPersonallyEnrolled.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardOverviewPagination.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardOverview.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardOrderHistory.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardDataDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardTeamBuilderDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MonthlyData.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PersonallyEnrolled.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeeklyActiveRank.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardLeaderboard.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardProductBonus.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.getExpectedObjectSchemaInfo());
        // The standard.general classes below (Graph, Row, Cta, Pagination, Content, Header, Grid
        // and others) use short, generic simple names. They resolve only through the imports at
        // the top of this file. The same rule applies here as for Data: a clash with another
        // imported name needs a fully qualified class.
        map.put(StandardRank.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Graph.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardRequirement.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Attributes.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Row.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Cta.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Pagination.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TableContent.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Content.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Header.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Grid.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.getExpectedObjectSchemaInfo());
        // The standard graph and rankadvance types are listed one by one, each as its own key. A
        // subclass such as an "Extended" or "Dynamic" variant is not covered by its base type's
        // entry. It needs its own line with its own proxy.
        map.put(StandardEarnings.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardGraphTableDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardGraphDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardRankGraphDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardStatusExtended.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardCtaSubtileExtended.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardTileContainerExtended.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardItemExtended.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardRankExtended.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardRankGraphExtendedDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardRankAdvancement.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TopRowContent.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RankAward.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TopRow.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TopRowValue.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RankExtended.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardRankAdvancementExtendedDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QualificationResponse.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ArrayOfQualificationResponse.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.getExpectedObjectSchemaInfo());
        // Result is imported from the rankadvance package, so here it means that model class and
        // no other type named Result.
        map.put(Result.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PayeeQualificationLegs.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RankAdvancement.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.getExpectedObjectSchemaInfo());
        // The add_video models from here on are registered the same way as the reporting models.
        // CreateVideoManager is already registered near the top and must not be added again here,
        // because a second put would replace the first without notice.
        map.put(ImageInfo.class, io.realm.com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreateAsset.class, io.realm.com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Color.class, io.realm.com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoStatusMetadata.class, io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MetadataJson.class, io.realm.com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreateVideoInfo.class, io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoLocation.class, io.realm.com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Style.class, io.realm.com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoStatus.class, io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoMetadataJson.class, io.realm.com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Attribute.class, io.realm.com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreateVideo.class, io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Interaction.class, io.realm.com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Owner.class, io.realm.com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Letter.class, io.realm.com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssociatedDrip.class, io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.getExpectedObjectSchemaInfo());
        // The Credits package name is capitalised, and its proxy class names copy that spelling:
        // samples_data_Credits_. If the proxy reference does not match the package name exactly,
        // this file fails to compile.
        map.put(ProductAllowance.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductExpireDate.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyshipAsset.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Allowance.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.getExpectedObjectSchemaInfo());
        // AllowanceSummaryRealm already ends in "Realm", so its proxy name contains
        // "RealmRealmProxy". This is the usual suffix added to the class name, not a mistake.
        map.put(AllowanceSummaryRealm.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Credit.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyshipOrder.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Distributor.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sample.class, io.realm.com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssociatedDrips.class, io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscribeError.class, io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscribeSuccess.class, io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscribeAsset.class, io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscribeFeature.class, io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscribeResponse.class, io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscribeProduct.class, io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.getExpectedObjectSchemaInfo());
        // Each call returns a new, mutable map, so a caller can add to it or remove from it
        // without affecting later calls. Those changes also do not reach any schema Realm has
        // already built.
        return map;
    }

}
