/*
 * A lesson passed between screens, with its content sections, quizzes, awards and rewards. It
 * keeps the uuids of the media sections the user has opened, and these decide whether the lesson
 * can move on.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class Lesson(
    val uuid: String,
    val title: String?,
    val description: String?,
    val course_uuid: String?,
    val sort_order: Int?,
    var number: Int = 0,
    val completion_time: String?,
    var progress: Float = 0f,
    var completed: Boolean = false,
    @SerializedName("has_quiz") val hasQuiz: Boolean = false,
    var quizzes: ArrayList<Quiz>?,
    val awards: List<Award>?,
    val rewards: List<Reward>?,
    val sections: List<LessonSection>?,
    var interacted_media: ArrayList<String>?
) : Parcelable {

    /** The quiz button's label: retake once this lesson's quiz is completed, else take. */
    val quizLabel: Int
        get() = if (quizzes?.any { it.lesson_uuid == uuid && it.completed } == true) {
            R.string.learn_lesson_quiz_retake
        } else {
            R.string.learn_quiz_take
        }

    /**
     * False for a null list as well as an empty one.
     */
    fun hasAward(): Boolean = awards?.isNotEmpty() == true

    /** True once every audio, video and PDF section has been opened. */
    fun isReadyForNextStep(): Boolean {
        val opened = interacted_media ?: ArrayList()
        // A lesson with no media sections is ready at once, because all over an empty list is
        // true.
        return sections.orEmpty().filter { it.isMedia() }.all { opened.contains(it.uuid) }
    }
}
