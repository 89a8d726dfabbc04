/*
 * Holds the values an asset detail screen is opened with; sampleMode is 0 unless given.
 */
package com.renlenor.mybuilder.features.asset_detail

import com.renlenor.mybuilder.data.remote.AssetSection

data class AssetDetailBundle(
        val key: String?,
        val section: AssetSection?,
        val sampleMode: Int = 0,
        val sendSampleAssetKey: String?,
        val contactId: String?,
        val type: String?
)
