/*
 * Models one dashboard widget. Gson builds it from JSON, Realm stores it, and Android components
 * pass it around as a Parcelable. Gson fills the id, title, order and enabled flag, plus two
 * parallel arrays: untyped tile items and their slugs. correctWidget must run after
 * deserialization. It sets the Realm key, re-serializes each raw item, parses it into the typed
 * RealmList that its slug selects, and records every slug it sees. haveErrors then inspects the
 * list matching the widget's current slug, and the companion's isVisible combines that result with
 * the enabled flag across a list of widgets.
 */
package com.renlenor.mybuilder.features.downline_reporting.models

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.data.local.StringRealm
import com.renlenor.mybuilder.extensions.readAnyArrayList
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeAnyArrayList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61
import com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem
import com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem
import com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem
import com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement
import com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard
import com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic
import com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic
import com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview
import com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled
import com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo
import com.renlenor.mybuilder.features.drips_campaign.utils.ArrayAdapterFactory
import com.renlenor.mybuilder.features.drips_campaign.utils.ObjectNullAsBooleanAdapterFactory
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects

@SuppressLint("ParcelCreator")
open class Widget() : RealmObject(), Comparable<Widget>, Parcelable {

    /**
     * Realm primary key. Only initUniqueId during correctWidget, or a parcel read, assigns it, so
     * it is null before either runs.
     */
    @PrimaryKey
    private var uId: String? = null
    @Expose
    @SerializedName("id")
    var id: String? = null
    @Expose
    @SerializedName("title")
    var title: String? = null
    /**
     * Ascending sort key read by compareTo; stays 0 when the JSON omits it.
     */
    @Expose
    @SerializedName("sort_order")
    var sort_order: Int = 0
    /**
     * Kept as text. isEnabled accepts only the exact values true or 1, so TRUE, yes or null all
     * read as disabled.
     */
    @Expose
    @SerializedName("is_enabled")
    var is_enabled: String? = null

    @Ignore
    @Expose
    @SerializedName("tile_items")
    var tile_items: ArrayList<Any> = ArrayList()

    /**
     * Slug for the item at the same index in tile_items. Its length bounds the loop in
     * correctWidget, so items beyond the last slug are dropped there.
     */
    @Ignore
    @Expose
    @SerializedName("tile_item_slugs")
    var tile_item_slugs: ArrayList<String> = ArrayList()

    @Expose
    @SerializedName("tile_item_custom_slug")
    var tile_item_custom_slug: String? = null


    /**
     * Current slug. It selects the list haveErrors inspects, and after parsing it holds the last
     * slug that parseAndAddObject recognised. Gson does not fill it, so only parsing, setSlug or a
     * parcel read set it.
     */
    private var slug: String? = null

    /**
     * Returns an empty string instead of null, so the when in haveErrors never receives null.
     */
    fun getSlug(): String {
        return if (slug == null) "" else slug!!
    }

    /**
     * Lets callers choose the slug haveErrors uses; correctWidget overwrites it with each
     * recognised slug it parses.
     */
    fun setSlug(slug: String?) {
        this.slug = slug
    }

    /**
     * Every slug handed to parseAndAddObject in order, including unknown ones. Each correctWidget
     * call rebuilds it from scratch. containsWidget dereferences it without a null check.
     */
    private var mSlugs: RealmList<StringRealm>? = null
    /**
     * Typed items per slug. Each list stays null until its add method first runs; the public
     * getters below hide that by returning an empty list.
     */
    private var mAdditionalServicesItems: RealmList<AdditionalServicesItem>? = null
    private var mProfileItems: RealmList<ProfileItem>? = null
    private var mNewEnrollmentsItems: RealmList<NewEnrollmentsItem>? = null
    private var mVolumeHistoryItems: RealmList<VolumeHistoryItem>? = null
    private var mAutoshipItems: RealmList<MyAutoshipItem>? = null
    private var mVolumesExigo: RealmList<VolumesExigo>? = null
    private var mRankReportExigo: RealmList<RankReportExigo>? = null
    private var mBannerTools: RealmList<BannerItem>? = null
    private var mLeaderboard: RealmList<Leaderboard>? = null
    private var mDashboard: RealmList<Dashboard>? = null
    /**
     * mDashboard, mEarnings and mLegs all hold Dashboard items. Only the slug that filled them
     * tells them apart, and in the parcel only their position does.
     */
    private var mEarnings: RealmList<Dashboard>? = null
    private var mLegs: RealmList<Dashboard>? = null
    private var mActiveDownline: RealmList<ActiveDownline>? = null
    private var mOrdersExigo: RealmList<OrdersExigo>? = null
    private var mProfileExigo: RealmList<ProfileExigo>? = null
    private var mRankAdvancement: RealmList<RankAdvancement>? = null
    private var mOrderHistory: RealmList<OrdersHistory>? = null
    private var mProfileVasayo: RealmList<ProfileVasayo>? = null
    private var mEarnings61: RealmList<Earnings61>? = null
    private var mStandardOverview: RealmList<StandardOverview>? = null
    private var mStandardDataDynamic: RealmList<StandardDataDynamic>? = null
    private var mStandardRankAdvancement: RealmList<StandardRankAdvancement>? = null
    private var mStandardOrderHistory: RealmList<StandardOrderHistory>? = null
    private var mStandardPersonallyEnrolled: RealmList<StandardPersonallyEnrolled>? = null
    private var mStandardEarnings: RealmList<StandardEarnings>? = null
    private var mStandardGraphDynamic: RealmList<StandardGraphDynamic>? = null
    private var mStandardGraphTableDynamic: RealmList<StandardGraphTableDynamic>? = null
    private var mStandardRankGraphDynamic: RealmList<StandardRankGraphDynamic>? = null
    private var mStandardRankGraphExtendedDynamic: RealmList<StandardRankGraphExtendedDynamic>? = null
    private var mStandardProductBonus: RealmList<StandardProductBonus>? = null
    private var mDeeplinkBanners: RealmList<DeeplinkBanner>? = null
    private var mStandardRankAdvancementExtendedDynamic: RealmList<StandardRankAdvancementExtendedDynamic>? = null
    private var mStandardLeaderboardDynamic: RealmList<StandardLeaderboard>? = null
    /**
     * Same role as the m-prefixed lists; it is read through getStandardTeamBuilderDynamic instead
     * of a property.
     */
    private var standardTeamBuilderDynamic: RealmList<StandardTeamBuilderDynamic>? = null

    /**
     * Each getter returns the stored list, or a new empty RealmList when none was created. That
     * fresh list is not stored, so adding to it leaves the widget unchanged. Items reach the
     * widget only through the private add methods.
     */
    val additionalServicesItems: RealmList<AdditionalServicesItem>
        get() = if (mAdditionalServicesItems == null) RealmList() else mAdditionalServicesItems!!

