package com.renlenor.mybuilder.data.repositories

/**
 * What a team announcement sends (announcements/add.json): its title and HTML content, the
 * start and end dates, the team's code, whether it also goes out as an app push (level), the
 * market ids it is for and the id of the attached asset, if any.
 */
data class SendAnnounceDataRequest(
    val title: String,
    val content: String,
    val timeFrom: String,
    val timeTo: String,
    val teamKey: String?,
    val level: Boolean,
    val markets: List<String>,
    val bannerUrl: String?,
)
