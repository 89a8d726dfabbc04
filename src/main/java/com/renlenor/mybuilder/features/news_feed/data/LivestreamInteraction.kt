/*
 * Groups the livestream events of one interaction and exposes them as a VideoInteraction. Title,
 * value and id come from the first event, the click count is taken over events typed
 * "interaction_clicked", and image URL and type come from the first creation or click event.
 * Parcelling writes the event count and then each event in list order, and CREATOR reads the count
 * back and rebuilds that many events in the same order.
 */
package com.renlenor.mybuilder.features.news_feed.data

import android.os.Parcel
import android.os.Parcelable
import com.renlenor.mybuilder.features.videoanalytics.VideoInteraction

class LivestreamInteraction(val items: List<LivestreamEvent>) : Parcelable, VideoInteraction {

    /**
     * An empty list gives an empty string; otherwise the first event's interactionLabel must be
     * non-null.
     */
    override fun getTitle(): String = if (items.isEmpty()) "" else items[0].eventData.interactionLabel!!

    override fun getValue(): String = if (items.isEmpty()) "" else items[0].eventData.interactionAction!!

    override fun getNumberOfClicks(): Int = items.count { it.eventType == "interaction_clicked" }

    override fun getUrl(): String = items.firstOrNull { it.eventType == "interaction_created" || it.eventType == "interaction_clicked" }?.eventData?.interactionImageUrl ?: ""

    override fun getType(): String = items.firstOrNull { it.eventType == "interaction_created" || it.eventType == "interaction_clicked" }?.eventData?.interactionType ?: ""

    /**
     * Requires a non-empty list, since items[0] is read directly, and a non-null interactionId on
     * the first event.
     */
    fun getId(): String = items[0].eventData.interactionId!!

    /**
     * Returns the eventData of click events only, so creation events never appear here.
     */
    val clickInteractions: List<EventData> get() = items.filter { it.eventType == "interaction_clicked" }.map { it.eventData }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many LivestreamEvent records follow.
        out.writeInt(items.size)
        items.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivestreamInteraction> = object : Parcelable.Creator<LivestreamInteraction> {

            override fun createFromParcel(parcel: Parcel): LivestreamInteraction {
                val size = parcel.readInt()
                val items = mutableListOf<LivestreamEvent>()
                repeat(size) {
                    items.add(LivestreamEvent.CREATOR.createFromParcel(parcel))
                }
                return LivestreamInteraction(items)
            }

            override fun newArray(size: Int): Array<LivestreamInteraction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
