package com.renlenor.mybuilder.features.learn

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.FragmentQuizDetailBinding
import com.renlenor.mybuilder.extensions.hide
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.drips_campaign.BaseFragment
import com.renlenor.mybuilder.features.learn.models.QuizAnswer
import com.renlenor.mybuilder.features.learn.models.QuizQuestion
import com.renlenor.mybuilder.utils.SoundUtil
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class QuizDetailFragment : BaseFragment(), View.OnClickListener {

    private var _binding: FragmentQuizDetailBinding? = null
    /**
     * Throws if read while _binding is null, so it is only safe between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var learnViewModel: LearnViewModel
    /**
     * Set to true once an answer is submitted, after which both answer taps and further submits
     * are ignored.
     */
    private var answersLocked = false
    private var nextQuestionTimer: Disposable? = null
    private lateinit var mSoundUtil: SoundUtil
    /**
     * Holds at most one answer, because toggleAnswer clears it before adding the tapped one.
     */
    private val loadedAnswers: MutableList<QuizAnswer> = mutableListOf()

    private lateinit var mQuestion: QuizQuestion
    private var mPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the same LearnViewModel instance is shared with other
        // fragments of that activity.
        learnViewModel = ViewModelProvider(requireActivity())[LearnViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuizDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The keys match those written by newInstance, and the non-null assertion throws if
            // the question is missing.
            mQuestion = it.getParcelable("extra:question")!!
            mPosition = it.getInt("extra:position")
            initUI(mQuestion)
        }

        binding.bSubmit.setOnClickListener {
            submitAnswer()
        }

        binding.bIncorrectContinue.setOnClickListener {
            learnViewModel.nextQuestion(mQuestion)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animation and timer are stopped before the binding is cleared because their end
        // callbacks read binding.
        binding.rlCorrectContainer.animate().cancel()
        nextQuestionTimer?.dispose()
        _binding = null
    }

    private fun initUI(question: QuizQuestion) {
        // Falls back to 0 when no quiz is selected or it has no question list.
        val totalQuestions = (learnViewModel.selectedQuiz.value)?.quiz_questions?.size ?: 0

        // Both placeholders are replaced case-sensitively, and the position is inserted exactly as
        // it was passed.
        binding.tvQuestionNumber.text =
            LocalizationManager.translate(getString(R.string.learn_lesson_quiz_question_count))
                .replace(
                    "QUESTION_NUMBER",
                    mPosition.toString(),
                    false
                ).replace(
                    "TOTAL_QUESTIONS",
                    totalQuestions.toString(),
                    false
                )
        binding.tvQuestion.text = question.question
        question.answers?.forEach {
            val mTextView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.view_quiz_answer, binding.llAnswersContainers, false)
                    .apply {
                        // Each answer's QuizAnswer is stored as the button's tag, and onClick
                        // reads it back from there.
                        this as Button
                        this.text = it.answer
                        setTag(it)
                        setOnClickListener(this@QuizDetailFragment)
                        isSelected = false
                    }
            binding.llAnswersContainers.addView(mTextView)
        }
        // Submit stays disabled until toggleAnswer records a selection.
        binding.bSubmit.isEnabled = false


        mSoundUtil = SoundUtil(requireActivity(), lifecycle)
    }

    override fun onClick(v: View?) {
        v?.let {
            if (answersLocked) return
            val a = it.tag as QuizAnswer
            toggleAnswer(a)
            // toggleAnswer has just cleared every button's selection, so this toggle always leaves
            // the tapped button selected.
            it.isSelected = !it.isSelected
        }
    }

    private fun submitAnswer() {
        if (answersLocked) return
        // Counts the question's correct answers, or gives null when the question has no answer
        // list.
        val totalAnswers = mQuestion.answers?.count { it.correct }
        val selectedCorrectAnswers = loadedAnswers.count { it.correct }
        when {
            (totalAnswers != null && totalAnswers >= 2 && selectedCorrectAnswers == 1) ||
                    (totalAnswers != null && totalAnswers == selectedCorrectAnswers && totalAnswers == loadedAnswers.size) -> showCorrectAnswer()
            (totalAnswers != null && totalAnswers == selectedCorrectAnswers) -> showIncorrectAnswer()
            else -> showIncorrectAnswer()
        }

        // The selection is sent to the view model after the result panel has been started.
        loadedAnswers.forEach { answer -> learnViewModel.selectAnswer(answer) }

        answersLocked = true
    }

    private fun toggleAnswer(a: QuizAnswer) {
        binding.llAnswersContainers.apply {
            (0 until childCount).forEach { index ->
                val v = getChildAt(index) as View
                v.isSelected = false
            }
        }

        // Only one answer is kept selected at a time
        loadedAnswers.removeAll { true }
        // The list now holds exactly one answer, so submit is always enabled after any tap.
        loadedAnswers.add(a)

        binding.bSubmit.isEnabled = loadedAnswers.size > 0
    }

    private fun showCorrectAnswer() {
        binding.bSubmit.hide()
        mSoundUtil.playSound(R.raw.audio_correct_answer, 1.0f)

        // The panel slides up by its own height over 300 ms, and the next question is scheduled
        // only once the slide ends.
        binding.rlCorrectContainer.animate().translationYBy((binding.rlCorrectContainer.height * -1).toFloat())
            .setDuration(300).setInterpolator(DecelerateInterpolator(1.75f)).withEndAction {
                // After a further 500 ms on the main thread, the view model moves past this
                // question and the submit button is shown again.
                nextQuestionTimer = Completable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        learnViewModel.nextQuestion(mQuestion)
                        binding.bSubmit.show()
                    }
            }
    }

    companion object {

        /**
         * Stores the question and position under the keys that onViewCreated reads.
         */
        fun newInstance(question: QuizQuestion, position: Int) =
            QuizDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra:question", question)
                    putInt("extra:position", position)
                }
            }
    }

    private fun showIncorrectAnswer() {
        // The incorrect panel starts from the correct panel's y position, so both slide up into
        // the same place.
        binding.rlIncorrectContainer.y = binding.rlCorrectContainer.y
        binding.rlIncorrectContainer.show()

        binding.tvAnswers.text = "Answers: ${getAnswer()}"
        SoundUtil.vibrate(requireContext())

        binding.rlIncorrectContainer.animate()
            .translationYBy((binding.rlIncorrectContainer.height * -1).toFloat())
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator(1.75f))
            .withEndAction {
                // A CycleInterpolator with 6 cycles shakes the label back and forth around the
                // 20px offset during the 500 ms.
                binding.tvIncorrect.animate().translationX(20F).setDuration(500)
                    .setInterpolator(CycleInterpolator(6F))
            }
        // The 300 ms delay makes the continue button fade in once the panel's 300 ms slide has
        // finished.
        binding.bIncorrectContinue.animate().setStartDelay(300).alpha(1f)
            .setDuration(100)

        // Tapping the panel opens a dialog that lists the correct answers again.
        binding.rlIncorrectContainer.setOnClickListener {
            AlertDialog.Builder(requireActivity())
                .setMessage(getAnswer())
                .setTitle(LocalizationManager.translate(getString(R.string.learn_quiz_answer)))
                .setPositiveButton(LocalizationManager.translate(getString(R.string.okay)), null)
                .create().show()
        }
    }

    /**
     * Joins the text of the correct answers with the default ", " separator, and returns an empty
     * string if there are no answers or none of them is correct.
     */
    private fun getAnswer(): String {
        var result = ""

        mQuestion.answers?.apply {
            filter { it.correct }.let {
                result = it.joinToString(transform = { ia ->
                    ia.answer
                })
            }
        }
        return result
    }
}
