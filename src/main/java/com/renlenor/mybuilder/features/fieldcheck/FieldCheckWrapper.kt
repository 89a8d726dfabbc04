package com.renlenor.mybuilder.features.fieldcheck

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of the FieldCheck compliance check: the result for the text sent.
 */
data class FieldCheckWrapper(
        @Expose
        @SerializedName("data")
        val data: FieldcheckResponse? = null
)
