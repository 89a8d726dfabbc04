/*
 * Mutable progress record for one lesson within a course; toString prints a one-line summary
 * including the interacted_media list, or null.
 */
package com.renlenor.mybuilder.features.learn.models

data class LessonUserState(
    val uuid: String,
    var course_uuid: String,
    var completed: Boolean,
    var progress: Float,
    var starting_date: String?,
    var completion_date: String?,
    var interacted_media: ArrayList<String>? = ArrayList()
) {
    override fun toString(): String {
        return "[Lesson] ID=$uuid belonging to Course=$course_uuid with Progress: $progress. Started at $starting_date Completed: $completed with $interacted_media elements"
    }
}
