package com.renlenor.mybuilder.features.news_feed.livestream

import android.os.Parcel
import android.os.Parcelable

/**
 * What LivestreamDetailActivity needs to show a live video's analytics (extra "extra:live_video"):
 * the live video id, its title and its formatted creation date.
 */
class AnalyticsBundle(val videoId: String?, val title: String?, val createdDate: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(videoId)
        out.writeString(title)
        out.writeString(createdDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsBundle> = object : Parcelable.Creator<AnalyticsBundle> {
            override fun createFromParcel(parcel: Parcel): AnalyticsBundle =
                AnalyticsBundle(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<AnalyticsBundle?> = arrayOfNulls(size)
        }
    }
}
