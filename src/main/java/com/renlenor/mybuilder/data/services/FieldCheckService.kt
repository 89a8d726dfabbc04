package com.renlenor.mybuilder.data.services

import com.renlenor.mybuilder.features.fieldcheck.FieldCheckIncidentRequest
import com.renlenor.mybuilder.features.fieldcheck.FieldCheckWrapper
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The FieldCheck compliance service: checks a message for risky claims and reports the messages
 * shared in spite of them.
 */
interface FieldCheckService {

    @FormUrlEncoded
    @POST("https://api.fieldcheck.example/v1/check")
    suspend fun check(
        @Field("content") content: String,
        @Field("client_token") clientToken: String
    ): FieldCheckWrapper

    @POST("https://api.fieldcheck.example/v1/incidents")
    suspend fun generateComplianceIncident(@Body request: FieldCheckIncidentRequest): ResponseBody
}
