/*
 * Retrofit turns each method into a request against the base URL, except downloadFile, whose @Url
 * replaces it. All methods but getAssetDetails throw on a non-2xx status. getAssetDetails returns
 * the Response, so its callers check isSuccessful and the body themselves.
 */
package com.renlenor.mybuilder.data.services

import com.renlenor.mybuilder.data.remote.assets.AddAssetResponse
import com.renlenor.mybuilder.data.remote.assets.AssetDetail
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The asset endpoints used by the asset detail and download screens.
 */
interface AssetsService {

    /**
     * max-age=86400 is 24 × 60 × 60 seconds, so where an HTTP cache is set up, a stored answer up
     * to one day old may serve the request.
     */
    @GET("assets/detail.json")
    @Headers("Cache-Control: max-age=86400")
    suspend fun getAssetDetails(@Query("asset_id") assetKey: String): Response<AssetDetail>

    @GET("assets/tracking_link.json?source=android")
    suspend fun getTrackingLink(@QueryMap fields: Map<String, String>): RequestStatus

    @GET("assets/like.json")
    suspend fun likeAsset(@QueryMap params: Map<String, String>): RequestStatus

    @GET("assets/remove_tag.json")
    suspend fun dislikeAsset(@QueryMap params: Map<String, String>): RequestStatus

    @FormUrlEncoded
    @POST("live_videos/edit/{id}")
    suspend fun editLiveVideo(
        @Path("id") id: String,
        @Header("Authorization") token: String,
        @FieldMap fields: Map<String, String>
    ): AddAssetResponse

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
