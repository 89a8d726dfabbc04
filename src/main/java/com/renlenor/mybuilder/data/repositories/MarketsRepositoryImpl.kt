/*
 * Supplies markets from two sources: a flow that fetches the list from the network service, and
 * lookups in the local data manager. The default-market flow reads the configured market id and
 * resolves it locally through getMarket on the injected dispatcher. Both flows are cold, and
 * either may complete without emitting.
 */
package com.renlenor.mybuilder.data.repositories

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.MarketsRepository
import com.renlenor.mybuilder.data.contracts.Manager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.remote.markets.Market
import com.renlenor.mybuilder.data.services.MarketsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class MarketsRepositoryImpl(
    private val service: MarketsService,
    private val dataManager: Manager.DataManager = App.dataManager,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : MarketsRepository {

    override fun loadMarkets(): Flow<List<Market>> = flow {
        val wrapper = service.markets()
        // A null list becomes an empty emission, not a failure.
        val markets = wrapper.markets ?: emptyList()
        // Filter out entries without IDs
        emit(markets.filter { !it.id.isNullOrEmpty() })
    }

    override fun getDefaultMarket(): Flow<Market> = flow {
        // A null or empty configured id ends the flow with no emission, so collectors see plain
        // completion.
        val marketId = AppConfigManager.MARKET_ID()?.takeIf { it.isNotEmpty() } ?: return@flow
        val def = getMarket(marketId)
        // An id with no local match also completes silently.
        if (def != null) emit(def)
    }

    override suspend fun getMarket(id: String): Market? = withContext(ioDispatcher) {
        dataManager.getItem(Market::class.java, "id", id)
    }

    override suspend fun getAllMarkets(): List<Market> = dataManager.getAllItems(Market::class.java)
}
