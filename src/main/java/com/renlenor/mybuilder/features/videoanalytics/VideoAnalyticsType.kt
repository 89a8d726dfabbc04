package com.renlenor.mybuilder.features.videoanalytics

/** Where a video's analytics come from: a livestream's event log or a recorded live video's. */
enum class VideoAnalyticsType {
    LIVESTREAM,
    LIVE_VIDEO
}
