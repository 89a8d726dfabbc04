package com.renlenor.mybuilder.features.videoanalytics

/**
 * The analytics of one video: its interactions and attendees with their totals, when it started,
 * and whether it ended, is the current user's and has referred attendees.
 */
interface VideoAnalytics {
    val displayTitle: String
    val analyticsType: VideoAnalyticsType
    val videoInteractions: List<VideoInteraction>
    val videoAttendees: List<VideoAttendee>
    val numberOfClicks: Int
    val numberOfAttendees: Int
    val startedDate: String
    val isEmpty: Boolean
    val hasEnded: Boolean
    val isMyVideo: Boolean
    val hasReferrers: Boolean
}
