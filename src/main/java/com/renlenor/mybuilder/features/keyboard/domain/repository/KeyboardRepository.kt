/*
 * Declares the keyboard feature's data operations: two suspending calls, an asset lookup and a
 * short-link request, and two flows, one of asset sections for a type and one of templated
 * messages.
 */
package com.renlenor.mybuilder.features.keyboard.domain.repository

import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.features.keyboard.data.model.AssetSectionsResponse
import com.renlenor.mybuilder.features.keyboard.data.request.AssetRequest
import com.renlenor.mybuilder.features.keyboard.data.request.AssetShortLinkRequest
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer
import kotlinx.coroutines.flow.Flow

interface KeyboardRepository {

    /**
     * A null result is the only way the signature allows for reporting that no asset container was
     * found.
     */
    suspend fun getAccess(accessRequest: AssetRequest): AssetsContainer?

    fun getAccessSections(type: String): Flow<AssetSectionsResponse>

    fun getTemplates(): Flow<List<TemplatedMessage>>

    /**
     * The link comes back as a nullable String, so callers must handle a missing link.
     */
    suspend fun requestShortLink(assetShortLinkRequest: AssetShortLinkRequest) : String?
}
