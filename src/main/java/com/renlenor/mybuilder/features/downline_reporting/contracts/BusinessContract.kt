package com.renlenor.mybuilder.features.downline_reporting.contracts

import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement
import com.renlenor.mybuilder.utils.ErrorType

/**
 * The Business tab (BusinessFragment) and its presenter (BusinessPresenter): the tile containers
 * of the dashboard, their refresh and the drill-downs started from a tile.
 */
interface BusinessContract {

    interface View : MvpView {
        fun showLoadingView()

        fun hideLoadingView()

        fun showEmptyView()

        fun hideRefreshLoading()

        fun showProgressLoading()

        fun hideProgressLoading()

        /** Shows the enabled widgets, with the time of the last update. */
        fun showWidgets(mWidgets: List<Widget>, lastDateUpdated: String)

        fun showError(errorType: ErrorType)

        /** The back office asked for an OAuth login (HTTP 460). */
        fun showOauthLogin()

        fun refreshRankReportExigo(widget: RankReportExigo)

        fun refreshRankAdvancement(widget: Widget)
    }

    interface Presenter {
        /** Loads the tile containers; download forces the loading view even with cached tiles. */
        fun fetchWidgets(download: Boolean)

        /** Fetches again when the last successful update is more than a day old. */
        fun updateFeed()

        fun getWidgets(): ArrayList<Widget>

        fun refresh()

        fun onServiceClick(item: AdditionalServicesData)

        fun refreshRankReportExigo(item: RankReportExigo, id: String, position: Int)

        fun refreshRankAdvancement(item: RankAdvancement, id: String, position: Int)
    }
}
