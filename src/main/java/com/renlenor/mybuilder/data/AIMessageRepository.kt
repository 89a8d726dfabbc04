package com.renlenor.mybuilder.data

import com.renlenor.mybuilder.features.teams.models.GenerateAIMessageWrapper
import kotlinx.coroutines.flow.Flow

/**
 * AI-written share messages.
 */
interface AIMessageRepository {

    /**
     * Emits the generated message, or null when it could not be generated.
     */
    fun generate(
        message: String?,
        firstName: String,
        link: String,
        business: String,
        recordType: String,
        customization: List<String>,
    ): Flow<GenerateAIMessageWrapper?>
}
