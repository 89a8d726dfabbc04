/*
 * Parcelable quiz model whose progress and completed flag decide whether it is offered as a retry
 * or a continuation.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Quiz(
    val uuid: String,
    var title: String? = null,
    var lesson_uuid: String? = null,
    var progress: Float = 0f,
    var completed: Boolean = false,
    var quiz_questions: List<QuizQuestion>?
) : Parcelable {

    fun isRetry(): Boolean {
        // True only when progress equals exactly 1f while completed is false.
        return progress == 1f && !completed
    }

    fun isContinue(): Boolean {
        // Any progress below 1f, including 0f, qualifies, so isRetry and isContinue are never both
        // true.
        return progress < 1f
    }

    override fun toString(): String {
        return "[Quiz] ID=$uuid belonging to Lesson=$lesson_uuid with Progress: $progress. Completed: $completed"
    }
}
