/*
 * Holds the asset, contact id and type for one short-link request.
 */
package com.renlenor.mybuilder.features.keyboard.data.request

import com.renlenor.mybuilder.data.remote.Asset

data class AssetShortLinkRequest (
    val asset: Asset,
    val contactId: String,
    val type: String
)
