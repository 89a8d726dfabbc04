package com.renlenor.mybuilder.features.media_list.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.samples.data.Sample

/**
 * The "assets" block of an assets/index.json answer: one list per asset type, samples apart.
 */
class Assets {
    @Expose @SerializedName("audio") var audio: List<Asset> = emptyList()
    @Expose @SerializedName("drip") var drip: List<Asset> = emptyList()
    @Expose @SerializedName("link") var link: List<Asset> = emptyList()
    @Expose @SerializedName("livestream") var livestream: List<Asset> = emptyList()
    @Expose @SerializedName("myship_asset") var myshipAsset: List<Sample>? = null
    @Expose @SerializedName("panel") var panel: List<Asset> = emptyList()
    @Expose @SerializedName("pdf") var pdf: List<Asset> = emptyList()
    @Expose @SerializedName("presentation") var presentation: List<Asset> = emptyList()
    @Expose @SerializedName("survey") var survey: List<Asset> = emptyList()
    @Expose @SerializedName("video") var video: List<Asset> = emptyList()
    @Expose @SerializedName("training_pdf") var trainingPdf: List<Asset> = emptyList()
    @Expose @SerializedName("training_video") var trainingVideo: List<Asset> = emptyList()
    @Expose @SerializedName("live_video") var liveVideos: List<Asset> = emptyList()

    /**
     * Gives every asset of the "My Tools" section that tag, so the section still finds them once
     * they are stored, whatever tags the server sent.
     */
    fun hardcodeMyToolsTag() {
        listOf(audio, drip, link, livestream, panel, pdf, presentation, survey, video, trainingPdf, trainingVideo, liveVideos)
            .flatten()
            .forEach { asset ->
                val tags = asset.tags?.toMutableList() ?: mutableListOf()
                if (!tags.contains(Asset.TAG_MY_TOOLS)) {
                    tags.add(Asset.TAG_MY_TOOLS)
                    asset.tags = tags
                }
            }
    }
}
