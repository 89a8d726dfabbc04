/*
 * One quiz question with its answers. Each answer's user_selected flag records the user's pick.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizQuestion(
    val uuid: String,
    val question: String?,
    val sort_order: Int?,
    var answers: List<QuizAnswer>?
) : Parcelable
