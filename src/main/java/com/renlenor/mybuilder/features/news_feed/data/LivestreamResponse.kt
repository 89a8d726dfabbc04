/*
 * Wraps a Gson-parsed list of livestream events and derives the VideoAnalytics view from it by
 * filtering on event type strings. Interactions are built by grouping events by interactionId, and
 * attendees by grouping them by attendeeId. On a stream the current user did not start,
 * filterAttendees keeps only events whose referrer id equals the current user's id. The click
 * count, start date and duration are computed on first read and then cached in private nullable
 * fields.
 */
package com.renlenor.mybuilder.features.news_feed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.videoanalytics.VideoAnalytics
import com.renlenor.mybuilder.features.videoanalytics.VideoAnalyticsType
import com.renlenor.mybuilder.features.videoanalytics.VideoAttendee
import com.renlenor.mybuilder.features.videoanalytics.VideoInteraction

class LivestreamResponse(
        @SerializedName("count")
        @Expose
        val count: Int,
        @SerializedName("items")
        @Expose
        val items: List<LivestreamEvent>) : VideoAnalytics {

    override val displayTitle: String get() {
        return ""
    }

    override val analyticsType: VideoAnalyticsType get() = VideoAnalyticsType.LIVESTREAM

    /**
     * Creation events are always kept and clicks only when filterAttendees passes; grouping by
     * interactionId makes one LivestreamInteraction per id, so one creation plus two clicks on id
     * A yields one interaction holding three events.
     */
    override val videoInteractions: List<VideoInteraction> get() = items.filter {
        it.eventType == "interaction_created" || (it.eventType == "interaction_clicked" && filterAttendees(it))
    }.groupBy { it.eventData.interactionId }.map { LivestreamInteraction(it.value) }

    override val videoAttendees: List<VideoAttendee> get() =
            items.filter { (it.eventType == "attendee_joined" || it.eventType == "interaction_clicked") && it.eventData.attendeeEmail != null && !it.eventData.attendeeLastname.endsWith("(host)") && filterAttendees(it) }
                    .map {
                        if (it.eventType == "interaction_clicked") {
                            // Each click gets the image URL of the creation event with the same
                            // interactionId, written into the shared event object, so later
                            // readers of items see it too.
                            it.eventData.interactionImageUrl = items.firstOrNull { secondItem -> secondItem.eventType == "interaction_created" && it.eventData.interactionId == secondItem.eventData.interactionId }?.eventData?.interactionImageUrl
                        }
                        return@map it
                    }
                    .groupBy { it.eventData.attendeeId }
                    .map {
                        LivestreamAttendee(it.key, it.value)
                    }

    override val numberOfClicks: Int get() {
        if (_numberOfClicks == null) {
            // Computed on the first read only; later reads return the cached value even if the
            // current user changes.
            _numberOfClicks = items.count { it.eventType == "interaction_clicked" && filterAttendees(it) }
        }
        return _numberOfClicks!!
    }

    /**
     * Counts distinct attendee emails over every event type, skipping names ending in "(host)".
     */
    override val numberOfAttendees: Int get() =
        items.filter { it.eventData.attendeeEmail != null && !it.eventData.attendeeLastname.endsWith("(host)") && filterAttendees(it) }.groupBy { it.eventData.attendeeEmail }.size

    fun getStartDate(): String {
        if (_startDate == null) {
            _startDate = items.firstOrNull { it.eventType == "stream_started" }?.eventData?.date ?: ""
        }
        return _startDate!!
    }

    override val startedDate: String get() = getStartDate()

    fun getStreamDuration(): Int {
        if (_streamDuration == null) {
            // Prefers the stream_ended event's elapsedSeconds; without it, the largest
            // elapsedSeconds among all events is used, else 0, so events at 30 and 95 seconds with
            // no end event give 95.
            _streamDuration = items.firstOrNull { it.eventType == "stream_ended" }?.eventData?.elapsedSeconds?.toInt() ?: items.maxByOrNull { it.eventData.elapsedSeconds?.toInt() ?: 0 }?.eventData?.elapsedSeconds?.toInt() ?: 0
        }
        return _streamDuration!!
    }

    fun getLivestreamClickedInteractions(id: String): LivestreamInteraction {
        val list = items.filter { it.eventType == "interaction_clicked" && it.eventData.interactionId == id && filterAttendees(it) }
        return LivestreamInteraction(list)
    }

    override val hasEnded: Boolean
        get() = items.any { it.eventType == "stream_ended" }

    /**
     * Relies on the server-reported count, not on the size of items.
     */
    override val isEmpty: Boolean get() = count == 0

    override val isMyVideo: Boolean
        get() = items.firstOrNull { it.eventType == "stream_started" }?.eventData?.userId?.split("-")?.last() == (UserManager.getUserId() ?: false)

    override val hasReferrers: Boolean
        get() = items.any { it.eventType == "attendee_joined" && it.eventData.issuer_referrer_id != null }

    // On someone else's video only the events referred by the current user count
    fun filterAttendees(event: LivestreamEvent) = if(isMyVideo) true else event.eventData.issuer_referrer_id == UserManager.getUserId().toInt()

    /**
     * A null value means numberOfClicks has not been computed yet.
     */
    private var _numberOfClicks: Int? = null

    private var _startDate: String? = null

    private var _streamDuration: Int? = null
}
