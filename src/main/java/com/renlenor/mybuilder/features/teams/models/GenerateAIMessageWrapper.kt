package com.renlenor.mybuilder.features.teams.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of the AI message service: the generated message.
 */
data class GenerateAIMessageWrapper(
    @Expose
    @SerializedName("message")
    val message: String? = null,
)
