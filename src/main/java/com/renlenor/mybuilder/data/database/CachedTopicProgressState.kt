package com.renlenor.mybuilder.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table quiz_user_state: a quiz's progress within its lesson. LearnDao reads and writes its rows as
 * QuizUserState.
 */
@Entity(tableName = "quiz_user_state")
data class CachedTopicProgressState(
    @PrimaryKey val uuid: String,
    @ColumnInfo(name = "lesson_uuid") val lesson_uuid: String,
    val completed: Boolean,
    val progress: Float,
    @ColumnInfo(name = "starting_date") val starting_date: String?,
    @ColumnInfo(name = "completion_date") val completion_date: String?
)
