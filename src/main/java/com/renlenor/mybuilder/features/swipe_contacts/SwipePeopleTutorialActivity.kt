/*
 * Shows a two-page tutorial on swiping contacts. The activity hosts a ViewPager whose adapter
 * builds one fragment class for both pages, told apart by a position argument. The first page
 * chains four swipe animations (right, left, up, down), flashes three divider lines, then advances
 * the pager to the second page after a delay. The second page slides four items up with staggered
 * delays, both when its view is created and each time the pager selects it. The adapter keeps weak
 * references to the fragments it creates so the page listener can reach the live one.
 */
package com.renlenor.mybuilder.features.swipe_contacts

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivitySwipePeopleTutorialBinding
import com.renlenor.mybuilder.databinding.FragmentPeopleSwipeTutorialFirstBinding
import com.renlenor.mybuilder.extensions.show
import com.viewpagerindicator.CirclePageIndicator
import java.lang.ref.WeakReference

class SwipePeopleTutorialActivity : BaseActivity() {
    /**
     * Public because the fragment reaches this pager to post and remove its page-advance runnable.
     */
    var mViewPager: ViewPager? = null
    var mTitle: TextView? = null
    var mIndicator: CirclePageIndicator? = null

    private lateinit var binding: ActivitySwipePeopleTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivitySwipePeopleTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mViewPager = binding.viewPager
        mTitle = binding.titleTv
        mIndicator = binding.indicator

        binding.menuPeopleTutorial.gotItButton.setOnClickListener { onGotItClick(it) }

