/*
 * Requests the asset detail screen handles to open something for one asset. The base class holds
 * the asset, and every subclass overrides it as its own constructor property, so code holding any
 * LoadContentAction can read asset without knowing which request it is. Each subclass is a data
 * class, so two requests of the same kind with equal asset and extras compare equal. Only a few
 * carry extras: an image or page address, a contact, the last app and link used, or whether teams
 * are offered.
 */
package com.renlenor.mybuilder.features.asset_detail

import com.renlenor.mybuilder.data.remote.Asset

/**
 * What the asset detail screen is asked to open: a preview of the asset, a picker, an editor or a
 * tutorial. Every request carries the asset it is about.
 */
sealed class LoadContentAction(open val asset: Asset) {
    data class OpenDripList(override val asset: Asset) : LoadContentAction(asset)
    data class OpenAudio(override val asset: Asset) : LoadContentAction(asset)
    data class OpenImage(override val asset: Asset) : LoadContentAction(asset)
    data class OpenImageUrl(val imageUrl: String, override val asset: Asset) : LoadContentAction(asset)
    data class OpenPdf(override val asset: Asset) : LoadContentAction(asset)
    data class OpenURL(val url: String, override val asset: Asset) : LoadContentAction(asset)
    data class OpenVideo(override val asset: Asset) : LoadContentAction(asset)
    data class Report(override val asset: Asset) : LoadContentAction(asset)
    data class OpenLiveStreamTutorial(override val asset: Asset) : LoadContentAction(asset)
    data class OpenContactPicker(override val asset: Asset) : LoadContentAction(asset)
    /**
     * The contact is optional and defaults to null, so a request can name only the asset.
     */
    data class OpenSendSample(override val asset: Asset, val contactId: String? = null) : LoadContentAction(asset)
    data class OpenAssetEdit(override val asset: Asset) : LoadContentAction(asset)
    data class OpenShareComposeTutorial(override val asset: Asset) : LoadContentAction(asset)
    data class OpenAIMessagingTutorial(override val asset: Asset) : LoadContentAction(asset)
    data class OpenShareLearnMore(
        override val asset: Asset,
        val lastAppName: String?,
        val lastLink: String?
    ) : LoadContentAction(asset)
    data class OpenShareSheet(override val asset: Asset, val showTeams: Boolean) : LoadContentAction(asset)
}
