package com.renlenor.mybuilder.features.add_video.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.renlenor.mybuilder.features.add_video.ActionsFragment
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The video part of a video's metadata: its upload uuid, title, description and duration (seconds)
 * as the app sends them, and the thumbnail and transcoded locations the server adds.
 */
open class VideoMetadataJson() : RealmObject(), Parcelable {

    @Expose @SerializedName("uuid") var uuid: String? = null
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("description") var description: String? = null
    @Expose @SerializedName("duration") var duration: Int = 0
    @Expose @SerializedName("thumbnail_url") var thumbnail_url: String? = null
    @Expose @SerializedName("video_locations") var video_locations: RealmList<VideoLocation>? = null
    @Expose @SerializedName("video_id") var video_id: String? = null
    @Expose @SerializedName("signature") var signature: String? = null
    @Expose @SerializedName("language") var language: String? = null
    @Expose @SerializedName("owner") var owner: Owner? = null

    protected constructor(parcel: Parcel) : this() {
        uuid = parcel.readString()
        title = parcel.readString()
        description = parcel.readString()
        duration = parcel.readInt()
        thumbnail_url = parcel.readString()
        // VideoLocation is not Parcelable: the locations travel as their JSON.
        video_locations = parcel.readString()?.let { json ->
            RealmList<VideoLocation>().apply {
                addAll(Gson().fromJson<List<VideoLocation>>(json, object : TypeToken<List<VideoLocation>>() {}.type))
            }
        }
        video_id = parcel.readString()
        signature = parcel.readString()
        language = parcel.readString()
        owner = parcel.readString()?.let { json -> Gson().fromJson(json, Owner::class.java) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(duration)
        parcel.writeString(thumbnail_url)
        parcel.writeString(video_locations?.let { Gson().toJson(it.toList()) })
        parcel.writeString(video_id)
        parcel.writeString(signature)
        parcel.writeString(language)
        parcel.writeString(owner?.let { Gson().toJson(it) })
    }

    override fun describeContents(): Int = 0

    /**
     * Sets what the app knows of the video: uuid, title t, description d and, when the editor
     * measured it, the duration (ms in the editor, seconds here, like the interactions' times).
     * Thumbnail and locations are left as the server gave them.
     */
    fun createData(uuid: String, t: String, d: String, videoAttr: ActionsFragment.VideoAttributes?) {
        this.uuid = uuid
        title = t
        description = d
        videoAttr?.let { duration = it.duration / 1000 }
    }

    companion object CREATOR : Parcelable.Creator<VideoMetadataJson> {
        override fun createFromParcel(parcel: Parcel): VideoMetadataJson = VideoMetadataJson(parcel)
        override fun newArray(size: Int): Array<VideoMetadataJson?> = arrayOfNulls(size)
    }
}
