package com.renlenor.mybuilder.features.asset_detail

import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.samples.data.Sample

/**
 * What the asset detail screen shows of a stored asset. Link assets show their address; the
 * type doubles as the category that titles the screen.
 */
internal fun Asset.toAssetDetailsView(): AssetDetailsView = AssetDetailsView(
    key = key,
    createdDate = created,
    modified = modified,
    isEditable = isMyMedia() == true && isOwnedByUser() == true,
    canShareBeforeEdit = canEditBeforeSharing == true,
    isLocalNfusz = isLocalNfusz,
    nfuszId = nfuszId,
    isFavorite = isLiked(),
    isShareable = isShareable,
    isDownloadable = isDownloadable,
    isExternalVideoProvider = isExternalVideoProvider,
    isOwnedByUser = isOwnedByUser() == true,
    categoryName = type,
    imageUrl = imageUrl,
    externalLink = if (isExternalLink) assetUrl else null,
    title = title,
    type = type,
    duration = length?.takeIf { it.isNotBlank() },
    isDownloaded = isDownloaded,
    rawTags = realmTags?.map { it.string }.orEmpty(),
    liveVideoId = liveVideoId,
    community = isCommunityShared,
).also { it.description = description }

/**
 * What the asset detail screen shows of a sample: its price, its drips and the first of its
 * letters, which opens in the PDF viewer.
 */
internal fun Sample.toAssetDetailsView(): AssetDetailsView = AssetDetailsView(
    key = getKey(),
    createdDate = getCreated(),
    isFavorite = isFavorited(),
    isShareable = isShareable() ?: true,
    categoryName = getType(),
    imageUrl = getDetailImageUrl() ?: getImageUrl(),
    title = getTitle(),
    type = getType(),
    drips = getDrips(),
    letter = getLetters()?.firstOrNull()?.let { letter ->
        AssetGeneric(title = letter.title, type = "pdf", id = letter.id, url = letter.previewUrl)
    },
    rawPrice = getPrice(),
    currency = getCurrency(),
    rawTags = getTags().orEmpty(),
)
