/*
 * Wraps the credits summary found under the allowance_summary key, starting from an empty summary.
 */
package com.renlenor.mybuilder.features.samples.data.Credits

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of myship_allowances/summary.json.
 */
class AllowanceSummaryResponse {
    @Expose
    @SerializedName("allowance_summary")
    var allowanceSummary: AllowanceSummary = AllowanceSummary()
}
