/*
 * Wraps ApiKeyboardService for the keyboard feature and filters what the service returns before
 * handing it on. Asset sections and templates come back as cold flows that run on the IO
 * dispatcher and retry on failure, while assets and short links come from suspend calls. The
 * templates and short-link calls also read the site, user, API key and market from the
 * AppConfigManager and UserManager singletons, so those must be set up before these calls are
 * made.
 */
package com.renlenor.mybuilder.features.keyboard.data.repository

import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.keyboard.data.datasource.ApiKeyboardService
import com.renlenor.mybuilder.features.keyboard.data.model.AssetSectionsResponse
import com.renlenor.mybuilder.features.keyboard.data.request.AssetRequest
import com.renlenor.mybuilder.features.keyboard.data.request.AssetShortLinkRequest
import com.renlenor.mybuilder.features.keyboard.domain.repository.KeyboardRepository
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

class KeyboardRepositoryImpl(
    private val service: ApiKeyboardService
): KeyboardRepository {

    /**
     * Each collection calls the service again; the filter keeps the sections in order, and if
     * every section is excluded the emitted response has an empty list.
     */
    override fun getAccessSections(id: String): Flow<AssetSectionsResponse> {
        return flow {
            val response = service.getAssetSections(id,"1")
            // Section types that cannot be shared from the keyboard are dropped
            val assetSections = response.assetSections.filter {
                it.assetTypeParsed != "drip" &&
                        it.assetTypeParsed != "panel" &&
                        it.assetTypeParsed != "social_drip_item" &&
                        it.assetTypeParsed != "survey" &&
                        it.assetTypeParsed != "myship_asset"
            }
            // copy keeps all other fields of the response and replaces only the section list.
            val filteredResponse = response.copy(assetSections = assetSections)
            emit(filteredResponse)
        }.flowOn(Dispatchers.IO)
            .retry(3) { true }
    }

    override suspend fun getAccess(param: AssetRequest): AssetsContainer {
        val container = service.getAsset(param.assetType, param.tag, param.language)
        val assetsContainer = container.assets

        // Only shareable assets are kept in every category
        assetsContainer.audio = assetsContainer.audio.filter { it.isShareable }
        assetsContainer.link = assetsContainer.link.filter { it.isShareable }
        assetsContainer.livestream = assetsContainer.livestream.filter { it.isShareable }
        assetsContainer.pdf = assetsContainer.pdf.filter { it.isShareable }
        assetsContainer.presentation = assetsContainer.presentation.filter { it.isShareable }
        assetsContainer.video = assetsContainer.video.filter { it.isShareable }
        assetsContainer.trainingPdf = assetsContainer.trainingPdf.filter { it.isShareable }
        assetsContainer.trainingVideo = assetsContainer.trainingVideo.filter { it.isShareable }
        assetsContainer.liveVideos = assetsContainer.liveVideos.filter { it.isShareable }

        return AssetsContainer(assetsContainer)
    }

    override fun getTemplates(): Flow<List<TemplatedMessage>> {
        return flow {
            // Without a loaded config the key falls back to an empty string instead of failing.
            val apiKey = AppConfigManager.getInstance().pulseConfig?.api_key ?: ""
            emit(service.getTemplates(
                "https://followup.service.example/production/template/",
                UserManager.getSiteId(),
                apiKey,
                UserManager.getUserId()
            ).getContent() ?: emptyList())
        }.flowOn(Dispatchers.IO)
            .retry(3) { true }
    }

    override suspend fun requestShortLink(request: AssetShortLinkRequest): String? {
        // For example, type "video" and asset id 42 give an asset_id of "video_42".
        val params = mapOf(
            "asset_id" to """${request.type}_${request.asset.id}""",
            "target" to request.asset.type,
            "shorten" to "1",
            "market_id" to AppConfigManager.MARKET_ID(),
            "contact_id" to request.contactId
        )
        // The safe calls return null when there is no success result or no link.
        return service.getTrackingLink(params).getRequestSuccess()?.getLink()
    }
}
