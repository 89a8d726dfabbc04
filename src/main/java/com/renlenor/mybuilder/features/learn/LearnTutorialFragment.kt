/*
 * Shows one page of the learn tutorial. newInstance stores the page index in the fragment's
 * arguments, and onViewCreated reads it back to pick an image, a title and a description from
 * three parallel resource arrays. Both strings are passed through LocalizationManager.translate
 * before they are shown.
 */
package com.renlenor.mybuilder.features.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager

/**
 * One page of the learn tutorial: paths (0), lessons (1), quizzes (2) and awards (3).
 */
class LearnTutorialFragment : BaseFragment() {

    companion object {
        private const val EXTRA_POSITION = "extra:position"

        /**
         * The three arrays are parallel: index i of each belongs to the same page, so a new page
         * has to be added to all three at the same index.
         */
        private val IMAGES = intArrayOf(R.drawable.ic_learn_tutorial_paths, R.drawable.ic_learn_tutorial_lessons,
                R.drawable.ic_learn_tutorial_quizzes, R.drawable.ic_learn_tutorial_awards)
        private val TITLES = intArrayOf(R.string.learn_tutorial_paths_title, R.string.learn_tutorial_lessons_title,
                R.string.learn_tutorial_quizzes_title, R.string.learn_tutorial_awards_title)
        private val DESCRIPTIONS = intArrayOf(R.string.learn_tutorial_paths_description, R.string.learn_tutorial_lessons_description,
                R.string.learn_tutorial_quizzes_description, R.string.learn_tutorial_awards_description)

        /**
         * Arguments survive the system recreating the fragment, so the position is kept there
         * rather than in a field.
         */
        fun newInstance(position: Int): LearnTutorialFragment = LearnTutorialFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_POSITION, position) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_learn_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives page 0, and an index outside the arrays is clamped: 7 shows the
        // awards page (3) and -1 shows the paths page (0).
        val position = (arguments?.getInt(EXTRA_POSITION) ?: 0).coerceIn(0, IMAGES.size - 1)
        view.findViewById<ImageView>(R.id.ivImage).setImageResource(IMAGES[position])
        view.findViewById<TextView>(R.id.tvTitle).text = LocalizationManager.translate(getString(TITLES[position]))
        view.findViewById<TextView>(R.id.tvDescription).text = LocalizationManager.translate(getString(DESCRIPTIONS[position]))
    }
}
