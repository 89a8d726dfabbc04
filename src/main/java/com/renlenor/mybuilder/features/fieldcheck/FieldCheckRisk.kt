package com.renlenor.mybuilder.features.fieldcheck

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The words of one category found at each risk level, keyed by word.
 */
data class FieldCheckRisk(
        @Expose
        @SerializedName("high")
        val high: JsonObject?,

        @Expose
        @SerializedName("med")
        val med: JsonObject?,

        @Expose
        @SerializedName("low")
        val low: JsonObject?
)
