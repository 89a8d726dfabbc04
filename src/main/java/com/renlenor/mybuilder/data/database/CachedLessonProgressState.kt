package com.renlenor.mybuilder.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table lesson_user_state: a lesson's progress within its course. interacted_media holds the list
 * as text (features.learn.models.Converters). LearnDao reads and writes its rows as LessonUserState.
 */
@Entity(tableName = "lesson_user_state")
data class CachedLessonProgressState(
    @PrimaryKey val uuid: String,
    @ColumnInfo(name = "course_uuid") val course_uuid: String,
    val completed: Boolean,
    val progress: Float,
    @ColumnInfo(name = "starting_date") val starting_date: String?,
    @ColumnInfo(name = "completion_date") val completion_date: String?,
    @ColumnInfo(name = "interacted_media") val interacted_media: String?
)
