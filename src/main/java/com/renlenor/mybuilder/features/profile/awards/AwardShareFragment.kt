/*
 * The fragment shows one award with its image, title, hint text and optional promo reward, and
 * lets the user share a rendered picture of it. The award comes in as a parcelable argument set by
 * newInstance and is read in onViewCreated, before initUI uses it. Lesson or quiz details arrive
 * later as LiveData from the activity-scoped LearnViewModel. Each arrival stores the lesson, quiz
 * or quiz lesson in a field and calls updateLabel, and getShareLabel reads the same fields when
 * sharing. Sharing inflates a separate layout off screen, copies the loaded award bitmap into it,
 * saves it as a JPEG in the cache directory and offers it to a chooser through FileProvider.
 */
package com.renlenor.mybuilder.features.profile.awards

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
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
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
import com.renlenor.mybuilder.databinding.FragmentAwardShareBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.hide
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.drips_campaign.BaseFragment
import com.renlenor.mybuilder.features.learn.LearnViewModel
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.Quiz
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.transformation.GrayscaleTransformation
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * A shareable celebration page for an earned (or locked) achievement. Loads the award's
 * image, applies grayscale when locked, and shares an off-screen rendered JPEG of the
 * congratulations layout.
 */
class AwardShareFragment : BaseFragment() {

	/**
	 * Non-null only between onCreateView and onDestroyView; the binding getter throws through
	 * checkNotNull outside that window.
	 */
	private var _binding: FragmentAwardShareBinding? = null
	private val binding get() = checkNotNull(_binding)

	/**
	 * Obtained with the activity as owner, so the instance is shared with the activity's other
	 * users rather than created per fragment.
	 */
	private lateinit var learnViewModel: LearnViewModel
	/**
	 * lateinit, set from the "extra:award" argument in onViewCreated; reading it before then
	 * throws.
	 */
	private lateinit var mAward: Award
	private var mLesson: Lesson? = null
	private var mQuiz: Quiz? = null
	// The quiz's lesson, whose title the quiz labels show.
	private var mQuizLesson: Lesson? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		learnViewModel = ViewModelProviders.of(requireActivity()).get(LearnViewModel::class.java)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		_binding = FragmentAwardShareBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		arguments?.let {
			// The !! throws if the bundle lacks the award; if arguments is null the block is
			// skipped and the first read of mAward below throws instead.
			mAward = it.getParcelable("extra:award")!!
		}

		// Lesson awards observe their lesson directly, while the others observe their quiz and
		// then that quiz's lesson; null emissions are ignored.
		if (mAward.belongsToLesson()) {
			learnViewModel.getAwardLesson(mAward).observe(viewLifecycleOwner) { lesson ->
				if (lesson != null) {
					mLesson = lesson
					updateLabel()
				}
			}
		} else {
			learnViewModel.getAwardQuiz(mAward).observe(viewLifecycleOwner) { quiz ->
				if (quiz != null) {
					mQuiz = quiz
					// The labels name the quiz's lesson, looked up by its lesson_uuid.
					learnViewModel.getAwardLesson(mAward.copy(parent_uuid = quiz.lesson_uuid)).observe(viewLifecycleOwner) { lesson ->
						mQuizLesson = lesson
						if (mQuiz?.title != "") updateLabel()
					}
				}
			}
		}

		updateMenu(view, LocalizationManager.translate(getString(R.string.learn_award)))

