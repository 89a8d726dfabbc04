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

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Produces a detached copy of realmObject by handing it to the proxy for its model class. This
     * method checks nothing about maxDepth, so zero or negative values go straight to the proxy.
     * The cache map is shared by every proxy call made during one copy, so an object reached twice
     * can map to a single copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects reach this method as instances of a generated proxy subclass, so the
        // model class sits one step up the hierarchy: a Banner proxy gives Banner.class here. A
        // model instance made with new is not a proxy, and a class is never its own superclass, so
        // such an object never matches its own branch and normally falls through to the exception.
        // realmObject must not be null, since getClass() on null throws NullPointerException
        // before any branch is tried.
        Class clazz = realmObject.getClass().getSuperclass();
        // Matching uses exact class equality, not instanceof. A subclass of a listed model
        // therefore never matches its parent's branch, and the order of branches does not change
        // which one wins. The lookup is a linear scan, so a class near the end such as
        // SubscribeProduct is compared against every class before it.
        if (clazz.equals(Banner.class)) {
            // Every branch has this shape. The model is cast to its concrete type for the proxy's
            // static method, and 0 is passed as the depth of this root object. maxDepth and cache
            // are forwarded unchanged, so one cache map serves the whole copy. clazz is a raw
            // Class, so clazz.cast returns Object and the unchecked (E) cast is still needed.
            // clazz.cast does throw ClassCastException here if the proxy hands back an object of
            // some other class.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.media_list.data.Banner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreateVideoManager.class)) {
            // Where a branch sits in the chain affects only how many comparisons run before it,
            // never whether it matches.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.CreateVideoManager) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LaunchStepContainer.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LaunchContainer.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LaunchStep.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Translation.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_TranslationRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.remote.Translation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetSection.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.remote.AssetSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Asset.class)) {
            // Asset matches only the remote Asset class. AssetFavorite, AssetDownload,
            // CreateAsset, MyshipAsset and SubscribeAsset each need their own branch.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_AssetRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.remote.Asset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationTrigger.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Market.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.remote.markets.Market) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetFavorite.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.local.AssetFavorite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmStringMap.class)) {
            // A leading Realm in the model name also stays as it is: RealmStringMap becomes
            // ..._data_local_RealmStringMapRealmProxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.local.RealmStringMap) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StringRealm.class)) {
            // StringRealm follows the same rule as every other model and becomes
            // StringRealmRealmProxy, with Realm appearing twice in a row.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_local_StringRealmRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.local.StringRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetDownload.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.local.AssetDownload) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RSSItem.class)) {
            // Upper-case runs also carry over as they are: utils.network.RSSItem maps to
            // io.realm.com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.utils.network.RSSItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyMediaItem.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_media.models.MyMediaItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Detail.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Legs.class)) {
            // Legs differs from the Leg branch only by its final letter and its package, and the
            // two proxies are not interchangeable.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Data.class)) {
            // Data is the qconnect model named in the imports. It is a single class, unrelated to
            // the lowercase models.data package whose classes (VolumeHistoryData and others) have
            // their own branches below.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Ov.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankReportExigo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VolumesExigo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExigoLeg.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Volumes.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeeplinkBanner.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            // The cast uses the full name for the same reason. The proxy name follows the usual
            // rule of package dots becoming underscores followed by RealmProxy, giving
            // ..._downline_reporting_models_ErrorRealmProxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.Error) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActiveDownline.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderExigo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrdersExigo.class)) {
            // OrdersExigo and OrderExigo are separate classes, in the same one-letter pattern as
            // the order-history pair.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileExigo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DownlineUser.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrdersHistory.class)) {
            // OrdersHistory and OrderHistory differ by one letter, and StandardOrderHistory is a
            // third class. Each branch must name the matching proxy exactly.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderHistory.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VolumeHistoryData.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyAutoshipTotal.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KeyValueData.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ToolsBanner.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyAutoshipData.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdditionalServicesData.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewEnrollmentsData.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Rank.class)) {
            // Rank here is the class directly in downline_reporting.models. StandardRank,
            // RankVasayo, RankExtended and StandardRankExtended are distinct types with branches
            // of their own.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.Rank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Widget.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.Widget) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VolumeHistoryItem.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileItem.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerItem.class)) {
            // BannerItem, Banner from media_list, ToolsBanner and DeeplinkBanner are four
            // unrelated model classes, each paired with its own proxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewEnrollmentsItem.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdditionalServicesItem.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyAutoshipItem.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankVasayo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileVasayo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VolumesVasayo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Leg.class)) {
            // Leg, Legs (qconnect), ExigoLeg, MydailyLeg and PayeeQualificationLegs are five
            // separate classes. Because equality is exact, each matches only its own branch and
            // proxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.Leg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Commissions.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Bonuses.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Earnings61.class)) {
            // Digits in a model name carry over unchanged, so Earnings61 maps to
            // ..._earnings_Earnings61RealmProxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommissionBonusResponse.class)) {
            // CommissionBonusResponse and CommissionResponse are distinct classes, and each branch
            // calls only its own proxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommissionResponse.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Leaderboard.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Leader.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Dashboard.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MydailyLeg.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardOverviewPagination.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardOverview.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardOrderHistory.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardDataDynamic.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
            // The teambuilder classes StandardTeamBuilderDynamic, MonthlyData, PersonallyEnrolled
            // and WeeklyActiveRank each need their own branch. Linking one from another does not
            // make the linked class copyable through this chain.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MonthlyData.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PersonallyEnrolled.class)) {
            // PersonallyEnrolled from standard.teambuilder is distinct from
            // StandardPersonallyEnrolled in standard.personally.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WeeklyActiveRank.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardLeaderboard.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardProductBonus.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRank.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Graph.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRequirement.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Attributes.class)) {
            // Attributes from standard.general and Attribute from add_video are different classes.
            // Swapping the two proxy calls would fail at the cast inside the branch.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Row.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Cta.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Pagination.class)) {
            // Pagination from standard.general is not StandardOverviewPagination. Each has its own
            // proxy in the same chain.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TableContent.class)) {
            // TableContent, Content and TopRowContent are three separate classes. Only an exact
            // class match selects this proxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Content.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Header.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Grid.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardEarnings.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardGraphTableDynamic.class)) {
            // StandardGraphTableDynamic, StandardGraphDynamic and StandardRankGraphDynamic share a
            // package and a naming pattern but are separate types.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardGraphDynamic.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRankGraphDynamic.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardStatusExtended.class)) {
            // extend is a package segment and appears in the proxy name as _graph_extend_, like
            // any other package name.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardTileContainerExtended.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardItemExtended.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRankExtended.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
            // This class lives in standard.graph, not in standard.graph.extend, so its proxy name
            // has no _extend_ segment. It sits next to the extend branches but must not be given
            // their naming.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRankAdvancement.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopRowContent.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankAward.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopRow.class)) {
            // TopRow, TopRowContent and TopRowValue are separate classes in standard.rankadvance,
            // each with its own proxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopRowValue.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankExtended.class)) {
            // This RankExtended comes from standard.rankadvance. StandardRankExtended in
            // standard.graph.extend is a different class with a different proxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QualificationResponse.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
            // ArrayOfQualificationResponse and QualificationResponse are separate classes.
            // Matching one does not match the other.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Result.class)) {
            // Result refers to the rankadvance class named in the imports. The proxy name spells
            // out that package in full as ..._rankadvance_ResultRealmProxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PayeeQualificationLegs.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankAdvancement.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageInfo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.ImageInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreateAsset.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.CreateAsset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Color.class)) {
            // Color is whatever class the imports name, here the add_video model. This branch
            // compares against that class only.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.Color) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoStatusMetadata.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetadataJson.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.MetadataJson) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreateVideoInfo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoLocation.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.VideoLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Style.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.Style) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoStatus.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.VideoStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoMetadataJson.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Attribute.class)) {
            // Attribute here is the add_video model, not the standard.general Attributes compared
            // earlier in the chain.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.Attribute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreateVideo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.CreateVideo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Interaction.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.Interaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Owner.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.Owner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Letter.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Letter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssociatedDrip.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.AssociatedDrip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductAllowance.class)) {
            // The package segment Credits keeps its capital letter in the proxy name, so
            // samples.data.Credits.ProductAllowance maps to
            // ..._samples_data_Credits_ProductAllowanceRealmProxy. Renaming that package changes
            // the name of every proxy class used in the Credits branches.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductExpireDate.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyshipAsset.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Allowance.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.Allowance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            // RealmProxy is appended to the full class name unchanged, even when the model name
            // already ends in Realm. AllowanceSummaryRealm therefore maps to
            // ..._Credits_AllowanceSummaryRealmRealmProxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Credit.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.Credit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyshipOrder.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Distributor.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.Distributor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sample.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Sample) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssociatedDrips.class)) {
            // AssociatedDrips and AssociatedDrip are separate classes. The plural one is compared
            // last of the two, but because equality is exact the order does not matter.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.AssociatedDrips) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscribeError.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.subscribe.models.SubscribeError) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscribeSuccess.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscribeAsset.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscribeFeature.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscribeResponse.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscribeProduct.class)) {
            // This is the last branch, so SubscribeProduct is compared only after every other
            // class has failed to match. Anything still unmatched goes to the exception below.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct) realmObject, 0, maxDepth, cache));
        } else {
            // Any class without a branch above ends here, including a model instance that is not a
            // proxy. The exception that getMissingProxyClassException returns is thrown on this
            // line, so an unsupported type never produces a copy. A new model type needs its own
            // branch above or every copy of it fails here.
            throw getMissingProxyClassException(clazz);
        }
    }

}
