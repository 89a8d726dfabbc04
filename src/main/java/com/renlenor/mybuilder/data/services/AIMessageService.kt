package com.renlenor.mybuilder.data.services

import com.renlenor.mybuilder.features.asset_detail.model.GenerateAIMessageRequest
import com.renlenor.mybuilder.features.teams.models.GenerateAIMessageWrapper
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The AI message generator, at the address the app config gives.
 */
interface AIMessageService {

    @POST
    suspend fun generate(@Url apiUrl: String, @Body request: GenerateAIMessageRequest): GenerateAIMessageWrapper
}
