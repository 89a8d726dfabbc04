/*
 * Shares the activity-scoped LearnViewModel. selectedPath fills the course list and the menu
 * title, and paths refreshes that same path's courses after fetchPaths, which runs on every
 * resume. A tapped course goes back to the view model through openCourse.
 */
package com.renlenor.mybuilder.features.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.features.learn.adapters.CoursesAdapter

/**
 * The courses of the path selected in the learn view model; a tap selects the course.
 */
class CourseListFragment : BaseFragment() {

    companion object {
        fun newInstance(): CourseListFragment = CourseListFragment()
    }

    private lateinit var learnViewModel: LearnViewModel
    /**
     * Remembers which path is shown so the paths observer can find it again. It stays null until
     * selectedPath first delivers a path, and until then a paths update changes nothing.
     */
    private var mPathUuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment sees the path selected by whatever else in that
        // activity shares the view model.
        learnViewModel = ViewModelProvider(requireActivity()).get(LearnViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_course_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvCourses = view.findViewById<RecyclerView>(R.id.rvCourses)
        // Starts empty; both observers below swap in course lists, and notifyDataSetChanged
        // redraws the whole list each time.
        val adapter = CoursesAdapter(emptyList())
        rvCourses.adapter = adapter
        adapter.course.subscribe { learnViewModel.openCourse(it) }

        learnViewModel.selectedPath.observe(viewLifecycleOwner) {
            // A null path leaves the list, title and mPathUuid as they were.
            it?.let { path ->
                mPathUuid = path.uuid
                // A path without courses empties the list rather than keeping the old courses.
                adapter.items = path.courses.orEmpty()
                adapter.notifyDataSetChanged()
                updateMenu(view, path.title.orEmpty())
            }
        }

        // Reloaded paths carry fresh progress.
        learnViewModel.paths.observe(viewLifecycleOwner) { paths ->
            paths?.firstOrNull { it.uuid == mPathUuid }?.let { path ->
                adapter.items = path.courses.orEmpty()
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen reloads the paths, and the paths
        // observer then applies the matching one.
        learnViewModel.fetchPaths()
    }
}
