package com.renlenor.mybuilder.features.pulse.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The changed parts of a task's status; null fields are left out of the request.
 */
data class UpdateTask(
    @Expose @SerializedName("new") val newTag: Boolean? = null,
    @Expose @SerializedName("completed") val completed: Boolean? = null,
    @Expose @SerializedName("followup_later_date") val followupLaterDate: String? = null,
    @Expose @SerializedName("message_sent_date") val messageSentDate: String? = null,
    @Expose @SerializedName("completed_date") val completedDate: String? = null
)
