/*
 * Shows the outcome screen after a lesson or its quiz. It reads the lesson, quiz, award and next
 * step from the fragment arguments, falls back to the lesson's own award or reward, then scores
 * the quiz and fills the labels, outcome image, promo card and buttons in one pass of initUI. A
 * score equal to the question count counts as success, and a lesson with no quiz always counts as
 * success. Results reach the host activity through setResult before it finishes, either to move on
 * to the next step or to retry through a fresh LearnActivity. Share renders an off-screen layout
 * to a JPEG in the disk cache and hands it out through a FileProvider URI.
 */
package com.renlenor.mybuilder.features.learn

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.FragmentCongratsBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.hide
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.drips_campaign.BaseFragment
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.CourseNextStep
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.LessonNextStep
import com.renlenor.mybuilder.features.learn.models.NextStep
import com.renlenor.mybuilder.features.learn.models.PathNextStep
import com.renlenor.mybuilder.features.learn.models.Quiz
import com.renlenor.mybuilder.features.learn.models.Reward
import com.renlenor.mybuilder.features.profile.awards.AwardsActivity
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.ui.DialogFactory
import com.renlenor.mybuilder.utils.SoundUtil
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.transformation.GrayscaleTransformation

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Keeps the parsed arguments in nullable fields that stay null when a key is absent, and ties the
 * view binding to the view lifecycle.
 */
class CongratsFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding must only be read while the view
     * exists, otherwise its !! throws.
     */
    private var _binding: FragmentCongratsBinding? = null

    /**
     * Scoped to requireActivity(), so retake state, the selected lesson and saved progress are
     * shared with the host activity and its other fragments.
     */
    private lateinit var learnViewModel: LearnViewModel

    private var mQuiz: Quiz? = null

    private var mLesson: Lesson? = null

    /**
     * Promo shown in the promo card; it comes from the chosen award or, failing that, from the
     * lesson's rewards.
     */
    private var mReward: Reward? = null

    /**
     * Either passed in or picked from the lesson's awards; when non-null it switches the hint
     * text, outcome image load and share label to their award variants.
     */
    private var mAward: Award? = null

    /**
     * Handed back to the activity untouched; its concrete subtype only picks the Next button
     * label.
     */
    private var mNextStep: NextStep? = null

    /**
     * Created in onCreateView, so initUI, which plays a sound, has to run after that.
     */
    private lateinit var mSoundUtil: SoundUtil

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        learnViewModel =
            ViewModelProvider(requireActivity()).get(LearnViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCongratsBinding.inflate(inflater, container, false)
        val view = binding.root
        // Uses the fragment lifecycle, not the view lifecycle.
        mSoundUtil = SoundUtil(requireActivity(), lifecycle)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments nothing is parsed and initUI never runs, so the views keep their
        // layout defaults.
        arguments?.let { b ->
            mQuiz = b.getParcelable("extra:quiz")
            mLesson = b.getParcelable("extra:lesson")
            mAward = b.getParcelable("extra:award")
            mNextStep = b.getParcelable("extra:next:step")

            // The lesson goes to the view model before any fallback lookup and may be null if its
            // key was absent.
            learnViewModel.setLessonToReport(mLesson)

            // The loop keeps overwriting, so the last award whose parent_uuid equals the lesson
            // uuid wins, and its reward, possibly null, becomes mReward.
            if (mAward == null) {
                mLesson?.awards?.forEach {
                    if (it.parent_uuid == mLesson?.uuid) {
                        mAward = it
                        mReward = it.reward
                    }
                }
            }
            // Also runs when an award was passed in, since that path never sets mReward; again the
            // last matching reward wins.
            if (mReward == null) {
                mLesson?.rewards?.forEach {
                    if (it.parent_uuid == mLesson?.uuid) {
                        mReward = it
                    }
                }
            }
            initUI()
        }
        updateMenu(view, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the detached view hierarchy is not held; any later binding access
        // throws.
        _binding = null
    }

    private fun initUI() {
        // For example, three questions with two correct selections give score 2, so success is
        // false and the retry hint shows 1.
        var score = 0
        val success: Boolean
        if (mQuiz != null) {
            // During a retake the count comes from the view model instead of the answer flags on
            // the parcelled quiz.
            if (learnViewModel.isRetaking()) {
                score = learnViewModel.getRetakeQuizAnswers()
            } else {
                // Every answer that is both correct and selected adds one, so a question with two
                // such answers adds two.
                mQuiz?.quiz_questions?.forEach { question ->
                    question.answers?.forEach { a ->
                        if (a.correct && a.user_selected) score++
                    }
                }
            }
            // Exact equality: a quiz with a null question list compares null with the score and
            // never succeeds, while an empty list succeeds with score 0.
            success = mQuiz?.quiz_questions?.size == score
            if (success) {
                binding.tvCongratulationsLabel.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
                binding.tvCongratulationsLabel.text =
                    LocalizationManager.translate(getString(R.string.learn_quiz_congratulations))
                binding.tvQuizHint.text =
                    if (mAward != null) {
                        // The LESSON_TITLE and AWARD_TITLE placeholders are replaced literally,
                        // and a missing title becomes empty through toStringDefaultEmpty.
                        LocalizationManager.translate(getString(R.string.learn_quiz_complete_award_label))
                            .replace("LESSON_TITLE", mLesson?.title.toStringDefaultEmpty())
                            .replace("AWARD_TITLE", mAward?.title.toStringDefaultEmpty())
                    } else {
                        // Unlike the award branch, this one needs the lesson and its title to be
                        // non-null, or the !! throws.
                        LocalizationManager.translate(getString(R.string.learn_quiz_complete_label))
                            .replace("LESSON_TITLE", mLesson!!.title!!)
                    }
            } else {
                binding.tvCongratulationsLabel.text =
                    LocalizationManager.translate(getString(R.string.learn_quiz_score_title))
                binding.tvQuizHint.text =
                    LocalizationManager.translate(getString(R.string.learn_quiz_retry_label))
                        .replace("QUESTION_COUNT", ((mQuiz?.quiz_questions?.size ?: 0) - score).toString())
            }
            // The question count passed to the format may be null when the quiz has no question
            // list.
            binding.tvScore.text = getString(
                R.string.learn_quiz_score,
                score,
                mQuiz?.quiz_questions?.size
            )
        } else {
            // A lesson without a quiz is always treated as a success.
            success = true
        }
        // The no-quiz case needs a lesson title and hides the score line.
        if (mQuiz == null) {
            // lesson complete
            binding.tvCongratulationsLabel.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            binding.tvCongratulationsLabel.text =
                LocalizationManager.translate(getString(R.string.learn_quiz_congratulations))
            binding.tvQuizHint.text =
                LocalizationManager.translate(getString(R.string.learn_lesson_complete_label))
                    .replace("LESSON_TITLE", mLesson!!.title!!)
            binding.tvScore.gone()
        }
        if (mAward != null) {
            binding.tvAwardName.show()
            binding.tvAwardName.text = mAward!!.title
        } else {
            binding.tvAwardName.gone()
        }

        // With an award, Share is enabled by awardCb only once the image has loaded, or at once
        // when there is no image address. Without one it is enabled at once because the image is local.
        if (success) {
            if (mAward != null) {
                Glide.with(this)
                    .load(mAward!!.image_url)
                    .listener(awardCb)
                    .placeholder(R.drawable.ic_quiz_complete)
                    .into(binding.ivQuizOutcome)
                // The sound plays as soon as the load starts, not when the image arrives.
                mSoundUtil.playSound(R.raw.congratulations, 1.0f)
                // With no address nothing is downloaded, so the outcome view is tinted with the
                // accent colour, as in the no-award path.
                if (mAward!!.image_url.isNullOrEmpty() ) {
                    binding.ivQuizOutcome.setColorFilter(
                        Color.parseColor(ThemeManager.ACCENT_COLOR()),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    binding.bShare.isEnabled = true
                }
            } else {
                binding.ivQuizOutcome.setImageResource(R.drawable.ic_quiz_complete)
                binding.ivQuizOutcome.setColorFilter(
                    Color.parseColor(ThemeManager.ACCENT_COLOR()),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.bShare.isEnabled = true
            }
        } else {
            // On failure the award image is loaded in grayscale, and Share, Next and the stars are
            // removed while the retry container appears.
            if (mAward != null) {
                Glide.with(this).load(mAward!!.image_url)
                    .placeholder(R.drawable.ic_quiz_fail)
                    .apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))
                    .into(binding.ivQuizOutcome)
            } else {
                binding.ivQuizOutcome.setImageResource(R.drawable.ic_quiz_fail)
            }
            binding.bShare.gone()
            binding.bNext.gone()


            binding.stars.gone()

            binding.llRetryContainer.show()
        }
        // The promo card shows for any reward, but the code and shop link appear only on success.
        mReward?.let { reward ->
            binding.cvPromo.show()
            // toInt truncates the percentage, so 12.9 shows as 12% followed by the translated
            // word.
            binding.partialPromoCode.tvPercentage.text = reward.percentage.toInt()
                .toString() + "% " + LocalizationManager.translate(getString(R.string.off))
            if (success) {
                binding.partialPromoCode.tvShop.show()
                // The website screen gets the shop address, with the promo code under
                // extra:promo:code.
                binding.partialPromoCode.tvShop.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("extra:promo:code", reward.promo_code)
                    WebsiteActivity.openWebsite(activity, reward.shop_url, bundle)
                }
                (binding.partialPromoCode.ivReward.drawable as LayerDrawable).getDrawable(0)
                    .setColorFilter(
                        Color.parseColor(ThemeManager.ACCENT_COLOR()),
                        PorterDuff.Mode.SRC_ATOP
                    )
                // On success the description includes the promo code itself.
                binding.partialPromoCode.tvRewardDescription.text = getString(
                    R.string.learn_promo_code_shown,
                    reward.promo_code, reward.description
                )

            } else {
                // On failure the shop link is hidden, the first layer of the reward icon is
                // greyed, and the description leaves the code out.
                binding.partialPromoCode.tvShop.hide()
                (binding.partialPromoCode.ivReward.drawable as LayerDrawable).getDrawable(0)
                    .setColorFilter(Color.parseColor("#929292"), PorterDuff.Mode.SRC_ATOP)
                binding.partialPromoCode.tvRewardDescription.text =
                    getString(R.string.learn_promo_code_hidden, reward.description)
            }
        } ?: run {
            binding.cvPromo.gone()
        }

        // Next appears only on success, but its label is set either way; a NextStep of any other
        // subtype keeps the layout's default text.
        if (mNextStep != null) {
            if (success) binding.bNext.show()

            if (mNextStep is LessonNextStep) {
                binding.bNext.text = LocalizationManager.translate(getString(R.string.learn_next_lesson))
            } else if (mNextStep is CourseNextStep) {
                binding.bNext.text = LocalizationManager.translate(getString(R.string.learn_next_course))
            } else if (mNextStep is PathNextStep) {
                binding.bNext.text = LocalizationManager.translate(getString(R.string.learn_next_path))
            }
        } else {
            binding.bNext.gone()
        }

        // The file name uses the selected lesson from the view model, not mLesson; with no lesson
        // the name becomes share_lessonnull.jpg.
        binding.bShare.setOnClickListener {
            val selectedLesson = learnViewModel.getSelectedLesson().value
            val outsideToCacheFile = File(
                Utils.getDiskCacheDir(activity, "images"),
                "share_lesson"+ (selectedLesson?.uuid ?: null) + ".jpg"
            )

            createAndSaveFile(outsideToCacheFile)
            // createAndSaveFile deletes the file on any failure, so a missing file means nothing
            // is shared.
            if (!outsideToCacheFile.exists()) return@setOnClickListener

            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "image/*"

            // The authority string has to match the FileProvider declared for the app, or
            // getUriForFile throws.
            val uri = FileProvider.getUriForFile(requireActivity(),
                requireActivity().getString(R.string.fileprovider),
                outsideToCacheFile
            )
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(sharingIntent, LocalizationManager.translate(getString(R.string.share))))
        }

        // The dialog's negative button finishes with RESULT_OK and no data, the positive one
        // retries, and either way the dialog is dismissed.
        binding.bNotNow.setOnClickListener {
            DialogFactory.showForceRetryQuiz(context) { d, w ->
                when (w) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }

                    DialogInterface.BUTTON_POSITIVE -> {
                        onRetryClick()
                    }
                }
                d.dismiss()
            }.show()
        }
        binding.bNotNow.isSelected = true

        binding.bRetry.setOnClickListener {
            onRetryClick()
        }

        // The next step and lesson go back to the caller under the same keys this fragment reads,
        // then the activity finishes.
        binding.bNext.setOnClickListener {
            activity?.let {
                val returnIntent = Intent()
                returnIntent.putExtra("extra:next:step", mNextStep)
                returnIntent.putExtra("extra:lesson", mLesson)
                it.setResult(Activity.RESULT_OK, returnIntent)
            }
            activity?.finish()
        }
    }

    /**
     * Opens the award wall with a slide-up transition.
     */
    private fun onAwardWallClick() {
        startActivity(Intent(activity, AwardsActivity::class.java))
        requireActivity().overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.stay
        )
    }

    /**
     * Finishes the current activity and starts a new LearnActivity with the same lesson and next
     * step; finish only schedules teardown, so requireActivity still works for the transition.
     */
    private fun onRetryClick() {
        activity?.let {
            it.finish()
        }
        val intent = Intent(activity, LearnActivity::class.java)
            .putExtra("extra:lesson", mLesson)
            .putExtra("extra:next:step", mNextStep)
        startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.stay
        )
    }

    override fun onPause() {
        // Progress is written to file only when the quiz is not being retaken.
        if (!learnViewModel.isRetaking()) {
            learnViewModel.saveUserProgressToFile(requireActivity())
        }
        super.onPause()
    }

    /**
     * Both methods return false, so Glide still puts the drawable, or its failure handling, into
     * the view itself.
     */
    private val awardCb = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // A failed load only logs, and Share is not enabled here.
            e?.printStackTrace()
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // The load can complete after the fragment is detached. In the award path only a
            // successful load enables Share, unless there is no image address at all.
            if (isAdded) {
                binding.bShare.isEnabled = true

            }
            return false
        }
    }

    companion object {

        /**
         * Quiz variant: the award and reward are then looked up from the lesson in onViewCreated.
         */
        fun newInstance(lesson: Lesson, quiz: Quiz, nextStep: NextStep?): CongratsFragment {
            return CongratsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra:quiz", quiz)
                    putParcelable("extra:lesson", lesson)
                    putParcelable("extra:next:step", nextStep)
                }
            }
        }

        /**
         * Award variant with no quiz, so the screen always shows the success state.
         */
        fun newInstance(lesson: Lesson, award: Award, nextStep: NextStep?): CongratsFragment {
            return CongratsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra:award", award)
                    putParcelable("extra:lesson", lesson)
                    putParcelable("extra:next:step", nextStep)
                }
            }
        }

        /**
         * Plain lesson completion: award and reward both come from the lesson's own lists.
         */
        fun newInstance(lesson: Lesson, nextStep: NextStep?): CongratsFragment {
            return CongratsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra:lesson", lesson)
                    putParcelable("extra:next:step", nextStep)
                }
            }
        }
    }

    /**
     * Picks the share text for award with quiz, award without quiz, or plain lesson; the user name
     * is first and last name joined by a space.
     */
    private fun getShareLabel(): String {
        return if (mAward != null) {
            if (mQuiz != null) {
                LocalizationManager.translate(getString(R.string.learn_quiz_complete_share_award_label))
                    .replace("USER_NAME", UserManager.getFirstName() + " " + UserManager.getLastName())
                    .replace("LESSON_TITLE", mLesson?.title.toStringDefaultEmpty())
                    .replace("AWARD_TITLE", mAward?.title.toStringDefaultEmpty())
            } else {
                LocalizationManager.translate(getString(R.string.learn_lesson_complete_share_award_label))
                    .replace("USER_NAME", UserManager.getFirstName() + " " + UserManager.getLastName())
                    .replace("LESSON_TITLE", mLesson?.title.toStringDefaultEmpty())
                    .replace("AWARD_TITLE", mAward?.title.toStringDefaultEmpty())
            }
        } else {
            LocalizationManager.translate(getString(R.string.learn_lesson_complete_label))
                .replace("LESSON_TITLE", mLesson!!.title!!)
        }
    }

    // View for the sharable final quiz layout
    private fun createAndSaveFile(f: File){
        // Inflated with no parent, so it has no size until it is laid out by hand below.
        val layout =
            LayoutInflater.from(context).inflate(
                R.layout.partial_share_award_quiz,
                null
            )
        val parent = layout.findViewById<RelativeLayout>(R.id.rlResponsiveContainer)
        Utils.getScreenHeightPixels(activity)
        layout.findViewById<TextView>(R.id.tvAwardHint).text =
            getShareLabel()
        layout.findViewById<TextView>(R.id.tvAwardName).text =
            mAward?.title ?: ""

        // A bitmap drawable is copied into the share view through a lossless PNG round trip; any
        // other drawable, such as a vector icon, falls back to the tinted default icon.
        if (binding.ivQuizOutcome.drawable is BitmapDrawable) {
            val drawable: BitmapDrawable =
                binding.ivQuizOutcome.drawable as BitmapDrawable
            val bitmap: Bitmap = drawable.bitmap
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray: ByteArray = stream.toByteArray()
            val d = BitmapFactory.decodeByteArray(
                byteArray,
                0,
                byteArray.size
            )
            layout.findViewById<ImageView>(R.id.ivAward).setImageBitmap(d)
        } else {
            val awardImage = layout.findViewById<ImageView>(R.id.ivAward)
            awardImage.setImageResource(R.drawable.ic_quiz_complete)
            awardImage.setColorFilter(
                Color.parseColor(ThemeManager.ACCENT_COLOR()),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        // The first layout sizes the view to the on-screen container's width and 1.25 times its
        // height, e.g. 800 by 1000 gives 800 by 1250, and those sizes then become exact measure
        // specs.
        layout.layout(
            0,
            0,
            binding.llCongratulationsContainer.width,
            (binding.llCongratulationsContainer.height * 1.25f).toInt()
        )


        val measuredWidth = View.MeasureSpec.makeMeasureSpec(
            layout.width,
            View.MeasureSpec.EXACTLY
        )
        val measuredHeight = View.MeasureSpec.makeMeasureSpec(
            layout.height,
            View.MeasureSpec.EXACTLY
        )
        layout.measure(measuredWidth, measuredHeight)
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)

        // Only the inner container is drawn, so the bitmap takes that container's laid-out size.
        val b = Bitmap.createBitmap(parent.width, parent.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        parent.draw(c)


        try {
            // Failures are logged and the file is removed, so no share intent is sent.
            if (f.exists()) f.delete()
            // The file is recreated on each share, so an earlier image for the same lesson is
            // overwritten.
            f.createNewFile()
            //write the bytes in file
            val fos = FileOutputStream(f)
            // compress returns false when encoding fails, and the partial file is then removed.
            val written = b.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            if (!written) f.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            f.delete()
        }
    }
}
