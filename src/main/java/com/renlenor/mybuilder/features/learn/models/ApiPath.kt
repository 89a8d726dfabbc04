/*
 * Gson model of a path's progress record, holding the same id, progress and date fields as the
 * course record.
 */
package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose

data class ApiPath(
        @Expose var uuid: String? = null,
        @Expose var progress: Float = 0f,
        @Expose var starting_date: String? = null,
        @Expose var completion_date: String? = null
)
