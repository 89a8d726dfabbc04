/*
 * Declares Retrofit suspend calls for the keyboard's asset sections, templates, tracking links and
 * assets. Only getTemplates takes its URL as an argument instead of a fixed path.
 */
package com.renlenor.mybuilder.features.keyboard.data.datasource

import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.features.keyboard.data.model.AssetSectionsResponse
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer
import com.renlenor.mybuilder.features.template.models.TemplateResponseWrapper
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

private const val ANDROID_SOURCE_PLATFORM = "android_keyboard"

interface ApiKeyboardService {

    @GET("asset_sections/index.json")
    suspend fun getAssetSections(
        @Query("preferred_language") preferredLanguage: String?,
        @Query("filter_empty_assets") filterType: String?
    ): AssetSectionsResponse

    @GET
    suspend fun getTemplates(
        @Url url: String,
        @Query("site_id") siteId: String,
        @Query("client_secret") clientSecret: String,
        @Query("user_id") userId: String?
    ): TemplateResponseWrapper<List<TemplatedMessage>>

    /**
     * Each map entry becomes one query parameter, and source is added unless the caller passes
     * another value.
     */
    @GET("assets/tracking_link.json")
    suspend fun getTrackingLink(
        @QueryMap fields: Map<String, String>,
        @Query("source") source: String = ANDROID_SOURCE_PLATFORM
    ): RequestStatus

    @GET("assets/index.json?output_type=detail&output_view=object")
    suspend fun getAsset(
        @Query("asset_type") assetType: String,
        @Query("tag") tag: String,
        @Query("language") language: String
    ): AssetsContainer

}