    val profileItems: RealmList<ProfileItem>
        get() = if (mProfileItems == null) RealmList() else mProfileItems!!

    val newEnrollmentsItems: RealmList<NewEnrollmentsItem>
        get() = if (mNewEnrollmentsItems == null) RealmList() else mNewEnrollmentsItems!!

    val volumeHistoryItems: RealmList<VolumeHistoryItem>
        get() = if (mVolumeHistoryItems == null) RealmList() else mVolumeHistoryItems!!

    val autoshipItems: RealmList<MyAutoshipItem>
        get() = if (mAutoshipItems == null) RealmList() else mAutoshipItems!!

    val bannerTools: RealmList<BannerItem>
        get() = if (mBannerTools == null) RealmList() else mBannerTools!!

    val volumesExigo: RealmList<VolumesExigo>
        get() = if (mVolumesExigo == null) RealmList() else mVolumesExigo!!

    val rankReportExigo: RealmList<RankReportExigo>
        get() = if (mRankReportExigo == null) RealmList() else mRankReportExigo!!

    val leaderboard: RealmList<Leaderboard>
        get() = if (mLeaderboard == null) RealmList() else mLeaderboard!!

    val standardOverview: RealmList<StandardOverview>
        get() = if (mStandardOverview == null) RealmList() else mStandardOverview!!

    val standardDataDynamic: RealmList<StandardDataDynamic>
        get() = if (mStandardDataDynamic == null) RealmList() else mStandardDataDynamic!!

    val dashboard: RealmList<Dashboard>
        get() = if (mDashboard == null) RealmList() else mDashboard!!

    val earnings: RealmList<Dashboard>
        get() = if (mEarnings == null) RealmList() else mEarnings!!

    val legs: RealmList<Dashboard>
        get() = if (mLegs == null) RealmList() else mLegs!!

    val activeDownline: RealmList<ActiveDownline>
        get() = if (mActiveDownline == null) RealmList() else mActiveDownline!!

    val ordersExigo: RealmList<OrdersExigo>
        get() = if (mOrdersExigo == null) RealmList() else mOrdersExigo!!

    val profileExigo: RealmList<ProfileExigo>
        get() = if (mProfileExigo == null) RealmList() else mProfileExigo!!

    val rankAdvancement: RealmList<RankAdvancement>
        get() = if (mRankAdvancement == null) RealmList() else mRankAdvancement!!

    /**
     * Backed by mOrderHistory, which gets one OrdersHistory per order_history tile item, each
     * rebuilt by parseOrdersHistory.
     */
    val ordersHistory: RealmList<OrdersHistory>
        get() = if (mOrderHistory == null) RealmList() else mOrderHistory!!

    val profileVasayo: RealmList<ProfileVasayo>
        get() = if (mProfileVasayo == null) RealmList() else mProfileVasayo!!

    val earnings61: RealmList<Earnings61>
        get() = if (mEarnings61 == null) RealmList() else mEarnings61!!

    val standardRankAdvancement: RealmList<StandardRankAdvancement>
        get() = if (mStandardRankAdvancement == null) RealmList() else mStandardRankAdvancement!!

    val standardOrderHistory: RealmList<StandardOrderHistory>
        get() = if (mStandardOrderHistory == null) RealmList() else mStandardOrderHistory!!

    val personallyEnrolled: RealmList<StandardPersonallyEnrolled>
        get() = if (mStandardPersonallyEnrolled == null) RealmList() else mStandardPersonallyEnrolled!!

    val standardEarnings: RealmList<StandardEarnings>
        get() = if (mStandardEarnings == null) RealmList() else mStandardEarnings!!

    val standardGraphDynamic: RealmList<StandardGraphDynamic>
        get() = if (mStandardGraphDynamic == null) RealmList() else mStandardGraphDynamic!!

    val standardGraphTableDynamic: RealmList<StandardGraphTableDynamic>
        get() = if (mStandardGraphTableDynamic == null) RealmList() else mStandardGraphTableDynamic!!

    val standardRankGraphDynamic: RealmList<StandardRankGraphDynamic>
        get() = if (mStandardRankGraphDynamic == null) RealmList() else mStandardRankGraphDynamic!!

    val standardRankGraphExtendedDynamic: RealmList<StandardRankGraphExtendedDynamic>
        get() = if (mStandardRankGraphExtendedDynamic == null) RealmList() else mStandardRankGraphExtendedDynamic!!

    val standardProductBonus: RealmList<StandardProductBonus>
        get() = if (mStandardProductBonus == null) RealmList() else mStandardProductBonus!!

    val deeplinkBanners: RealmList<DeeplinkBanner>
        get() = if (mDeeplinkBanners == null) RealmList() else mDeeplinkBanners!!

    val standardRankAdvancementExtendedDynamic: RealmList<StandardRankAdvancementExtendedDynamic>
        get() = if (mStandardRankAdvancementExtendedDynamic == null) RealmList() else mStandardRankAdvancementExtendedDynamic!!

    val standardLeaderboardDynamic: RealmList<StandardLeaderboard>
        get() = if (mStandardLeaderboardDynamic == null) RealmList() else mStandardLeaderboardDynamic!!

    /**
     * Same null-to-empty rule as the properties above, written as a function.
     */
    fun getStandardTeamBuilderDynamic(): RealmList<StandardTeamBuilderDynamic> {
        return if (standardTeamBuilderDynamic == null) RealmList() else standardTeamBuilderDynamic!!
    }

    /**
     * Returns mSlugs or an empty list, so reading it is possible before correctWidget, unlike
     * containsWidget.
     */
    val slugs: RealmList<StringRealm>
        get() = if (mSlugs == null) RealmList() else mSlugs!!

    /**
     * Example: "1" and "true" give true; "0", "false", "True" and null give false.
     */
    val isEnabled: Boolean
        get() = is_enabled != null && (is_enabled == "true" || is_enabled == "1")

    /**
     * Writes the text true or false, which isEnabled reads back as the same flag.
     */
    fun setEnabled(isEnabled: Boolean) {
        is_enabled = isEnabled.toString()
    }

    /**
     * Ascending by sort_order: 3 against 5 gives a negative result, so sorting puts 3 first. Equal
     * orders give 0 whatever the id or title.
     */
    override fun compareTo(widget: Widget): Int {
        return sort_order.compareTo(widget.sort_order)
    }

