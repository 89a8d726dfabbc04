package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is marked as a Realm module and extends RealmProxyMediator. MODEL_CLASSES below is
 * the fixed set of model types it covers.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    // All Realm model classes handled by this module
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 137 equals the number of classes added below. HashSet rounds it up to a
        // table of 256 buckets, which resizes at 192 entries under the default 0.75 load factor.
        // So all 137 fit without rehashing, and up to 55 more would still fit. Going past that
        // only costs one rehash and does not change the contents.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(137);
        // Every entry must be the Class of a RealmModel subtype. The set's generic bound enforces
        // this at compile time. Line order carries no meaning, because a HashSet keeps none.
        // Adding the same class twice is silently ignored, so a repeated line raises no error and
        // does not raise the count above 137.
        modelClasses.add(com.renlenor.mybuilder.features.media_list.data.Banner.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.CreateVideoManager.class);
        modelClasses.add(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer.class);
        modelClasses.add(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer.class);
        modelClasses.add(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep.class);
        modelClasses.add(com.renlenor.mybuilder.data.remote.Translation.class);
        modelClasses.add(com.renlenor.mybuilder.data.remote.AssetSection.class);
        modelClasses.add(com.renlenor.mybuilder.data.remote.Asset.class);
        modelClasses.add(com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger.class);
        modelClasses.add(com.renlenor.mybuilder.data.remote.markets.Market.class);
        modelClasses.add(com.renlenor.mybuilder.data.local.AssetFavorite.class);
        modelClasses.add(com.renlenor.mybuilder.data.local.RealmStringMap.class);
        modelClasses.add(com.renlenor.mybuilder.data.local.StringRealm.class);
        modelClasses.add(com.renlenor.mybuilder.data.local.AssetDownload.class);
        modelClasses.add(com.renlenor.mybuilder.utils.network.RSSItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_media.models.MyMediaItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner.class);
        // The package-qualified name keeps this Error apart from java.lang.Error, which every file
        // imports implicitly. With only the simple name, java.lang.Error would be chosen, and it
        // would fail the RealmModel bound at compile time.
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.Error.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.Rank.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.Widget.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.Leg.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.ImageInfo.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.CreateAsset.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.Color.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.MetadataJson.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.VideoLocation.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.Style.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.VideoStatus.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.Attribute.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.CreateVideo.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.Interaction.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.Owner.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Letter.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class);
        // These types are nested inside Credits, and each is added separately. The set holds exact
        // Class objects, so adding an enclosing class would not make contains() true for its
        // nested classes. Credits itself is not in this set.
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.Allowance.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.Credit.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.Distributor.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Sample.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class);
        modelClasses.add(com.renlenor.mybuilder.features.subscribe.models.SubscribeError.class);
        modelClasses.add(com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess.class);
        modelClasses.add(com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset.class);
        modelClasses.add(com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature.class);
        modelClasses.add(com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse.class);
        modelClasses.add(com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct.class);
        // Wrapping the set in an unmodifiable view makes add and remove on MODEL_CLASSES throw
        // UnsupportedOperationException. The only reference to the backing HashSet is this local
        // variable, so its contents cannot change once the static block ends. The JVM runs this
        // block once, during class initialization, so every thread that uses the class sees the
        // finished set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
}
