package com.renlenor.mybuilder.features.news_feed.data

import android.os.Parcel
import android.os.Parcelable
import com.renlenor.mybuilder.features.videoanalytics.VideoAttendee

/**
 * One attendee of a livestream with their events (joins and clicks), grouped by attendee id.
 */
class LivestreamAttendee(val id: String?, val items: List<LivestreamEvent>) : Parcelable, VideoAttendee {

    private val firstName: String
        get() = items.firstNotNullOfOrNull { it.eventData.attendeeFirstname } ?: ""

    private val lastName: String
        get() = items.firstOrNull { it.eventData.attendeeLastname.isNotEmpty() }?.eventData?.attendeeLastname ?: ""

    /** First and last name; the email when the events carry no name. */
    override val name: String
        get() = "$firstName $lastName".trim().ifEmpty { items.firstNotNullOfOrNull { it.eventData.attendeeEmail } ?: "" }

    /** The first name and the last name's initial, e.g. "Jane D.". */
    override val redactedName: String
        get() = if (lastName.isEmpty()) firstName else "$firstName ${lastName.first()}.".trim()

    override val numberOfClicks: Int
        get() = items.count { it.eventType == "interaction_clicked" }

    override val referrerId: String?
        get() = items.firstNotNullOfOrNull { it.eventData.issuer_referrer_id }?.toString()

    override val referrerName: String?
        get() = items.firstNotNullOfOrNull { it.eventData.issuer_referrer_name }

    /** The data of each interaction this attendee clicked, in event order. */
    val clickInteractions: List<EventData>
        get() = items.filter { it.eventType == "interaction_clicked" }.map { it.eventData }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivestreamAttendee> = object : Parcelable.Creator<LivestreamAttendee> {
            override fun createFromParcel(parcel: Parcel): LivestreamAttendee {
                val id = parcel.readString()
                val items = List(parcel.readInt()) { LivestreamEvent.CREATOR.createFromParcel(parcel) }
                return LivestreamAttendee(id, items)
            }

            override fun newArray(size: Int): Array<LivestreamAttendee?> = arrayOfNulls(size)
        }
    }
}