    /**
     * Returns true when the items for this widget's slug are missing, empty or carry an error message
     */
    fun haveErrors(): Boolean {

        // Picks the list for the current slug. SLUG_PENDING_PLACEMENT and any slug without a
        // branch here yield null, which the next check treats as an error. SLUG_LEGS and
        // SLUG_LEGS_77 both read legs, and SLUG_DASHBOARD and SLUG_PERSONAL_STATS both read
        // dashboard.
        val items: RealmList<*>? = when (getSlug()) {
            SLUG_PROFILE_VASAYO -> profileVasayo
            SLUG_STANDARD_TEAM_BUILDER_BONUS_DYNAMIC -> getStandardTeamBuilderDynamic()
            SLUG_STANDARD_LEADERBOARD_DYNAMIC -> standardLeaderboardDynamic
            SLUG_RANK_ADVANCEMENT -> rankAdvancement
            SLUG_LEADERBOARD -> leaderboard
            SLUG_STANDARD_GRAPH_DYNAMIC -> standardGraphDynamic
            SLUG_ADDITIONAL_SERVICES -> additionalServicesItems
            SLUG_PENDING_PLACEMENT -> null
            SLUG_DEEPLINK_BANNER -> deeplinkBanners
            SLUG_NEW_ENROLLMENTS -> newEnrollmentsItems
            SLUG_VOLUME_HISTORY -> volumeHistoryItems
            SLUG_EARNINGS -> earnings
            SLUG_STANDARD_EARNINGS -> standardEarnings
            SLUG_ORDERS_EXIGO -> ordersExigo
            SLUG_STANDARD_PERSONALLY_ENROLLED -> personallyEnrolled
            SLUG_STATUS -> profileItems
            SLUG_LEGS -> legs
            SLUG_LEGS_77 -> legs
            SLUG_TOOLS -> bannerTools
            SLUG_STANDARD_ORDER_HISTORY -> standardOrderHistory
            SLUG_ACTIVE_DOWNLINE -> activeDownline
            SLUG_STANDARD_DATA_DYNAMIC -> standardDataDynamic
            SLUG_ORDER_HISTORY -> ordersHistory
            SLUG_PERSONAL_STATS -> dashboard
            SLUG_STANDARD_OVERVIEW -> standardOverview
            SLUG_STANDARD_RANK_ADVANCEMENT_EXTENDED_DYNAMIC -> standardRankAdvancementExtendedDynamic
            SLUG_AUTOSHIP -> autoshipItems
            SLUG_REPORT_EXIGO -> rankReportExigo
            SLUG_PROFILE_VOLUMES -> volumesExigo
            SLUG_EARNINGS_61 -> earnings61
            SLUG_STANDARD_RANK_ADVANCEMENT -> standardRankAdvancement
            SLUG_PROFILE_EXIGO -> profileExigo
            SLUG_DASHBOARD -> dashboard
            else -> null
        }

        // A null or empty list counts as an error, so a widget with no parsed items for its slug
        // reports true.
        if (items == null || items.size <= 0) return true

        // Every element is cast to ErrorBaseItem, so each list type reached above has to implement
        // it, or the cast throws ClassCastException. One item whose message differs from the empty
        // string is enough to report an error.
        for (item in items) {
            if ((item as ErrorBaseItem).message != "") return true
        }

        return false
    }

    /**
     * Create item uid and parse the tile items by their slugs
     */
    fun correctWidget() {

        // This Gson instance, with the two adapter factories registered, both re-serializes the
        // raw items and parses them into the typed models.
        val gson = GsonBuilder()
                .registerTypeAdapterFactory(ArrayAdapterFactory())
                .registerTypeAdapterFactory(ObjectNullAsBooleanAdapterFactory())
                .create()

        // Copies the raw items before clearing, because parseAndAddObject appends its results to
        // the same tile_items list. Without the copy the loop would read its own output.
        val tempList = ArrayList(tile_items)
        tile_items.clear()


        // Must run before parsing. Later branches call createUid with id!!, and uId is the Realm
        // key.
        initUniqueId(this, id, 0)

        // Reset so the slug record reflects this pass only. The typed lists are not cleared, so a
        // second call appends its parsed items to those from the first.
        mSlugs = RealmList()

        // Walks the slugs; an item exists only while index is below tempList.size. Example: 3
        // slugs and 2 items parse indexes 0 and 1 and skip 2, while 2 slugs and 3 items drop the
        // third item. Either way tile_items and mSlugs end with the smaller count of entries.
        var index = 0
        val cnt = tile_item_slugs.size

        while (index < cnt) {

            if (index < tempList.size) {
                // Round-trips the untyped value through JSON text so Gson can bind it to the class
                // the slug names.
                val jsonItem = gson.toJson(tempList[index])
                parseAndAddObject(this, tile_item_slugs[index], jsonItem, gson)
            }

            index++

        }
    }

    /**
     * Called with the widget's own id, so the else branch copies a non-null id into the key. The
     * first branch runs only when id is null. It writes null back, and because Kotlin string
     * concatenation renders null as the text null, the key becomes that text, the fixed digits and
     * defaultValue.
     */
    private fun initUniqueId(widget: Widget, id: String?, defaultValue: Int) {

        if (widget.id == null) {

            widget.id = id
            widget.uId = "" + id + "20000" + defaultValue //20000 - dummy number
        } else {
            widget.uId = widget.id
        }
    }

