package com.renlenor.mybuilder.features.learn.models

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Table quiz_answer_user_state: one answer of a quiz question and whether the user picked it.
 */
@Entity(tableName = "quiz_answer_user_state", primaryKeys = ["uuid", "quiz_uuid", "quiz_question_id"])
data class QuizAnswerUserState(
    val uuid: String,
    @ColumnInfo(name = "quiz_uuid") val quiz_uuid: String,
    @ColumnInfo(name = "quiz_question_id") val quiz_question_id: String,
    @ColumnInfo(name = "user_selected") var user_selected: Boolean,
    @ColumnInfo(name = "user_selected_answer") var user_selected_answer: String
)
