package com.renlenor.mybuilder.data

import com.renlenor.mybuilder.data.remote.markets.Market
import kotlinx.coroutines.flow.Flow

/**
 * Markets: the remote list, the user's default market and the ones kept locally.
 */
interface MarketsRepository {

    fun loadMarkets(): Flow<List<Market>>

    fun getDefaultMarket(): Flow<Market>

    suspend fun getMarket(id: String): Market?

    suspend fun getAllMarkets(): List<Market>
}
