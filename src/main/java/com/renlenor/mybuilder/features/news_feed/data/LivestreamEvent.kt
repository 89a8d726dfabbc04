/*
 * Carries one livestream log event through Gson and through a Parcel. In the parcel the type
 * string comes first, followed by the event data in its own parcel form, and both are read back in
 * that order.
 */
package com.renlenor.mybuilder.features.news_feed.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One event of a livestream's log: its type (stream_started, stream_ended, attendee_joined,
 * interaction_created, interaction_clicked) and data.
 */
class LivestreamEvent(
        @Expose @SerializedName("event_type") val eventType: String,
        @Expose @SerializedName("event_data") val eventData: EventData
) : Parcelable {

    /**
     * The type must be written before the event data, because createFromParcel reads this string
     * first and hands the rest of the parcel to EventData's creator; writing them in any other
     * order misreads every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventType)
        eventData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivestreamEvent> = object : Parcelable.Creator<LivestreamEvent> {
            // eventType is non-null, so a null string read back becomes "".
            override fun createFromParcel(parcel: Parcel): LivestreamEvent =
                    LivestreamEvent(parcel.readString() ?: "", EventData.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<LivestreamEvent?> = arrayOfNulls(size)
        }
    }
}
