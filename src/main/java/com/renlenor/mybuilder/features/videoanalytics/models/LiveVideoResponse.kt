/*
 * Maps a Gson-parsed count and list of livestream events onto the VideoAnalytics interface. Most
 * properties are worked out again on each read, by filtering items on eventType and grouping by
 * attendee id or interaction id. date and title are separate mutable fields that fall back to
 * empty strings. The click count is the only value cached after its first read.
 */
package com.renlenor.mybuilder.features.videoanalytics.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.news_feed.data.LivestreamAttendee
import com.renlenor.mybuilder.features.news_feed.data.LivestreamEvent
import com.renlenor.mybuilder.features.news_feed.data.LivestreamInteraction
import com.renlenor.mybuilder.features.videoanalytics.VideoAnalytics
import com.renlenor.mybuilder.features.videoanalytics.VideoAnalyticsType
import com.renlenor.mybuilder.features.videoanalytics.VideoAttendee
import com.renlenor.mybuilder.features.videoanalytics.VideoInteraction

class LiveVideoResponse (
    @Expose @SerializedName("count")
    val count: Int,
    @Expose @SerializedName("items")
    val items: List<LivestreamEvent>
) : VideoAnalytics {
    override val analyticsType: VideoAnalyticsType
        get() = VideoAnalyticsType.LIVE_VIDEO
    override val numberOfAttendees: Int
        get() = items.groupBy { it.eventData.attendeeId }.size
    override val isEmpty: Boolean
        get() = count == 0
    override val startedDate: String
        get() = date ?: ""
    override val hasReferrers: Boolean
        get() = false
    override val displayTitle: String
        get() = title ?: ""
    override val videoAttendees: List<VideoAttendee>
        get() {
            // Keeps join and click events. For each click, it copies the image URL from the first
            // created or clicked event with the same interactionId. That match can be the click
            // itself. The copy changes the event objects held in items, so it persists after this
            // getter returns.
            val interactions = items.filter {
                it.eventType == "attendee_joined" || it.eventType == "interaction_clicked" }.map {
                    if (it.eventType == "interaction_clicked") {
                        val eventInImageUrl = items.firstOrNull {e -> (e.eventType == "interaction_created" ||
                                e.eventType == "interaction_clicked") && it.eventData.interactionId == e.eventData.interactionId}
                        it.eventData.interactionImageUrl = eventInImageUrl?.eventData?.interactionImageUrl
                    }
                    it
                }
            // groupBy keeps first-seen order, giving one LivestreamAttendee per attendee id, each
            // with its join and click events.
            return interactions.groupBy { it.eventData.attendeeId }.map { LivestreamAttendee(it.key, it.value) }
        }
    override val videoInteractions: List<VideoInteraction>
        get() {
            val interactions = items.filter { it.eventType == "interaction_created" || it.eventType == "interaction_clicked" }
            // Created and clicked events with the same interactionId end up in one
            // LivestreamInteraction.
            return interactions.groupBy { it.eventData.interactionId }
                .map { LivestreamInteraction(it.value) }
        }
    override val isMyVideo: Boolean
        get() = false
    override val hasEnded: Boolean
        get() = true

    /**
     * Null means the click count has not been computed yet.
     */
    private var _numberOfClicks: Int? = null
    override val numberOfClicks: Int
        get() {
            // Filled on first read, and the stored value is returned on every later read.
            if (_numberOfClicks == null) _numberOfClicks = items.filter { it.eventType == "interaction_clicked" }.count()
            return _numberOfClicks!!
        }

    var date: String? = null
    var title: String? = null
}
