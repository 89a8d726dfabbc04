/*
 * Runs a three-page swipeable tutorial for the contacts feed that plays its animations on its own
 * and then moves to the next page unless the user has swiped. The activity owns the ViewPager, the
 * shared title TextView and the isDragged flag. The page fragments reach these through
 * getActivity() to set the title and to advance the pager. The first page starts its sequence from
 * onViewCreated; the other two start theirs from setUserVisibleHint, which the single-argument
 * FragmentPagerAdapter constructor calls when a page becomes current. Each page cancels its view
 * animations in onDestroyView.
 */
package com.renlenor.mybuilder.features.people_feed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import com.renlenor.mybuilder.databinding.ActivityPeopleTutorialBinding
import com.renlenor.mybuilder.databinding.FragmentPeopleTutorialFirstBinding
import com.renlenor.mybuilder.databinding.FragmentPeopleTutorialSecondBinding
import com.renlenor.mybuilder.databinding.FragmentPeopleTutorialThirdBinding
import com.renlenor.mybuilder.utils.Utils
import com.viewpagerindicator.CirclePageIndicator
import java.util.ArrayList

/**
 * Hosts the pager and indicator; the "got it" button closes the tutorial at any point.
 */
class ContactsTutorialActivity : BaseActivity() {
    private lateinit var binding: ActivityPeopleTutorialBinding
    /**
     * The [androidx.viewpager.widget.PagerAdapter] that will provide
     * fragments
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter

    /**
     * The [ViewPager] from Layout
     */
    var mViewPager: ViewPager? = null

