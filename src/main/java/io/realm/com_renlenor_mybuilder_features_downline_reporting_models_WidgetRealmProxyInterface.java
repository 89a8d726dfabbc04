/*
 * Declares the accessor contract for a stored widget record that groups many typed lists under one
 * id. Besides a few scalar fields (id, uId, title, slug, tile_item_custom_slug, sort_order,
 * is_enabled), nearly every member is a RealmList of a distinct model class, reached through a
 * realmGet$ getter and a realmSet$ setter with the same element type. A caller reads a list
 * through its getter and replaces the whole list through its setter. The interface holds no state
 * and adds no order between calls.
 */
package io.realm;

import com.renlenor.mybuilder.data.local.StringRealm;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61;
import com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo;

public interface com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$uId();
    public void realmSet$uId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * mDashboard, mEarnings and mLegs all use Dashboard as the element type, so the element type
     * alone does not tell these three lists apart; code has to choose the list by accessor name.
     */
    public RealmList<Dashboard> realmGet$mDashboard();
    public void realmSet$mDashboard(RealmList<Dashboard> value);
    public RealmList<Dashboard> realmGet$mEarnings();
    public void realmSet$mEarnings(RealmList<Dashboard> value);
    public RealmList<Dashboard> realmGet$mLegs();
    public void realmSet$mLegs(RealmList<Dashboard> value);
    /**
     * The Standard* accessors that follow each pair a getter and setter on their own element
     * class, imported from the standard subpackages; a list of one class cannot be passed to
     * another's setter, because RealmList<A> and RealmList<B> are different types.
     */
    public RealmList<StandardPersonallyEnrolled> realmGet$mStandardPersonallyEnrolled();
    public void realmSet$mStandardPersonallyEnrolled(RealmList<StandardPersonallyEnrolled> value);
    public RealmList<StandardRankAdvancement> realmGet$mStandardRankAdvancement();
    public void realmSet$mStandardRankAdvancement(RealmList<StandardRankAdvancement> value);
    public RealmList<StandardOrderHistory> realmGet$mStandardOrderHistory();
    public void realmSet$mStandardOrderHistory(RealmList<StandardOrderHistory> value);
    public RealmList<StandardProductBonus> realmGet$mStandardProductBonus();
    public void realmSet$mStandardProductBonus(RealmList<StandardProductBonus> value);
    public RealmList<StandardEarnings> realmGet$mStandardEarnings();
    public void realmSet$mStandardEarnings(RealmList<StandardEarnings> value);
    /**
     * The element type here is StandardLeaderboard, not a class with a Dynamic suffix, so objects
     * added to this list must be StandardLeaderboard instances.
     */
    public RealmList<StandardLeaderboard> realmGet$mStandardLeaderboardDynamic();
    public void realmSet$mStandardLeaderboardDynamic(RealmList<StandardLeaderboard> value);
    /**
     * This accessor suffix has no leading m, unlike its neighbours; calls must spell it exactly as
     * declared, or they will not compile.
     */
    public RealmList<StandardTeamBuilderDynamic> realmGet$standardTeamBuilderDynamic();
    public void realmSet$standardTeamBuilderDynamic(RealmList<StandardTeamBuilderDynamic> value);
    public RealmList<StandardRankAdvancementExtendedDynamic> realmGet$mStandardRankAdvancementExtendedDynamic();
    public void realmSet$mStandardRankAdvancementExtendedDynamic(RealmList<StandardRankAdvancementExtendedDynamic> value);
    public RealmList<StandardRankGraphDynamic> realmGet$mStandardRankGraphDynamic();
    public void realmSet$mStandardRankGraphDynamic(RealmList<StandardRankGraphDynamic> value);
    public RealmList<StandardRankGraphExtendedDynamic> realmGet$mStandardRankGraphExtendedDynamic();
    public void realmSet$mStandardRankGraphExtendedDynamic(RealmList<StandardRankGraphExtendedDynamic> value);
    public RealmList<StandardGraphDynamic> realmGet$mStandardGraphDynamic();
    public void realmSet$mStandardGraphDynamic(RealmList<StandardGraphDynamic> value);
    public RealmList<StandardGraphTableDynamic> realmGet$mStandardGraphTableDynamic();
    public void realmSet$mStandardGraphTableDynamic(RealmList<StandardGraphTableDynamic> value);
    public RealmList<StandardOverview> realmGet$mStandardOverview();
    public void realmSet$mStandardOverview(RealmList<StandardOverview> value);
    public RealmList<StandardDataDynamic> realmGet$mStandardDataDynamic();
    public void realmSet$mStandardDataDynamic(RealmList<StandardDataDynamic> value);
    /**
     * mRankReportExigo, mProfileExigo, mActiveDownline, mVolumesExigo and mOrdersExigo take
     * element classes from the qconnect and o2connection packages, while mProfileVasayo takes one
     * from the vasayo package.
     */
    public RealmList<RankReportExigo> realmGet$mRankReportExigo();
    public void realmSet$mRankReportExigo(RealmList<RankReportExigo> value);
    public RealmList<ProfileExigo> realmGet$mProfileExigo();
    public void realmSet$mProfileExigo(RealmList<ProfileExigo> value);
    public RealmList<ActiveDownline> realmGet$mActiveDownline();
    public void realmSet$mActiveDownline(RealmList<ActiveDownline> value);
    public RealmList<VolumesExigo> realmGet$mVolumesExigo();
    public void realmSet$mVolumesExigo(RealmList<VolumesExigo> value);
    public RealmList<ProfileVasayo> realmGet$mProfileVasayo();
    public void realmSet$mProfileVasayo(RealmList<ProfileVasayo> value);
    public RealmList<OrdersExigo> realmGet$mOrdersExigo();
    public void realmSet$mOrdersExigo(RealmList<OrdersExigo> value);
    /**
     * These five lists hold classes from the items package, one class per accessor pair; for
     * example, mBannerTools holds BannerItem objects.
     */
    public RealmList<MyAutoshipItem> realmGet$mAutoshipItems();
    public void realmSet$mAutoshipItems(RealmList<MyAutoshipItem> value);
    public RealmList<VolumeHistoryItem> realmGet$mVolumeHistoryItems();
    public void realmSet$mVolumeHistoryItems(RealmList<VolumeHistoryItem> value);
    public RealmList<ProfileItem> realmGet$mProfileItems();
    public void realmSet$mProfileItems(RealmList<ProfileItem> value);
    public RealmList<BannerItem> realmGet$mBannerTools();
    public void realmSet$mBannerTools(RealmList<BannerItem> value);
    public RealmList<NewEnrollmentsItem> realmGet$mNewEnrollmentsItems();
    public void realmSet$mNewEnrollmentsItems(RealmList<NewEnrollmentsItem> value);
    public RealmList<AdditionalServicesItem> realmGet$mAdditionalServicesItems();
    public void realmSet$mAdditionalServicesItems(RealmList<AdditionalServicesItem> value);
    /**
     * slug is a single String and is separate from mSlugs, which holds a list of StringRealm
     * objects; writing one does not change the other through this interface.
     */
    public String realmGet$slug();
    public void realmSet$slug(String value);
    /**
     * mEarnings61 holds Earnings61 objects and is distinct from mEarnings, which holds Dashboard
     * objects, so the two cannot be swapped.
     */
    public RealmList<Earnings61> realmGet$mEarnings61();
    public void realmSet$mEarnings61(RealmList<Earnings61> value);
    public String realmGet$tile_item_custom_slug();
    public void realmSet$tile_item_custom_slug(String value);
    /**
     * sort_order is a primitive int, so its getter always yields a number and never null; the
     * interface sets no range on it.
     */
    public int realmGet$sort_order();
    public void realmSet$sort_order(int value);
    public RealmList<Leaderboard> realmGet$mLeaderboard();
    public void realmSet$mLeaderboard(RealmList<Leaderboard> value);
    /**
     * is_enabled is typed String, not boolean, so callers have to interpret its text themselves;
     * the interface places no limit on what it holds.
     */
    public String realmGet$is_enabled();
    public void realmSet$is_enabled(String value);
    public RealmList<DeeplinkBanner> realmGet$mDeeplinkBanners();
    public void realmSet$mDeeplinkBanners(RealmList<DeeplinkBanner> value);
    /**
     * Slugs are wrapped as StringRealm objects in a RealmList rather than stored as a plain list
     * of String.
     */
    public RealmList<StringRealm> realmGet$mSlugs();
    public void realmSet$mSlugs(RealmList<StringRealm> value);
    /**
     * mOrderHistory holds OrdersHistory objects and is a separate list from mStandardOrderHistory,
     * which holds StandardOrderHistory objects.
     */
    public RealmList<OrdersHistory> realmGet$mOrderHistory();
    public void realmSet$mOrderHistory(RealmList<OrdersHistory> value);
    /**
     * mRankAdvancement holds RankAdvancement objects and is separate from mStandardRankAdvancement
     * and from its extended dynamic counterpart.
     */
    public RealmList<RankAdvancement> realmGet$mRankAdvancement();
    public void realmSet$mRankAdvancement(RealmList<RankAdvancement> value);
}
