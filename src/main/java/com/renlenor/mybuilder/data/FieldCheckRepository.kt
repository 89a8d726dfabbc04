package com.renlenor.mybuilder.data

import com.renlenor.mybuilder.features.fieldcheck.FieldCheckWrapper

/**
 * The FieldCheck compliance check of share messages.
 */
interface FieldCheckRepository {

    suspend fun check(text: String): FieldCheckWrapper?

    suspend fun generateComplianceIncident(message: String, campaignId: String, violationCount: Int)
}
