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

/**
 * Mediator that answers Realm's per-class schema questions for the model types listed below. Every
 * model class this mediator serves needs its own branch in each such method, or a lookup for that
 * class fails at runtime.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Tells Realm whether a model class is an embedded object (owned by a parent, with no life of
     * its own) or a standalone object type. Every branch here returns false, so the method never
     * returns true: it either returns false for a listed class or throws. Matching uses
     * Class.equals, which is an exact identity test, so a subclass of a listed model does not
     * match and falls through to the exception. A null clazz fails with a NullPointerException on
     * the first comparison. The branches are mutually exclusive, so their order changes no result,
     * only how many comparisons a lookup makes.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // A class added to the schema must get a branch in this chain. Without one it reaches the
        // final else and throws, even though the class itself is valid. If a class is ever made
        // embedded, its branch here has to return true to match.
        if (clazz.equals(Banner.class)) {
            return false;
        } else if (clazz.equals(CreateVideoManager.class)) {
            return false;
        } else if(clazz.equals(LaunchStepContainer.class)){
            return false;
        }else if(clazz.equals(LaunchContainer.class)){
            return false;
        }else if(clazz.equals(LaunchStep.class)){
            return false;
        } else if(clazz.equals(Translation.class)){
            return false;
        } else if(clazz.equals(AssetSection.class)){
            return false;
        } else if(clazz.equals(Asset.class)){
            return false;
        } else if(clazz.equals(NotificationTrigger.class)){
            return false;
        } else if(clazz.equals(Market.class)){
            return false;
        } else if(clazz.equals(AssetFavorite.class)){
            return false;
        } else if(clazz.equals(RealmStringMap.class)){
            return false;
        } else if(clazz.equals(StringRealm.class)){
            return false;
        } else if(clazz.equals(AssetDownload.class)){
            return false;
       } else if(clazz.equals(RSSItem.class)){
            return false;
        } else if(clazz.equals(MyMediaItem.class)){
            return false;
        } else if(clazz.equals(Detail.class)){
            return false;
        } else if(clazz.equals(Legs.class)){
            return false;
        } else if(clazz.equals(Data.class)){
            return false;
        } else if(clazz.equals(Ov.class)){
            return false;
        } else if(clazz.equals(RankReportExigo.class)){
            return false;
        } else if(clazz.equals(VolumesExigo.class)){
            return false;
        } else if(clazz.equals(ExigoLeg.class)){
            return false;
        } else if(clazz.equals(Volumes.class)){
            return false;
        } else if(clazz.equals(DeeplinkBanner.class)){
            return false;
        } else if(clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)){
            return false;
        } else if(clazz.equals(ActiveDownline.class)){
            return false;
        } else if(clazz.equals(OrderExigo.class)){
            return false;
        } else if(clazz.equals(OrdersExigo.class)){
            return false;
        } else if(clazz.equals(ProfileExigo.class)){
            return false;
        } else if(clazz.equals(DownlineUser.class)){
            return false;
        } else if(clazz.equals(OrdersHistory.class)){
            return false;
        } else if(clazz.equals(OrderHistory.class)){
            return false;
        } else if(clazz.equals(VolumeHistoryData.class)){
            return false;
        } else if(clazz.equals(MyAutoshipTotal.class)){
            return false;
        } else if(clazz.equals(KeyValueData.class)){
            return false;
        } else if(clazz.equals(ToolsBanner.class)){
            return false;
        } else if(clazz.equals(MyAutoshipData.class)){
            return false;
        } else if(clazz.equals(AdditionalServicesData.class)){
            return false;
        } else if(clazz.equals(NewEnrollmentsData.class)){
            return false;
        } else if(clazz.equals(Rank.class)){
            return false;
        } else if(clazz.equals(Widget.class)){
            return false;
        } else if(clazz.equals(VolumeHistoryItem.class)){
            return false;
        } else if(clazz.equals(ProfileItem.class)){
            return false;
        } else if(clazz.equals(BannerItem.class)){
            return false;
        } else if(clazz.equals(NewEnrollmentsItem.class)){
            return false;
        } else if(clazz.equals(AdditionalServicesItem.class)){
            return false;
        } else if(clazz.equals(MyAutoshipItem.class)){
            return false;
        } else if(clazz.equals(RankVasayo.class)){
            return false;
        } else if(clazz.equals(ProfileVasayo.class)){
            return false;
        } else if(clazz.equals(VolumesVasayo.class)){
            return false;
        } else if(clazz.equals(Leg.class)){
            return false;
        } else if(clazz.equals(Commissions.class)){
            return false;
        } else if(clazz.equals(Bonuses.class)){
            return false;
        } else if(clazz.equals(Earnings61.class)){
            return false;
        } else if(clazz.equals(CommissionBonusResponse.class)){
            return false;
        } else if(clazz.equals(CommissionResponse.class)){
            return false;
        } else if(clazz.equals(Leaderboard.class)){
            return false;
        } else if(clazz.equals(Leader.class)){
            return false;
        } else if(clazz.equals(Dashboard.class)){
            return false;
        } else if(clazz.equals(MydailyLeg.class)){
            return false;
        } else if(clazz.equals(StandardPersonallyEnrolled.class)){
            return false;
        } else if(clazz.equals(StandardOverviewPagination.class)){
            return false;
        } else if(clazz.equals(StandardOverview.class)){
            return false;
        } else if(clazz.equals(StandardOrderHistory.class)){
            return false;
        } else if(clazz.equals(StandardDataDynamic.class)){
            return false;
        } else if(clazz.equals(StandardTeamBuilderDynamic.class)){
            return false;
        } else if(clazz.equals(MonthlyData.class)){
            return false;
        } else if(clazz.equals(PersonallyEnrolled.class)){
            return false;
        } else if(clazz.equals(WeeklyActiveRank.class)){
            return false;
        } else if(clazz.equals(StandardLeaderboard.class)){
            return false;
        } else if(clazz.equals(StandardProductBonus.class)){
            return false;
        } else if(clazz.equals(StandardRank.class)){
            return false;
        } else if(clazz.equals(Graph.class)){
            return false;
        } else if(clazz.equals(StandardRequirement.class)){
            return false;
        } else if(clazz.equals(Attributes.class)){
            return false;
        } else if(clazz.equals(Row.class)){
            return false;
        } else if(clazz.equals(Cta.class)){
            return false;
        } else if(clazz.equals(Pagination.class)){
            return false;
        } else if(clazz.equals(TableContent.class)){
            return false;
        } else if(clazz.equals(Content.class)){
            return false;
        } else if(clazz.equals(Header.class)){
            return false;
        } else if(clazz.equals(Grid.class)){
            return false;
        } else if(clazz.equals(StandardEarnings.class)){
            return false;
        } else if(clazz.equals(StandardGraphTableDynamic.class)){
            return false;
        } else if(clazz.equals(StandardGraphDynamic.class)){
            return false;
        }else if(clazz.equals(StandardRankGraphDynamic.class)){
            return false;
        } else if(clazz.equals(StandardStatusExtended.class)){
            return false;
        } else if(clazz.equals(StandardCtaSubtileExtended.class)){
            return false;
        } else if(clazz.equals(StandardTileContainerExtended.class)){
            return false;
        } else if(clazz.equals(StandardItemExtended.class)){
            return false;
        } else if(clazz.equals(StandardRankExtended.class)){
            return false;
        } else if(clazz.equals(StandardRankGraphExtendedDynamic.class)){
            return false;
        } else if(clazz.equals(StandardRankAdvancement.class)){
            return false;
        } else if(clazz.equals(TopRowContent.class)){
            return false;
        } else if(clazz.equals(RankAward.class)){
            return false;
        } else if(clazz.equals(TopRow.class)){
            return false;
        } else if(clazz.equals(TopRowValue.class)){
            return false;
        }else if(clazz.equals(RankExtended.class)){
            return false;
        } else if(clazz.equals(StandardRankAdvancementExtendedDynamic.class)){
            return false;
        } else if(clazz.equals(QualificationResponse.class)){
            return false;
        } else if(clazz.equals(ArrayOfQualificationResponse.class)){
            return false;
        } else if(clazz.equals(Result.class)){
            return false;
        } else if(clazz.equals(PayeeQualificationLegs.class)){
            return false;
        } else if(clazz.equals(RankAdvancement.class)){
            return false;
        } else if(clazz.equals(ImageInfo.class)){
            return false;
        } else if(clazz.equals(CreateAsset.class)){
            return false;
        } else if(clazz.equals(Color.class)){
            return false;
        } else if(clazz.equals(VideoStatusMetadata.class)){
            return false;
        } else if(clazz.equals(MetadataJson.class)){
            return false;
        } else if(clazz.equals(CreateVideoInfo.class)){
            return false;
        } else if(clazz.equals(VideoLocation.class)){
            return false;
        } else if(clazz.equals(Style.class)){
            return false;
        }else if(clazz.equals(VideoStatus.class)){
            return false;
        } else if(clazz.equals(VideoMetadataJson.class)){
            return false;
        } else if(clazz.equals(Attribute.class)){
            return false;
        }else if(clazz.equals(CreateVideo.class)){
            return false;
        }
        else if(clazz.equals(Interaction.class)){
            return false;
        }
        else if(clazz.equals(Owner.class)){
            return false;
        } else if (clazz.equals(Letter.class)) {
            return false;
        } else if (clazz.equals(AssociatedDrip.class)) {
            return false;
        } else if (clazz.equals(ProductAllowance.class)) {
            return false;
        } else if (clazz.equals(ProductExpireDate.class)) {
            return false;
        } else if (clazz.equals(MyshipAsset.class)) {
            return false;
        } else if (clazz.equals(Allowance.class)) {
            return false;
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            return false;
        } else if (clazz.equals(Credit.class)) {
            return false;
        } else if (clazz.equals(MyshipOrder.class)) {
            return false;
        } else if (clazz.equals(Distributor.class)) {
            return false;
        } else if (clazz.equals(Sample.class)) {
            return false;
        } else if (clazz.equals(AssociatedDrips.class)) {
            return false;
        } else if (clazz.equals(SubscribeError.class)) {
            return false;
        } else if (clazz.equals(SubscribeSuccess.class)) {
            return false;
        } else if (clazz.equals(SubscribeAsset.class)) {
            return false;
        } else if (clazz.equals(SubscribeFeature.class)) {
            return false;
        } else if (clazz.equals(SubscribeResponse.class)) {
            return false;
        } else if (clazz.equals(SubscribeProduct.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