    /**
     * Handles one tile item: records its slug, makes it the widget's current slug, parses the JSON
     * into that slug's model and appends it to that slug's list. post is always this widget, so
     * the id used by createUid is the widget's own.
     */
    private fun parseAndAddObject(post: Widget, slug: String, jsonString: String, gson: Gson) {

        // Recorded before parsing, so unknown and failed slugs still appear in mSlugs and
        // containsWidget reports them. mSlugs must already exist, which correctWidget ensures.
        mSlugs!!.add(StringRealm(slug))

        // Stays null for SLUG_PENDING_PLACEMENT, for unknown slugs and for JSON that Gson rejects.
        var item: Any? = null

        try {
            // A slug without a branch here changes nothing except mSlugs and a null entry in
            // tile_items; the widget's slug keeps its previous value.
            when (slug) {
                SLUG_STATUS -> {
                    post.slug = SLUG_STATUS
                    item = gson.fromJson(jsonString, ProfileItem::class.java)
                    post.addProfileItem(item)
                }
                SLUG_ADDITIONAL_SERVICES -> {
                    post.slug = SLUG_ADDITIONAL_SERVICES
                    item = gson.fromJson(jsonString, AdditionalServicesItem::class.java)
                    post.addAdditionalServicesItem(item)
                }
                SLUG_TOOLS -> {
                    post.slug = SLUG_TOOLS
                    item = gson.fromJson(jsonString, BannerItem::class.java)
                    post.addBannerTools(item)
                }
                SLUG_NEW_ENROLLMENTS -> {
                    post.slug = SLUG_NEW_ENROLLMENTS
                    item = gson.fromJson(jsonString, NewEnrollmentsItem::class.java)
                    post.addNewEnrollmentsItem(item)
                }

                // Only sets the slug; no item is parsed, so haveErrors later finds no list and
                // reports an error for this widget.
                SLUG_PENDING_PLACEMENT -> post.slug = SLUG_PENDING_PLACEMENT


                SLUG_VOLUME_HISTORY -> {
                    post.slug = SLUG_VOLUME_HISTORY
                    item = gson.fromJson(jsonString, VolumeHistoryItem::class.java)
                    post.addVolumeHistoryItem(item)
                }
                SLUG_AUTOSHIP -> {
                    post.slug = SLUG_AUTOSHIP
                    item = gson.fromJson(jsonString, MyAutoshipItem::class.java)
                    post.addAutoship(item)
                }

                SLUG_ACTIVE_DOWNLINE -> {
                    post.slug = SLUG_ACTIVE_DOWNLINE
                    item = gson.fromJson(jsonString, ActiveDownline::class.java)
                    post.addActiveDownline(item)
                }

                SLUG_ORDERS_EXIGO -> {
                    post.slug = SLUG_ORDERS_EXIGO
                    item = gson.fromJson(jsonString, OrdersExigo::class.java)
                    post.addOrdersExigo(item)
                }

                SLUG_PROFILE_EXIGO -> {
                    post.slug = SLUG_PROFILE_EXIGO
                    item = gson.fromJson(jsonString, ProfileExigo::class.java)
                    post.addProfileExigo(item)
                }

                SLUG_DASHBOARD -> {
                    post.slug = SLUG_DASHBOARD
                    item = gson.fromJson(jsonString, Dashboard::class.java)
                    post.addDashboard(item)
                }

                // Uses the Dashboard model but goes to mEarnings, the list haveErrors reads for
                // SLUG_EARNINGS.
                SLUG_EARNINGS -> {
                    post.slug = SLUG_EARNINGS
                    item = gson.fromJson(jsonString, Dashboard::class.java)
                    post.addEarnings(item)
                }

                SLUG_LEGS -> {
                    post.slug = SLUG_LEGS
                    item = gson.fromJson(jsonString, Dashboard::class.java)
                    post.addLegs(item)
                }

                // Shares mLegs with SLUG_LEGS; only the recorded slug differs.
                SLUG_LEGS_77 -> {
                    post.slug = SLUG_LEGS_77
                    item = gson.fromJson(jsonString, Dashboard::class.java)
                    post.addLegs(item)
                }

                SLUG_PROFILE_VOLUMES -> {
                    post.slug = SLUG_PROFILE_VOLUMES
                    item = gson.fromJson(jsonString, VolumesExigo::class.java)
                    post.addVolumesExigo(item)
                }

                SLUG_REPORT_EXIGO -> {
                    post.slug = SLUG_REPORT_EXIGO
                    item = gson.fromJson(jsonString, RankReportExigo::class.java)
                    post.addRankReportExigo(item)
                }

                SLUG_LEADERBOARD -> {
                    post.slug = SLUG_LEADERBOARD
                    item = gson.fromJson(jsonString, Leaderboard::class.java)
                    post.addLeaderboard(item)
                }

                SLUG_RANK_ADVANCEMENT -> {
                    post.slug = SLUG_RANK_ADVANCEMENT
                    item = gson.fromJson(jsonString, RankAdvancement::class.java)
                    post.addRankAdvancement(item)
                }


                // The branches from here call createUid with this widget's id, which must be
                // non-null. A null id throws NullPointerException, which the JsonSyntaxException
                // handler does not catch, so it escapes correctWidget.
                SLUG_STANDARD_OVERVIEW -> {
                    post.slug = SLUG_STANDARD_OVERVIEW
                    item = gson.fromJson(jsonString, StandardOverview::class.java)
                    item.createUid(id!!)
                    post.addStandardOverview(item)
                }

                SLUG_STANDARD_DATA_DYNAMIC -> {
                    post.slug = SLUG_STANDARD_DATA_DYNAMIC
                    item = gson.fromJson(jsonString, StandardDataDynamic::class.java)
                    item.createUid(id!!)
                    post.addStandardDataDynamic(item)
                }

                SLUG_STANDARD_LEADERBOARD_DYNAMIC -> {
                    post.slug = SLUG_STANDARD_LEADERBOARD_DYNAMIC
                    item = gson.fromJson(jsonString, StandardLeaderboard::class.java)
                    item.createUid(id!!)
                    post.addStandardLeaderboardDynamic(item)
                }

                SLUG_STANDARD_RANK_ADVANCEMENT -> {
                    post.slug = SLUG_STANDARD_RANK_ADVANCEMENT
                    item = gson.fromJson(jsonString, StandardRankAdvancement::class.java)
                    item.createUid(id!!)
                    post.addStandardRankAdvancement(item)
                }

                SLUG_STANDARD_ORDER_HISTORY -> {
                    post.slug = SLUG_STANDARD_ORDER_HISTORY
                    item = gson.fromJson(jsonString, StandardOrderHistory::class.java)
                    item.createUid(id!!)
                    post.addStandardOrderHistory(item)
                }

                SLUG_STANDARD_PERSONALLY_ENROLLED -> {
                    post.slug = SLUG_STANDARD_PERSONALLY_ENROLLED
                    item = gson.fromJson(jsonString, StandardPersonallyEnrolled::class.java)
                    item.createUid(id!!)
                    post.addStandardPersonallyEnrolled(item)
                }

                SLUG_STANDARD_EARNINGS -> {
                    post.slug = SLUG_STANDARD_EARNINGS
                    item = gson.fromJson(jsonString, StandardEarnings::class.java)
                    item.createUid(id!!)
                    post.addStandardEarnings(item)
                }

                SLUG_STANDARD_GRAPH_DYNAMIC -> {
                    post.slug = SLUG_STANDARD_GRAPH_DYNAMIC
                    item = gson.fromJson(jsonString, StandardGraphDynamic::class.java)
                    item.createUid(id!!)
                    post.addStandardGraphDynamic(item)
                }

                SLUG_STANDARD_GRAPH_TABLE_DYNAMIC -> {
                    post.slug = SLUG_STANDARD_GRAPH_TABLE_DYNAMIC
                    item = gson.fromJson(jsonString, StandardGraphTableDynamic::class.java)
                    item.createUid(id!!)
                    post.addStandardGraphTableDynamic(item)
                }

                SLUG_STANDARD_RANK_GRAPH_DYNAMIC -> {
                    post.slug = SLUG_STANDARD_RANK_GRAPH_DYNAMIC
                    item = gson.fromJson(jsonString, StandardRankGraphDynamic::class.java)
                    item.createUid(id!!)
                    post.addStandardRankGraphDynamic(item)
                }

                SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC -> {
                    post.slug = SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC
                    item = gson.fromJson(jsonString, StandardRankGraphExtendedDynamic::class.java)
                    item.createUid(id!!)
                    post.addStandardRankGraphExtendedDynamic(item)
                }

                SLUG_STANDARD_PRODUCT_BONUS -> {
                    post.slug = SLUG_STANDARD_PRODUCT_BONUS
                    item = gson.fromJson(jsonString, StandardProductBonus::class.java)
                    item.createUid(id!!)
                    post.addStandardProductBonus(item)
                }

                SLUG_DEEPLINK_BANNER -> {
                    post.slug = SLUG_DEEPLINK_BANNER
                    item = gson.fromJson(jsonString, DeeplinkBanner::class.java)
                    item.createUid(id!!)
                    post.addDeeplinkBanner(item)
                }

                SLUG_STANDARD_RANK_ADVANCEMENT_EXTENDED_DYNAMIC -> {
                    post.slug = SLUG_STANDARD_RANK_ADVANCEMENT_EXTENDED_DYNAMIC
                    item = gson.fromJson(jsonString, StandardRankAdvancementExtendedDynamic::class.java)
                    item.createUid(id!!)
                    post.addStandardRankAdvancementExtendedDynamic(item)
                }

                SLUG_STANDARD_TEAM_BUILDER_BONUS_DYNAMIC -> {
                    post.slug = SLUG_STANDARD_TEAM_BUILDER_BONUS_DYNAMIC
                    item = gson.fromJson(jsonString, StandardTeamBuilderDynamic::class.java)
                    item.createUid(id!!)
                    post.addStandardTeamBuilderDynamic(item)
                }

                // This branch and the next get no createUid call, unlike the branches above.
                SLUG_EARNINGS_61 -> {
                    post.slug = SLUG_EARNINGS_61
                    item = gson.fromJson(jsonString, Earnings61::class.java)
                    post.addEarnings61(item)
                }

                SLUG_PROFILE_VASAYO -> {
                    post.slug = SLUG_PROFILE_VASAYO
                    item = gson.fromJson(jsonString, ProfileVasayo::class.java)
                    post.addProfileVasayo(item)
                }

                // Needs a custom parse: beyond Gson's binding of the whole item, every nested
                // object or array inside it becomes OrderHistory entries.
                SLUG_ORDER_HISTORY -> {
                    post.slug = SLUG_ORDER_HISTORY
                    item = parseOrdersHistory(gson, jsonString)
                    post.addOrderHistory(item)
                }

                // Shares mDashboard with SLUG_DASHBOARD, so both slugs read the same items.
                SLUG_PERSONAL_STATS -> {
                    post.slug = SLUG_PERSONAL_STATS
                    item = gson.fromJson(jsonString, Dashboard::class.java)
                    post.addDashboard(item)
                }
            }
        } catch (e: JsonSyntaxException) {
            // The parse failure is logged and swallowed. item is still null here because the
            // assignment never completed, and the typed list got nothing.
            e.printStackTrace()
        }

        // unknown or unparsable items are kept as null
        @Suppress("UNCHECKED_CAST")
        val tileItems = post.tile_items as ArrayList<Any?>
        // Appended on every call, null or not, so tile_items stays aligned by index with mSlugs.
        tileItems.add(item)
    }

