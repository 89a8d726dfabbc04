/*
 * Binds each course of a path to a row with its title, description, lesson count, image and
 * progress bar. A finished course shows a tinted check icon in place of the percentage. Taps are
 * emitted on the course stream, which the screen subscribes to. Replace items and notify the
 * adapter to show new data.
 */
package com.renlenor.mybuilder.features.learn.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.learn.models.Course
import com.renlenor.mybuilder.ui.UIUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * One row per course of a path; a course tap goes out through the course stream.
 */
class CoursesAdapter(
        var items: List<Course>
) : RecyclerView.Adapter<CoursesAdapter.CourseViewHolder>() {

    /**
     * A PublishSubject passes on only the taps made after subscribing, so subscribe before the
     * rows can be tapped.
     */
    private val mCourseSubject: PublishSubject<Course> = PublishSubject.create()
    val course: Observable<Course>
        get() = mCourseSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder =
            CourseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_course, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = items[position]
        holder.tvTitle.text = course.title
        holder.tvDescription.text = course.description
        // The translated template has two placeholders. For example,
        // "COMPLETED_LESSONS/TOTAL_LESSONS" with 3 and 8 reads "3/8".
        holder.tvLessons.text = LocalizationManager.translate(App.instance.getString(R.string.learn_course_lessons))
                .replace("COMPLETED_LESSONS", course.completed_lesson_number.toString())
                .replace("TOTAL_LESSONS", course.lesson_number.toString())
        Glide.with(holder.itemView).load(course.image_url).into(holder.ivImage)

        // Progress is a 0..1 fraction and null counts as 0. For example, 0.456 gives rint(45.6) =
        // 46. rint rounds halves to even, so 0.125 gives 12, not 13.
        val progress = Math.rint(((course.progress ?: 0f) * 100).toDouble()).toInt()
        holder.sbProgress.setPadding(0, 0, 0, 0)
        // A new gradient drawable is made on each bind, so rows don't share one drawable's state.
        holder.sbProgress.progressDrawable = UIUtils.createGradientDrawable(false, true, true)
        holder.sbProgress.progress = progress
        // Disabled so the bar only shows progress and the user can't drag it.
        holder.sbProgress.isEnabled = false

        // A course with no lessons never counts as complete, even though 0 completed equals 0
        // total.
        val completed = course.lesson_number > 0 && course.completed_lesson_number == course.lesson_number
        if (completed) {
            // Each branch sets both views, because a recycled holder may still show the other
            // state.
            holder.tvProgress.gone()
            holder.ivComplete.show()
            holder.ivComplete.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), android.graphics.PorterDuff.Mode.SRC_ATOP)
        } else {
            holder.tvProgress.show()
            holder.tvProgress.text = "$progress%"
            holder.ivComplete.gone()
        }

        // Emits the course bound at this moment. Rebinding the holder to another position replaces
        // the listener.
        holder.itemView.setOnClickListener { mCourseSubject.onNext(course) }
    }

    class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.ivImage)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val tvLessons: TextView = view.findViewById(R.id.tvLessons)
        val sbProgress: SeekBar = view.findViewById(R.id.sbProgress)
        val tvProgress: TextView = view.findViewById(R.id.tvProgress)
        val ivComplete: ImageView = view.findViewById(R.id.ivComplete)
    }
}
