package com.renlenor.mybuilder.features.teams.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError

/**
 * The answer of team_subscribers/add.json and team_subscribers/delete.json: success when the call did its work, else error.
 */
data class TeamAccessWrapper(
    @Expose
    @SerializedName("success")
    val success: TeamSubscriberWrapper? = null,
    @Expose
    @SerializedName("error")
    val error: RequestError? = null,
)