    /**
     * Binds the whole object with Gson, then rebuilds its orders from every top-level value.
     * Example: {"a":{…},"b":[{…},{…}],"c":5} yields three OrderHistory entries, and the 5 is
     * skipped.
     */
    private fun parseOrdersHistory(gson: Gson, jsonString: String): OrdersHistory {

        // A JsonSyntaxException here propagates to the handler in parseAndAddObject, so no
        // OrdersHistory is added.
        val ordersHistory = gson.fromJson(jsonString, OrdersHistory::class.java)

        val orders = RealmList<OrderHistory>()

        // A JSONException skips setOrders, so the Gson result keeps whatever orders it bound and
        // the partly built list is discarded.
        try {
            val mainObject = JSONObject(jsonString)
            val iterator = mainObject.keys()
            while (iterator.hasNext()) {

                val item = mainObject.get(iterator.next())

                // Object values give one entry and array values one entry per element. Strings,
                // numbers, booleans and null are skipped.
                if (item is JSONObject) {
                    orders.add(gson.fromJson(item.toString(), OrderHistory::class.java))
                } else if (item is JSONArray) {

                    val cnt = item.length()

                    for (index in 0 until cnt) {
                        // getString turns each element, object or not, into text for Gson to bind.
                        // A non-object element then fails in Gson with JsonSyntaxException.
                        orders.add(gson.fromJson(item.getString(index), OrderHistory::class.java))
                    }
                }
            }

            // Replaces the orders Gson bound directly with the rebuilt list.
            ordersHistory.setOrders(orders)

        } catch (e: JSONException) {
            e.printStackTrace()
        }


        return ordersHistory
    }

    /**
     * Each add method creates its list on first use, then casts and appends. The cast throws
     * ClassCastException if it is handed another type.
     */
    private fun addVolumesExigo(obj: Any) {

        if (mVolumesExigo == null) mVolumesExigo = RealmList()

        mVolumesExigo!!.add(obj as VolumesExigo)
    }

    private fun addRankReportExigo(obj: Any) {

        if (mRankReportExigo == null) mRankReportExigo = RealmList()

        mRankReportExigo!!.add(obj as RankReportExigo)
    }

    private fun addLeaderboard(obj: Any) {

        if (mLeaderboard == null) mLeaderboard = RealmList()

        mLeaderboard!!.add(obj as Leaderboard)
    }

    private fun addDashboard(obj: Any) {

        if (mDashboard == null) mDashboard = RealmList()

        mDashboard!!.add(obj as Dashboard)
    }

    private fun addEarnings(obj: Any) {

        if (mEarnings == null) mEarnings = RealmList()

        mEarnings!!.add(obj as Dashboard)
    }

    private fun addLegs(obj: Any) {

        if (mLegs == null) mLegs = RealmList()

        mLegs!!.add(obj as Dashboard)
    }

    private fun addProfileItem(obj: Any) {

        if (mProfileItems == null) mProfileItems = RealmList()

        mProfileItems!!.add(obj as ProfileItem)
    }

    private fun addAdditionalServicesItem(obj: Any) {

        if (mAdditionalServicesItems == null) mAdditionalServicesItems = RealmList()

        mAdditionalServicesItems!!.add(obj as AdditionalServicesItem)
    }

    private fun addBannerTools(obj: Any) {

        if (mBannerTools == null) mBannerTools = RealmList()

        mBannerTools!!.add(obj as BannerItem)
    }

    private fun addNewEnrollmentsItem(obj: Any) {

        if (mNewEnrollmentsItems == null) mNewEnrollmentsItems = RealmList()

        mNewEnrollmentsItems!!.add(obj as NewEnrollmentsItem)
    }

