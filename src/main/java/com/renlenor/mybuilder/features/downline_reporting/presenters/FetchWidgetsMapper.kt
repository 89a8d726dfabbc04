package com.renlenor.mybuilder.features.downline_reporting.presenters

import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.downline_reporting.models.DownlineReportingApiReturn
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import io.reactivex.Observable

/**
 * Turns the stored widgets into the request for the tile containers (GET tile_containers/index.json):
 * the list is always fetched again, the stored widgets being only what shows meanwhile
 * (FetchWidgetsObserver); download decides only what shows meanwhile.
 */
internal class FetchWidgetsMapper(private val download: Boolean, private val presenter: BusinessPresenter) {

    fun invoke(stored: List<Widget>): Observable<DownlineReportingApiReturn> {
        return presenter.mApi.getBusinessTileContainers(AppConfigManager.MEDIA_LANGUAGE_ID(), AppConfigManager.MARKET_ID())
    }
}
