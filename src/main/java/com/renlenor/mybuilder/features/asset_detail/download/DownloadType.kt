package com.renlenor.mybuilder.features.asset_detail.download

/**
 * Where a download goes: the app's offline store, the gallery, or a file in Downloads. Work data
 * carries it as its ordinal.
 */
enum class DownloadType {
    OFFLINE,
    GALLERY,
    FILE
}