    /**
     * Shared by all three pages, which replace its text with their own translated string when they
     * become current.
     */
    var mTitle: TextView? = null
    var mCirclePageIndicator: CirclePageIndicator? = null
    /**
     * Becomes true once the user starts a drag, and stays true for the rest of the activity's
     * life. The timed page advances in the first and second fragments check it, so once the user
     * has swiped, auto-advance stops for good.
     */
    var isDragged = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPeopleTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up the ViewPager with the sections adapter.
        mViewPager = binding.viewPager
        mTitle = binding.titleTv
        mCirclePageIndicator = binding.indicator
        binding.menuPeopleTutorial.gotItButton.setOnClickListener { onGotItClick() }
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        mViewPager!!.adapter = mSectionsPagerAdapter
        // Only the scroll-state callback does anything here: a change to SCROLL_STATE_DRAGGING
        // marks manual navigation. Programmatic changes to currentItem do not pass through the
        // dragging state, so the auto-advance never sets the flag itself.
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    isDragged = true
                }
            }
        })
        // Clears the initial true value after the listener is in place, so auto-advance starts out
        // enabled.
        isDragged = false

        // A CirclePageIndicator is our ViewPager indicator
        mCirclePageIndicator!!.setViewPager(mViewPager)
        // ThemeManager.ACCENT_COLOR() must return a string that Color.parseColor accepts, or this
        // throws IllegalArgumentException during onCreate.
        mCirclePageIndicator!!.setFillColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
    }

    /**
     * Closes the activity without saving any state.
     */
    fun onGotItClick() {
        finish()
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    class SectionsPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        /**
         * Maps pager positions 0, 1 and 2 to the intro, swipe and info pages. A new fragment is
         * built only when the FragmentManager has no saved fragment for that position.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    FirstTutorialScreenFragment.newInstance()
                }

                1 -> {
                    SecondTutorialScreenFragment.newInstance()
                }

                2 -> {
                    ThirdTutorialScreenFragment.newInstance()
                }

                else -> {
                    // getCount returns 3, so the pager never asks for this branch; it just keeps
                    // the when exhaustive.
                    ThirdTutorialScreenFragment.newInstance()
                }
            }
        }

        override fun getCount(): Int {
            return 3
        }
    }

    /**
     * First page: after a pause, it pulses a fake button's background once and then turns to page
     * 1.
     */
    class FirstTutorialScreenFragment : BaseFragment() {
        private var _firstBinding: FragmentPeopleTutorialFirstBinding? = null
        private val firstBinding get() = _firstBinding!!
        /**
         * Set in onCreateView and used as the ObjectAnimator target once the delay ends.
         */
        var mFakeButton: View? = null

        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View {
            _firstBinding = FragmentPeopleTutorialFirstBinding.inflate(inflater, container, false)
            val rootView = firstBinding.root
            mFakeButton = firstBinding.fakeButton
            // The title is set only when this view is created while this page is current, not
            // each time this page becomes visible.
            val activity = getActivity() as ContactsTutorialActivity?
            val mTitle = activity!!.mTitle
            if (userVisibleHint) {
                mTitle!!.text = LocalizationManager.translate(getString(R.string.tutorial_contacts_intro))
            }
            return rootView
        }

        /**
         * Drops the binding so the inflated views are not held after the view is gone;
         * firstBinding throws if it is read after this.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            _firstBinding = null
        }

        /**
         * Schedules the pulse DELAY_MILLIS (2000 ms) after the view exists. The 700 ms pulse then
         * ends at about 2700 ms, and that is when the page advances.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val fragment: FirstTutorialScreenFragment = this
            view.postDelayed({
                // Returns without animating if the fragment has left its activity by the time the
                // delayed runnable runs.
                val activity = fragment.activity as ContactsTutorialActivity? ?: return@postDelayed
                val animator = ObjectAnimator.ofInt(mFakeButton,
                        "backgroundColor",
                        ContextCompat.getColor(activity, R.color.semi_gray),
                        ContextCompat.getColor(activity, R.color.dark_gray),
                        ContextCompat.getColor(activity, R.color.semi_gray)
                )
                // Without ArgbEvaluator the three colour ints would be interpolated as plain
                // integers, which gives unrelated colours in between instead of a fade from
                // semi_gray to dark_gray and back.
                animator.setEvaluator(ArgbEvaluator())
                animator.setDuration(700) // milliseconds
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Move on to the next page unless the user has already swiped
                        if (!activity.isDragged) {
                            activity.mViewPager?.currentItem = 1
                        }
                    }
                })
                animator.start()
            }, DELAY_MILLIS.toLong())
        }

        companion object {
            fun newInstance(): FirstTutorialScreenFragment {
                val fragment = FirstTutorialScreenFragment()
                val args = Bundle()
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     * Third page: sets the info title and slides four list rows in from the right one after
     * another.
     */
    class ThirdTutorialScreenFragment : BaseFragment() {
        private var _thirdBinding: FragmentPeopleTutorialThirdBinding? = null
        private val thirdBinding get() = _thirdBinding!!
        /**
         * Rebuilt in each onCreateView, so it holds only the current view's rows. If
         * setUserVisibleHint runs before any view exists, the list is empty and only the title
         * changes.
         */
        var mViews: ArrayList<View> = arrayListOf()
        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View {
            _thirdBinding = FragmentPeopleTutorialThirdBinding.inflate(inflater, container, false)
            val rootView = thirdBinding.root
            mViews = ArrayList()
            mViews.add(thirdBinding.firstItemThird.root)
            mViews.add(thirdBinding.secondItemThird.root)
            mViews.add(thirdBinding.thirdItemThird.root)
            mViews.add(thirdBinding.fourthItemThird.root)
            // Clears only the first row's inner container background, which sets it apart from the
            // other three.
            mViews[0].findViewById<View>(R.id.inner_container).setBackgroundColor(Color.TRANSPARENT)
            return rootView
        }

        /**
         * Returns early on hide, so the rows replay their entrance each time this page becomes
         * current again.
         */
        override fun setUserVisibleHint(isVisibleToUser: Boolean) {
            super.setUserVisibleHint(isVisibleToUser)
            if (!isVisibleToUser) {
                return
            }
            val activity = getActivity() as ContactsTutorialActivity?
            val mTitle = activity!!.mTitle
            mTitle!!.text = LocalizationManager.translate(getString(R.string.tutorial_contacts_info))
            for (i in mViews.indices) {
                val view = mViews[i]
                animateWithDelay(view, i)
            }
        }

        /**
         * Cancels the running ViewPropertyAnimators before the views are released, so pending
         * start delays do not fire on views that have been detached.
         */
        override fun onDestroyView() {
            for (i in mViews.indices) {
                mViews[i].animate().cancel()
            }
            super.onDestroyView()
            _thirdBinding = null
        }

        companion object {
            fun newInstance(): ThirdTutorialScreenFragment {
                val fragment = ThirdTutorialScreenFragment()
                val args = Bundle()
                fragment.arguments = args
                return fragment
            }

            /**
             * Row i starts its 350 ms slide after i*100 ms. For four rows that is 0, 100, 200 and
             * 300 ms, so the last row settles at about 650 ms, plus any overshoot.
             */
            private fun animateWithDelay(view: View, index: Int) {
                // Places the row 600 px to the right before the animation brings it back to 0, so
                // each replay starts from off to the side.
                view.translationX = 600f
                view.animate()
                        .setDuration(DEFAULT_ANIMATION_DURATION.toLong())
                        .translationX(0f)
                        .alpha(1f)
                        .setStartDelay((index * DEFAULT_START_DELAY).toLong())
                        .setInterpolator(OvershootInterpolator())
            }
        }
    }

    /**
     * Second page: seven rows rise into place. Row 1 then shows a swipe right with a red marker,
     * and row 5 shows a swipe left with a blue marker. After a background pulse on row 4, the
     * pager moves to page 2.
     */
    class SecondTutorialScreenFragment : BaseFragment() {
        private var _secondBinding: FragmentPeopleTutorialSecondBinding? = null
        private val secondBinding get() = _secondBinding!!
        /**
         * Unlike the third page, it is not cleared in onCreateView, so each onCreateView appends
         * seven more rows to what is already there.
         */
        var mViews: ArrayList<View> = arrayListOf()
        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View {
            _secondBinding =
                FragmentPeopleTutorialSecondBinding.inflate(inflater, container, false)
            val rootView = secondBinding.root
            mViews.add(secondBinding.firstItem.root)
            mViews.add(secondBinding.secondItem.root)
            mViews.add(secondBinding.thirdItem.root)
            mViews.add(secondBinding.fourthItem.root)
            mViews.add(secondBinding.fifthItem.root)
            mViews.add(secondBinding.sixthItem.root)
            mViews.add(secondBinding.seventhItem.root)
            return rootView
        }

        /**
         * Each time the page becomes current, it sets the swipe title and starts every row's
         * entrance. Rows 1 and 5 also chain their demo steps from the end of their entrance.
         */
        override fun setUserVisibleHint(isVisibleToUser: Boolean) {
            super.setUserVisibleHint(isVisibleToUser)
            if (!isVisibleToUser) {
                return
            }
            val activity = getActivity() as ContactsTutorialActivity?
            val mTitle = activity!!.mTitle
            mTitle!!.text = LocalizationManager.translate(getString(R.string.tutorial_contacts_swipe))
            for (i in mViews.indices) {
                val view = mViews[i]
                val innerContainer = view.findViewById<View>(R.id.inner_container)
                when (i) {
                    // Row 5's entrance starts at 500 ms and ends at about 1200 ms. Its inner
                    // container then waits (500 + 100*7) * 3 = 3600 ms before sliding left by
                    // DP_OFFSET.
                    VIEW_NUMBER_COLD -> {
                        animateWithDelay(view, i, object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Stops the chain if the page has been hidden or its view removed
                                // by the time the entrance ends.
                                if (!isVisible) {
                                    return
                                }

                                //first set of animations
                                innerContainer.animate()
                                        .setStartDelay(((DEFAULT_START_DELAY_SIMPLE + DEFAULT_START_DELAY * mViews.size) * 3).toLong())
                                        .translationXBy(-DP_OFFSET.toFloat())
                                        .withStartAction { view.findViewById<View>(R.id.swipable_cold).animate().alpha(1f) }
                                        .withEndAction { //second set of animations
                                            // Slides the container back by the same offset after
                                            // 500 ms, so it ends at its starting position.
                                            innerContainer.animate()
                                                    .translationXBy(DP_OFFSET.toFloat())
                                                    .setStartDelay(500)
                                                    .withEndAction { //third set of animations
                                                        // After the swipe-back, reveals the row's
                                                        // designation view on a blue background.
                                                        val designation = innerContainer.findViewById<View>(R.id.designation)
                                                        designation.setBackgroundColor(Color.BLUE)
                                                        designation.animate().alpha(1f)
                                                        // Uses the same pulse as the first page, on row 4's
                                                        // inner container, started 500 ms after the
                                                        // designation appears and run for 700 ms.
                                                        val view = mViews[VIEW_NUMBER_ANIMATION_CLICK].findViewById<View>(R.id.inner_container)
                                                        val animator = ObjectAnimator.ofInt(view,
                                                                "backgroundColor",
                                                                ContextCompat.getColor(requireActivity(), R.color.semi_gray),
                                                                ContextCompat.getColor(activity, R.color.dark_gray),
                                                                ContextCompat.getColor(activity, R.color.semi_gray))
                                                        // Sets a start delay on the ObjectAnimator, where
                                                        // the first page's pulse had none.
                                                        animator.startDelay = 500
                                                        animator.setEvaluator(ArgbEvaluator())
                                                        animator.duration = 700
                                                        animator.addListener(object : AnimatorListenerAdapter() {
                                                            override fun onAnimationEnd(animation: Animator) {
                                                                // Move on to the next page unless the user has already swiped
                                                                if (!activity.isDragged) {
                                                                    activity.mViewPager?.currentItem = 2
                                                                }
                                                            }
                                                        })
                                                        animator.start() //fourth set of animations
                                                    }
                                        }
                            }
                        })
                    }
                    // Row 1's entrance ends at about 800 ms. Its container then waits 500 + 100*7
                    // = 1200 ms, slides right by DP_OFFSET, and comes back after a further 500 ms.
                    // This takes place well before the cold row's chain begins.
                    VIEW_NUMBER_HOT -> {
                        animateWithDelay(view, i, object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                if (!isVisible) {
                                    return
                                }

                                //first set of animations
                                innerContainer.animate()
                                        .setStartDelay((DEFAULT_START_DELAY_SIMPLE + DEFAULT_START_DELAY * mViews.size).toLong())
                                        .translationXBy(DP_OFFSET.toFloat())
                                        .withStartAction { view.findViewById<View>(R.id.swipable_hot).animate().alpha(1f) }
                                        .withEndAction { //second set of animations
                                            innerContainer.animate()
                                                    .setStartDelay(500)
                                                    .translationXBy(-DP_OFFSET.toFloat())
                                                    .withEndAction { //third set of animations
                                                        // Marks the hot row with the red colour resource
                                                        // once the swipe demo ends; this chain does not
                                                        // advance the pager.
                                                        val designation = innerContainer.findViewById<View>(R.id.designation)
                                                        designation.setBackgroundColor(ContextCompat.getColor(context!!,
                                                                R.color.red))
                                                        designation.animate().alpha(1f)
                                                    }
                                        }
                            }
                        })
                    }
                    else -> {
                        // The other rows only rise into place, with no listener.
                        animateWithDelay(view, i, null)
                    }
                }
            }
        }

        /**
         * Cancels both the row and the inner container animators, since the demo chains run on the
         * inner containers and their pending withEndAction steps would otherwise fire on views
         * that have been detached.
         */
        override fun onDestroyView() {
            for (i in mViews.indices) {
                mViews[i].animate().cancel()
                mViews[i]
                        .findViewById<View>(R.id.inner_container)
                        .animate()
                        .cancel()
            }
            super.onDestroyView()
            _secondBinding = null
        }

        companion object {
            /**
             * Part of the base delay for the swipe demos; it is added to the full stagger of the
             * seven rows.
             */
            const val DEFAULT_START_DELAY_SIMPLE = 500
            /**
             * Index into mViews of the row that shows the right swipe and red marker.
             */
            const val VIEW_NUMBER_HOT = 1
            /**
             * Horizontal swipe distance in pixels, computed once when the companion object is
             * first loaded.
             */
            val DP_OFFSET = Utils.dpToPx(42)
            /**
             * Index of the row whose inner container gets the background pulse before the page
             * advances.
             */
            const val VIEW_NUMBER_ANIMATION_CLICK = 4
            /**
             * Index of the row that shows the left swipe and blue marker, and whose chain ends by
             * moving to page 2.
             */
            const val VIEW_NUMBER_COLD = 5
            fun newInstance(): SecondTutorialScreenFragment {
                val fragment = SecondTutorialScreenFragment()
                val args = Bundle()
                fragment.arguments = args
                return fragment
            }

            /**
             * Row i starts 700 ms after a delay of i*100 ms. The listener replaces any earlier one
             * on the view's animator, so null clears it.
             */
            private fun animateWithDelay(view: View,
                                         index: Int,
                                         listener: Animator.AnimatorListener?) {
                // Starts the row 600 px below its resting place before it moves up to 0.
                view.translationY = 600f
                view.animate()
                        .setDuration(700)
                        .translationY(0f)
                        .alpha(1f)
                        .setStartDelay((index * DEFAULT_START_DELAY).toLong())
                        .setListener(listener)
                        .setInterpolator(OvershootInterpolator())
            }
        }
    }

    companion object {
        /**
         * Wait in milliseconds before the first page's button pulse starts.
         */
        const val DELAY_MILLIS = 2000
        /**
         * Duration in milliseconds of each third-page row slide.
         */
        const val DEFAULT_ANIMATION_DURATION = 350
        /**
         * Stagger in milliseconds between rows. It is also multiplied by the row count in the
         * second page's demo delays.
         */
        const val DEFAULT_START_DELAY = 100
        @JvmStatic
        fun start(ctx: Context) {
            // Opens the tutorial from any Context. A non-activity Context would need
            // FLAG_ACTIVITY_NEW_TASK, which this intent does not set.
            ctx.startActivity(Intent(ctx, ContactsTutorialActivity::class.java))
        }
    }
}