    private fun addVolumeHistoryItem(obj: Any) {

        if (mVolumeHistoryItems == null) mVolumeHistoryItems = RealmList()

        mVolumeHistoryItems!!.add(obj as VolumeHistoryItem)
    }

    private fun addAutoship(obj: Any) {

        if (mAutoshipItems == null) mAutoshipItems = RealmList()

        mAutoshipItems!!.add(obj as MyAutoshipItem)
    }

    private fun addActiveDownline(obj: Any) {

        if (mActiveDownline == null) mActiveDownline = RealmList()

        mActiveDownline!!.add(obj as ActiveDownline)
    }

    private fun addOrdersExigo(obj: Any) {

        if (mOrdersExigo == null) mOrdersExigo = RealmList()

        mOrdersExigo!!.add(obj as OrdersExigo)
    }

    private fun addProfileExigo(obj: Any) {

        if (mProfileExigo == null) mProfileExigo = RealmList()

        mProfileExigo!!.add(obj as ProfileExigo)
    }

    private fun addRankAdvancement(obj: Any) {

        if (mRankAdvancement == null) mRankAdvancement = RealmList()

        mRankAdvancement!!.add(obj as RankAdvancement)
    }

    /**
     * Receives the result of parseOrdersHistory, never the raw Gson binding.
     */
    private fun addOrderHistory(obj: Any) {

        if (mOrderHistory == null) mOrderHistory = RealmList()

        mOrderHistory!!.add(obj as OrdersHistory)
    }

    /**
     * Takes the typed model directly instead of Any, so no cast is needed.
     */
    private fun addProfileVasayo(obj: ProfileVasayo) {
        if (mProfileVasayo == null) mProfileVasayo = RealmList()

        mProfileVasayo!!.add(obj)
    }

    private fun addEarnings61(obj: Any) {
        if (mEarnings61 == null) mEarnings61 = RealmList()

        mEarnings61!!.add(obj as Earnings61)
    }

    private fun addStandardOverview(obj: Any) {
        if (mStandardOverview == null) mStandardOverview = RealmList()

        mStandardOverview!!.add(obj as StandardOverview)
    }

    private fun addStandardDataDynamic(obj: Any) {
        if (mStandardDataDynamic == null) mStandardDataDynamic = RealmList()

        mStandardDataDynamic!!.add(obj as StandardDataDynamic)
    }


    private fun addStandardRankAdvancement(obj: Any) {
        if (mStandardRankAdvancement == null) mStandardRankAdvancement = RealmList()

        mStandardRankAdvancement!!.add(obj as StandardRankAdvancement)
    }

    private fun addStandardOrderHistory(obj: Any) {
        if (mStandardOrderHistory == null) mStandardOrderHistory = RealmList()

        mStandardOrderHistory!!.add(obj as StandardOrderHistory)
    }

    private fun addStandardPersonallyEnrolled(obj: Any) {
        if (mStandardPersonallyEnrolled == null) mStandardPersonallyEnrolled = RealmList()

        mStandardPersonallyEnrolled!!.add(obj as StandardPersonallyEnrolled)
    }

    private fun addStandardEarnings(obj: Any) {
        if (mStandardEarnings == null) mStandardEarnings = RealmList()

        mStandardEarnings!!.add(obj as StandardEarnings)
    }

    private fun addStandardGraphDynamic(obj: Any) {
        if (mStandardGraphDynamic == null) mStandardGraphDynamic = RealmList()

        mStandardGraphDynamic!!.add(obj as StandardGraphDynamic)
    }

    private fun addStandardGraphTableDynamic(obj: Any) {
        if (mStandardGraphTableDynamic == null) mStandardGraphTableDynamic = RealmList()

        mStandardGraphTableDynamic!!.add(obj as StandardGraphTableDynamic)
    }

    private fun addStandardRankGraphDynamic(obj: Any) {
        if (mStandardRankGraphDynamic == null) mStandardRankGraphDynamic = RealmList()

        mStandardRankGraphDynamic!!.add(obj as StandardRankGraphDynamic)
    }

    private fun addStandardRankGraphExtendedDynamic(obj: Any) {
        if (mStandardRankGraphExtendedDynamic == null) mStandardRankGraphExtendedDynamic = RealmList()

        mStandardRankGraphExtendedDynamic!!.add(obj as StandardRankGraphExtendedDynamic)
    }

    private fun addStandardProductBonus(obj: Any) {
        if (mStandardProductBonus == null) mStandardProductBonus = RealmList()

        mStandardProductBonus!!.add(obj as StandardProductBonus)
    }

    private fun addDeeplinkBanner(obj: Any) {
        if (mDeeplinkBanners == null) mDeeplinkBanners = RealmList()

        mDeeplinkBanners!!.add(obj as DeeplinkBanner)
    }

    private fun addStandardRankAdvancementExtendedDynamic(obj: Any) {
        if (mStandardRankAdvancementExtendedDynamic == null) mStandardRankAdvancementExtendedDynamic = RealmList()

        mStandardRankAdvancementExtendedDynamic!!.add(obj as StandardRankAdvancementExtendedDynamic)
    }

    private fun addStandardLeaderboardDynamic(obj: Any) {
        if (mStandardLeaderboardDynamic == null) mStandardLeaderboardDynamic = RealmList()

        mStandardLeaderboardDynamic!!.add(obj as StandardLeaderboard)
    }

    private fun addStandardTeamBuilderDynamic(obj: Any) {
        if (standardTeamBuilderDynamic == null) standardTeamBuilderDynamic = RealmList()

        standardTeamBuilderDynamic!!.add(obj as StandardTeamBuilderDynamic)
    }

    /**
     * True when any slug recorded by the last correctWidget call equals slug, case-sensitively. It
     * throws NullPointerException if mSlugs was never created, that is, before correctWidget or a
     * parcel read.
     */
    fun containsWidget(slug: String): Boolean {

        for (i in 0 until mSlugs!!.size) {

            if (mSlugs!![i].string == slug) return true
        }

        return false
    }

    /**
     * Debug text; missing fields print as null.
     */
    override fun toString(): String {
        return "$id $title $is_enabled, slug: $slug"
    }

    /**
     * Compares sort_order exactly and id, title and slug ignoring case. Two nulls match, but a
     * null and a value do not. uId, the enabled flag and all item lists are ignored.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as Widget
        return sort_order == that.sort_order &&
                id.equals(that.id, ignoreCase = true) &&
                title.equals(that.title, ignoreCase = true) &&
                slug.equals(that.slug, ignoreCase = true)
    }

    /**
     * Must agree with equals, so foldCase turns strings that match ignoring case into the same
     * text before hashing. Objects.hash needs API 19 (KITKAT). Older devices get one constant for
     * every widget, which still gives equal widgets equal hashes.
     */
    override fun hashCode(): Int {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            Objects.hash(sort_order, foldCase(id), foldCase(title), foldCase(slug))
        else 42
    }

