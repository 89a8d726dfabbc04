/*
 * Links a remote asset service to a local data store for assets, samples, favorites and downloaded
 * files. The detail lookups fetch by key, fill in the stored list fields, save the object locally
 * and then emit it once. Liking and disliking change the local favorites first, raise a config
 * flag, and only then call the service. Store lookups and the favorite update run on the injected
 * dispatcher, which defaults to Dispatchers.IO.
 */
package com.renlenor.mybuilder.data.repositories

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.AssetsRepository
import com.renlenor.mybuilder.data.contracts.Manager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.services.AssetsService
import com.renlenor.mybuilder.features.samples.data.Sample
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class AssetsRepositoryImpl(
    private val service: AssetsService,
    private val dataManager: Manager.DataManager = App.dataManager,
    private val prefsManager: AppConfigManager = AppConfigManager.getInstance(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AssetsRepository {

    override suspend fun like(asset: Asset) {
        val assetKey = asset.getAssetKey()
        // The local change and the flag on the next line happen before the request, so they remain
        // even if likeAsset throws.
        onUpdateLocalFavorite(asset) { it.addToFavorites(assetKey) }
        prefsManager.setFavoritesUpdated(true)
        service.likeAsset(buildHeaders(assetKey))
    }

    override suspend fun dislike(asset: Asset) {
        val assetKey = asset.getAssetKey()
        onUpdateLocalFavorite(asset) { it.removeFromFavorites(assetKey) }
        prefsManager.setFavoritesUpdated(true)
        service.dislikeAsset(buildHeaders(assetKey))
    }

    override fun sampleDetails(key: String): Flow<Sample> = flow {
        val response = service.getAssetDetails(key)
        // If the response failed, has no body or has no myshipAsset, nothing is emitted and the
        // flow just completes; the emptyFlow result is discarded.
        response.body()
            ?.takeIf { response.isSuccessful }
            ?.myshipAsset
            ?.apply {
                setKey(key)
                setType("myship_asset")
                setRealmLetters(getLetters())
                setRealmLanguages(getLanguages())
                setRealmMarketIds(getMarketIds())
                setRealmTags(getTags())
                // The object is stored before it is emitted, so a collector that reads the store
                // by key finds it.
                dataManager.addObject(this)
                emit(this)
            } ?: emptyFlow<Sample>()
    }

    override fun assetDetails(key: String): Flow<Asset> = flow {
        val response = service.getAssetDetails(key)

        response.body()
            ?.takeIf { response.isSuccessful }
            ?.detailedAssetMap
            ?.values
            ?.firstOrNull()
            ?.apply {
                setKey(key)
                setTypeAndParse(key)
                setRealmLanguages(languages)
                setRealmMarketIds(marketIds)
                setRealmTags(tags)
                dataManager.addObject(this)

                emit(this)
            } ?: emptyFlow<Asset>()
    }

    override suspend fun markAsEditedBeforeSharing(asset: Asset) {
        val assetId = asset.id
        val accessToken = "Bearer ${AppConfigManager.JWT()}"
        val query = mapOf("edit_before_sharing" to "0")

        // The service call comes first; the local flag is cleared only if it returns without
        // throwing.
        service.editLiveVideo(assetId, accessToken, query)

        // Changes the copy read back from the store rather than the argument; if no asset with
        // that key is stored, only the remote call takes effect.
        getAsset(asset.key)?.apply {
            canEditBeforeSharing = false

            dataManager.addObject(this)
        }
    }

    override suspend fun downloadFile(asset: Asset) = downloadFile(asset.assetUrl)

    override suspend fun downloadFile(assetDownloadUrl: String): ResponseBody = service.downloadFile(assetDownloadUrl)

    override fun requestTrackingLink(asset: Asset, contactId: String?): Flow<String?> {
        // The query is built when this method is called, not when the flow is collected; a null
        // contactId is sent as an empty string.
        val query = mapOf(
            "asset_id" to asset.key,
            "target" to asset.type,
            "shorten" to "1",
            "market_id" to AppConfigManager.MARKET_ID(),
            "contact_id" to (contactId ?: "")
        )

        return flow {
            val response = service.getTrackingLink(query)

            // Emits null when the response has no requestSuccess.
            emit(response.requestSuccess?.link)
        }
    }

    // --------------------- Assets ---------------------

    override suspend fun getAsset(key: String) = withContext(ioDispatcher) {
        // Looks up a single Asset whose "key" field equals the given key.
        dataManager.getItem(Asset::class.java, "key", key)
    }

    override suspend fun getSample(key: String) = withContext(ioDispatcher) {
        dataManager.getItem(Sample::class.java, "key", key)
    }

    override suspend fun deleteSample(asset: Asset): Boolean {
        var filePath = asset.downloadedPath.orEmpty()

        // Fall back to the stored download record when the asset itself has no path
        if (filePath.isEmpty()) {
            filePath = DataManager.getDownloadedAsset(asset.key)?.downloadedPath ?: return false
        }
        val fileToDelete = File(filePath)

        // Returns false without touching the download record when the file is missing or cannot be
        // deleted.
        if (!fileToDelete.exists() || !fileToDelete.delete()) return false

        // The record is removed only after the file is gone, then the downloads flag is raised.
        DataManager.deleteDownloadedAsset(asset.key)
        prefsManager.setDownloadsUpdated(true)

        return true
    }

    // --------------------- Helpers ---------------------

    // Applies the favorite change and stores the asset on the IO dispatcher
    private suspend fun onUpdateLocalFavorite(
        asset: Asset,
        block: suspend (Manager.DataManager) -> Unit
    ) {
        withContext(ioDispatcher) {
            dataManager.apply {
                // The block runs before addObject, so the favorite change is made before the asset
                // is saved.
                block(dataManager)
                addObject(asset)
            }
        }
    }

    /**
     * Both like and dislike send these same two entries; only the service endpoint differs.
     */
    private fun buildHeaders(id: String): Map<String, String> =
        mapOf("asset_id" to id, "tag" to "Favorites")
}
