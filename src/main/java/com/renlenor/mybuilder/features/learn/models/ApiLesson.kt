/*
 * Gson model of a lesson's progress record; interacted_media defaults to an empty list, and its
 * entries may be null.
 */
package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose

data class ApiLesson(@Expose var uuid: String? = null,
                @Expose var progress: Float = 0f,
                @Expose var interacted_media: ArrayList<String?>? = ArrayList(),
                @Expose var starting_date: String? = null,
                @Expose var completion_date: String? = null
)
