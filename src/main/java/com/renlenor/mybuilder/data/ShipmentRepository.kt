package com.renlenor.mybuilder.data

import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse
import kotlinx.coroutines.flow.Flow

/**
 * Sample shipments: the user's credit allowance.
 */
interface ShipmentRepository {

    fun creditsSummary(): Flow<AllowanceSummaryResponse>
}
