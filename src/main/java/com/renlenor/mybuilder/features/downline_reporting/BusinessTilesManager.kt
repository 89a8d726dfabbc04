package com.renlenor.mybuilder.features.downline_reporting

import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.downline_reporting.models.TileContainerApiReturn
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo
import io.reactivex.Observable

/**
 * The Business tab's detail requests: one tile container, one tile of a container for a chosen
 * rank, and a rank-advancement container for a chosen rank.
 */
object BusinessTilesManager {

    /** GET tile_containers/{id}.json */
    fun getBusinessTileDetail(api: ApiService, tileId: String, preferredLanguage: String, marketId: String): Observable<TileContainerApiReturn> =
        api.getBusinessTileDetail(tileId, preferredLanguage, marketId)

    /** GET tile_containers/{id}/tile_items/{tile_id}.json?rank_id= */
    fun getBusinessRankTileDetail(
        api: ApiService,
        widgetId: String,
        tileId: String,
        preferredLanguage: String,
        marketId: String,
        rankId: String
    ): Observable<RankReportExigo> =
        api.getBusinessRankTileDetail(widgetId, tileId, preferredLanguage, marketId, rankId)

    /** GET tile_containers/{widget_id}.json?rank_id= */
    fun getRankAdvancementTileDetail(
        api: ApiService,
        widgetId: String,
        preferredLanguage: String,
        marketId: String,
        rankId: String
    ): Observable<TileContainerApiReturn> =
        api.getRankAdvancementTileDetail(widgetId, preferredLanguage, marketId, rankId)
}
