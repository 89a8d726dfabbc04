package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose

/**
 * The learn progress the server keeps for the user; modified_at tells which copy is newer.
 */
data class ApiUserState(
        @Expose var paths: List<ApiPath>? = null,
        @Expose var courses: List<ApiCourse>? = null,
        @Expose var lessons: List<ApiLesson>? = null,
        @Expose var modified_at: String? = null
)
