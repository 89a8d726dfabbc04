package com.renlenor.mybuilder.features.teams.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError

/**
 * The answer of teams/index.json: success when the call did its work, else error.
 */
data class TeamsWrapper(
    @Expose
    @SerializedName("success")
    val success: TeamWrapper? = null,
    @Expose
    @SerializedName("error")
    val error: RequestError? = null,
)
