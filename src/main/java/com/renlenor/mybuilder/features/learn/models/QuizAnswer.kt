package com.renlenor.mybuilder.features.learn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * user_selected is the user's pick, kept with the answer so a quiz can be scored and retaken.
 */
@Parcelize
data class QuizAnswer(
    val uuid: String,
    val answer: String,
    val correct: Boolean,
    var user_selected: Boolean = false
) : Parcelable
