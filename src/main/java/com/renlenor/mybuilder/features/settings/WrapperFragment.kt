package com.renlenor.mybuilder.features.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.features.downline_reporting.fragments.BusinessFragment
import com.renlenor.mybuilder.features.learn.PathListFragment
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter
import com.renlenor.mybuilder.features.media_list.MediaFragment
import com.renlenor.mybuilder.features.pulse.PulseFragment
import com.renlenor.mybuilder.features.samples.SamplesFragment

/**
 * One main-screen tab that keeps its own stack of screens: it starts with the tab's first screen
 * (tools: MediaFragment, business: BusinessFragment, settings: SettingsFragment, learn:
 * PathListFragment, samples: SamplesFragment, pulse: PulseFragment) and MainActivity pushes the
 * next ones with replaceFragment. Back pops the stack (BaseFragment.onBackPressed).
 */
class WrapperFragment : BaseFragment() {

    val type: MainPagerAdapter.FRAGMENT_TYPE
        get() = requireArguments().getSerializable(ARG_TYPE) as MainPagerAdapter.FRAGMENT_TYPE

    val position: Int
        get() = requireArguments().getInt(ARG_POSITION)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wrapper, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the stack itself.
        if (childFragmentManager.findFragmentById(R.id.wrapper_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.wrapper_container, firstScreen(type))
                .commit()
        }
    }

    /**
     * Shows fragment on top of this tab's stack; back returns to the previous screen as it was left
     * (it is hidden, not destroyed: a view-all list keeps the tags picked in its filter screen) and
     * resumes it (Settings refreshes its rows then).
     */
    fun replaceFragment(fragment: Fragment) {
        val current = childFragmentManager.findFragmentById(R.id.wrapper_container)
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            .apply { if (current != null) hide(current).setMaxLifecycle(current, Lifecycle.State.STARTED) }
            .add(R.id.wrapper_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /** Back to the tab's first screen. */
    fun popEverything() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /** The screen now on top is shown again: its options menu is built again. */
    fun onSelectScreen() {
        activity?.invalidateOptionsMenu()
    }

    /** MainActivity forwards some results to the current tab: the screens of its stack get them. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (child in childFragmentManager.fragments) {
            child.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val ARG_TYPE = "wrapper:type"
        private const val ARG_POSITION = "wrapper:position"

        @JvmStatic
        fun newInstance(type: MainPagerAdapter.FRAGMENT_TYPE, position: Int): WrapperFragment {
            val fragment = WrapperFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(ARG_TYPE, type)
                putInt(ARG_POSITION, position)
            }
            return fragment
        }

        private fun firstScreen(type: MainPagerAdapter.FRAGMENT_TYPE): Fragment = when (type) {
            MainPagerAdapter.FRAGMENT_TYPE.BUSINESS -> BusinessFragment.newInstance()
            MainPagerAdapter.FRAGMENT_TYPE.SETTINGS -> SettingsFragment.newInstance()
            MainPagerAdapter.FRAGMENT_TYPE.LEARN -> PathListFragment.newInstance()
            MainPagerAdapter.FRAGMENT_TYPE.SAMPLES -> SamplesFragment.newInstance()
            MainPagerAdapter.FRAGMENT_TYPE.PULSE -> PulseFragment.newInstance()
            // Contacts and feed are pages of their own, never wrapped.
            else -> MediaFragment.newInstance()
        }
    }
}
