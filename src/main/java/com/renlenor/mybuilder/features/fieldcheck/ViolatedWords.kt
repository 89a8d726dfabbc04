/*
 * Gson fills the five categories from their snake_case keys, such as covid_income into
 * covidIncome. @Expose marks each field for a Gson built to read only exposed fields.
 */
package com.renlenor.mybuilder.features.fieldcheck

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ViolatedWords(
        @Expose
        @SerializedName("covid_income")
        val covidIncome: FieldCheckRisk,

        @Expose
        @SerializedName("covid_health")
        val covidHealth: FieldCheckRisk,

        @Expose
        @SerializedName("income_claim")
        val incomeClaim: FieldCheckRisk,

        @Expose
        @SerializedName("employment_claim")
        val employmentClaim: FieldCheckRisk,

        @Expose
        @SerializedName("product_claim")
        val productClaim: FieldCheckRisk
)
