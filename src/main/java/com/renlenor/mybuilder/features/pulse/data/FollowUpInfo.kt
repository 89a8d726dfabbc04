package com.renlenor.mybuilder.features.pulse.data

import com.google.gson.annotations.SerializedName

/**
 * The task's follow-up state handed to the pulse web page (ISAPulseMessagingData.getFollowUpInfo()).
 */
data class FollowUpInfo(
    @SerializedName("is_overdue") val isOverdue: Boolean,
    @SerializedName("has_follow_up") val hasFollowUp: Boolean,
    @SerializedName("follow_up_date") val followUpDate: String?
)