        // Created before the listener so the listener closure can look up fragments through this
        // same adapter.
        val adapter = SectionsPagerAdapter(supportFragmentManager)
        mTitle!!.text = LocalizationManager.translate(getString(R.string.tutorial_swipe))
        mViewPager!!.adapter = adapter
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Replays the contact animation when the second page comes into view
                if (position == FirstTutorialScreenFragment.TYPE_SECOND) {
                    // getRegisteredFragment can fall back to a fresh, unattached instance whose
                    // view is null, so the view check below skips it; the view check also means
                    // onCreateView has filled mViews.
                    val fragment = adapter.getRegisteredFragment(position) as? FirstTutorialScreenFragment
                    if (fragment != null && fragment.view != null) {
                        fragment.animateContactTutorial()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Bound only after the adapter is assigned, so the indicator sees both pages.
        mIndicator!!.setViewPager(mViewPager)
        // Color.parseColor throws IllegalArgumentException if the theme string is not a colour it
        // can parse.
        mIndicator!!.fillColor = Color.parseColor(ThemeManager.ACCENT_COLOR())
    }

    /**
     * The clicked view is ignored; any click closes the tutorial.
     */
    fun onGotItClick(v: View?) {
        finish()
    }

    /**
     * Serves both pages: the EXTRA_POSITION argument decides which frame is shown and which
     * animation runs.
     */
    class FirstTutorialScreenFragment : BaseFragment() {

        private var binding: FragmentPeopleSwipeTutorialFirstBinding? = null

        var mFirstFrameView: View? = null
        var mSecondFrameView: View? = null
        var mSwipeTop: View? = null
        var mSwipeLeft: View? = null
        var mSwipeBottom: View? = null
        var mSwipeRight: View? = null
        var mSwipeHotPic: View? = null
        var mSwipeColdPic: View? = null
        var mSwipeSkipPic: View? = null
        var mSwipeHidePic: View? = null
        var mSwipeHotIcon: View? = null
        var mSwipeColdIcon: View? = null
        var mSwipeSkipIcon: View? = null
        var mSwipeHideIcon: View? = null
        /**
         * The three divider lines that flash together once the swipe sequence ends.
         */
        lateinit var mLines: MutableList<View>
        var vInnerContainer: View? = null

        /**
         * The four items of the second page; list order sets each item's stagger delay.
         */
        lateinit var mViews: MutableList<View>

        /**
         * Posted on the activity's pager; it checks that the fragment is still attached and the
         * activity is not finishing before smooth-scrolling to the second page.
         */
        var mViewPagerRunnable: Runnable = Runnable {
            if(activity != null && !requireActivity().isFinishing) {
                val mActivity = activity as SwipePeopleTutorialActivity
                mActivity.mViewPager!!.setCurrentItem(TYPE_SECOND, true)
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = FragmentPeopleSwipeTutorialFirstBinding.inflate(inflater, container, false)
            val view = binding!!.root

            mFirstFrameView = binding!!.firstFrame
            mSecondFrameView = binding!!.secondFrame

            mFirstFrameView = binding!!.firstFrame
            mSecondFrameView = binding!!.secondFrame
            // Direction to action mapping: top is skip, bottom is hide, left is cold and right is
            // hot, which animateSwipeTutorial relies on when it moves each card.
            mSwipeTop = binding!!.swipeSkip
            mSwipeBottom = binding!!.swipeHide
            mSwipeLeft = binding!!.swipeCold
            mSwipeRight = binding!!.swipeHot
            mSwipeHotPic = binding!!.swipeHotPic
            mSwipeColdPic = binding!!.swipeColdPic
            mSwipeSkipPic = binding!!.swipeSkipPic
            mSwipeHidePic = binding!!.swipeHidePic
            mSwipeHotIcon = binding!!.swipeHotIcon
            mSwipeColdIcon = binding!!.swipeColdIcon
            mSwipeSkipIcon = binding!!.swipeSkipIcon
            mSwipeHideIcon = binding!!.swipeHideIcon

            mLines = mutableListOf()
            mLines.add(binding!!.firstLine)
            mLines.add(binding!!.secondLine)
            mLines.add(binding!!.thirdLine)

            mViews = mutableListOf()
            mViews.add(binding!!.firstItem)
            mViews.add(binding!!.secondItem.root)
            mViews.add(binding!!.thirdItem.root)
            mViews.add(binding!!.fourthItem.root)

            vInnerContainer = binding!!.innerContainer

            // A missing key falls back to 0 (TYPE_FIRST). requireArguments throws without a
            // bundle, so instances must come from newInstance. Any other value shows neither
            // frame.
            val position: Int = requireArguments().getInt(EXTRA_POSITION, 0)
            when (position) {
                TYPE_FIRST -> mFirstFrameView?.let { it.show() }
                TYPE_SECOND -> mSecondFrameView?.let { it.show() }
            }
            vInnerContainer?.setBackgroundColor(Color.TRANSPARENT)
            return view
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Reads the same argument again, so animations start only once the view hierarchy
            // exists.
            val position: Int = requireArguments().getInt(EXTRA_POSITION, 0)
            when (position) {
                TYPE_FIRST -> animateSwipeTutorial()
                TYPE_SECOND -> animateContactTutorial()
            }
        }

        /**
         * Each stage starts from the previous stage's end action, so they run strictly in turn.
         * Each waits 1000 ms, fades its card from 0 to 1 while moving it, and swaps its pic for
         * its icon over 300 ms. Right moves +1000 px and left moves -1000 px over 1400 ms each.
         * Top moves -1500 px and bottom moves +1500 px over 1700 ms each. That makes 4000 + 6200 =
         * 10200 ms before the lines flash, then 300 ms of flash and 1000 ms before the page turns.
         */
        fun animateSwipeTutorial() {
            // Captured at call time and used later inside the end actions for colour lookups and
            // to post the runnable.
            val activity = activity as SwipePeopleTutorialActivity?

            mSwipeRight!!.alpha = 0f
            mSwipeRight!!.run {
                animate()
                    .withStartAction {
                        mSwipeRight!!.show()
                        // The icon and pic animate on their own views, in parallel with the start
                        // of the card's move.
                        mSwipeHotIcon!!.animate()
                            .setDuration(DEFAULT_SHORT_DURATION.toLong())
                            .alpha(1f)
                        mSwipeHotPic!!.animate()
                            .setDuration(DEFAULT_SHORT_DURATION.toLong())
                            .alpha(0f)
                    }
                    .alpha(1f)
                    .setStartDelay(DELAY_MILLIS.toLong())
                    .translationXBy(1000f)
                    .setDuration(DEFAULT_ANIMATION_DURATION.toLong())
                    .withEndAction {
                        mSwipeLeft!!.alpha = 0f
                        mSwipeLeft!!.animate()
                            .withStartAction {
                                mSwipeLeft!!.show()
                                mSwipeColdIcon!!.animate()
                                    .setDuration(DEFAULT_SHORT_DURATION.toLong())
                                    .alpha(1f)
                                mSwipeColdPic!!.animate()
                                    .setDuration(DEFAULT_SHORT_DURATION.toLong())
                                    .alpha(0f)
                            }
                            .alpha(1f)
                            .setStartDelay(DELAY_MILLIS.toLong())
                            .translationXBy(-1000f)
                            .setDuration(DEFAULT_ANIMATION_DURATION.toLong())
                            .withEndAction {
                                mSwipeTop!!.alpha = 0f
                                mSwipeTop!!.animate()
                                    .withStartAction {
                                        mSwipeTop!!.visibility = View.VISIBLE
                                        mSwipeSkipIcon!!.animate()
                                            .setDuration(DEFAULT_SHORT_DURATION.toLong())
                                            .alpha(1f)
                                        mSwipeSkipPic!!.animate()
                                            .setDuration(DEFAULT_SHORT_DURATION.toLong())
                                            .alpha(0f)
                                    }
                                    .alpha(1f)
                                    .setStartDelay(DELAY_MILLIS.toLong())
                                    .translationYBy(-1500f)
                                    .setDuration(1700)
                                    .withEndAction {
                                        mSwipeBottom!!.alpha = 0f
                                        mSwipeBottom!!.animate()
                                            .withStartAction {
                                                mSwipeBottom!!.show()
                                                mSwipeHideIcon!!.animate()
                                                    .setDuration(DEFAULT_SHORT_DURATION.toLong())
                                                    .alpha(1f)
                                                mSwipeHidePic!!.animate()
                                                    .setDuration(DEFAULT_SHORT_DURATION.toLong())
                                                    .alpha(0f)
                                                // Raises the bottom card, icon and pic above their
                                                // siblings so the downward move is drawn on top.
                                                mSwipeBottom!!.bringToFront()
                                                mSwipeHideIcon!!.bringToFront()
                                                mSwipeHidePic!!.bringToFront()
                                            }
                                            .alpha(1f)
                                            .setStartDelay(DELAY_MILLIS.toLong())
                                            .translationYBy(1500f)
                                            .setDuration(1700)
                                            .withEndAction {
                                                val animators: MutableList<Animator> = mutableListOf()

                                                for (v in mLines) {
                                                    // Animates through setBackgroundColor with three
                                                    // keyframes: semi_gray, then darker_gray, then back
                                                    // to semi_gray, so each line darkens briefly and
                                                    // returns.
                                                    val animator = ObjectAnimator.ofInt(v, "backgroundColor",
                                                        ContextCompat.getColor(activity!!, R.color.semi_gray),
                                                        ContextCompat.getColor(activity, R.color.darker_gray),
                                                        ContextCompat.getColor(activity, R.color.semi_gray)
                                                    )
                                                    // Without ArgbEvaluator the colour ints would be
                                                    // interpolated as plain numbers and pass through
                                                    // unrelated colours.
                                                    animator.setEvaluator(ArgbEvaluator())
                                                    animator.duration = DEFAULT_SHORT_DURATION.toLong()
                                                    animators.add(animator)
                                                }

                                                // The set runs all line flashes at once, and its end
                                                // callback is the only thing that schedules the page
                                                // change.
                                                val animatorSet = AnimatorSet()
                                                animatorSet.addListener(object : Animator.AnimatorListener {
                                                    override fun onAnimationStart(animation: Animator) {
                                                    }

                                                    // Moves on to the next page once the highlight has finished
                                                    override fun onAnimationEnd(animation: Animator) {
                                                        // Posting on the pager lets onDestroyView drop the
                                                        // same runnable with removeCallbacks on that view.
                                                        activity?.mViewPager?.postDelayed(
                                                            this@FirstTutorialScreenFragment.mViewPagerRunnable,
                                                            DELAY_MILLIS.toLong()
                                                        )
                                                    }

                                                    override fun onAnimationCancel(animation: Animator) {
                                                    }

                                                    override fun onAnimationRepeat(animation: Animator) {
                                                    }
                                                })
                                                animatorSet.playTogether(animators)
                                                animatorSet.start()
                                            }
                                    }
                            }
                    }
            }

        }

        /**
         * Delays are i × 100 ms, so the four items start at 0, 100, 200 and 300 ms.
         */
        fun animateContactTutorial() {
            val viewsCount = mViews.size

            for (i in 0 until viewsCount) {
                animateWithDelay(mViews[i], i)
            }
        }


        /**
         * Removes any pending page change and cancels the four card animations before the view
         * goes away. The binding is cleared only after super has run.
         */
        override fun onDestroyView() {
            val activity = activity as SwipePeopleTutorialActivity
            activity.mViewPager!!.removeCallbacks(mViewPagerRunnable)
            mSwipeRight!!.animate().cancel()
            mSwipeLeft!!.animate().cancel()
            mSwipeBottom!!.animate().cancel()
            mSwipeTop!!.animate().cancel()
            super.onDestroyView()
            binding = null
        }

        companion object {
            const val TYPE_FIRST = 0
            const val TYPE_SECOND = 1

            /**
             * Duration in ms for the icon and pic fades and for the line flash.
             */
            const val DEFAULT_SHORT_DURATION = 300

            /**
             * Stores the page position in the arguments that onCreateView and onViewCreated read
             * back.
             */
            fun newInstance(position: Int): FirstTutorialScreenFragment {
                val f = FirstTutorialScreenFragment()
                val args = Bundle()
                args.putInt(EXTRA_POSITION, position)
                f.arguments = args
                return f
            }

            /**
             * Jumps the view 800 px down at once, then animates it back to 0 over 700 ms with
             * overshoot while fading it to alpha 1.
             */
            private fun animateWithDelay(v: View, i: Int) {
                v.translationY = 800f
                v.animate()
                    .setDuration(700)
                    .translationY(0f)
                    .alpha(1f)
                    .setStartDelay((i * DEFAULT_START_DELAY).toLong())
                    .setInterpolator(OvershootInterpolator())
            }
        }
    }

    class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Keyed by page position; weak references do not keep a fragment alive once the pager lets
         * it go.
         */
        var registeredFragments = SparseArray<WeakReference<Fragment>>()

        /**
         * FragmentPagerAdapter calls this only when no fragment for the position exists yet;
         * getRegisteredFragment also calls it as a fallback.
         */
        override fun getItem(position: Int): Fragment {
            return FirstTutorialScreenFragment.newInstance(position)
        }

        override fun getCount(): Int {
            // One page for TYPE_FIRST and one for TYPE_SECOND.
            return 2
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super returns either the existing fragment or a newly added one, and either is
            // recorded here.
            val fragment = super.instantiateItem(container, position) as Fragment
            registeredFragments.put(position, WeakReference(fragment))
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removed before super so the map never points at a fragment being torn down.
            registeredFragments.remove(position)
            super.destroyItem(container, position, `object`)
        }

        /**
         * With a recorded entry it returns the referent, which is null if collected. With no entry
         * it returns a new instance that is never added to the pager.
         */
        fun getRegisteredFragment(position: Int): Fragment? {
            var fragment: Fragment?
            if (registeredFragments[position] != null) {
                fragment = registeredFragments[position].get()
            } else {
                fragment = getItem(position)
            }
            return fragment
        }
    }

    companion object {
        private const val TAG = "SwipePeopleTutorialActivity"
        const val EXTRA_POSITION = "extra_position"
        /**
         * Duration in ms of the horizontal swipe stages.
         */
        const val DEFAULT_ANIMATION_DURATION = 1400
        /**
         * Per-item stagger in ms for the second page's slide-in.
         */
        const val DEFAULT_START_DELAY = 100
        /**
         * Wait in ms before each swipe stage and before the automatic page change.
         */
        const val DELAY_MILLIS = 1000
        /**
         * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the activity forward
         * instead of stacking a new one.
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, SwipePeopleTutorialActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            ctx.startActivity(intent)
        }
    }
}
