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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes Realm models to their generated proxy classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object of the collection into the realm through the generated proxy of one
     * model class. The class is taken from the first element only, so all elements are expected to
     * share it. The other elements are handed on as they come and are never checked against that
     * class in this method. An empty collection writes nothing and returns normally. A null
     * collection fails with a NullPointerException at the first line. A null first element fails
     * when its class is read.
     */
    @SuppressWarnings("cast")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. next() below takes the first element, and this same
        // iterator, now past that element, is what the bulk proxy call receives for the rest.
        // Passing a fresh iterator to the bulk call instead would write the first element a second
        // time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same map goes to the single-object call and to the bulk call, so whatever the first
        // write records is visible while the rest are written. The size is only a capacity hint.
        // For a collection of 10 objects, HashMap rounds the table up to 16 buckets and, with the
        // default load factor of 0.75, resizes after 12 entries, so more entries than that only
        // cost a rehash.
        HashMap<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // With no elements, nothing is looked up or written. An empty collection therefore returns
        // normally even for a class this module has no proxy for, and the cache is simply dropped.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstElement = iterator.next();
            // This cast is correct because firstElement is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz =
                (firstElement instanceof RealmObjectProxy)
                    ? (Class<RealmModel>) firstElement.getClass().getSuperclass()
                    : (Class<RealmModel>) firstElement.getClass();

            // Matching uses equals on Class objects, which is an exact match. A subclass of a
            // listed model with no proxy of its own falls through to the exception at the end.
            // This chain has 137 branches, and the bulk chain below lists the same 137 classes in
            // the same order; a model added to one must be added to the other with the same proxy.
            // Order does not change which branch matches, only how many comparisons run before it.
            // Each proxy name is the model's package path with dots turned into underscores,
            // followed by the simple class name and RealmProxy. For example, the StringRealm model
            // in data.local gets a proxy whose name ends in data_local_StringRealmRealmProxy.
            if (clazz.equals(Banner.class)) {
                // The class literal, the cast and the proxy on each branch must all name the same
                // model. If the literal and the cast disagree, the code still compiles, because
                // the element is typed as RealmModel, and it fails only at run time with a
                // ClassCastException. The cast holds for managed objects too, because a generated
                // proxy class extends its model class, which is what the superclass lookup above
                // relies on.
                com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.insert(realm, (Banner) firstElement, cache);
            } else if (clazz.equals(CreateVideoManager.class)) {
                com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.insert(realm, (CreateVideoManager) firstElement, cache);
            } else if (clazz.equals(LaunchStepContainer.class)) {
                com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.insert(realm, (LaunchStepContainer) firstElement, cache);
            } else if (clazz.equals(LaunchContainer.class)) {
                com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.insert(realm, (LaunchContainer) firstElement, cache);
            } else if (clazz.equals(LaunchStep.class)) {
                com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.insert(realm, (LaunchStep) firstElement, cache);
            } else if (clazz.equals(Translation.class)) {
                com_renlenor_mybuilder_data_remote_TranslationRealmProxy.insert(realm, (Translation) firstElement, cache);
            } else if (clazz.equals(AssetSection.class)) {
                com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.insert(realm, (AssetSection) firstElement, cache);
            } else if (clazz.equals(Asset.class)) {
                com_renlenor_mybuilder_data_remote_AssetRealmProxy.insert(realm, (Asset) firstElement, cache);
            } else if (clazz.equals(NotificationTrigger.class)) {
                com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.insert(realm, (NotificationTrigger) firstElement, cache);
            } else if (clazz.equals(Market.class)) {
                com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.insert(realm, (Market) firstElement, cache);
            } else if (clazz.equals(AssetFavorite.class)) {
                com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.insert(realm, (AssetFavorite) firstElement, cache);
            } else if (clazz.equals(RealmStringMap.class)) {
                com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.insert(realm, (RealmStringMap) firstElement, cache);
            } else if (clazz.equals(StringRealm.class)) {
                com_renlenor_mybuilder_data_local_StringRealmRealmProxy.insert(realm, (StringRealm) firstElement, cache);
            } else if (clazz.equals(AssetDownload.class)) {
                com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.insert(realm, (AssetDownload) firstElement, cache);
            } else if (clazz.equals(RSSItem.class)) {
                com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.insert(realm, (RSSItem) firstElement, cache);
            } else if (clazz.equals(MyMediaItem.class)) {
                com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.insert(realm, (MyMediaItem) firstElement, cache);
            } else if (clazz.equals(Detail.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insert(realm, (Detail) firstElement, cache);
            } else if (clazz.equals(Legs.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.insert(realm, (Legs) firstElement, cache);
            } else if (clazz.equals(Data.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.insert(realm, (Data) firstElement, cache);
            } else if (clazz.equals(Ov.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.insert(realm, (Ov) firstElement, cache);
            } else if (clazz.equals(RankReportExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.insert(realm, (RankReportExigo) firstElement, cache);
            } else if (clazz.equals(VolumesExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.insert(realm, (VolumesExigo) firstElement, cache);
            } else if (clazz.equals(ExigoLeg.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.insert(realm, (ExigoLeg) firstElement, cache);
            } else if (clazz.equals(Volumes.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.insert(realm, (Volumes) firstElement, cache);
            } else if (clazz.equals(DeeplinkBanner.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.insert(realm, (DeeplinkBanner) firstElement, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
                // The cast carries the full name for the same reason: a bare Error here would name
                // java.lang.Error instead of the model.
                com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Error) firstElement, cache);
            } else if (clazz.equals(ActiveDownline.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.insert(realm, (ActiveDownline) firstElement, cache);
            } else if (clazz.equals(OrderExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.insert(realm, (OrderExigo) firstElement, cache);
            } else if (clazz.equals(OrdersExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.insert(realm, (OrdersExigo) firstElement, cache);
            } else if (clazz.equals(ProfileExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.insert(realm, (ProfileExigo) firstElement, cache);
            } else if (clazz.equals(DownlineUser.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.insert(realm, (DownlineUser) firstElement, cache);
            } else if (clazz.equals(OrdersHistory.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.insert(realm, (OrdersHistory) firstElement, cache);
            } else if (clazz.equals(OrderHistory.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.insert(realm, (OrderHistory) firstElement, cache);
            } else if (clazz.equals(VolumeHistoryData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.insert(realm, (VolumeHistoryData) firstElement, cache);
            } else if (clazz.equals(MyAutoshipTotal.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.insert(realm, (MyAutoshipTotal) firstElement, cache);
            } else if (clazz.equals(KeyValueData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.insert(realm, (KeyValueData) firstElement, cache);
            } else if (clazz.equals(ToolsBanner.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.insert(realm, (ToolsBanner) firstElement, cache);
            } else if (clazz.equals(MyAutoshipData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.insert(realm, (MyAutoshipData) firstElement, cache);
            } else if (clazz.equals(AdditionalServicesData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.insert(realm, (AdditionalServicesData) firstElement, cache);
            } else if (clazz.equals(NewEnrollmentsData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.insert(realm, (NewEnrollmentsData) firstElement, cache);
            } else if (clazz.equals(Rank.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insert(realm, (Rank) firstElement, cache);
            } else if (clazz.equals(Widget.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.insert(realm, (Widget) firstElement, cache);
            } else if (clazz.equals(VolumeHistoryItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.insert(realm, (VolumeHistoryItem) firstElement, cache);
            } else if (clazz.equals(ProfileItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.insert(realm, (ProfileItem) firstElement, cache);
            } else if (clazz.equals(BannerItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.insert(realm, (BannerItem) firstElement, cache);
            } else if (clazz.equals(NewEnrollmentsItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.insert(realm, (NewEnrollmentsItem) firstElement, cache);
            } else if (clazz.equals(AdditionalServicesItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.insert(realm, (AdditionalServicesItem) firstElement, cache);
            } else if (clazz.equals(MyAutoshipItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.insert(realm, (MyAutoshipItem) firstElement, cache);
            } else if (clazz.equals(RankVasayo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insert(realm, (RankVasayo) firstElement, cache);
            } else if (clazz.equals(ProfileVasayo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.insert(realm, (ProfileVasayo) firstElement, cache);
            } else if (clazz.equals(VolumesVasayo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.insert(realm, (VolumesVasayo) firstElement, cache);
            } else if (clazz.equals(Leg.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.insert(realm, (Leg) firstElement, cache);
            } else if (clazz.equals(Commissions.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insert(realm, (Commissions) firstElement, cache);
            } else if (clazz.equals(Bonuses.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insert(realm, (Bonuses) firstElement, cache);
            } else if (clazz.equals(Earnings61.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.insert(realm, (Earnings61) firstElement, cache);
            } else if (clazz.equals(CommissionBonusResponse.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.insert(realm, (CommissionBonusResponse) firstElement, cache);
            } else if (clazz.equals(CommissionResponse.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insert(realm, (CommissionResponse) firstElement, cache);
            } else if (clazz.equals(Leaderboard.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.insert(realm, (Leaderboard) firstElement, cache);
            } else if (clazz.equals(Leader.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.insert(realm, (Leader) firstElement, cache);
            } else if (clazz.equals(Dashboard.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.insert(realm, (Dashboard) firstElement, cache);
            } else if (clazz.equals(MydailyLeg.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.insert(realm, (MydailyLeg) firstElement, cache);
            } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.insert(realm, (StandardPersonallyEnrolled) firstElement, cache);
            } else if (clazz.equals(StandardOverviewPagination.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insert(realm, (StandardOverviewPagination) firstElement, cache);
            } else if (clazz.equals(StandardOverview.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.insert(realm, (StandardOverview) firstElement, cache);
            } else if (clazz.equals(StandardOrderHistory.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.insert(realm, (StandardOrderHistory) firstElement, cache);
            } else if (clazz.equals(StandardDataDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.insert(realm, (StandardDataDynamic) firstElement, cache);
            } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.insert(realm, (StandardTeamBuilderDynamic) firstElement, cache);
            } else if (clazz.equals(MonthlyData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insert(realm, (MonthlyData) firstElement, cache);
            } else if (clazz.equals(PersonallyEnrolled.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insert(realm, (PersonallyEnrolled) firstElement, cache);
            } else if (clazz.equals(WeeklyActiveRank.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insert(realm, (WeeklyActiveRank) firstElement, cache);
            } else if (clazz.equals(StandardLeaderboard.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.insert(realm, (StandardLeaderboard) firstElement, cache);
            } else if (clazz.equals(StandardProductBonus.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.insert(realm, (StandardProductBonus) firstElement, cache);
            } else if (clazz.equals(StandardRank.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.insert(realm, (StandardRank) firstElement, cache);
            } else if (clazz.equals(Graph.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, (Graph) firstElement, cache);
            } else if (clazz.equals(StandardRequirement.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.insert(realm, (StandardRequirement) firstElement, cache);
            } else if (clazz.equals(Attributes.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.insert(realm, (Attributes) firstElement, cache);
            } else if (clazz.equals(Row.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insert(realm, (Row) firstElement, cache);
            } else if (clazz.equals(Cta.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, (Cta) firstElement, cache);
            } else if (clazz.equals(Pagination.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insert(realm, (Pagination) firstElement, cache);
            } else if (clazz.equals(TableContent.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, (TableContent) firstElement, cache);
            } else if (clazz.equals(Content.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.insert(realm, (Content) firstElement, cache);
            } else if (clazz.equals(Header.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insert(realm, (Header) firstElement, cache);
            } else if (clazz.equals(Grid.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insert(realm, (Grid) firstElement, cache);
            } else if (clazz.equals(StandardEarnings.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.insert(realm, (StandardEarnings) firstElement, cache);
            } else if (clazz.equals(StandardGraphTableDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.insert(realm, (StandardGraphTableDynamic) firstElement, cache);
            } else if (clazz.equals(StandardGraphDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.insert(realm, (StandardGraphDynamic) firstElement, cache);
            } else if (clazz.equals(StandardRankGraphDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.insert(realm, (StandardRankGraphDynamic) firstElement, cache);
            } else if (clazz.equals(StandardStatusExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insert(realm, (StandardStatusExtended) firstElement, cache);
            } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.insert(realm, (StandardCtaSubtileExtended) firstElement, cache);
            } else if (clazz.equals(StandardTileContainerExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.insert(realm, (StandardTileContainerExtended) firstElement, cache);
            } else if (clazz.equals(StandardItemExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.insert(realm, (StandardItemExtended) firstElement, cache);
            } else if (clazz.equals(StandardRankExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.insert(realm, (StandardRankExtended) firstElement, cache);
            } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.insert(realm, (StandardRankGraphExtendedDynamic) firstElement, cache);
            } else if (clazz.equals(StandardRankAdvancement.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.insert(realm, (StandardRankAdvancement) firstElement, cache);
            } else if (clazz.equals(TopRowContent.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.insert(realm, (TopRowContent) firstElement, cache);
            } else if (clazz.equals(RankAward.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insert(realm, (RankAward) firstElement, cache);
            } else if (clazz.equals(TopRow.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insert(realm, (TopRow) firstElement, cache);
            } else if (clazz.equals(TopRowValue.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insert(realm, (TopRowValue) firstElement, cache);
            } else if (clazz.equals(RankExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.insert(realm, (RankExtended) firstElement, cache);
            } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.insert(realm, (StandardRankAdvancementExtendedDynamic) firstElement, cache);
            } else if (clazz.equals(QualificationResponse.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.insert(realm, (QualificationResponse) firstElement, cache);
            } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.insert(realm, (ArrayOfQualificationResponse) firstElement, cache);
            } else if (clazz.equals(Result.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insert(realm, (Result) firstElement, cache);
            } else if (clazz.equals(PayeeQualificationLegs.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insert(realm, (PayeeQualificationLegs) firstElement, cache);
            } else if (clazz.equals(RankAdvancement.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.insert(realm, (RankAdvancement) firstElement, cache);
            } else if (clazz.equals(ImageInfo.class)) {
                com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.insert(realm, (ImageInfo) firstElement, cache);
            } else if (clazz.equals(CreateAsset.class)) {
                com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.insert(realm, (CreateAsset) firstElement, cache);
            } else if (clazz.equals(Color.class)) {
                com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.insert(realm, (Color) firstElement, cache);
            } else if (clazz.equals(VideoStatusMetadata.class)) {
                com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.insert(realm, (VideoStatusMetadata) firstElement, cache);
            } else if (clazz.equals(MetadataJson.class)) {
                com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insert(realm, (MetadataJson) firstElement, cache);
            } else if (clazz.equals(CreateVideoInfo.class)) {
                com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insert(realm, (CreateVideoInfo) firstElement, cache);
            } else if (clazz.equals(VideoLocation.class)) {
                com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.insert(realm, (VideoLocation) firstElement, cache);
            } else if (clazz.equals(Style.class)) {
                com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.insert(realm, (Style) firstElement, cache);
            } else if (clazz.equals(VideoStatus.class)) {
                com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.insert(realm, (VideoStatus) firstElement, cache);
            } else if (clazz.equals(VideoMetadataJson.class)) {
                com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.insert(realm, (VideoMetadataJson) firstElement, cache);
            } else if (clazz.equals(Attribute.class)) {
                com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.insert(realm, (Attribute) firstElement, cache);
            } else if (clazz.equals(CreateVideo.class)) {
                com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.insert(realm, (CreateVideo) firstElement, cache);
            } else if (clazz.equals(Interaction.class)) {
                com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.insert(realm, (Interaction) firstElement, cache);
            } else if (clazz.equals(Owner.class)) {
                com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.insert(realm, (Owner) firstElement, cache);
            } else if (clazz.equals(Letter.class)) {
                com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.insert(realm, (Letter) firstElement, cache);
            } else if (clazz.equals(AssociatedDrip.class)) {
                com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, (AssociatedDrip) firstElement, cache);
            } else if (clazz.equals(ProductAllowance.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.insert(realm, (ProductAllowance) firstElement, cache);
            } else if (clazz.equals(ProductExpireDate.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.insert(realm, (ProductExpireDate) firstElement, cache);
            } else if (clazz.equals(MyshipAsset.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.insert(realm, (MyshipAsset) firstElement, cache);
            } else if (clazz.equals(Allowance.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.insert(realm, (Allowance) firstElement, cache);
            } else if (clazz.equals(AllowanceSummaryRealm.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.insert(realm, (AllowanceSummaryRealm) firstElement, cache);
            } else if (clazz.equals(Credit.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.insert(realm, (Credit) firstElement, cache);
            } else if (clazz.equals(MyshipOrder.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.insert(realm, (MyshipOrder) firstElement, cache);
            } else if (clazz.equals(Distributor.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.insert(realm, (Distributor) firstElement, cache);
            } else if (clazz.equals(Sample.class)) {
                com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.insert(realm, (Sample) firstElement, cache);
            } else if (clazz.equals(AssociatedDrips.class)) {
                com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.insert(realm, (AssociatedDrips) firstElement, cache);
            } else if (clazz.equals(SubscribeError.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.insert(realm, (SubscribeError) firstElement, cache);
            } else if (clazz.equals(SubscribeSuccess.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.insert(realm, (SubscribeSuccess) firstElement, cache);
            } else if (clazz.equals(SubscribeAsset.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.insert(realm, (SubscribeAsset) firstElement, cache);
            } else if (clazz.equals(SubscribeFeature.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.insert(realm, (SubscribeFeature) firstElement, cache);
            } else if (clazz.equals(SubscribeResponse.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.insert(realm, (SubscribeResponse) firstElement, cache);
            } else if (clazz.equals(SubscribeProduct.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.insert(realm, (SubscribeProduct) firstElement, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection ends here after the single-object write. The bulk call runs
            // only when at least one more element remains.
            if (iterator.hasNext()) {
                // Second dispatch on the same class, this time for the remaining elements.
                // Dispatch is paid once per chain per call, not per element: at most 137 class
                // comparisons in each chain, or 274 in the worst case, whether the collection
                // holds 2 objects or 10,000. The remaining elements are not compared against the
                // class here; each is taken to be of the first element's model.
                if (clazz.equals(Banner.class)) {
                    // The proxy receives the iterator already past the first element, so it starts
                    // with the second. The shared cache carries over what the first write
                    // recorded.
                    com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CreateVideoManager.class)) {
                    com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LaunchStepContainer.class)) {
                    com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LaunchContainer.class)) {
                    com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LaunchStep.class)) {
                    com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Translation.class)) {
                    com_renlenor_mybuilder_data_remote_TranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetSection.class)) {
                    com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Asset.class)) {
                    com_renlenor_mybuilder_data_remote_AssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationTrigger.class)) {
                    com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Market.class)) {
                    com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetFavorite.class)) {
                    com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmStringMap.class)) {
                    com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StringRealm.class)) {
                    com_renlenor_mybuilder_data_local_StringRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetDownload.class)) {
                    com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RSSItem.class)) {
                    com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyMediaItem.class)) {
                    com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Detail.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Legs.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Data.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ov.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankReportExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VolumesExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExigoLeg.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Volumes.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeeplinkBanner.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActiveDownline.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrdersExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfileExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DownlineUser.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrdersHistory.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderHistory.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VolumeHistoryData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyAutoshipTotal.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KeyValueData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ToolsBanner.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyAutoshipData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdditionalServicesData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewEnrollmentsData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Rank.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Widget.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VolumeHistoryItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfileItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewEnrollmentsItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdditionalServicesItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyAutoshipItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankVasayo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfileVasayo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VolumesVasayo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Leg.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Commissions.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Bonuses.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Earnings61.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommissionBonusResponse.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommissionResponse.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Leaderboard.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Leader.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Dashboard.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MydailyLeg.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardOverviewPagination.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardOverview.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardOrderHistory.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardDataDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MonthlyData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PersonallyEnrolled.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeeklyActiveRank.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardLeaderboard.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardProductBonus.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRank.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Graph.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRequirement.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Attributes.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Row.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Cta.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Pagination.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TableContent.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Content.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Header.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Grid.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardEarnings.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardGraphTableDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardGraphDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRankGraphDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardStatusExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardTileContainerExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardItemExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRankExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRankAdvancement.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TopRowContent.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankAward.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TopRow.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TopRowValue.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QualificationResponse.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Result.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PayeeQualificationLegs.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankAdvancement.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageInfo.class)) {
                    com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CreateAsset.class)) {
                    com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Color.class)) {
                    com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoStatusMetadata.class)) {
                    com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MetadataJson.class)) {
                    com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CreateVideoInfo.class)) {
                    com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoLocation.class)) {
                    com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Style.class)) {
                    com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoStatus.class)) {
                    com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoMetadataJson.class)) {
                    com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Attribute.class)) {
                    com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CreateVideo.class)) {
                    com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Interaction.class)) {
                    com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Owner.class)) {
                    com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Letter.class)) {
                    com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssociatedDrip.class)) {
                    com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductAllowance.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductExpireDate.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyshipAsset.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Allowance.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AllowanceSummaryRealm.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Credit.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyshipOrder.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Distributor.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sample.class)) {
                    com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssociatedDrips.class)) {
                    com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscribeError.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscribeSuccess.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscribeAsset.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscribeFeature.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscribeResponse.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscribeProduct.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