		// Runs at once without waiting for the observers, so the hint label is filled in later
		// when the lesson or quiz arrives.
		initUI(mAward)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so the fragment does not hold the destroyed view hierarchy.
		_binding = null
	}

	/**
	 * Fills the hint by replacing placeholder tokens in a translated template: earned awards name
	 * the lesson and award, unearned ones name the lesson or quiz; if both mLesson and mQuiz were
	 * set, the quiz text would win because it is written second.
	 */
	private fun updateLabel() {
		mLesson?.let { lesson ->
			binding.tvAwardHint.text = if (mAward.earned) {
				LocalizationManager.translate(getString(R.string.learn_lesson_complete_award_label))
					.replace("LESSON_TITLE", lesson.title.toStringDefaultEmpty())
					.replace("AWARD_TITLE", mAward.title.toStringDefaultEmpty())
			} else {
				LocalizationManager.translate(getString(R.string.learn_lesson_incomplete_label))
					.replace("LESSON_TITLE", lesson.title!!)
			}
		}
		mQuiz?.let { quiz ->
			binding.tvAwardHint.text = if (mAward.earned) {
				LocalizationManager.translate(getString(R.string.learn_quiz_complete_award_label))
					.replace("LESSON_TITLE", mQuizLesson?.title.toStringDefaultEmpty())
					.replace("AWARD_TITLE", mAward.title.toStringDefaultEmpty())
			} else {
				LocalizationManager.translate(getString(R.string.learn_quiz_incomplete_label))
					.replace("QUIZ_TITLE", quiz.title.toStringDefaultEmpty())
			}
		}
	}

	private fun initUI(award: Award) {
		// The image is a square 30% of the screen height, e.g. a 2000 px screen gives 600 × 600.
		val size = (Utils.getScreenHeightPixels(activity) * 0.3f).toInt()

		// Earned awards show the share button, use the accent colour and attach awardCb; locked
		// ones hide sharing, use black text and load the image in grayscale.
		if (award.earned) {
			binding.bShare.show()
			binding.tvAwardName.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
			Glide.with(this)
				.load(award.image_url)
				.placeholder(R.drawable.ic_quiz_complete)
				.apply(RequestOptions.overrideOf(size, size))
				.listener(awardCb)
				.into(binding.ivAward)
		} else {
			binding.tvAwardName.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
			binding.bShare.gone()
			Glide.with(this)
				.load(award.image_url)
				.placeholder(R.drawable.ic_quiz_complete)
				.apply(RequestOptions().override(size, size).centerInside().transform(GrayscaleTransformation()))
				.into(binding.ivAward)
		}

		binding.tvAwardName.text = award.title

		val reward = award.reward
		if (reward != null) {
			binding.cvPromo.show()
			// The percentage is truncated by toInt, so 15.9 shows as "15% " followed by the
			// translated word for off.
			binding.partialPromoCode.tvPercentage.text = "${reward.percentage.toInt()}% " + LocalizationManager.translate(getString(R.string.off))
			if (award.earned) {
				binding.partialPromoCode.tvShop.show()
				// Opens the reward's shop page and passes the promo code in the bundle under
				// "extra:promo:code".
				binding.partialPromoCode.tvShop.setOnClickListener {
					val b = Bundle().apply {
						putString("extra:promo:code", reward.promo_code)
					}
					WebsiteActivity.openWebsite(activity, reward.shop_url, b)
				}
				// Assumes the reward icon is a LayerDrawable and tints only its first layer with
				// the accent colour.
				val ivRewardLayer = binding.partialPromoCode.ivReward.drawable as LayerDrawable
				ivRewardLayer.getDrawable(0).setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
				binding.partialPromoCode.tvRewardDescription.text = getString(R.string.learn_promo_code_shown, reward.promo_code, reward.description)
			} else {
				binding.partialPromoCode.tvShop.hide()
				val ivRewardLayer = binding.partialPromoCode.ivReward.drawable as LayerDrawable
				// Locked rewards tint the same layer gray, and their description leaves out the
				// promo code.
				ivRewardLayer.getDrawable(0).setColorFilter(Color.parseColor("#929292"), PorterDuff.Mode.SRC_ATOP)
				binding.partialPromoCode.tvRewardDescription.text = getString(R.string.learn_promo_code_hidden, reward.description)
			}
		} else {
			binding.cvPromo.gone()
		}

		binding.bShare.setOnClickListener {
			// The name depends only on parent_uuid, so sharing an award with the same parent again
			// overwrites the earlier file.
			val imageName = "award_lesson" + award.parent_uuid
			val f = File(Utils.getDiskCacheDir(activity, "images"), "$imageName.jpg")
			// Written synchronously before the intent is built, so the shared URI points at a
			// finished file.
			createAndSaveFile(f)

			val shareIntent = Intent(Intent.ACTION_SEND).apply {
				type = "image/*"
				putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(requireActivity(), requireActivity().getString(R.string.fileprovider), f))
			}
			startActivity(Intent.createChooser(shareIntent, LocalizationManager.translate(getString(R.string.share))))
		}
	}

	/**
	 * Builds the share text from the user's first and last name and the lesson and award titles;
	 * it returns an empty string when neither a lesson nor a quiz has arrived.
	 */
	private fun getShareLabel(): String {
		mLesson?.let { lesson ->
			return LocalizationManager.translate(getString(R.string.learn_lesson_complete_share_award_label))
				.replace("USER_NAME", UserManager.getFirstName() + " " + UserManager.getLastName())
				.replace("LESSON_TITLE", lesson.title.toStringDefaultEmpty())
				.replace("AWARD_TITLE", mAward.title.toStringDefaultEmpty())
		}
		mQuiz?.let {
			return LocalizationManager.translate(getString(R.string.learn_quiz_complete_share_award_label))
				.replace("USER_NAME", UserManager.getFirstName() + " " + UserManager.getLastName())
				.replace("LESSON_TITLE", mQuizLesson?.title.toStringDefaultEmpty())
				.replace("AWARD_TITLE", mAward.title.toStringDefaultEmpty())
		}
		return ""
	}

	private fun createAndSaveFile(f: File) {
		// Inflated without a parent, so it has no size until it is laid out by hand below.
		val viewToTakeLayout = LayoutInflater.from(context).inflate(R.layout.partial_share_award, null)
		val container = viewToTakeLayout.findViewById<RelativeLayout>(R.id.rlResponsiveContainer)
		viewToTakeLayout.findViewById<TextView>(R.id.tvAwardName).text = mAward.title
		viewToTakeLayout.findViewById<TextView>(R.id.tvAwardHint).text = getShareLabel()

		val awardDrawable = binding.ivAward.drawable
		val awardBitmap = (awardDrawable as BitmapDrawable).bitmap
		// Round-trips the displayed bitmap through PNG bytes so the share layout gets its own
		// decoded copy of the same pixels.
		val stream = ByteArrayOutputStream()
		awardBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
		val byteArray = stream.toByteArray()
		val awb = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
		viewToTakeLayout.findViewById<ImageView>(R.id.ivAward).setImageBitmap(awb)

		// The first layout takes the on-screen container's width and 1.25 times its height, e.g.
		// 1080 × 800 gives 1080 × 1000. The EXACTLY measure and second layout then place the
		// children at that size.
		viewToTakeLayout.layout(0, 0, binding.llCongratulationsContainer.width, (binding.llCongratulationsContainer.height * 1.25f).toInt())
		viewToTakeLayout.let {
			val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY)
			val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(it.height, View.MeasureSpec.EXACTLY)
			it.measure(widthMeasureSpec, heightMeasureSpec)
			it.layout(0, 0, it.measuredWidth, it.measuredHeight)
		}

		// Only rlResponsiveContainer is drawn, at its laid-out size, into an ARGB_8888 bitmap.
		val b = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
		val c = Canvas(b)
		container.draw(c)

		try {
			// Deleting and recreating replaces any earlier image. Failures are printed and
			// swallowed, so the chooser still opens afterwards.
			if (f.exists()) {
				f.delete()
			}
			f.createNewFile()
			val fOut = FileOutputStream(f)
			b.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
			fOut.close()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Both callbacks return false, which lets Glide go on to put the image or error result into
	 * the target itself.
	 */
	private val awardCb = object : RequestListener<Drawable> {
		override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
			e?.printStackTrace()
			return false
		}

		override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
			// Enables sharing only once a real award image has loaded, since createAndSaveFile
			// casts the shown drawable to BitmapDrawable.
			binding.bShare.isEnabled = true
			return false
		}
	}

	companion object {
		/**
		 * Packs the award under "extra:award", the key that onViewCreated reads back.
		 */
		fun newInstance(award: Award): AwardShareFragment {
			return AwardShareFragment().apply {
				arguments = Bundle().apply {
					putParcelable("extra:award", award)
				}
			}
		}
	}
}
