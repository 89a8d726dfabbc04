/*
 * Runs one lesson's quiz as a pager whose pages cannot be swiped, with a progress bar that follows
 * the current question. On view creation it reads the lesson and next step from the arguments and
 * picks the quiz whose lesson_uuid matches the lesson. It then asks the activity-scoped
 * LearnViewModel to open and load that quiz. Loaded progress arrives through quizProgress, which
 * builds the pager and may resume at the first unanswered question. NextAnswer states advance the
 * pager or, after the last question, open the congrats step, and the unfiltered copy of the quiz
 * is saved on pause.
 */
package com.renlenor.mybuilder.features.learn

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentQuizBinding
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.features.drips_campaign.BaseFragment
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.NextStep
import com.renlenor.mybuilder.features.learn.models.Quiz
import com.renlenor.mybuilder.ui.UIUtils

class QuizFragment : BaseFragment() {
    private var _binding: FragmentQuizBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! throws.
     */
    private val binding get() = _binding!!
    private lateinit var mLesson: Lesson
    private var mNextStep: NextStep? = null
    private lateinit var learnViewModel: LearnViewModel
    private var mOriginalQuiz: Quiz? = null
    /**
     * Assigned only when a quiz's lesson_uuid matches the lesson, so reading it at isRetaking
     * throws if no quiz matches; if several match, the last one wins.
     */
    private lateinit var mQuiz: Quiz
    private var isRetaking: Boolean = false

    companion object {
        fun newInstance(lesson: Lesson, nextStep: NextStep?): QuizFragment {
            val fragment = QuizFragment()
            val args = Bundle()
            args.putParcelable("extra:lesson", lesson)
            args.putParcelable("extra:next:step", nextStep)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and its state.
        learnViewModel = ViewModelProviders.of(requireActivity())[LearnViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentQuizBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result is set up front, so the caller receives the lesson and next step whenever the
        // activity finishes, unless the result is set again later.
        this.activity?.let { a ->
            val data = Intent()
            data.putExtra("extra:lesson", arguments?.getParcelable<Lesson>("extra:lesson"))
            data.putExtra("extra:next:step", arguments?.getParcelable<NextStep?>("extra:next:step"))
            a.setResult(Activity.RESULT_OK, data)
        }


        if (arguments != null) {
            mLesson = arguments!!.getParcelable("extra:lesson")!!
            mNextStep = arguments!!.getParcelable("extra:next:step")
            if (mLesson.quizzes != null) {
                for (q in mLesson.quizzes!!) {
                    if (q.lesson_uuid == mLesson.uuid) {
                        mQuiz = q
                    }
                }
            }



            this.isRetaking = mQuiz.completed
            learnViewModel.openQuiz(mQuiz)
            learnViewModel.getQuiz(mLesson, true)
            this.updateMenu(view, LocalizationManager.translate(getString(R.string.learn_quiz)))
        }

        learnViewModel.state.observe(viewLifecycleOwner) { state ->
            state?.let {
                if (state is LearnViewModel.LearnState.NextAnswer) {
                    // With 3 questions, answering index 2 gives nextIndex 3, which equals the
                    // size, so congrats opens instead of paging; the bar still moves to 3 of 3.
                    val nextIndex = binding.viewPager.currentItem + 1
                    if (mQuiz.quiz_questions != null && mQuiz.quiz_questions!!.size == nextIndex) {
                        // call quiz completed
                        learnViewModel.openCongratsWithQuiz(mLesson, mQuiz, mNextStep)
                    } else {
                        binding.viewPager.setCurrentItem(nextIndex, true)
                    }

                    binding.sbQuizProgress.progress = nextIndex
                }

                learnViewModel.reset()
            }
        }

        learnViewModel.quizProgress.observe(viewLifecycleOwner) { quiz ->
            quiz?.let {
                // A copy keeps every question for the saved progress, as the filter below replaces
                // the list on the quiz itself.
                mOriginalQuiz = Quiz(quiz.uuid, quiz.title, quiz.lesson_uuid, quiz.progress, quiz.completed, quiz.quiz_questions)
                // On a retry, questions with an answer that is both correct and user_selected are
                // dropped, so 5 questions with 3 right leave 2 pages and a bar max of 2.
                quiz.quiz_questions = quiz.quiz_questions?.filter { item ->
                    return@filter !(quiz.isRetry() && item.answers?.any { it.correct && it.user_selected } == true)
                }
                mQuiz = quiz

                initUI(quiz)

                // Resumes without animation at the first question with no user_selected answer; if
                // every question is answered, the pager stays at 0.
                if (quiz.isContinue() && quiz.progress < 1.0f) {
                    quiz.quiz_questions?.let { questions ->
                        for ((i, q) in questions.withIndex()) {
                            if (q.answers?.any { it.user_selected } != true) {
                                logD("Opening at position from : $i")
                                openQuestionAt(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Saves the unfiltered copy, which is still null if quizProgress never delivered a quiz.
        learnViewModel.saveQuizProgress(mOriginalQuiz)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding the old
        // view hierarchy.
        _binding = null
    }

    private fun openQuestionAt(pos: Int) {
        binding.viewPager.setCurrentItem(pos, false)
        binding.sbQuizProgress.progress = pos
    }

    private fun initUI(quiz: Quiz) {
        val fm = childFragmentManager
        val adapter = QuizPagerAdapter(fm, quiz)
        binding.viewPager.pageMargin = 4
        binding.viewPager.adapter = adapter
        // Consuming every touch blocks swiping, so pages change only through NextAnswer or
        // openQuestionAt.
        binding.viewPager.setOnTouchListener { _, _ -> true }

        binding.sbQuizProgress.setPadding(0, 0, 0, 0)
        // Uses the filtered question count, or 0 when the list is null.
        binding.sbQuizProgress.max = quiz.quiz_questions?.size ?: 0
        binding.sbQuizProgress.progressDrawable = UIUtils.createGradientDrawable()
        binding.sbQuizProgress.progress = 0
        binding.sbQuizProgress.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        // Disabled so the user cannot drag the bar; only code sets the progress.
        binding.sbQuizProgress.isEnabled = false
    }

}
