package com.renlenor.mybuilder.data.services

import com.renlenor.mybuilder.features.fieldcheck.FieldCheckIncidentRequest
import com.renlenor.mybuilder.features.fieldcheck.FieldCheckWrapper
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The FieldCheck compliance service, at the address the app config gives: checks a message for
 * risky claims and reports the messages shared in spite of them.
 */
interface FieldCheckService {

    @FormUrlEncoded
    @POST
    suspend fun check(
        @Url url: String,
        @Field("content") content: String,
        @Field("client_token") clientToken: String
    ): FieldCheckWrapper

    @POST
    suspend fun generateComplianceIncident(@Url url: String, @Body request: FieldCheckIncidentRequest): ResponseBody
}
