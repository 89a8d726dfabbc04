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
import java.util.Set;

/**
 * Routes per-class operations for the model classes of this Realm module. Each class is matched by
 * exact Class equality, so a class left out of a chain falls through to the missing-proxy error,
 * never into a neighbouring branch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The value is fixed, not detected at run time. It reports to Realm that its bytecode
     * transformer was applied to the model classes.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Copies an unmanaged object's values into a managed embedded object. No class in this module
     * is embedded, so every path below throws and the method never returns normally. The caller
     * always gets either a not-embedded error or a missing-proxy error.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a proxy subclass, so its superclass is the model class
        Class clazz = managedObject.getClass().getSuperclass();
        // The order of branches does not change the outcome while each class is listed once,
        // because every test is an exact equals on one Class value. The string in each throw is
        // the fully qualified name of the class tested in the same branch; for example,
        // Banner.class pairs with "com.renlenor.mybuilder.features.media_list.data.Banner".
        // Keep the two in step when a class is renamed or moved, or the error names the wrong
        // type.
        if (clazz.equals(Banner.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.media_list.data.Banner");
        } else if (clazz.equals(CreateVideoManager.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.CreateVideoManager");
        } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer");
        } else if (clazz.equals(LaunchContainer.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer");
        } else if (clazz.equals(LaunchStep.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep");
        } else if (clazz.equals(Translation.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.remote.Translation");
        } else if (clazz.equals(AssetSection.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.remote.AssetSection");
        } else if (clazz.equals(Asset.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.remote.Asset");
        } else if (clazz.equals(NotificationTrigger.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger");
        } else if (clazz.equals(Market.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.remote.markets.Market");
        } else if (clazz.equals(AssetFavorite.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.local.AssetFavorite");
        } else if (clazz.equals(RealmStringMap.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.local.RealmStringMap");
        } else if (clazz.equals(StringRealm.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.local.StringRealm");
        } else if (clazz.equals(AssetDownload.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.local.AssetDownload");
        } else if (clazz.equals(RSSItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.utils.network.RSSItem");
        } else if (clazz.equals(MyMediaItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_media.models.MyMediaItem");
        } else if (clazz.equals(Detail.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov");
        } else if (clazz.equals(RankReportExigo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo");
        } else if (clazz.equals(VolumesExigo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo");
        } else if (clazz.equals(ExigoLeg.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg");
        } else if (clazz.equals(Volumes.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes");
        } else if (clazz.equals(DeeplinkBanner.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.Error");
        } else if (clazz.equals(ActiveDownline.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline");
        } else if (clazz.equals(OrderExigo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo");
        } else if (clazz.equals(OrdersExigo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo");
        } else if (clazz.equals(ProfileExigo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo");
        } else if (clazz.equals(DownlineUser.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser");
        } else if (clazz.equals(OrdersHistory.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory");
        } else if (clazz.equals(OrderHistory.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory");
        } else if (clazz.equals(VolumeHistoryData.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData");
        } else if (clazz.equals(MyAutoshipTotal.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal");
        } else if (clazz.equals(KeyValueData.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData");
        } else if (clazz.equals(ToolsBanner.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner");
        } else if (clazz.equals(MyAutoshipData.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData");
        } else if (clazz.equals(NewEnrollmentsData.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Rank.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.Rank");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Widget.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.Widget");
        } else if (clazz.equals(VolumeHistoryItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem");
        } else if (clazz.equals(ProfileItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem");
        } else if (clazz.equals(BannerItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem");
        } else if (clazz.equals(MyAutoshipItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem");
        } else if (clazz.equals(RankVasayo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo");
        } else if (clazz.equals(ProfileVasayo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo");
        } else if (clazz.equals(VolumesVasayo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Leg.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.Leg");
        } else if (clazz.equals(Commissions.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions");
        } else if (clazz.equals(Bonuses.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses");
        } else if (clazz.equals(Earnings61.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61");
        } else if (clazz.equals(CommissionBonusResponse.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse");
        } else if (clazz.equals(CommissionResponse.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse");
        } else if (clazz.equals(Leaderboard.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard");
        } else if (clazz.equals(Leader.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader");
        } else if (clazz.equals(Dashboard.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard");
        } else if (clazz.equals(MydailyLeg.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg");
        } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled");
        } else if (clazz.equals(StandardOverviewPagination.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination");
        } else if (clazz.equals(StandardOverview.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview");
        } else if (clazz.equals(StandardOrderHistory.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory");
        } else if (clazz.equals(StandardDataDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic");
        } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic");
        } else if (clazz.equals(MonthlyData.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData");
        } else if (clazz.equals(PersonallyEnrolled.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled");
        } else if (clazz.equals(WeeklyActiveRank.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank");
        } else if (clazz.equals(StandardLeaderboard.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard");
        } else if (clazz.equals(StandardProductBonus.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus");
        } else if (clazz.equals(StandardRank.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank");
        } else if (clazz.equals(Graph.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph");
        } else if (clazz.equals(StandardRequirement.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement");
        } else if (clazz.equals(Attributes.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes");
        } else if (clazz.equals(Row.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row");
        } else if (clazz.equals(Cta.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta");
        } else if (clazz.equals(Pagination.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination");
        } else if (clazz.equals(TableContent.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent");
        } else if (clazz.equals(Content.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content");
        } else if (clazz.equals(Header.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header");
        } else if (clazz.equals(Grid.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid");
        } else if (clazz.equals(StandardEarnings.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings");
        } else if (clazz.equals(StandardGraphTableDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic");
        } else if (clazz.equals(StandardRankGraphDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic");
        } else if (clazz.equals(StandardStatusExtended.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended");
        } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic");
        } else if (clazz.equals(StandardRankAdvancement.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement");
        } else if (clazz.equals(TopRowContent.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent");
        } else if (clazz.equals(RankAward.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward");
        } else if (clazz.equals(TopRow.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow");
        } else if (clazz.equals(TopRowValue.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue");
        } else if (clazz.equals(RankExtended.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic");
        } else if (clazz.equals(QualificationResponse.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse");
        } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse");
        } else if (clazz.equals(Result.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result");
        } else if (clazz.equals(PayeeQualificationLegs.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs");
        } else if (clazz.equals(RankAdvancement.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement");
        } else if (clazz.equals(ImageInfo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.ImageInfo");
        } else if (clazz.equals(CreateAsset.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.CreateAsset");
        } else if (clazz.equals(Color.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.Color");
        } else if (clazz.equals(VideoStatusMetadata.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata");
        } else if (clazz.equals(MetadataJson.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.MetadataJson");
        } else if (clazz.equals(CreateVideoInfo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo");
        } else if (clazz.equals(VideoLocation.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.VideoLocation");
        } else if (clazz.equals(Style.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.Style");
        } else if (clazz.equals(VideoStatus.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.VideoStatus");
        } else if (clazz.equals(VideoMetadataJson.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson");
        } else if (clazz.equals(Attribute.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.Attribute");
        } else if (clazz.equals(CreateVideo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.CreateVideo");
        } else if (clazz.equals(Interaction.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.Interaction");
        } else if (clazz.equals(Owner.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.Owner");
        } else if (clazz.equals(Letter.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Letter");
        } else if (clazz.equals(AssociatedDrip.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.AssociatedDrip");
        } else if (clazz.equals(ProductAllowance.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance");
        } else if (clazz.equals(ProductExpireDate.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate");
        } else if (clazz.equals(MyshipAsset.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset");
        } else if (clazz.equals(Allowance.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.Allowance");
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm");
        } else if (clazz.equals(Credit.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.Credit");
        } else if (clazz.equals(MyshipOrder.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder");
        } else if (clazz.equals(Distributor.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.Distributor");
        } else if (clazz.equals(Sample.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Sample");
        } else if (clazz.equals(AssociatedDrips.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.AssociatedDrips");
        } else if (clazz.equals(SubscribeError.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.subscribe.models.SubscribeError");
        } else if (clazz.equals(SubscribeSuccess.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess");
        } else if (clazz.equals(SubscribeAsset.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset");
        } else if (clazz.equals(SubscribeFeature.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature");
        } else if (clazz.equals(SubscribeResponse.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse");
        } else if (clazz.equals(SubscribeProduct.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct");
        } else {
            // Reached for any class not listed above, such as a model outside this module. An
            // unmanaged instance passed as the managed object also lands here when its own
            // superclass is not one of the listed classes, because the lookup assumes a proxy
            // subclass.
            throw getMissingProxyClassException(clazz);
        }
    }

}
