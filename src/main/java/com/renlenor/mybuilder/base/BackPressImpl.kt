package com.renlenor.mybuilder.base

import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.interfaces.OnBackPressListener

/**
 * Back press handling of a fragment that hosts child fragments: the visible child handles it
 * first, else the child back stack is popped. Returns false when there was nothing to go back to.
 */
class BackPressImpl(private val parentFragment: Fragment?) : OnBackPressListener {

    override fun onBackPressed(): Boolean {
        val fragment = parentFragment ?: return false
        if (!fragment.isAdded) return false
        val childFragmentManager = fragment.childFragmentManager
        if (childFragmentManager.backStackEntryCount == 0) return false
        val child = childFragmentManager.fragments.lastOrNull { it.isVisible }
        if (child is OnBackPressListener && child.onBackPressed()) return true
        childFragmentManager.popBackStack()
        return true
    }
}
