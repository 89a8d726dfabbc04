package io.realm;

import com.renlenor.mybuilder.data.local.AssetDownload;
import com.renlenor.mybuilder.data.local.AssetFavorite;
import com.renlenor.mybuilder.data.local.RealmStringMap;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger;
import com.renlenor.mybuilder.features.add_media.models.MyMediaItem;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager;
import com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo;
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
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.media_list.data.Banner;
import com.renlenor.mybuilder.features.samples.data.Credits.Allowance;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct;
import com.renlenor.mybuilder.utils.network.RSSItem;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * Registers this mediator as a Realm module, so it answers schema questions for the model classes
 * it names. Every model class with a primary key has to appear in the checks below; a class left
 * out is reported as having none.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns true only when clazz is one of the listed model classes or a subtype of one, and
     * false for any other class. A null clazz is not handled here: the first isAssignableFrom call
     * throws a NullPointerException before any check is made. Each check costs one reflective
     * test, so a class near the end, or one not listed, goes through every earlier comparison
     * first.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom asks whether clazz can be assigned to the listed type, so a subclass of
        // Banner also matches and gets true. An exact class match alone would be too narrow for
        // subclasses.
        if (Banner.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (CreateVideoManager.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (LaunchContainer.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Translation.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (AssetSection.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Asset and AssetSection are separate checks. A subtype of either returns true from the
        // first one it matches, and since both branches give the same answer, their order does not
        // change the result.
        if (Asset.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (NotificationTrigger.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Market.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (AssetFavorite.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmStringMap.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (AssetDownload.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RSSItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (MyMediaItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (VolumesExigo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (DeeplinkBanner.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ActiveDownline.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (OrderExigo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (OrdersExigo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ProfileExigo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (DownlineUser.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (OrdersHistory.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (OrderHistory.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ToolsBanner.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (MyAutoshipData.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (AdditionalServicesData.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Rank here and StandardRank further down are checked separately. One does not stand in
        // for the other, so each class needs its own line when it has a primary key.
        if (Rank.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Widget.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (VolumeHistoryItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ProfileItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (BannerItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (NewEnrollmentsItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (AdditionalServicesItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (MyAutoshipItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RankVasayo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ProfileVasayo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (CommissionBonusResponse.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (CommissionResponse.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Leaderboard.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Leader.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Dashboard.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardPersonallyEnrolled.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardOverviewPagination.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardOverview.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardOrderHistory.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardDataDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardTeamBuilderDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardLeaderboard.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardProductBonus.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Every branch returns the same value, so reordering these checks never changes the
        // answer. If a branch ever returned false, order would start to matter: a subtype would be
        // caught by whichever of its supertypes is tested first.
        if (StandardRank.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Graph.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardRequirement.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Attributes.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Row.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Cta.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Pagination.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TableContent.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Content.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Header.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Grid.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardEarnings.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardGraphTableDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardGraphDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardRankGraphDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardStatusExtended.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardCtaSubtileExtended.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardTileContainerExtended.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardItemExtended.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardRankExtended.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardRankGraphExtendedDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardRankAdvancement.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TopRowContent.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RankAward.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TopRow.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TopRowValue.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RankExtended.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardRankAdvancementExtendedDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (VideoMetadataJson.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Allowance is a nested type of Credits and is matched by its own class object, not
        // through Credits. Adding Credits alone would not cover it.
        if (Allowance.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Sample.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (SubscribeAsset.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (SubscribeFeature.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (SubscribeProduct.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Reached only when clazz matches none of the checks above. Every unlisted class lands
        // here, including a model class added later without its own check, and is reported as
        // having no primary key.
        return false;
    }

}
