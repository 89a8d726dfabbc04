package com.renlenor.mybuilder.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table course_user_state: a course's progress within its path. LearnDao reads and writes its rows
 * as CourseUserState.
 */
@Entity(tableName = "course_user_state")
data class CachedCourseProgressState(
    @PrimaryKey val uuid: String,
    @ColumnInfo(name = "path_uuid") val path_uuid: String,
    val progress: Float,
    @ColumnInfo(name = "starting_date") val starting_date: String?,
    @ColumnInfo(name = "completion_date") val completion_date: String?
)
