/*
 * Shows a course's lessons and keeps the list current from the shared LearnViewModel. The list
 * starts with the lessons parcelled in the fragment's course argument, then is replaced whenever
 * the view model's lessons for that course uuid change. A lesson tap asks the view model for that
 * lesson and opens its detail. The quiz button launches LearnActivity for a result, with the
 * lesson and its next step.
 */
package com.renlenor.mybuilder.features.learn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.features.learn.adapters.LessonsAdapter
import com.renlenor.mybuilder.features.learn.models.Course

/**
 * The lessons of a course: a tap opens the lesson, the quiz button starts its quiz.
 */
class LessonsListFragment : BaseFragment() {

    companion object {
        /**
         * Only this factory puts the course into the arguments, and onViewCreated reads it with
         * !!, so a fragment built any other way fails there.
         */
        fun newInstance(course: Course): LessonsListFragment = LessonsListFragment().apply {
            arguments = Bundle().apply { putParcelable(LearnActivity.EXTRA_COURSE, course) }
        }
    }

    private lateinit var learnViewModel: LearnViewModel
    private lateinit var mCourse: Course

    // A finished quiz with a next step moves on to it.
    private val launchQuiz = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data?.hasExtra(LearnActivity.EXTRA_NEXT_STEP) == true) {
            learnViewModel.openNextStep()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment works on the same view model instance as the
        // other screens of that activity.
        learnViewModel = ViewModelProvider(requireActivity()).get(LearnViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_lessons_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCourse = requireArguments().getParcelable(LearnActivity.EXTRA_COURSE)!!
        updateMenu(view, mCourse.title.orEmpty())

        val rvLessons = view.findViewById<RecyclerView>(R.id.rvLessons)
        // Seeded with the parcelled lessons so rows show before the view model's first answer,
        // which then replaces them.
        val adapter = LessonsAdapter(mCourse.lessons.orEmpty())
        rvLessons.adapter = adapter

        adapter.lesson.subscribe { lesson ->
            learnViewModel.getSingleLesson(lesson)
            learnViewModel.openLessonDetail(lesson)
        }
        adapter.startQuiz.subscribe { lesson ->
            launchQuiz.launch(Intent(activity, LearnActivity::class.java).apply {
                putExtra(LearnActivity.EXTRA_LESSON, lesson)
                // The next step is worked out at launch; the result callback acts only when the
                // returned data carries this same extra key.
                putExtra(LearnActivity.EXTRA_NEXT_STEP, learnViewModel.getShortNextStep(lesson))
            })
        }

        learnViewModel.getLessons(mCourse.uuid).observe(viewLifecycleOwner) { lessons ->
            adapter.items = lessons
            // Redraws every row, since the new list may differ from the old one in size and order.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a quiz launched by this fragment.
        learnViewModel.fetchPaths()
    }
}
