package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The mediator dispatches only for the model classes named in the branches below. A RealmModel
 * whose class has no branch here is still accepted by the signature, but it ends at the exception
 * after the last branch. Every class named below must exist together with its proxy, because each
 * branch refers to both at compile time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one model object through the generated proxy for its exact model class and returns
     * whatever long that proxy returns. object must not be null: getClass() is called on it before
     * any branch is tried, so a null argument fails with a NullPointerException and nothing is
     * dispatched. For an unmanaged object, clazz is its own runtime class. For a proxy instance,
     * clazz is the direct superclass, and that superclass must itself be one of the listed models.
     * This method never reads or changes cache. It only forwards the same map to whichever proxy
     * runs, so any sharing across nested writes depends on the caller passing one map for the
     * whole call. Each branch returns at once, so at most one proxy runs per call.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are proxies, so their model class is the superclass
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass());

                // Matching uses Class.equals, which Class does not override, so the test is
                // reference identity. A subclass of a listed model never matches, and neither does
                // a class with the same name loaded by another class loader. Both fall through to
                // the exception at the end. Because every test is exact, branch order never
                // changes which proxy runs; it only changes how many comparisons happen first. The
                // cast in each branch cannot fail once its test passes, because object is then
                // either an instance of clazz or of a proxy class that extends it.
                if (clazz.equals(com.renlenor.mybuilder.features.media_list.data.Banner.class)) {
                    return com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.media_list.data.Banner) object, cache);
                }

                // Each proxy class is named after the model's full class name, with every dot
                // turned into an underscore and RealmProxy appended. For example,
                // features.add_video.models.CreateVideoManager pairs with a proxy ending in
                // _features_add_video_models_CreateVideoManagerRealmProxy. A model added to this
                // module needs both its own branch here and a proxy that follows that rule.
                // Without the branch, its writes reach the exception below. Without the proxy,
                // this file does not compile. This branch sits far from the other add_video models
                // further down, which only affects how soon it is reached.
                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoManager.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.CreateVideoManager) object, cache);
                }

                // LaunchStepContainer, LaunchContainer and LaunchStep each have a separate branch.
                // A container is never matched through the type of what it holds, and no listed
                // class stands in for another, so every class that may be passed here needs its
                // own entry.
                if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer.class)) {
                    return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer.class)) {
                    return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep.class)) {
                    return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep) object, cache);
                }

                // From Translation to RSSItem the models live in data and utils packages rather
                // than features. Package location plays no part in matching; only the exact class
                // does. These branches follow the same rules as the rest.
                if (clazz.equals(com.renlenor.mybuilder.data.remote.Translation.class)) {
                    return com_renlenor_mybuilder_data_remote_TranslationRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.Translation) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.data.remote.AssetSection.class)) {
                    return com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.AssetSection) object, cache);
                }

                // Asset, AssetSection, AssetFavorite and AssetDownload are four distinct classes
                // with four distinct proxies. The shared name prefix has no effect, because the
                // tests compare Class objects, not names. An object of one is never handed to
                // another's proxy.
                if (clazz.equals(com.renlenor.mybuilder.data.remote.Asset.class)) {
                    return com_renlenor_mybuilder_data_remote_AssetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.Asset) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger.class)) {
                    return com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.data.remote.markets.Market.class)) {
                    return com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.markets.Market) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.data.local.AssetFavorite.class)) {
                    return com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.local.AssetFavorite) object, cache);
                }

                // RealmStringMap and StringRealm are separate models with separate branches.
                // Passing one where the other is expected still dispatches by the object's own
                // class, not by the caller's intent.
                if (clazz.equals(com.renlenor.mybuilder.data.local.RealmStringMap.class)) {
                    return com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.local.RealmStringMap) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.data.local.StringRealm.class)) {
                    return com_renlenor_mybuilder_data_local_StringRealmRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.local.StringRealm) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.data.local.AssetDownload.class)) {
                    return com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.local.AssetDownload) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.utils.network.RSSItem.class)) {
                    return com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.utils.network.RSSItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_media.models.MyMediaItem.class)) {
                    return com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_media.models.MyMediaItem) object, cache);
                }

                // Detail, Legs, Data and Ov are short names used inside the qconnect package. The
                // fully qualified test keeps them apart from same-named or similar classes
                // elsewhere, such as Leg in the parent models package further down, which has its
                // own branch.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner) object, cache);
                }

                // This Error must stay fully qualified. This file lives in package io.realm and
                // imports no Error, so an unqualified Error would resolve to java.lang.Error and
                // the test would never match this model. Every branch in this method uses full
                // names for the same reason: several simple names repeat or nearly repeat across
                // packages, as with Rank, Leg and Legs, Data, Banner and Pagination.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Error) object, cache);
                }

                // The o2connection models each match only their own class. OrderExigo and
                // OrdersExigo differ by one letter and are still separate classes with separate
                // proxies, so a list holder and its element type must both appear here to be
                // written through this method.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser) object, cache);
                }

                // OrdersHistory and OrderHistory are distinct classes that also differ by one
                // letter. Each has its own branch, and neither one's proxy is ever used for the
                // other. StandardOrderHistory further down is a third, unrelated class.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory) object, cache);
                }

                // The data package models come before Rank and Widget in this sequence. The order
                // only decides how many comparisons are made before a match and never which proxy
                // is chosen.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Rank.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Rank) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Widget.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Widget) object, cache);
                }

                // The items models share a package but not a branch. Each item class is tested on
                // its own, so a subclass of any of them would still fall through to the exception.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo) object, cache);
                }

                // This Leg sits directly in the models package and is a different class from the
                // qconnect Legs above. The two never share a proxy even though one name is the
                // plural of the other.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Leg.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Leg) object, cache);
                }

                // The earnings models, including the response wrappers CommissionBonusResponse and
                // CommissionResponse, each need their own branch. A response object is dispatched
                // to its own proxy rather than to the proxy of anything it holds.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg) object, cache);
                }

                // From here to StandardRankAdvancementExtendedDynamic, the standard package and
                // its subpackages contribute many models. Several have near-identical names, which
                // the exact class test keeps apart: StandardLeaderboard and the Leaderboard
                // earlier, StandardRank and Rank, StandardOverviewPagination and Pagination.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled) object, cache);
                }

                // StandardOverviewPagination and the general Pagination further down are separate
                // models. An object of one never matches the other's branch.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus) object, cache);
                }

                // StandardRank and Graph are two of the general package models in the run that
                // ends at Grid. None of them is matched by any other in that run, so a new general
                // model needs a new branch here as well.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic) object, cache);
                }

                // The classes in graph.extend are tested before StandardRankGraphExtendedDynamic,
                // which lives one package up. Because each test is exact, swapping the order would
                // give the same results and change only the comparison count.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue) object, cache);
                }

                // This RankExtended, in rankadvance, is a different class from
                // StandardRankExtended in graph.extend above. Neither is a subclass match for the
                // other, so each keeps its own branch.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic) object, cache);
                }

                // The rankadvance models directly under downline_reporting.models are separate
                // from the standard.rankadvance ones above, despite the shared package leaf name.
                // Only the full class name decides the match.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement) object, cache);
                }

                // The remaining add_video models continue here. CreateVideoManager from the same
                // package was checked near the top, and its position affects speed only.
                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.ImageInfo.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.ImageInfo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateAsset.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.CreateAsset) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Color.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Color) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.MetadataJson.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.MetadataJson) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoLocation.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.VideoLocation) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Style.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Style) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatus.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.VideoStatus) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Attribute.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Attribute) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideo.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.CreateVideo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Interaction.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Interaction) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Owner.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Owner) object, cache);
                }

                // The samples models and the nested Credits classes follow. Letter, AssociatedDrip
                // and AssociatedDrips are each distinct classes, and AssociatedDrip and
                // AssociatedDrips differ by one letter.
                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Letter.class)) {
                    return com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Letter) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class)) {
                    return com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.AssociatedDrip) object, cache);
                }

                // ProductAllowance is a nested class of Credits, so its source name is
                // Credits.ProductAllowance. In the proxy name, the dot before the nested name
                // becomes an underscore like any package dot, giving a name ending in
                // _Credits_ProductAllowanceRealmProxy. The same rule holds for every other Credits
                // member from here to Distributor. Each nested class is matched on its own, so a
                // Credits.Allowance object is never routed to the AllowanceSummaryRealm proxy, or
                // the reverse.
                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Allowance.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.Allowance) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Credit.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.Credit) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Distributor.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.Distributor) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Sample.class)) {
                    return com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Sample) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class)) {
                    return com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.AssociatedDrips) object, cache);
                }

                // The subscribe models close the list. SubscribeError and SubscribeSuccess are
                // separate classes, so a response object is dispatched by whichever class it
                // actually has.
                if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeError.class)) {
                    return com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeError) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess.class)) {
                    return com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset.class)) {
                    return com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature.class)) {
                    return com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse.class)) {
                    return com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse) object, cache);
                }

                // This is the last of the 137 branches, so writing a SubscribeProduct costs 137
                // class comparisons before its proxy is called. Writing a Banner from the first
                // branch costs one. Moving a branch changes only this cost, never the result.
                if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct.class)) {
                    return com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct) object, cache);
                }

        // This line is reached only when clazz matched none of the 137 branches above. Examples
        // are a subclass of a listed model, a class that belongs to no branch here, or a proxy
        // whose superclass is not listed. The helper only builds the exception and this line
        // throws it. For such a class the method never returns a value and never calls any proxy,
        // whatever the contents of cache.
        throw getMissingProxyClassException(clazz);
    }

}
