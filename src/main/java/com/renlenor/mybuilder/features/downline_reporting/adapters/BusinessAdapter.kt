/*
 * Feeds a RecyclerView of dashboard widgets, choosing a row layout and view holder for each Widget
 * from its slug string. getItemViewType turns the slug into one of the integer constants in the
 * companion object, and onCreateViewHolder inflates the layout for that integer. onBindViewHolder
 * switches on the slug again, casts the holder and hands it the widget or the first entry of its
 * data list. Composite slugs instead get a ConcatAdapter built from every section the widget
 * contains. Click listeners are kept in fields and read at bind time, and the set methods at the
 * bottom replace one widget's data in place and redraw only that row.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.downline_reporting.TilesAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData
import com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem
import com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement
import com.renlenor.mybuilder.features.downline_reporting.viewholders.ActiveDownlineViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.DashboardViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.DeeplinkBannerViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.Earnings61ViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.EarningsViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderboardViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.Legs77ViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LegsViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrdersExigoViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrdersHistoryViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.PersonalStatsViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.ProfileExigoViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.ProfileVasayoViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.RankAdvancementViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.RankReportExigoViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.RankReportQconnectViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardDataDynamicViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardEarningsSectionViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardGraphDynamicViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardGraphTableDynamicViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardLeaderboardSectionViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardOrderHistorySectionViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardOverviewViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardPersonallyEnrolledSectionViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardProductBonusViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardRankAdvancementExtendedDynamicSectionViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardRankAdvancementSectionViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardRankGraphDynamicViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.StandardRankGraphExtendedDynamicSectionViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.TeamBuilderBonusSectionViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetEnrollmentViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.interfaces.ItemClickListener.OnOneClickListener

/**
 * Keeps the caller's list and Widget objects, so the set methods below change those same objects
 * and their inner lists. openLocalWebview defaults to null, and then taps on a deeplink banner go
 * nowhere.
 */
