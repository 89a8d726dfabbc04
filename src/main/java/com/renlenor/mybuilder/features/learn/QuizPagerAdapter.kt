/*
 * Feeds a quiz's questions to a pager. getCount gives zero pages when the quiz has no question
 * list, and getItem builds each page with its number counted from 1: position 0 shows as 1.
 */
package com.renlenor.mybuilder.features.learn

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.renlenor.mybuilder.features.learn.models.Quiz

/**
 * One page per quiz question; pages are numbered from 1.
 */
class QuizPagerAdapter(fm: FragmentManager, val quiz: Quiz) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = quiz.quiz_questions?.size ?: 0

    override fun getItem(position: Int): Fragment =
        QuizDetailFragment.newInstance(quiz.quiz_questions!![position], position + 1)
}
