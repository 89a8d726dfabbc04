/*
 * Builds an AI message request from the caller's fields, posts it through the service and emits
 * the single response as a cold flow. The endpoint comes from the app config's AI settings, or
 * from a hard-coded fallback when that config or its URL is null. Any failure before the emission
 * is logged and becomes one null emission, so collectors get null instead of an exception.
 */
package com.renlenor.mybuilder.data.repositories

import com.renlenor.mybuilder.data.AIMessageRepository
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.services.AIMessageService
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.asset_detail.model.GenerateAIMessageRequest
import com.renlenor.mybuilder.features.teams.models.GenerateAIMessageWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Repository implementation for AI-generated messages.
 */
class AIMessageRepositoryImpl(
    private val service: AIMessageService
) : AIMessageRepository {

    override fun generate(
        templateType: String?,
        customerName: String,
        asset: String,
        role: String,
        format: String,
        tags: List<String>,
    ): Flow<GenerateAIMessageWrapper?> = flow {
        // Set just before emit, so an exception thrown by the downstream collector during emit can
        // be told apart from a request failure.
        var emitted = false
        try {
            val apiUrl = AppConfigManager.getInstance().aiConfig?.apiUrl ?: "https://ai.api.example/generate"
            // The client flavor is fixed at build time
            val type = templateType ?: if ("rain".equals("arbonne", ignoreCase = true)) {
                "mediaShare_${UserManager.getSiteId()}"
            } else {
                "mediaShare"
            }

            val request = GenerateAIMessageRequest(
                templateType = type,
                customerName = customerName,
                asset = asset,
                role = role,
                format = format,
                tags = tags.map { it.toStringDefaultEmpty() },
            )

            val response = service.generate(apiUrl, request)
            emitted = true
            emit(response)
        } catch (e: Exception) {
            // Rethrowing here keeps the flow from emitting a second value after a downstream
            // failure, which the flow builder does not allow.
            if (emitted) throw e
            Timber.e(e)
            emit(null)
        }
    }
}
