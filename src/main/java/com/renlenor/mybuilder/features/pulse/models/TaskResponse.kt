/*
 * Unwraps a single task from the server's data envelope; toBucketItem returns that same object.
 */
package com.renlenor.mybuilder.features.pulse.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TaskResponse(
    @Expose @SerializedName("data") val data: BucketItem
) {
    fun toBucketItem(): BucketItem = data
}
