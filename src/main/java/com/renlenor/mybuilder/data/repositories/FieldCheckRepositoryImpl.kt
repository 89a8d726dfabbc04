package com.renlenor.mybuilder.data.repositories

import com.renlenor.mybuilder.data.FieldCheckRepository
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.services.FieldCheckService
import com.renlenor.mybuilder.features.fieldcheck.FieldCheckIncidentRequest
import com.renlenor.mybuilder.features.fieldcheck.FieldCheckWrapper

class FieldCheckRepositoryImpl(
    private val service: FieldCheckService
) : FieldCheckRepository {

    /**
     * Throws when the app config has no FieldCheck key or the request fails.
     */
    override suspend fun check(text: String): FieldCheckWrapper? =
        service.check(text, AppConfigManager.getInstance().fieldcheckConfig!!.api_key.orEmpty())

    override suspend fun generateComplianceIncident(message: String, campaignId: String, violationCount: Int) {
        service.generateComplianceIncident(
            FieldCheckIncidentRequest(
                content = message,
                rep_id = UserManager.getDistributorId().orEmpty(),
                record_id = campaignId,
                violation_count = violationCount
            )
        ).close()
    }
}
