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
 * Maps each model class to the simple name used by the Realm proxy mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the name Realm uses for each model class in this module's schema. The match is exact
     * Class equality, never isAssignableFrom. A subclass of a listed model, including a generated
     * proxy type, therefore matches no branch and reaches the exception at the end. A class can
     * satisfy at most one branch, so branch order never changes the result. Order only sets how
     * many comparisons a lookup costs: 137 branches, so the last entry needs 137 equals calls.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // This check runs before the chain. A null clazz that got past it would fail at the first
        // comparison with a NullPointerException from clazz.equals, before any name could be
        // returned.
        checkClass(clazz);

        // Each literal is fixed text, not Class.getSimpleName(). Renaming or moving a Java class
        // leaves its Realm name unchanged unless the string is edited too. Editing a string alone
        // renames the class as Realm sees it, even though the Java class stays the same. Literals
        // must also stay unique across the whole chain, because two classes returning the same
        // string could not be told apart by name.
        if (clazz.equals(Banner.class)) {
            return "Banner";
        } else if (clazz.equals(CreateVideoManager.class)) {
            return "CreateVideoManager";
        } else if (clazz.equals(LaunchStepContainer.class)) {
            return "LaunchStepContainer";
        } else if (clazz.equals(LaunchContainer.class)) {
            return "LaunchContainer";
        } else if (clazz.equals(LaunchStep.class)) {
            return "LaunchStep";
        } else if (clazz.equals(Translation.class)) {
            return "Translation";
        } else if (clazz.equals(AssetSection.class)) {
            return "AssetSection";
        } else if (clazz.equals(Asset.class)) {
            return "Asset";
        } else if (clazz.equals(NotificationTrigger.class)) {
            return "NotificationTrigger";
        } else if (clazz.equals(Market.class)) {
            return "Market";
        } else if (clazz.equals(AssetFavorite.class)) {
            return "AssetFavorite";
        } else if (clazz.equals(RealmStringMap.class)) {
            return "RealmStringMap";
        } else if (clazz.equals(StringRealm.class)) {
            return "StringRealm";
        } else if (clazz.equals(AssetDownload.class)) {
            return "AssetDownload";
        } else if (clazz.equals(RSSItem.class)) {
            return "RSSItem";
        } else if (clazz.equals(MyMediaItem.class)) {
            return "MyMediaItem";
        } else if (clazz.equals(Detail.class)) {
            return "Detail";
        } else if (clazz.equals(Legs.class)) {
            // Legs, Leg, ExigoLeg and MydailyLeg share a stem but are distinct classes from
            // different packages. Each has its own branch and its own literal, so none of them
            // resolves to another's name.
            return "Legs";
        } else if (clazz.equals(Data.class)) {
            return "Data";
        } else if (clazz.equals(Ov.class)) {
            return "Ov";
        } else if (clazz.equals(RankReportExigo.class)) {
            return "RankReportExigo";
        } else if (clazz.equals(VolumesExigo.class)) {
            return "VolumesExigo";
        } else if (clazz.equals(ExigoLeg.class)) {
            return "ExigoLeg";
        } else if (clazz.equals(Volumes.class)) {
            return "Volumes";
        } else if (clazz.equals(DeeplinkBanner.class)) {
            return "DeeplinkBanner";
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            // The class is written fully qualified because this file has no import for it, and a
            // bare Error would resolve to java.lang.Error, which is not a model class. The
            // returned name is still the plain "Error", with no package prefix, like every other
            // entry here.
            return "Error";
        } else if (clazz.equals(ActiveDownline.class)) {
            return "ActiveDownline";
        } else if (clazz.equals(OrderExigo.class)) {
            return "OrderExigo";
        } else if (clazz.equals(OrdersExigo.class)) {
            // OrdersExigo and OrderExigo differ by one letter and are separate classes. Each
            // literal must stay with its own class, because swapping the two strings would give
            // each class the other's name.
            return "OrdersExigo";
        } else if (clazz.equals(ProfileExigo.class)) {
            return "ProfileExigo";
        } else if (clazz.equals(DownlineUser.class)) {
            return "DownlineUser";
        } else if (clazz.equals(OrdersHistory.class)) {
            // OrdersHistory and OrderHistory are likewise separate classes with one-letter-apart
            // names. The plural string belongs to the plural class only.
            return "OrdersHistory";
        } else if (clazz.equals(OrderHistory.class)) {
            return "OrderHistory";
        } else if (clazz.equals(VolumeHistoryData.class)) {
            return "VolumeHistoryData";
        } else if (clazz.equals(MyAutoshipTotal.class)) {
            return "MyAutoshipTotal";
        } else if (clazz.equals(KeyValueData.class)) {
            return "KeyValueData";
        } else if (clazz.equals(ToolsBanner.class)) {
            return "ToolsBanner";
        } else if (clazz.equals(MyAutoshipData.class)) {
            return "MyAutoshipData";
        } else if (clazz.equals(AdditionalServicesData.class)) {
            return "AdditionalServicesData";
        } else if (clazz.equals(NewEnrollmentsData.class)) {
            return "NewEnrollmentsData";
        } else if (clazz.equals(Rank.class)) {
            // This Rank is the one imported from downline_reporting.models. StandardRank,
            // RankVasayo, RankExtended, StandardRankExtended and RankAward are separate classes
            // with their own entries further down. A second class with the simple name Rank could
            // not return "Rank" without colliding here.
            return "Rank";
        } else if (clazz.equals(Widget.class)) {
            return "Widget";
        } else if (clazz.equals(VolumeHistoryItem.class)) {
            return "VolumeHistoryItem";
        } else if (clazz.equals(ProfileItem.class)) {
            return "ProfileItem";
        } else if (clazz.equals(BannerItem.class)) {
            return "BannerItem";
        } else if (clazz.equals(NewEnrollmentsItem.class)) {
            return "NewEnrollmentsItem";
        } else if (clazz.equals(AdditionalServicesItem.class)) {
            return "AdditionalServicesItem";
        } else if (clazz.equals(MyAutoshipItem.class)) {
            return "MyAutoshipItem";
        } else if (clazz.equals(RankVasayo.class)) {
            return "RankVasayo";
        } else if (clazz.equals(ProfileVasayo.class)) {
            return "ProfileVasayo";
        } else if (clazz.equals(VolumesVasayo.class)) {
            return "VolumesVasayo";
        } else if (clazz.equals(Leg.class)) {
            // Leg here is the downline_reporting.models class, not Legs from the qconnect package
            // matched earlier. The earlier Legs branch cannot catch it, because the comparison is
            // exact equality and not a name or prefix match.
            return "Leg";
        } else if (clazz.equals(Commissions.class)) {
            return "Commissions";
        } else if (clazz.equals(Bonuses.class)) {
            return "Bonuses";
        } else if (clazz.equals(Earnings61.class)) {
            return "Earnings61";
        } else if (clazz.equals(CommissionBonusResponse.class)) {
            return "CommissionBonusResponse";
        } else if (clazz.equals(CommissionResponse.class)) {
            return "CommissionResponse";
        } else if (clazz.equals(Leaderboard.class)) {
            return "Leaderboard";
        } else if (clazz.equals(Leader.class)) {
            return "Leader";
        } else if (clazz.equals(Dashboard.class)) {
            return "Dashboard";
        } else if (clazz.equals(MydailyLeg.class)) {
            return "MydailyLeg";
        } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
            return "StandardPersonallyEnrolled";
        } else if (clazz.equals(StandardOverviewPagination.class)) {
            return "StandardOverviewPagination";
        } else if (clazz.equals(StandardOverview.class)) {
            return "StandardOverview";
        } else if (clazz.equals(StandardOrderHistory.class)) {
            return "StandardOrderHistory";
        } else if (clazz.equals(StandardDataDynamic.class)) {
            return "StandardDataDynamic";
        } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
            return "StandardTeamBuilderDynamic";
        } else if (clazz.equals(MonthlyData.class)) {
            return "MonthlyData";
        } else if (clazz.equals(PersonallyEnrolled.class)) {
            return "PersonallyEnrolled";
        } else if (clazz.equals(WeeklyActiveRank.class)) {
            return "WeeklyActiveRank";
        } else if (clazz.equals(StandardLeaderboard.class)) {
            return "StandardLeaderboard";
        } else if (clazz.equals(StandardProductBonus.class)) {
            return "StandardProductBonus";
        } else if (clazz.equals(StandardRank.class)) {
            return "StandardRank";
        } else if (clazz.equals(Graph.class)) {
            return "Graph";
        } else if (clazz.equals(StandardRequirement.class)) {
            return "StandardRequirement";
        } else if (clazz.equals(Attributes.class)) {
            // Attributes comes from standard.general and Attribute from add_video.models. They are
            // different classes, so this branch must keep returning the plural "Attributes" and
            // the other the singular "Attribute".
            return "Attributes";
        } else if (clazz.equals(Row.class)) {
            return "Row";
        } else if (clazz.equals(Cta.class)) {
            return "Cta";
        } else if (clazz.equals(Pagination.class)) {
            return "Pagination";
        } else if (clazz.equals(TableContent.class)) {
            return "TableContent";
        } else if (clazz.equals(Content.class)) {
            return "Content";
        } else if (clazz.equals(Header.class)) {
            return "Header";
        } else if (clazz.equals(Grid.class)) {
            return "Grid";
        } else if (clazz.equals(StandardEarnings.class)) {
            return "StandardEarnings";
        } else if (clazz.equals(StandardGraphTableDynamic.class)) {
            return "StandardGraphTableDynamic";
        } else if (clazz.equals(StandardGraphDynamic.class)) {
            return "StandardGraphDynamic";
        } else if (clazz.equals(StandardRankGraphDynamic.class)) {
            return "StandardRankGraphDynamic";
        } else if (clazz.equals(StandardStatusExtended.class)) {
            return "StandardStatusExtended";
        } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
            return "StandardCtaSubtileExtended";
        } else if (clazz.equals(StandardTileContainerExtended.class)) {
            return "StandardTileContainerExtended";
        } else if (clazz.equals(StandardItemExtended.class)) {
            return "StandardItemExtended";
        } else if (clazz.equals(StandardRankExtended.class)) {
            return "StandardRankExtended";
        } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
            return "StandardRankGraphExtendedDynamic";
        } else if (clazz.equals(StandardRankAdvancement.class)) {
            return "StandardRankAdvancement";
        } else if (clazz.equals(TopRowContent.class)) {
            return "TopRowContent";
        } else if (clazz.equals(RankAward.class)) {
            return "RankAward";
        } else if (clazz.equals(TopRow.class)) {
            return "TopRow";
        } else if (clazz.equals(TopRowValue.class)) {
            return "TopRowValue";
        } else if (clazz.equals(RankExtended.class)) {
            return "RankExtended";
        } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
            return "StandardRankAdvancementExtendedDynamic";
        } else if (clazz.equals(QualificationResponse.class)) {
            return "QualificationResponse";
        } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
            return "ArrayOfQualificationResponse";
        } else if (clazz.equals(Result.class)) {
            return "Result";
        } else if (clazz.equals(PayeeQualificationLegs.class)) {
            return "PayeeQualificationLegs";
        } else if (clazz.equals(RankAdvancement.class)) {
            return "RankAdvancement";
        } else if (clazz.equals(ImageInfo.class)) {
            return "ImageInfo";
        } else if (clazz.equals(CreateAsset.class)) {
            return "CreateAsset";
        } else if (clazz.equals(Color.class)) {
            return "Color";
        } else if (clazz.equals(VideoStatusMetadata.class)) {
            return "VideoStatusMetadata";
        } else if (clazz.equals(MetadataJson.class)) {
            return "MetadataJson";
        } else if (clazz.equals(CreateVideoInfo.class)) {
            return "CreateVideoInfo";
        } else if (clazz.equals(VideoLocation.class)) {
            return "VideoLocation";
        } else if (clazz.equals(Style.class)) {
            return "Style";
        } else if (clazz.equals(VideoStatus.class)) {
            return "VideoStatus";
        } else if (clazz.equals(VideoMetadataJson.class)) {
            return "VideoMetadataJson";
        } else if (clazz.equals(Attribute.class)) {
            return "Attribute";
        } else if (clazz.equals(CreateVideo.class)) {
            return "CreateVideo";
        } else if (clazz.equals(Interaction.class)) {
            return "Interaction";
        } else if (clazz.equals(Owner.class)) {
            return "Owner";
        } else if (clazz.equals(Letter.class)) {
            return "Letter";
        } else if (clazz.equals(AssociatedDrip.class)) {
            return "AssociatedDrip";
        } else if (clazz.equals(ProductAllowance.class)) {
            return "ProductAllowance";
        } else if (clazz.equals(ProductExpireDate.class)) {
            return "ProductExpireDate";
        } else if (clazz.equals(MyshipAsset.class)) {
            return "MyshipAsset";
        } else if (clazz.equals(Allowance.class)) {
            return "Allowance";
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            // The literal keeps the "Realm" suffix of the class name as it stands. Dropping it
            // from the string would give this class a different name in the schema from the one it
            // has now.
            return "AllowanceSummaryRealm";
        } else if (clazz.equals(Credit.class)) {
            return "Credit";
        } else if (clazz.equals(MyshipOrder.class)) {
            return "MyshipOrder";
        } else if (clazz.equals(Distributor.class)) {
            return "Distributor";
        } else if (clazz.equals(Sample.class)) {
            return "Sample";
        } else if (clazz.equals(AssociatedDrips.class)) {
            // AssociatedDrips and AssociatedDrip are separate classes in the same package. Each
            // keeps its own literal, so the singular and plural never share a schema name.
            return "AssociatedDrips";
        } else if (clazz.equals(SubscribeError.class)) {
            return "SubscribeError";
        } else if (clazz.equals(SubscribeSuccess.class)) {
            return "SubscribeSuccess";
        } else if (clazz.equals(SubscribeAsset.class)) {
            return "SubscribeAsset";
        } else if (clazz.equals(SubscribeFeature.class)) {
            return "SubscribeFeature";
        } else if (clazz.equals(SubscribeResponse.class)) {
            return "SubscribeResponse";
        } else if (clazz.equals(SubscribeProduct.class)) {
            // This is the last entry and is reached only after 136 failed comparisons. New entries
            // can go anywhere before the else with the same result; placing them near the top only
            // shortens their own lookup.
            return "SubscribeProduct";
        } else {
            // The helper's result is thrown here, so this branch never returns a value. Callers
            // get either one of the literals above or an exception, never null. Any model class
            // added to the module needs its own branch before this else, or every lookup for it
            // ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

}
