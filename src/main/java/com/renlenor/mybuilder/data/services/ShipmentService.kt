/*
 * A single GET whose parsed summary ShipmentRepositoryImpl stores and emits; a non-2xx status
 * throws.
 */
package com.renlenor.mybuilder.data.services

import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse
import retrofit2.http.GET

/**
 * The sample shipment endpoints.
 */
interface ShipmentService {

    @GET("myship_allowances/summary.json")
    suspend fun creditsSummary(): AllowanceSummaryResponse
}
