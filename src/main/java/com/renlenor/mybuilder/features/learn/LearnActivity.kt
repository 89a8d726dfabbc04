/*
 * Chooses which screen to show when a lesson opens, based on the extras in the launching intent.
 * On first creation it puts a quiz, an award congrats or a plain congrats fragment into the
 * container. Afterwards, a congrats state from the shared view model replaces the current fragment
 * with a quiz congrats screen. The activity slides in from the bottom and slides back out when it
 * finishes.
 */
package com.renlenor.mybuilder.features.learn

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityLearnBinding
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.NextStep

class LearnActivity : BaseActivity() {

    private lateinit var learnViewModel: LearnViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)

        setContentView(ActivityLearnBinding.inflate(layoutInflater).root)

        learnViewModel = ViewModelProvider(this).get(LearnViewModel::class.java)

        // Runs only on first creation; after recreation the fragment manager restores whatever
        // fragment was already in the container.
        if (savedInstanceState == null) {
            // The lesson extra is required: the non-null assertion throws if the intent lacks it.
            val lesson = intent.getParcelableExtra<Lesson>(EXTRA_LESSON)!!
            val nextLesson = intent.getParcelableExtra<NextStep>(EXTRA_NEXT_STEP)

            // Check if we need to show quiz.
            var showQuiz = false
            // A quiz screen is chosen when any quiz in the lesson points back to the lesson by
            // uuid; each matching quiz commits its own replace.
            intent?.getParcelableExtra<Lesson>(EXTRA_LESSON)?.let { lesson ->
                lesson.quizzes?.forEach { quiz ->
                    if (quiz.lesson_uuid == lesson.uuid) {
                        supportFragmentManager.beginTransaction()
                                .replace(R.id.container, QuizFragment.newInstance(lesson, nextLesson))
                                .commit()
                        showQuiz = true
                    }
                }
            }

            // Check if we need to show award.
            val award = intent.getParcelableExtra<Award>(EXTRA_AWARD)
            // An award wins over a quiz because its replace is committed after the quiz's, so it
            // ends up in the container.
            if (award != null) {
                supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
                        .replace(R.id.container, CongratsFragment.newInstance(lesson, award, nextLesson))
                        .commit()
            } else if (!showQuiz) {
            // no quiz was launched... Display congrats!
                supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
                        .replace(R.id.container, CongratsFragment.newInstance(lesson, nextLesson))
                        .commit()
            }
        }

        // Observe congrats state.
        learnViewModel.congrats.observe(this, { (it as? LearnViewModel.CongratsState.CongratsQuiz)?.let { quiz ->
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
                    .replace(R.id.container, CongratsFragment.newInstance(quiz.lesson, quiz.quiz, quiz.nextStep))
                    .commit()
            // Pops the top back stack entry, if there is one, once the congrats screen has been
            // committed.
            supportFragmentManager.popBackStack()
        } })
    }

    override fun onPause() {
        super.onPause()
        // The exit animation is set only when the activity is really closing, not when it is
        // merely paused in the background.
        if (isFinishing) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
    }

    companion object {

        const val EXTRA_POSITION = "extra:position"
        const val EXTRA_COURSE = "extra:course"
        const val EXTRA_LESSON = "extra:lesson"
        const val EXTRA_LESSON_INDEX = "extra:lesson:index"
        const val EXTRA_AWARD = "extra:award"
        const val EXTRA_NEXT_STEP = "extra:next:step"
        const val EXTRA_QUIZ = "extra:quiz"
        const val EXTRA_QUESTION = "extra:question"

        /**
         * Result codes in the 1400 range, kept next to the extra keys used by the learn screens.
         */
        const val RESULT_LEARN_QUIZ = 1400
        const val RESULT_LEARN_QUIZ_FROM_LIST = 1401
        const val RESULT_LEARN_CONGRATS = 1402
    }
}
