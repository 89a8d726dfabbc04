/*
 * A path's course with its lessons. The lesson counts and the 0..1 progress feed the course rows.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Course(
    val uuid: String,
    val title: String?,
    val description: String?,
    val path_uuid: String?,
    val sort_order: Int?,
    var lesson_number: Int,
    var completed_lesson_number: Int,
    var image_url: String?,
    var progress: Float?,
    val lessons: List<Lesson>?
) : Parcelable
