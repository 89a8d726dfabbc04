/*
 * Parcelable model of a learning path holding its courses, course and completed-course counts,
 * locale, markets and optional progress, so it can pass between Android components.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Path(
    val uuid: String,
    val title: String?,
    val path_update_id: String?,
    val sort_order: Int?,
    var course_number: Int,
    var completed_course_number: Int,
    var image_url: String?,
    val locale: String?,
    var progress: Float?,
    val markets: List<String>?,
    val courses: List<Course>?
) : Parcelable
