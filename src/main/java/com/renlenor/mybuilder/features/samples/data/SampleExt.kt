package com.renlenor.mybuilder.features.samples.data

import com.renlenor.mybuilder.data.remote.Asset

/**
 * The sample as an Asset, for the screens and calls that work on assets (opening its image,
 * favoriting, sending it): the same key, id, texts, image, tags, markets, languages and local
 * state. Favorited is set last, so the asset's "Favorites" tag follows the sample's flag.
 */
fun Sample.toAsset(): Asset = Asset().also { asset ->
    asset.setId(getId())
    asset.setKey(getKey())
    asset.setType(getType())
    asset.setTitle(getTitle())
    asset.setDescription(getDescription())
    asset.setImage_url(getImageUrl())
    asset.setPreview_url(getPreviewUrl())
    asset.setCreated(getCreated())
    asset.setList_order(getList_order())
    asset.setRemoved(getRemoved())
    asset.setRealmTags(getRealmTags()?.map { it.string })
    asset.setRealmMarketIds(getRealmMarketIds()?.map { it.string })
    asset.setRealmLanguages(getRealmLanguages()?.map { it.string })
    asset.setTagDate(getTagDate())
    asset.setTimeTagged(getTimeTagged())
    asset.setDownloaded(if (isDownloaded()) 1 else 0)
    asset.setDownloadedPath(getDownloaded_path())
    asset.setFavorited(isFavorited())
}
