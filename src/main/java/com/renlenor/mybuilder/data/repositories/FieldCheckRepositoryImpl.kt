/*
 * Sends message text to the compliance service and reports incidents, building each endpoint from
 * the configured api_url at call time. Both calls read the config anew, so a changed config
 * applies to the next call. The file names are appended directly, so api_url must end with "/" for
 * "check.json" to form its own path segment.
 */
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
     * Throws when the app config has no FieldCheck settings or the request fails.
     */
    override suspend fun check(text: String): FieldCheckWrapper? =
        AppConfigManager.getInstance().fieldcheckConfig!!.let { service.check(it.api_url + "check.json", text, it.api_key) }

    /**
     * The rep id falls back to an empty string when no distributor id is stored. The response body
     * is closed at once because only success matters, and an unclosed OkHttp body holds its
     * connection.
     */
    override suspend fun generateComplianceIncident(message: String, campaignId: String, violationCount: Int) {
        service.generateComplianceIncident(
            AppConfigManager.getInstance().fieldcheckConfig!!.api_url + "incidents.json",
            FieldCheckIncidentRequest(
                content = message,
                rep_id = UserManager.getDistributorId().orEmpty(),
                record_id = campaignId,
                violation_count = violationCount
            )
        ).close()
    }
}