    /**
     * Applies upper case, then lower case, per character, so Ab and aB both become ab and hash
     * alike, as equals treats them.
     */
    private fun foldCase(value: String?): String? {
        if (value == null) return null
        val sb = StringBuilder(value.length)
        for (c in value) sb.append(Character.toLowerCase(Character.toUpperCase(c)))
        return sb.toString()
    }

    // Parcelling part
    protected constructor(parcel: Parcel) : this() {
        // Reads fields in exactly the order writeToParcel writes them. A change on one side must
        // be mirrored on the other, or every later field is misread. Null lists come back empty,
        // so after a round trip no list is null and containsWidget cannot throw.
        uId = parcel.readString()
        id = parcel.readString()
        title = parcel.readString()
        sort_order = parcel.readInt()
        is_enabled = parcel.readString()
        // Restores the untyped items with the project's readAnyArrayList extension; a null result
        // becomes an empty list.
        tile_items = parcel.readAnyArrayList() ?: ArrayList()
        tile_item_slugs = parcel.createStringArrayList() ?: ArrayList()
        tile_item_custom_slug = parcel.readString()
        slug = parcel.readString()
        mSlugs = parcel.readRealmList(StringRealm::class.java) ?: RealmList()
        mAdditionalServicesItems = parcel.readRealmList(AdditionalServicesItem::class.java) ?: RealmList()
        mProfileItems = parcel.readRealmList(ProfileItem::class.java) ?: RealmList()
        mNewEnrollmentsItems = parcel.readRealmList(NewEnrollmentsItem::class.java) ?: RealmList()
        mVolumeHistoryItems = parcel.readRealmList(VolumeHistoryItem::class.java) ?: RealmList()
        mAutoshipItems = parcel.readRealmList(MyAutoshipItem::class.java) ?: RealmList()
        mVolumesExigo = parcel.readRealmList(VolumesExigo::class.java) ?: RealmList()
        mRankReportExigo = parcel.readRealmList(RankReportExigo::class.java) ?: RealmList()
        mBannerTools = parcel.readRealmList(BannerItem::class.java) ?: RealmList()
        mLeaderboard = parcel.readRealmList(Leaderboard::class.java) ?: RealmList()
        mDashboard = parcel.readRealmList(Dashboard::class.java) ?: RealmList()
        // mDashboard, mEarnings and mLegs share the Dashboard class, so only their position in the
        // parcel keeps them apart.
        mEarnings = parcel.readRealmList(Dashboard::class.java) ?: RealmList()
        mLegs = parcel.readRealmList(Dashboard::class.java) ?: RealmList()
        mActiveDownline = parcel.readRealmList(ActiveDownline::class.java) ?: RealmList()
        mOrdersExigo = parcel.readRealmList(OrdersExigo::class.java) ?: RealmList()
        mProfileExigo = parcel.readRealmList(ProfileExigo::class.java) ?: RealmList()
        mRankAdvancement = parcel.readRealmList(RankAdvancement::class.java) ?: RealmList()
        mOrderHistory = parcel.readRealmList(OrdersHistory::class.java) ?: RealmList()
        mProfileVasayo = parcel.readRealmList(ProfileVasayo::class.java) ?: RealmList()
        mEarnings61 = parcel.readRealmList(Earnings61::class.java) ?: RealmList()
        mStandardOverview = parcel.readRealmList(StandardOverview::class.java) ?: RealmList()
        mStandardDataDynamic = parcel.readRealmList(StandardDataDynamic::class.java) ?: RealmList()
        mStandardRankAdvancement = parcel.readRealmList(StandardRankAdvancement::class.java) ?: RealmList()
        mStandardOrderHistory = parcel.readRealmList(StandardOrderHistory::class.java) ?: RealmList()
        mStandardPersonallyEnrolled = parcel.readRealmList(StandardPersonallyEnrolled::class.java) ?: RealmList()
        mStandardEarnings = parcel.readRealmList(StandardEarnings::class.java) ?: RealmList()
        mStandardGraphDynamic = parcel.readRealmList(StandardGraphDynamic::class.java) ?: RealmList()
        mStandardGraphTableDynamic = parcel.readRealmList(StandardGraphTableDynamic::class.java) ?: RealmList()
        mStandardRankGraphDynamic = parcel.readRealmList(StandardRankGraphDynamic::class.java) ?: RealmList()
        mStandardRankGraphExtendedDynamic = parcel.readRealmList(StandardRankGraphExtendedDynamic::class.java) ?: RealmList()
        mStandardProductBonus = parcel.readRealmList(StandardProductBonus::class.java) ?: RealmList()
        mDeeplinkBanners = parcel.readRealmList(DeeplinkBanner::class.java) ?: RealmList()
        mStandardRankAdvancementExtendedDynamic = parcel.readRealmList(StandardRankAdvancementExtendedDynamic::class.java) ?: RealmList()
        mStandardLeaderboardDynamic = parcel.readRealmList(StandardLeaderboard::class.java) ?: RealmList()
        standardTeamBuilderDynamic = parcel.readRealmList(StandardTeamBuilderDynamic::class.java) ?: RealmList()
    }

    /**
     * Builds a widget in code. The Boolean flag is stored as the text true or false, and the list
     * is kept by reference, so later changes to it show in tile_items.
     */
    constructor(
        id: String?,
        title: String?,
        sort_order: Int,
        is_enabled: Boolean,
        items: ArrayList<Any>
    ) : this() {
        this.id = id
        this.title = title
        this.sort_order = sort_order
        this.is_enabled = is_enabled.toString()
        tile_items = items
    }

    /**
     * Leaves sort_order at 0 and is_enabled null, so isEnabled is false until setEnabled is
     * called.
     */
    constructor(items: ArrayList<Any>, title: String?, id: String?) : this() {
        tile_items = items
        this.title = title
        this.id = id
    }

