package com.renlenor.mybuilder.features.videoanalytics

/**
 * One viewer of a video, as the analytics screens list them: name (and the redacted form shown to
 * others than their referrer), clicks, and who referred them.
 */
interface VideoAttendee {
    val name: String
    val redactedName: String
    val numberOfClicks: Int
    val referrerId: String?
    val referrerName: String?
}
