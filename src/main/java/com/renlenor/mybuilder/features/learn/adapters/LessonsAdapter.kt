/*
 * Turns a list of Lesson models into rows that show the title, a localized lesson-number and
 * duration label, the description, a read-only progress bar, the completion state, quiz and award
 * badges, and an optional retry-quiz button. Row taps are pushed to one PublishSubject and retry
 * taps to another, and each is exposed only as an Observable, so subscribers see only the clicks
 * that happen after they subscribe. Binding also writes each lesson's number from its row
 * position, which changes the lessons held in items.
 */
package com.renlenor.mybuilder.features.learn.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemLessonBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.ui.UIUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * getItemCount reads items directly, so a replaced list appears only after the adapter is notified
 * of the change.
 */
class LessonsAdapter(
        var items: List<Lesson>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mLessonSubject: PublishSubject<Lesson> = PublishSubject.create()
    val lesson: Observable<Lesson>
        get() = mLessonSubject

    private val mStartQuizSubject: PublishSubject<Lesson> = PublishSubject.create()
    val startQuiz: Observable<Lesson>
        get() = mStartQuizSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson, parent, false)
        return LessonsViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as LessonsViewHolder).binding

        val lesson = items[position]
        // The number is 1-based and rewritten on every bind, so it always follows the current row
        // position.
        lesson.number = position + 1

        binding.tvTitle.text = lesson.title
        // Both placeholders in the translated template are replaced; for example, the third row
        // gets "3" for LESSON_NUMBER.
        binding.tvLessonNumber.text = LocalizationManager.translate(App.instance.getString(R.string.title_lesson)).replace("LESSON_NUMBER", lesson.number.toString()).replace("TIME_LENGTH", lesson.completion_time!!)
        binding.tvDescription.text = lesson.description

        // progress is a fraction; for example, 0.956 becomes 95.6, which rounds to 96.
        val value = Math.rint((lesson.progress * 100).toDouble()).toInt()
        var progress = value
        // An unfinished lesson with a non-empty quiz list shows at most 90 once its progress
        // passes 0.9, so 0.97 shows 90% until the quiz marks it completed.
        if (lesson.hasQuiz) {
            if (lesson.quizzes != null && !lesson.quizzes!!.isEmpty()) {
                progress = if (lesson.progress > .9f && !lesson.completed)
                    90
                else
                    value
            }
        } else {
            progress = value
        }
        // The bar gets a custom gradient drawable and is disabled, so it only displays progress
        // and cannot be dragged.
        binding.sbLessonProgress.setPadding(0, 0, 0, 0)
        binding.sbLessonProgress.progressDrawable = UIUtils.createGradientDrawable(false, true, true)
        binding.sbLessonProgress.progress = progress
        binding.sbLessonProgress.isEnabled = false

        // Completed rows show the accent-tinted check icon in place of the percentage text.
        if (lesson.completed) {
            binding.tvProgressCompletion.gone()

            binding.ivComplete.show()
            binding.ivComplete.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), android.graphics.PorterDuff.Mode.SRC_ATOP)
        } else {
            binding.tvProgressCompletion.show()
            binding.tvProgressCompletion.text = progress.toString() + "%"

            binding.ivComplete.gone()
        }

        if (lesson.hasQuiz && lesson.quizzes != null && !lesson.quizzes!!.isEmpty()) {

            binding.llBadgeQuizContainer.show()

            // The retry button appears at the same 0.9 threshold that holds the displayed value at
            // 90, and only while the lesson is not completed.
            if (lesson.progress >= .9f && !lesson.completed) {
                binding.bRetryQuiz.show()
                binding.bRetryQuiz.text = LocalizationManager.translate(App.instance.getString(lesson.quizLabel))
            } else {
                binding.bRetryQuiz.gone()
            }
        } else {
            binding.llBadgeQuizContainer.gone()

            binding.bRetryQuiz.gone()
        }

        if (lesson.hasAward()) {
            binding.llBadgeBadgeContainer.show()
        } else {
            binding.llBadgeBadgeContainer.gone()
        }

        // Badge icons are tinted with the accent colour once the lesson is completed and stay gray
        // until then.
        if (lesson.completed) {
            binding.ivQuiz.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), android.graphics.PorterDuff.Mode.SRC_ATOP)
            binding.ivAward.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), android.graphics.PorterDuff.Mode.SRC_ATOP)
        } else {
            binding.ivQuiz.setColorFilter(ContextCompat.getColor(App.instance, R.color.gray), android.graphics.PorterDuff.Mode.SRC_ATOP)
            binding.ivAward.setColorFilter(ContextCompat.getColor(App.instance, R.color.gray), android.graphics.PorterDuff.Mode.SRC_ATOP)
        }

        // This marks the button to be measured and laid out again after its text or visibility
        // changed.
        binding.bRetryQuiz.forceLayout()

        // Listeners are reassigned on every bind, so a recycled holder sends the lesson it
        // currently shows and not an earlier one.
        holder.itemView.setOnClickListener { mLessonSubject.onNext(lesson) }
        binding.bRetryQuiz.setOnClickListener { mStartQuizSubject.onNext(lesson) }
    }

    class LessonsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once for each holder and reused on every later bind.
         */
        val binding: ListItemLessonBinding = ListItemLessonBinding.bind(view)
    }
}
