package com.renlenor.mybuilder.features.learn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An award of a lesson, course or path: parent_class names which, parent_uuid which one.
 */
@Parcelize
data class Award(
    val uuid: String,
    val parent_uuid: String?,
    val parent_class: String?,
    val title: String?,
    val image_url: String?,
    var earned: Boolean = false,
    val reward: Reward?
) : Parcelable {

    fun belongsToLesson(): Boolean {
        return PARENT_LESSON.equals(parent_class, ignoreCase = true)
    }

    companion object {
        const val PARENT_LESSON = "Lesson"
    }
}
