package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Mediator that routes each Realm model class to its generated proxy class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column layout of one model class by handing schemaInfo to that class's proxy.
     * There is one branch per model class, and a class without a branch ends at the exception at
     * the bottom rather than returning null.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This must stay ahead of the chain: with a null clazz the first equals call below would
        // throw a NullPointerException before the base-class check could run.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class hits a branch. A subclass,
        // including a proxy class that extends a model, falls through to the exception. Since each
        // class appears once, the order of branches changes only how many comparisons a lookup
        // costs, not which proxy is chosen.
        if (clazz.equals(com.renlenor.mybuilder.features.media_list.data.Banner.class)) {
            // Each proxy name is the model's fully qualified name with dots replaced by
            // underscores, plus "RealmProxy". For example,
            // com.renlenor.mybuilder.features.media_list.data.Banner gives
            // com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy. A model added
            // to or removed from the schema needs its branch added or removed here in the same
            // form.
            return com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoManager.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer.class)) {
            return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer.class)) {
            return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep.class)) {
            return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.Translation.class)) {
            return com_renlenor_mybuilder_data_remote_TranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.AssetSection.class)) {
            return com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.Asset.class)) {
            return com_renlenor_mybuilder_data_remote_AssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger.class)) {
            return com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.markets.Market.class)) {
            return com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.local.AssetFavorite.class)) {
            return com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.local.RealmStringMap.class)) {
            return com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.local.StringRealm.class)) {
            return com_renlenor_mybuilder_data_local_StringRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.local.AssetDownload.class)) {
            return com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.utils.network.RSSItem.class)) {
            return com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_media.models.MyMediaItem.class)) {
            return com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Rank.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Widget.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Leg.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.ImageInfo.class)) {
            return com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateAsset.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Color.class)) {
            return com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.MetadataJson.class)) {
            return com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoLocation.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Style.class)) {
            return com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatus.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Attribute.class)) {
            return com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideo.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Interaction.class)) {
            return com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Owner.class)) {
            return com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Letter.class)) {
            return com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class)) {
            return com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Allowance.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Credit.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Distributor.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Sample.class)) {
            return com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class)) {
            return com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeError.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The base class builds the exception and this method throws it, so every path either
            // returns a ColumnInfo or throws. The caller never receives null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
