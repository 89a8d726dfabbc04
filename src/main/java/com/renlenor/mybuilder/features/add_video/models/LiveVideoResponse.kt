/*
 * Gson builds this nest from the JSON; because every constructor parameter has a default, Kotlin
 * adds a no-argument constructor, so a missing data array stays an empty list and a missing
 * live_video stays an empty LiveVideo.
 */
package com.renlenor.mybuilder.features.add_video.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of the featured live videos call (ApiService.getFeaturedLiveVideos): `{"success": {"data": [{"live_video":
 * {"id", "title"}}]}}`.
 */
class LiveVideoResponse(
    @Expose
    @SerializedName("success")
    var success: Success? = null
) {
    class Success(
        @Expose
        @SerializedName("data")
        var data: List<Item> = emptyList()
    )

    class Item(
        @Expose
        @SerializedName("live_video")
        var liveVideo: LiveVideo = LiveVideo()
    )

    class LiveVideo(
        @Expose
        @SerializedName("id")
        var id: String? = null,
        @Expose
        @SerializedName("title")
        var title: String? = null
    )
}
