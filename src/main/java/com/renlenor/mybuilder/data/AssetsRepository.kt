/*
 * Asset and sample calls. One-shot work such as liking, downloading and lookups suspends, while
 * details and tracking links come as Flows to collect. getAsset and getSample may return null.
 */
package com.renlenor.mybuilder.data

import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.samples.data.Sample
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Assets and samples: their details, favorites, tracking links and downloaded files.
 */
interface AssetsRepository {

    suspend fun like(asset: Asset)

    suspend fun dislike(asset: Asset)

    fun sampleDetails(key: String): Flow<Sample>

    fun assetDetails(key: String): Flow<Asset>

    suspend fun markAsEditedBeforeSharing(asset: Asset)

    suspend fun downloadFile(asset: Asset): ResponseBody

    /**
     * Same download, but from a plain URL instead of an Asset.
     */
    suspend fun downloadFile(assetDownloadUrl: String): ResponseBody

    fun requestTrackingLink(asset: Asset, contactId: String?): Flow<String?>

    suspend fun getAsset(key: String): Asset?

    suspend fun getSample(key: String): Sample?

    suspend fun deleteSample(asset: Asset): Boolean
}
