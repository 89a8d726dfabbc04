package com.renlenor.mybuilder.features.keyboard.data.request

/**
 * The assets of one keyboard section to load: its asset type, tag and language, and its title for
 * the messages shown when loading fails.
 */
data class AssetRequest(
    val assetType: String,
    val tag: String,
    val language: String,
    val title: String?
)
