/*
 * Gson maps the reply's JSON keys onto these fields. Compliance comes only from the count, and the
 * word categories are exposed as a list.
 */
package com.renlenor.mybuilder.features.fieldcheck

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FieldcheckResponse (
        @Expose
        @SerializedName("content")
        val content:String,

        @Expose
        @SerializedName("violated_words")
        val words:ViolatedWords,

        @Expose
        @SerializedName("violation_count")
        val violation_count:Int,

        @Expose
        @SerializedName("record_id")
        val recordId:String
){
    fun isCompliant(): Boolean{
        // Any nonzero count, negative included, counts as non-compliant. The violated words are
        // not consulted.
        return violation_count == 0
    }

    fun toFieldCheckList(): List<FieldCheckRisk>{
        // Always returns these five categories in this fixed order, whatever violation_count is.
        // Nothing is filtered out.
        return arrayListOf(
                words.covidIncome,
                words.covidHealth,
                words.incomeClaim,
                words.employmentClaim,
                words.productClaim
        )
    }
}
