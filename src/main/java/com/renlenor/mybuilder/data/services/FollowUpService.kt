/*
 * Retrofit builds list, add, update and delete calls on template/ relative to the follow-up base
 * URL. Update and delete put the template id in the path, so id 7 gives template/7. A null userId
 * drops user_id from the query, since Retrofit skips null query values. None of the calls returns
 * a Response, so a non-2xx status makes each one throw.
 */
package com.renlenor.mybuilder.data.services

import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.features.template.models.TemplateResponseWrapper
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The follow-up service's templated messages (ApiManager.getFollowUpRetrofit(), base
 * https://followup.service.example/production/). Every call names the site, the pulse api key as
 * client_secret and the user.
 */
interface FollowUpService {

    @GET("template/")
    suspend fun getTemplates(
        @Query("site_id") siteId: String,
        @Query("client_secret") clientSecret: String,
        @Query("user_id") userId: String?
    ): TemplateResponseWrapper<List<TemplatedMessage>>

    @POST("template/")
    suspend fun addTemplate(
        @Query("site_id") siteId: String,
        @Query("client_secret") clientSecret: String,
        @Query("user_id") userId: String?,
        @Body message: TemplatedMessage
    ): TemplateResponseWrapper<TemplatedMessage>

    /**
     * The id must be the server's id for the template, and the same message is also sent in full
     * as the JSON body.
     */
    @PUT("template/{id}")
    suspend fun updateTemplate(
        @Path("id") id: Int,
        @Query("site_id") siteId: String,
        @Query("client_secret") clientSecret: String,
        @Query("user_id") userId: String?,
        @Body message: TemplatedMessage
    ): TemplateResponseWrapper<TemplatedMessage>

    @DELETE("template/{id}")
    suspend fun deleteTemplate(
        @Path("id") id: Int,
        @Query("site_id") siteId: String,
        @Query("client_secret") clientSecret: String,
        @Query("user_id") userId: String?
    ): TemplateResponseWrapper<TemplatedMessage>
}
