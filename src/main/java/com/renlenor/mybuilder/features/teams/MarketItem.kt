package com.renlenor.mybuilder.features.teams

import com.renlenor.mybuilder.data.remote.markets.Market
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A market in the announcement market selection. The id "-1" is the "all markets" entry, which
 * stands for every market listed after it.
 */
data class MarketItem(
    val id: String,
    val name: String,
    val flagUrl: String? = null,
    var isChecked: Boolean = false,
)

fun Flow<List<Market>>.toMarketItemsFlow(): Flow<List<MarketItem>> = map { markets ->
    markets.map { market -> MarketItem(market.id, market.name ?: "", market.flagUrl) }
}

/**
 * Puts the "all markets" entry (id "-1", the given label) first.
 */
fun Flow<List<MarketItem>>.toAllMarketsFlow(allMarketsLabel: String): Flow<List<MarketItem>> = map { items ->
    listOf(MarketItem(ALL_MARKETS_ID, allMarketsLabel)) + items
}

const val ALL_MARKETS_ID = "-1"