class BusinessAdapter(widgetList: List<Widget>?, listener: OnOneClickListener<AdditionalServicesData>, val openLocalWebview: ((String) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by the additional-services and tools sub-adapters of composite widgets, so this one
     * listener receives clicks from both.
     */
    private val mOnOneClickListener: OnOneClickListener<AdditionalServicesData> = listener
    /**
     * A null list is replaced by an empty one, so getItemCount reports 0 and no row is bound. The
     * later !! dereferences rely on this field never being set back to null.
     */
    private var mWidgets: List<Widget>? = widgetList ?: ArrayList()
    /**
     * Null until the two-listener rank-report setter runs. The rank-report holder receives
     * whatever value this field has at the moment its row is bound.
     */
    private var mRankReportExigo: ItemClickListener<RankReportExigo, String, Int>? = null
    /**
     * Handed to the rank-advancement holder on each bind. Null until setRankAdvancementListener is
     * called.
     */
    private var mRankAdvancementListener: ItemClickListener<RankAdvancement, String, Int>? = null
    private var mRankExigoListener: OnOneClickListener<RankReportExigo>? = null
    /**
     * Only stores both rank-report listeners and does not notify the adapter, so rows already
     * bound keep the listeners they had. Call it before the list is shown, or force a rebind, for
     * new listeners to take effect.
     */
    fun setExigoListeners(
        exigoListener: ItemClickListener<RankReportExigo, String, Int>?,
        exigoReportListener: OnOneClickListener<RankReportExigo>?
    ) {
        mRankReportExigo = exigoListener
        mRankExigoListener = exigoReportListener
    }

    /**
     * Like the rank-report setter, it only stores the listener, which reaches a rank-advancement
     * row the next time that row is bound.
     */
    fun setRankAdvancementListener(listener: ItemClickListener<RankAdvancement, String, Int>?) {
        mRankAdvancementListener = listener
    }

    /**
     * Maps the slug to a view-type constant by exact, case-sensitive match, so a slug not listed
     * here, such as "Profile" with a capital P, yields ERROR (-1). Adding a widget kind needs a
     * constant, a branch here, one in onCreateViewHolder and one in onBindViewHolder, and all four
     * must agree.
     */
    override fun getItemViewType(position: Int): Int {
        // Indexing past the end throws, but RecyclerView only asks for positions below
        // getItemCount.
        return when (mWidgets!![position].getSlug()) {
            "new-enrollments" -> SLUG_NEW_ENROLLMENTS
            "profile" -> SLUG_STATUS
            "downline-pending-placement" -> SLUG_PENDING_PLACEMENT
            "volume-history" -> SLUG_VOLUME_HISTORY
            "my-autoship" -> SLUG_AUTOSHIP
            "additional-services" -> SLUG_ADDITIONAL_SERVICES
            "tools" -> SLUG_TOOLS
            "rank-report-goal-exigo" -> SLUG_REPORT_EXIGO
            "leaderboard" -> SLUG_LEADERBOARD
            "profile-jordan-reed" -> SLUG_DASHBOARD
            "earnings" -> SLUG_EARNINGS
            "earnings-dynamic" -> SLUG_STANDARD_EARNINGS
            "rank-advancement" -> SLUG_RANK_ADVANCEMENT
            "legs" -> SLUG_LEGS
            "legs-77" -> SLUG_LEGS_77
            "earnings-61" -> SLUG_EARNINGS_61
            "profile-vasayo" -> SLUG_PROFILE_VASAYO
            "order_history" -> SLUG_ORDER_HISTORY
            "active-downline" -> SLUG_ACTIVE_DOWNLINE
            "profile-exigo" -> SLUG_PROFILE_EXIGO
            "orders-exigo" -> SLUG_ORDERS_EXIGO
            "personal_stats" -> SLUG_PERSONAL_STATS
            "profile-with-volumes-exigo" -> SLUG_PROFILE_VOLUMES
            "rank-advancement-dynamic" -> SLUG_STANDARD_RANK_ADVANCEMENT
            "overview-dynamic" -> SLUG_STANDARD_OVERVIEW
            "order-history-dynamic" -> SLUG_STANDARD_ORDER_HISTORY
            "personally-enrolled-dynamic" -> SLUG_STANDARD_PERSONALLY_ENROLLED
            "rank-graph-dynamic" -> SLUG_STANDARD_RANK_GRAPH_DYNAMIC
            "rank-status-graph-extended-dynamic" -> SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC
            "graph-table-dynamic" -> SLUG_STANDARD_GRAPH_TABLE_DYNAMIC
            "graph-dynamic" -> SLUG_STANDARD_GRAPH_DYNAMIC
            "product-bonus-dynamic" -> SLUG_STANDARD_PRODUCT_BONUS
            "deeplink-banner-dynamic" -> SLUG_DEEPLINK_BANNER
            "data-dynamic" -> SLUG_STANDARD_DATA_DYNAMIC
            "rank-advancement-extended-dynamic" -> SLUG_STANDARD_RANK_ADVANCEMENT_EXTENDED_DYNAMIC
            "leaderboard-dynamic" -> SLUG_STANDARD_LEADERBOARD_DYNAMIC
            "team-builder-bonus-dynamic" -> SLUG_TEAM_BUILDER_BONUS_DYNAMIC
            else -> ERROR
        }
    }

    /**
     * Each branch inflates with attachToRoot false, as RecyclerView requires, and wraps the view
     * in the holder class that the matching slug branch in onBindViewHolder casts to. If the two
     * disagree, the cast fails at bind time and the row stays unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SLUG_NEW_ENROLLMENTS -> WidgetEnrollmentViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.list_item_widget_enrollments, parent, false)
            )
            // Seven view types, including every composite slug, share the generic list_item_widget
            // row. What they show is decided later by the adapter passed to init during binding.
            SLUG_STATUS, SLUG_VOLUME_HISTORY, SLUG_AUTOSHIP, SLUG_ADDITIONAL_SERVICES,
                SLUG_TOOLS, SLUG_PENDING_PLACEMENT, SLUG_PROFILE_VOLUMES -> WidgetViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.list_item_widget, parent, false)
            )
            SLUG_REPORT_EXIGO -> if ("rain".equals(
                    "qconnectpro",
                    ignoreCase = true
                )
            ) RankReportQconnectViewHolder(
                LayoutInflater.from(
                    parent.context
                )
                    .inflate(R.layout.list_item_downline_reporting_rank_report_qconnect, parent, false)
            ) else RankReportExigoViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.list_item_downline_reporting_rank_report_exigo, parent, false)
            )
            SLUG_LEADERBOARD -> LeaderboardViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_leaderboard, parent, false)
            )
            SLUG_DASHBOARD -> DashboardViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_dashboard, parent, false)
            )
            SLUG_EARNINGS -> EarningsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_earnings, parent, false)
            )
            SLUG_LEGS -> LegsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_legs, parent, false)
            )
            // Reuses the legs layout with a different holder class, as the earnings-61 branch
            // below also does.
            SLUG_LEGS_77 -> Legs77ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_legs, parent, false)
            )
            SLUG_RANK_ADVANCEMENT -> RankAdvancementViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_downline_reporting_rank_advancement, parent, false)
            )
            SLUG_EARNINGS_61 -> Earnings61ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_legs, parent, false)
            )
            SLUG_STANDARD_OVERVIEW -> StandardOverviewViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_standard_overview, parent, false)
            )
            SLUG_STANDARD_RANK_ADVANCEMENT -> StandardRankAdvancementSectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_downline_reporting_standard_rank_advancement, parent, false)
            )
            SLUG_STANDARD_ORDER_HISTORY -> StandardOrderHistorySectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_standard_order_history, parent, false)
            )
            SLUG_STANDARD_PERSONALLY_ENROLLED -> StandardPersonallyEnrolledSectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_standard_personally_enrolled, parent, false)
            )
            // The dynamic earnings holder is inflated from the same layout file as the
            // personally-enrolled holder above.
            SLUG_STANDARD_EARNINGS -> StandardEarningsSectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_standard_personally_enrolled, parent, false)
            )
            SLUG_STANDARD_RANK_GRAPH_DYNAMIC -> StandardRankGraphDynamicViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_standard_rank_graph_dynamic, parent, false)
            )
            SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC -> StandardRankGraphExtendedDynamicSectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_standard_rank_graph_extended_dynamic, parent, false)
            )
            SLUG_STANDARD_GRAPH_TABLE_DYNAMIC -> StandardGraphTableDynamicViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_standard_graph_table_dynamic, parent, false)
            )
            SLUG_STANDARD_GRAPH_DYNAMIC -> StandardGraphDynamicViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_standard_graph_dynamic, parent, false)
            )
            SLUG_STANDARD_PRODUCT_BONUS -> StandardProductBonusViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_standard_product_bonus, parent, false)
            )
            // Its tap handling is supplied at bind time, where banner URLs are forwarded to
            // openLocalWebview.
            SLUG_DEEPLINK_BANNER -> DeeplinkBannerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_deeplink_banner, parent, false)
            )
            SLUG_ACTIVE_DOWNLINE -> ActiveDownlineViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_active_downline, parent, false)
            )
            SLUG_PROFILE_EXIGO -> ProfileExigoViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_profile_exigo, parent, false)
            )
            SLUG_ORDERS_EXIGO -> OrdersExigoViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_orders_exigo, parent, false)
            )
            SLUG_PERSONAL_STATS -> PersonalStatsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_personal_stats, parent, false)
            )
            SLUG_ORDER_HISTORY -> OrdersHistoryViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_order_history, parent, false)
            )
            SLUG_PROFILE_VASAYO -> ProfileVasayoViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_profile_vasayo, parent, false)
            )
            SLUG_STANDARD_DATA_DYNAMIC -> StandardDataDynamicViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget_standard_data_dynamic, parent, false)
            )
            SLUG_STANDARD_RANK_ADVANCEMENT_EXTENDED_DYNAMIC -> StandardRankAdvancementExtendedDynamicSectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_standard_rank_advancement_extended_dynamic, parent, false)
            )
            SLUG_STANDARD_LEADERBOARD_DYNAMIC -> StandardLeaderboardSectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_standard_leaderboard_dynamic, parent, false)
            )
            SLUG_TEAM_BUILDER_BONUS_DYNAMIC -> TeamBuilderBonusSectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_widget_team_builder_bonus_dynamic, parent, false)
            )
            else -> WidgetViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_widget, parent, false))
        }
    }

    /**
     * Looks the widget up again by position and dispatches on its slug, not on
     * holder.itemViewType, so each cast holds only because getItemViewType mapped the same slug to
     * the matching holder. Everything runs inside try. An empty list indexed at 0, a null list hit
     * by !!, or a failed cast is printed, and the row keeps whatever views it was created or last
     * bound with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val widget = mWidgets!![position]
        // The row's own context is used both to build the sub-adapters and to start the full-list
        // activity.
        val context = holder.itemView.context
        val title = widget.title
        try {
            when (widget.getSlug()) {
                "downline-pending-placement" -> (holder as WidgetViewHolder).init(null, context, null)
                "new-enrollments" -> {
                    // Only the first enrollments entry is used. An empty list throws here, and the
                    // catch below leaves the row unbound.
                    val newEnrollmentsItem: NewEnrollmentsItem? =
                        widget.newEnrollmentsItems[0]
                    // The "all" button is shown only when the entry holds more than two records:
                    // three records show it, two do not. In the second case this branch leaves the
                    // button as it is.
                    if (newEnrollmentsItem?.data != null && newEnrollmentsItem.data!!.size > 2) {
                        (holder as WidgetEnrollmentViewHolder).bAll.show()
                        // The click passes the whole entry to the full-list screen, not only the
                        // records shown inline.
                        holder.bAll.setOnClickListener {
                            val tilesAIntent = Intent(context, TilesAllActivity::class.java)
                            // The cast to Parcelable is needed to put the entry in the Intent, so
                            // NewEnrollmentsItem must implement Parcelable or the click throws
                            // ClassCastException. The receiving activity must read it under the
                            // same "tileitemdatakey" key.
                            tilesAIntent.putExtra("tileitemdatakey", newEnrollmentsItem as Parcelable)
                            context.startActivity(tilesAIntent)
                        }
                    }
                    // With no entry, the holder is still initialised with the title and a null
                    // adapter.
                    val adapterNewEnrollments =
                        if ((newEnrollmentsItem != null)) NewEnrollmentsAdapter(newEnrollmentsItem.data) else null
                    (holder as WidgetEnrollmentViewHolder).init(widget.title, context, adapterNewEnrollments)
                }
                // Composite widgets: every section the widget contains adds its own adapter
                "profile", "volume-history", "my-autoship", "additional-services", "tools",
                "profile-with-volumes-exigo" -> {
                    // Sections are appended in a fixed order: profile, volume history, autoship,
                    // additional services, tools, then profile volumes. A widget containing both
                    // "tools" and "profile" therefore lists the profile rows first, whatever order
                    // its sections are declared in.
                    val adapters = ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
                    if (widget.containsWidget("profile")) {
                        // Copies the items into a fresh ArrayList so the sub-adapter holds its own
                        // list.
                        val profileItems = ArrayList(widget.profileItems)
                        adapters.add(MyStatusAdapter(profileItems))
                    }
                    if (widget.containsWidget("volume-history")) {
                        // The nullable cast lets a null first element skip this section, but an
                        // empty list still throws on index 0 and abandons the whole row.
                        val volumeHistoryItem =
                            widget.volumeHistoryItems[0] as VolumeHistoryItem?
                        if (volumeHistoryItem != null) adapters.add(VolumeHistoryAdapter(volumeHistoryItem.data))
                    }
                    if (widget.containsWidget("my-autoship")) {
                        // Same nullable-first-element rule as the volume-history section above.
                        val autoshipItem = widget.autoshipItems[0] as MyAutoshipItem?
                        if (autoshipItem != null) adapters.add(MyAutoshipAdapter(autoshipItem))
                    }
                    if (widget.containsWidget("additional-services")) {
                        val additionalServicesItem =
                            widget.additionalServicesItems[0] as AdditionalServicesItem?
                        if (additionalServicesItem != null) adapters.add(
                            AdditionalServicesAdapter(
                                additionalServicesItem.providers, context, mOnOneClickListener
                            )
                        )
                    }
                    if (widget.containsWidget("tools")) {
                        // A null first banner throws through !! here, which ends binding of the
                        // whole row via the catch, not just this section.
                        val bannerItem = widget.bannerTools[0]!!
                        adapters.add(BannerToolsAdapter(bannerItem, context, mOnOneClickListener))
                    }
                    if (widget.containsWidget("profile-with-volumes-exigo")) {
                        val profileVolumesExigos = ArrayList(widget.volumesExigo)
                        adapters.add(ProfileVolumesAdapter(profileVolumesExigos))
                    }
                    // Config.DEFAULT keeps each child adapter's view types isolated, so
                    // sub-adapters can reuse the same type numbers without clashing. An empty
                    // adapters list gives a row with no inner items.
                    val concatAdapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT, adapters)
                    (holder as WidgetViewHolder).init(title, context, concatAdapter)
                }
                "rank-report-goal-exigo" -> if ("rain".equals(
                        "qconnectpro",
                        ignoreCase = true
                    )
                ) {
                    (holder as RankReportQconnectViewHolder).setData(widget)
                    // Both rank-report listeners go to the holder as they stand at bind time, null
                    // if the setter has not run yet.
                    holder.setListener(mRankReportExigo, mRankExigoListener)
                } else {
                    (holder as RankReportExigoViewHolder).setData(widget)
                    holder.setListener(mRankReportExigo, mRankExigoListener)
                }
                "leaderboard" -> {
                    val leaderboards = widget.leaderboard
                    // Only the first leaderboard is shown. An empty list skips setData and leaves
                    // the holder as it was, and a null list throws through !! into the catch.
                    if (leaderboards!!.size > 0) (holder as LeaderboardViewHolder).setData(
                        widget.title,
                        leaderboards[0]
                    )
                }
                "profile-jordan-reed" -> {
                    val dashboards = widget.dashboard
                    if (dashboards!!.size > 0) (holder as DashboardViewHolder).setData(
                        widget.title,
                        dashboards[0]
                    )
                }
                "profile-vasayo" -> {
                    val profileVasayoList = widget.profileVasayo
                    // The ?. followed by !! still throws NullPointerException on a null list, the
                    // same outcome as the plain !! in the neighbouring branches.
                    if (profileVasayoList?.size!! > 0) (holder as ProfileVasayoViewHolder).setData(
                        widget.title,
                        profileVasayoList[0]
                    )
                }
                "earnings" -> {
                    val earnings = widget.earnings
                    if (earnings!!.size > 0) (holder as EarningsViewHolder).setData(
                        widget.title,
                        earnings[0]
                    )
                }
                "earnings-61" -> {
                    val earnings61 = widget.earnings61
                    if (earnings61!!.size > 0) (holder as Earnings61ViewHolder).setData(
                        widget.title,
                        earnings61[0]
                    )
                }
                "earnings-dynamic" -> {
                    val standardEarnings = widget.standardEarnings
                    // This holder takes the entry first and the title second, with the title
                    // passed through toStringDefaultEmpty.
                    if (standardEarnings!!.size > 0) (holder as StandardEarningsSectionViewHolder).setData(
                        standardEarnings[0], title.toStringDefaultEmpty()
                    )
                }
                "legs" -> {
                    val legs = widget.legs
                    if (legs!!.size > 0) (holder as LegsViewHolder).setData(widget.title, legs[0])
                }
                "legs-77" -> {
                    val legs = widget.legs
                    // Reads the same widget.legs list as the "legs" branch and differs only in the
                    // holder class.
                    if (legs!!.size > 0) (holder as Legs77ViewHolder).setData(widget.title, legs[0])
                }
                "rank-advancement" -> {
                    (holder as RankAdvancementViewHolder).setData(widget)
                    // Assigned after setData, using whatever the field holds now. A listener set
                    // later does not reach this holder until the row is bound again.
                    holder.listener = mRankAdvancementListener
                }
                "rank-advancement-dynamic" -> (holder as StandardRankAdvancementSectionViewHolder).setData(
                    widget
                )
                "order_history" -> {
                    // Indexes 0 with no size check, so an empty or null list throws and the catch
                    // leaves the row unbound. The next three branches follow the same pattern.
                    val ordersHistories = widget.ordersHistory
                    (holder as OrdersHistoryViewHolder).setData(
                        widget.title,
                        ordersHistories!![0]
                    )
                }
                "active-downline" -> {
                    val activeDownlines = widget.activeDownline
                    (holder as ActiveDownlineViewHolder).setData(
                        widget.title,
                        activeDownlines!![0]
                    )
                }
                "profile-exigo" -> {
                    val profileExigos = widget.profileExigo
                    (holder as ProfileExigoViewHolder).setData(
                        widget.title,
                        profileExigos!![0]
                    )
                }
                "orders-exigo" -> {
                    val ordersExigos = widget.ordersExigo
                    (holder as OrdersExigoViewHolder).setData(
                        widget.title,
                        ordersExigos!![0]
                    )
                }
                "personal_stats" -> {
                    // Reads widget.dashboard, the same list the dashboard slug uses, and passes
                    // its first entry to the personal-stats holder.
                    val personalStats = widget.dashboard
                    if (personalStats!!.size > 0) (holder as PersonalStatsViewHolder).setData(
                        widget.title,
                        personalStats[0]
                    )
                }
                "overview-dynamic" -> {
                    val overviews = widget.standardOverview
                    if (overviews!!.size > 0) (holder as StandardOverviewViewHolder).setData(
                        widget.title,
                        overviews[0]
                    )
                }
                "order-history-dynamic" -> {
                    val standardOrderHistory = widget.standardOrderHistory
                    // Passes both the whole widget and its first order-history entry.
                    if (standardOrderHistory!!.size > 0) (holder as StandardOrderHistorySectionViewHolder).setData(
                        widget,
                        standardOrderHistory[0]
                    )
                }
                "personally-enrolled-dynamic" -> {
                    val standardPersonallyEnrolled = widget.personallyEnrolled
                    // Only the entry is passed; this holder is not given the widget title.
                    if (standardPersonallyEnrolled!!.size > 0) (holder as StandardPersonallyEnrolledSectionViewHolder).setData(
                        standardPersonallyEnrolled[0]
                    )
                }
                "product-bonus-dynamic" -> {
                    val standardProductBonus = widget.standardProductBonus
                    // The list is only checked for entries; the holder receives the whole widget
                    // rather than its first entry. The graph branches below work the same way.
                    if (standardProductBonus!!.size > 0) (holder as StandardProductBonusViewHolder).setData(
                        widget
                    )
                }
                "deeplink-banner-dynamic" -> {
                    val deepLinkBanner = widget.deeplinkBanners
                    // The callback forwards a tapped URL to openLocalWebview. With the constructor
                    // default of null, ?.invoke makes the tap do nothing.
                    if (deepLinkBanner!!.size > 0) (holder as DeeplinkBannerViewHolder).setData(context, widget) { url ->
                        openLocalWebview?.invoke(url)
                    }
                }
                "rank-status-graph-extended-dynamic" -> {
                    val standardRankGraphExtendedDynamic = widget.standardRankGraphExtendedDynamic
                    if (standardRankGraphExtendedDynamic!!.size > 0) (holder as StandardRankGraphExtendedDynamicSectionViewHolder).setData(
                        widget
                    )
                }
                "rank-graph-dynamic" -> {
                    val standardRankGraphDynamic = widget.standardRankGraphDynamic
                    if (standardRankGraphDynamic!!.size > 0) (holder as StandardRankGraphDynamicViewHolder).setData(
                        widget
                    )
                }
                "graph-table-dynamic" -> {
                    val standardGraphTableDynamic = widget.standardGraphTableDynamic
                    if (standardGraphTableDynamic!!.size > 0) (holder as StandardGraphTableDynamicViewHolder).setData(
                        widget
                    )
                }
                "graph-dynamic" -> {
                    val standardGraphDynamic = widget.standardGraphDynamic
                    if (standardGraphDynamic!!.size > 0) (holder as StandardGraphDynamicViewHolder).setData(
                        widget
                    )
                }
                "data-dynamic" -> {
                    val standardDataDynamic = widget.standardDataDynamic
                    if (standardDataDynamic!!.size > 0) (holder as StandardDataDynamicViewHolder).setData(
                        widget.title,
                        standardDataDynamic[0]
                    )
                }
                "rank-advancement-extended-dynamic" -> {
                    val standardRankAdvancementExtendedDynamic =
                        widget.standardRankAdvancementExtendedDynamic
                    // Requires both a non-empty list and a non-null first element, so the !! on
                    // the re-read element cannot fail and only a real entry reaches the holder.
                    if (standardRankAdvancementExtendedDynamic!!.size > 0 && widget.standardRankAdvancementExtendedDynamic
                            .get(0) != null) (holder as StandardRankAdvancementExtendedDynamicSectionViewHolder).setData(
                        widget.standardRankAdvancementExtendedDynamic.get(0)!!
                    )
                }
                "leaderboard-dynamic" -> {
                    val standardLeaderboardDynamic = widget.standardLeaderboardDynamic
                    // Same two-part guard as the previous branch, but the holder gets the whole
                    // widget rather than the checked entry.
                    if (standardLeaderboardDynamic!!.size > 0 && widget.standardLeaderboardDynamic
                            .get(0) != null) (holder as StandardLeaderboardSectionViewHolder).setData(
                        widget
                    )
                }
                "team-builder-bonus-dynamic" -> {
                    // getStandardTeamBuilderDynamic is read twice, once for the size check and
                    // once for the element check. The holder then receives the widget.
                    val standardTeamBuilderDynamic = widget.getStandardTeamBuilderDynamic()
                    if (standardTeamBuilderDynamic!!.size > 0 && widget.getStandardTeamBuilderDynamic()
                            .get(0) != null) (holder as TeamBuilderBonusSectionViewHolder).setData(
                        widget
                    )
                }
                else -> (holder as WidgetViewHolder).init(null, context, null)
            }
        } catch (e: Exception) {
            // Exceptions end binding of this row only. They are printed and not rethrown, so
            // scrolling continues and other rows bind normally.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // mWidgets is not null after construction, but this check would still report 0 if it were.
        return if (mWidgets != null) mWidgets!!.size else 0
    }

    /**
     * Finds the first widget whose slug matches case-insensitively and replaces its rank-report
     * list with the single given value, which may be null. Only that row is redrawn. Later matches
     * are ignored because of the break, and with no match nothing changes and no notification is
     * sent.
     */
    fun setRankReportExigo(rankReportExigo: RankReportExigo?) {
        if (mWidgets != null) {
            val size = mWidgets!!.size
            for (i in 0 until size) {
                val widget = mWidgets!![i]
                if (widget.getSlug().equals("rank-report-goal-exigo", ignoreCase = true)) {
                    // clear followed by add leaves exactly one element in the list.
                    widget.rankReportExigo.clear()
                    widget.rankReportExigo.add(rankReportExigo)
                    // Rebinds just this position, so onBindViewHolder reads the updated widget
                    // again.
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Copies only the first rank-advancement entry of the incoming widget into the first row whose
     * slug is "rank-advancement". The size check is part of the match test, so an incoming widget
     * with no entries matches no row and nothing is notified. For example, a list whose third
     * widget has that slug gets its list replaced and notifyItemChanged(2).
     */
    fun setRankAdvancement(widget: Widget) {
        if (mWidgets != null) {
            val size = mWidgets!!.size
            for (i in 0 until size) {
                val current = mWidgets!![i]
                if (current.getSlug().equals("rank-advancement", ignoreCase = true) && widget.rankAdvancement.size > 0) {
                    current.rankAdvancement.clear()
                    current.rankAdvancement.add(widget.rankAdvancement[0])
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Same replace-with-first-entry update for the "rank-advancement-dynamic" row, using
     * standardRankAdvancement on both sides.
     */
    fun setStandardRankAdvancement(widget: Widget) {
        if (mWidgets != null) {
            val size = mWidgets!!.size
            for (i in 0 until size) {
                val current = mWidgets!![i]
                if (current.getSlug().equals("rank-advancement-dynamic", ignoreCase = true) && widget.standardRankAdvancement.size > 0) {
                    current.standardRankAdvancement.clear()
                    current.standardRankAdvancement.add(widget.standardRankAdvancement[0])
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * Integer view types returned by getItemViewType and switched on in onCreateViewHolder. Each
     * value must stay distinct, because RecyclerView reuses a holder only for a position reporting
     * the same type.
     */
    companion object {
        /**
         * Returned for unrecognised slugs. onCreateViewHolder has no branch for it and falls
         * through to its else.
         */
        private const val ERROR = -1
        private const val SLUG_NEW_ENROLLMENTS = 1
        /**
         * Types 2 to 6, 8 and 9 all produce WidgetViewHolder. RecyclerView pools holders per type,
         * so a holder made for one of them is never reused for another.
         */
        private const val SLUG_STATUS = 2
        private const val SLUG_VOLUME_HISTORY = 3
        private const val SLUG_AUTOSHIP = 4
        private const val SLUG_ADDITIONAL_SERVICES = 5
        private const val SLUG_TOOLS = 6
        private const val SLUG_REPORT_EXIGO = 7
        private const val SLUG_PENDING_PLACEMENT = 8
        private const val SLUG_PROFILE_VOLUMES = 9
        private const val SLUG_LEADERBOARD = 10
        private const val SLUG_DASHBOARD = 11
        private const val SLUG_EARNINGS = 12
        private const val SLUG_LEGS = 13
        private const val SLUG_LEGS_77 = 14
        private const val SLUG_ACTIVE_DOWNLINE = 15
        private const val SLUG_PROFILE_EXIGO = 16
        private const val SLUG_ORDERS_EXIGO = 17
        private const val SLUG_PERSONAL_STATS = 18
        private const val SLUG_RANK_ADVANCEMENT = 19
        private const val SLUG_ORDER_HISTORY = 20
        private const val SLUG_PROFILE_VASAYO = 21
        private const val SLUG_EARNINGS_61 = 22
        private const val SLUG_STANDARD_OVERVIEW = 23
        private const val SLUG_STANDARD_RANK_ADVANCEMENT = 24
        private const val SLUG_STANDARD_ORDER_HISTORY = 25
        private const val SLUG_STANDARD_PERSONALLY_ENROLLED = 26
        private const val SLUG_STANDARD_EARNINGS = 27
        private const val SLUG_STANDARD_RANK_GRAPH_DYNAMIC = 28
        private const val SLUG_STANDARD_RANK_GRAPH_EXTENDED_DYNAMIC = 29
        private const val SLUG_STANDARD_GRAPH_TABLE_DYNAMIC = 30
        private const val SLUG_STANDARD_GRAPH_DYNAMIC = 31
        private const val SLUG_STANDARD_PRODUCT_BONUS = 32
        private const val SLUG_DEEPLINK_BANNER = 33
        private const val SLUG_STANDARD_DATA_DYNAMIC = 34
        private const val SLUG_STANDARD_RANK_ADVANCEMENT_EXTENDED_DYNAMIC = 35
        private const val SLUG_STANDARD_LEADERBOARD_DYNAMIC = 36
        /**
         * Highest value in use. A new type takes the next unused number plus matching branches in
         * the slug mapping and in both create and bind.
         */
        private const val SLUG_TEAM_BUILDER_BONUS_DYNAMIC = 37
    }
}
