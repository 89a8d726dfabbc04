/*
 * A course's progress held for the user, with its path and start and completion dates.
 */
package com.renlenor.mybuilder.features.learn.models

data class CourseUserState(
    val uuid: String,
    var path_uuid: String,
    var progress: Float,
    var starting_date: String?,
    var completion_date: String?
) {
    override fun toString(): String {
        return "[Course] ID=$uuid belonging to Path=$path_uuid with Progress: $progress"
    }
}