    /**
     * This write order is the contract the Parcel constructor reads back, field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uId)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(sort_order)
        parcel.writeString(is_enabled)
        parcel.writeAnyArrayList(tile_items, flags)
        parcel.writeStringList(tile_item_slugs)
        parcel.writeString(tile_item_custom_slug)
        parcel.writeString(slug)
        // Null lists are written here as they are, and the reading side turns them into empty
        // lists.
        parcel.writeRealmList(mSlugs, StringRealm::class.java)
        parcel.writeRealmList(mAdditionalServicesItems, AdditionalServicesItem::class.java)
        parcel.writeRealmList(mProfileItems, ProfileItem::class.java)
        parcel.writeRealmList(mNewEnrollmentsItems, NewEnrollmentsItem::class.java)
        parcel.writeRealmList(mVolumeHistoryItems, VolumeHistoryItem::class.java)
        parcel.writeRealmList(mAutoshipItems, MyAutoshipItem::class.java)
        parcel.writeRealmList(mVolumesExigo, VolumesExigo::class.java)
        parcel.writeRealmList(mRankReportExigo, RankReportExigo::class.java)
        parcel.writeRealmList(mBannerTools, BannerItem::class.java)
        parcel.writeRealmList(mLeaderboard, Leaderboard::class.java)
        parcel.writeRealmList(mDashboard, Dashboard::class.java)
        parcel.writeRealmList(mEarnings, Dashboard::class.java)
        parcel.writeRealmList(mLegs, Dashboard::class.java)
        parcel.writeRealmList(mActiveDownline, ActiveDownline::class.java)
        parcel.writeRealmList(mOrdersExigo, OrdersExigo::class.java)
        parcel.writeRealmList(mProfileExigo, ProfileExigo::class.java)
        parcel.writeRealmList(mRankAdvancement, RankAdvancement::class.java)
        parcel.writeRealmList(mOrderHistory, OrdersHistory::class.java)
        parcel.writeRealmList(mProfileVasayo, ProfileVasayo::class.java)
        parcel.writeRealmList(mEarnings61, Earnings61::class.java)
        parcel.writeRealmList(mStandardOverview, StandardOverview::class.java)
        parcel.writeRealmList(mStandardDataDynamic, StandardDataDynamic::class.java)
        parcel.writeRealmList(mStandardRankAdvancement, StandardRankAdvancement::class.java)
        parcel.writeRealmList(mStandardOrderHistory, StandardOrderHistory::class.java)
        parcel.writeRealmList(mStandardPersonallyEnrolled, StandardPersonallyEnrolled::class.java)
        parcel.writeRealmList(mStandardEarnings, StandardEarnings::class.java)
        parcel.writeRealmList(mStandardGraphDynamic, StandardGraphDynamic::class.java)
        parcel.writeRealmList(mStandardGraphTableDynamic, StandardGraphTableDynamic::class.java)
        parcel.writeRealmList(mStandardRankGraphDynamic, StandardRankGraphDynamic::class.java)
        parcel.writeRealmList(mStandardRankGraphExtendedDynamic, StandardRankGraphExtendedDynamic::class.java)
        parcel.writeRealmList(mStandardProductBonus, StandardProductBonus::class.java)
        parcel.writeRealmList(mDeeplinkBanners, DeeplinkBanner::class.java)
        parcel.writeRealmList(mStandardRankAdvancementExtendedDynamic, StandardRankAdvancementExtendedDynamic::class.java)
        parcel.writeRealmList(mStandardLeaderboardDynamic, StandardLeaderboard::class.java)
        parcel.writeRealmList(standardTeamBuilderDynamic, StandardTeamBuilderDynamic::class.java)
    }

    /**
     * No special contents such as file descriptors are flagged, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Slug values as they appear in tile_item_slugs. parseAndAddObject and haveErrors match them
     * exactly and case-sensitively, so they must match the incoming JSON character for character.
     */
    companion object {

        const val SLUG_STATUS = "profile"
        const val SLUG_ADDITIONAL_SERVICES = "additional-services"
        const val SLUG_TOOLS = "tools"
        const val SLUG_NEW_ENROLLMENTS = "new-enrollments"
        const val SLUG_PENDING_PLACEMENT = "downline-pending-placement"
        const val SLUG_PROMOTE_TO_DM = "promote-to-dm"
        const val SLUG_VOLUME_HISTORY = "volume-history"
        const val SLUG_AUTOSHIP = "my-autoship"
        const val SLUG_ACTIVE_DOWNLINE = "active-downline"
        const val SLUG_ORDERS_EXIGO = "orders-exigo"
        const val SLUG_PROFILE_EXIGO = "profile-exigo"
        const val SLUG_DASHBOARD = "profile-alex-example"
        const val SLUG_EARNINGS = "earnings"
        const val SLUG_LEGS = "legs"
        const val SLUG_LEGS_77 = "legs-77"
        const val SLUG_PROFILE_VOLUMES = "profile-with-volumes-exigo"
        const val SLUG_REPORT_EXIGO = "rank-report-goal-exigo"
        const val SLUG_LEADERBOARD = "leaderboard"
        const val SLUG_RANK_ADVANCEMENT = "rank-advancement"
        const val SLUG_EARNINGS_61 = "earnings-61"
        const val SLUG_ORDER_HISTORY = "order_history"
        const val SLUG_PROFILE_VASAYO = "profile-vasayo"
        const val SLUG_STANDARD_OVERVIEW = "overview-dynamic"
        const val SLUG_STANDARD_DATA_DYNAMIC = "data-dynamic"
        const val SLUG_STANDARD_RANK_ADVANCEMENT = "rank-advancement-dynamic"
        const val SLUG_STANDARD_ORDER_HISTORY = "order-history-dynamic"
        const val SLUG_STANDARD_PERSONALLY_ENROLLED = "personally-enrolled-dynamic"
        const val SLUG_STANDARD_EARNINGS = "earnings-dynamic"
        const val SLUG_STANDARD_GRAPH_DYNAMIC = "graph-dynamic"
        const val SLUG_STANDARD_GRAPH_TABLE_DYNAMIC = "graph-table-dynamic"
        const val SLUG_STANDARD_RANK_GRAPH_DYNAMIC = "rank-graph-dynamic"
        const val SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC = "rank-status-graph-extended-dynamic"
        const val SLUG_STANDARD_PRODUCT_BONUS = "product-bonus-dynamic"
        const val SLUG_STANDARD_LEADERBOARD_DYNAMIC = "leaderboard-dynamic"
        const val SLUG_DEEPLINK_BANNER = "deeplink-banner-dynamic"
        const val SLUG_PERSONAL_STATS = "personal_stats"
        const val SLUG_STANDARD_RANK_ADVANCEMENT_EXTENDED_DYNAMIC = "rank-advancement-extended-dynamic"
        const val SLUG_STANDARD_TEAM_BUILDER_BONUS_DYNAMIC = "team-builder-bonus-dynamic"


        @JvmField val CREATOR = object : Parcelable.Creator<Widget> {
            override fun createFromParcel(parcel: Parcel): Widget {
                return Widget(parcel)
            }

            override fun newArray(size: Int): Array<Widget?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * True when at least one widget is enabled and haveErrors reports none for it; null or
         * empty input gives false. haveErrors runs only for enabled widgets. Example: a disabled
         * widget plus an enabled one with an empty list gives false, since the second reports an
         * error.
         */
        fun isVisible(widgets: List<Widget>?): Boolean {
            if (widgets == null || widgets.isEmpty()) {
                return false
            }

            for (item in widgets) {
                if (item.isEnabled && !item.haveErrors()) {
                    return true
                }
            }

            return false
        }
    }
}
