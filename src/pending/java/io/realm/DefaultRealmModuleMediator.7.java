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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.List;
import java.util.Set;

/**
 * The annotation marks this class as a Realm module. The mediator maps each model class in the
 * module to its generated proxy type. A model class needs both a branch in newInstance and
 * membership in MODEL_CLASSES for the two to agree.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This is the set of model classes handled by the module. getModelClasses returns this same
     * instance on every call rather than building a new set, so every caller sees one shared
     * object.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    // Creates the generated Realm proxy for the given model class while the object context is set.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so a failure here leaves nothing set and nothing
        // to clear. Every path after this point goes through the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try covers everything after the context is obtained. Setting the context, checking
        // the class, building the proxy and throwing for an unknown class all share the one
        // cleanup.
        try {
            // The context is filled before checkClass and before any proxy is constructed, so each
            // proxy is built while this realm, row, column info, default-value flag and exclusion
            // list are in place. The cast of baseRealm happens inside the try. If the argument is
            // not a BaseRealm, the ClassCastException still passes through the finally block and
            // the context is cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // A class outside this module is rejected here, before any comparison and before any
            // proxy object is created. The context set just above is still cleared by the finally
            // block.
            checkClass(clazz);

            // Matching uses equals on the exact Class, so a subclass of a model class matches no
            // branch and falls through to the exception. Each model class appears in exactly one
            // branch, which means the order of branches does not change the result. A class near
            // the end is found only after comparing against every earlier one.
            if (clazz.equals(Banner.class)) {
                // Proxy class names are the model's package and simple name joined with
                // underscores, followed by RealmProxy. For example, Banner in
                // com.renlenor.mybuilder.features.media_list.data gives
                // com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.
                // Underscores already in package names, such as media_list or add_video, are kept
                // as they are. So the name alone does not show where a package ends.
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy());
            } else if (clazz.equals(CreateVideoManager.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy());
            } else if (clazz.equals(LaunchStepContainer.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy());
            } else if (clazz.equals(LaunchContainer.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy());
            } else if (clazz.equals(LaunchStep.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy());
            } else if (clazz.equals(Translation.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_remote_TranslationRealmProxy());
            } else if (clazz.equals(AssetSection.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy());
            } else if (clazz.equals(Asset.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_remote_AssetRealmProxy());
            } else if (clazz.equals(NotificationTrigger.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy());
            } else if (clazz.equals(Market.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy());
            } else if (clazz.equals(AssetFavorite.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy());
            } else if (clazz.equals(RealmStringMap.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy());
            } else if (clazz.equals(StringRealm.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_local_StringRealmRealmProxy());
            } else if (clazz.equals(AssetDownload.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy());
            } else if (clazz.equals(RSSItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_utils_network_RSSItemRealmProxy());
            } else if (clazz.equals(MyMediaItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy());
            } else if (clazz.equals(Detail.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy());
            } else if (clazz.equals(Legs.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy());
            } else if (clazz.equals(Data.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy());
            } else if (clazz.equals(Ov.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy());
            } else if (clazz.equals(RankReportExigo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy());
            } else if (clazz.equals(VolumesExigo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy());
            } else if (clazz.equals(ExigoLeg.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy());
            } else if (clazz.equals(Volumes.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy());
            } else if (clazz.equals(DeeplinkBanner.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy());
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy());
            } else if (clazz.equals(ActiveDownline.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy());
            } else if (clazz.equals(OrderExigo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy());
            } else if (clazz.equals(OrdersExigo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy());
            } else if (clazz.equals(ProfileExigo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy());
            } else if (clazz.equals(DownlineUser.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy());
            } else if (clazz.equals(OrdersHistory.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy());
            } else if (clazz.equals(OrderHistory.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy());
            } else if (clazz.equals(VolumeHistoryData.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy());
            } else if (clazz.equals(MyAutoshipTotal.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy());
            } else if (clazz.equals(KeyValueData.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy());
            } else if (clazz.equals(ToolsBanner.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy());
            } else if (clazz.equals(MyAutoshipData.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy());
            } else if (clazz.equals(AdditionalServicesData.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy());
            } else if (clazz.equals(NewEnrollmentsData.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy());
            } else if (clazz.equals(Rank.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy());
            } else if (clazz.equals(Widget.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy());
            } else if (clazz.equals(VolumeHistoryItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy());
            } else if (clazz.equals(ProfileItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy());
            } else if (clazz.equals(BannerItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy());
            } else if (clazz.equals(NewEnrollmentsItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy());
            } else if (clazz.equals(AdditionalServicesItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy());
            } else if (clazz.equals(MyAutoshipItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy());
            } else if (clazz.equals(RankVasayo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy());
            } else if (clazz.equals(ProfileVasayo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy());
            } else if (clazz.equals(VolumesVasayo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy());
            } else if (clazz.equals(Leg.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy());
            } else if (clazz.equals(Commissions.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy());
            } else if (clazz.equals(Bonuses.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy());
            } else if (clazz.equals(Earnings61.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy());
            } else if (clazz.equals(CommissionBonusResponse.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy());
            } else if (clazz.equals(CommissionResponse.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy());
            } else if (clazz.equals(Leaderboard.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy());
            } else if (clazz.equals(Leader.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy());
            } else if (clazz.equals(Dashboard.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy());
            } else if (clazz.equals(MydailyLeg.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy());
            } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy());
            } else if (clazz.equals(StandardOverviewPagination.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy());
            } else if (clazz.equals(StandardOverview.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy());
            } else if (clazz.equals(StandardOrderHistory.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy());
            } else if (clazz.equals(StandardDataDynamic.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy());
            } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy());
            } else if (clazz.equals(MonthlyData.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy());
            } else if (clazz.equals(PersonallyEnrolled.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy());
            } else if (clazz.equals(WeeklyActiveRank.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy());
            } else if (clazz.equals(StandardLeaderboard.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy());
            } else if (clazz.equals(StandardProductBonus.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy());
            } else if (clazz.equals(StandardRank.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy());
            } else if (clazz.equals(Graph.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy());
            } else if (clazz.equals(StandardRequirement.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy());
            } else if (clazz.equals(Attributes.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy());
            } else if (clazz.equals(Row.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy());
            } else if (clazz.equals(Cta.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy());
            } else if (clazz.equals(Pagination.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy());
            } else if (clazz.equals(TableContent.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy());
            } else if (clazz.equals(Content.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy());
            } else if (clazz.equals(Header.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy());
            } else if (clazz.equals(Grid.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy());
            } else if (clazz.equals(StandardEarnings.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy());
            } else if (clazz.equals(StandardGraphTableDynamic.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy());
            } else if (clazz.equals(StandardGraphDynamic.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy());
            } else if (clazz.equals(StandardRankGraphDynamic.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy());
            } else if (clazz.equals(StandardStatusExtended.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy());
            } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy());
            } else if (clazz.equals(StandardTileContainerExtended.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy());
            } else if (clazz.equals(StandardItemExtended.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy());
            } else if (clazz.equals(StandardRankExtended.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy());
            } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
                // This class sits in the graph package, not graph.extend, even though its branch
                // falls among the extend classes. Its proxy name follows its own package, not its
                // position in this chain.
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy());
            } else if (clazz.equals(StandardRankAdvancement.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy());
            } else if (clazz.equals(TopRowContent.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy());
            } else if (clazz.equals(RankAward.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy());
            } else if (clazz.equals(TopRow.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy());
            } else if (clazz.equals(TopRowValue.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy());
            } else if (clazz.equals(RankExtended.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy());
            } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy());
            } else if (clazz.equals(QualificationResponse.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy());
            } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy());
            } else if (clazz.equals(Result.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy());
            } else if (clazz.equals(PayeeQualificationLegs.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy());
            } else if (clazz.equals(RankAdvancement.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy());
            } else if (clazz.equals(ImageInfo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy());
            } else if (clazz.equals(CreateAsset.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy());
            } else if (clazz.equals(Color.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy());
            } else if (clazz.equals(VideoStatusMetadata.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy());
            } else if (clazz.equals(MetadataJson.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy());
            } else if (clazz.equals(CreateVideoInfo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy());
            } else if (clazz.equals(VideoLocation.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy());
            } else if (clazz.equals(Style.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy());
            } else if (clazz.equals(VideoStatus.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy());
            } else if (clazz.equals(VideoMetadataJson.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy());
            } else if (clazz.equals(Attribute.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy());
            } else if (clazz.equals(CreateVideo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy());
            } else if (clazz.equals(Interaction.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy());
            } else if (clazz.equals(Owner.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy());
            } else if (clazz.equals(Letter.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_LetterRealmProxy());
            } else if (clazz.equals(Sample.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_SampleRealmProxy());
            } else if (clazz.equals(AssociatedDrips.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy());
            } else if (clazz.equals(AssociatedDrip.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy());
            } else if (clazz.equals(ProductAllowance.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy());
            } else if (clazz.equals(ProductExpireDate.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy());
            } else if (clazz.equals(MyshipAsset.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy());
            } else if (clazz.equals(Allowance.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy());
            } else if (clazz.equals(AllowanceSummaryRealm.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy());
            } else if (clazz.equals(Credit.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy());
            } else if (clazz.equals(MyshipOrder.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy());
            } else if (clazz.equals(Distributor.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy());
            } else if (clazz.equals(SubscribeError.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy());
            } else if (clazz.equals(SubscribeSuccess.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy());
            } else if (clazz.equals(SubscribeAsset.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy());
            } else if (clazz.equals(SubscribeFeature.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy());
            } else if (clazz.equals(SubscribeResponse.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy());
            } else if (clazz.equals(SubscribeProduct.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy());
            } else {
                // This is reached only for a class that passed checkClass but has no branch above.
                // The model class and the proxy list here must be kept in step. A class added to
                // the module without a matching branch fails at this point on every creation
                // attempt, and the finally block still clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally is what keeps the context limited to one construction. It runs
            // after a normal return, after checkClass rejects the class, after the failed cast of
            // baseRealm, and after the missing-proxy exception. Without it, the realm, row, column
            // info and excluded fields set above would stay in the context after the call ends,
            // and the next object built through it would see them.
            objectContext.clear();
        }
    }

    /**
     * This returns the shared static set directly. Callers get the same object each time and see
     * no copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
