/*
 * Fetches the sample credit summary, saves it through the data manager and then passes it on as a
 * one-value cold flow, so each collection repeats the request.
 */
package com.renlenor.mybuilder.data.repositories

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.ShipmentRepository
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.services.ShipmentService
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class ShipmentRepositoryImpl(
    private val service: ShipmentService,
    private val dataManager: DataManager = App.dataManager,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ShipmentRepository {

    /**
     * The summary replaces the stored credit counts before it is emitted, so collectors read the
     * fresh counts locally.
     */
    override fun creditsSummary(): Flow<AllowanceSummaryResponse> = flow {
        val summary = service.creditsSummary()
        // Only the store runs on the IO dispatcher; emit stays outside withContext because a flow
        // builder throws if it emits from another context.
        withContext(ioDispatcher) {
            dataManager.refreshCreditsCount(summary)
        }
        emit(summary)
    }
}
