package com.renlenor.mybuilder.features.drips_campaign

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * The fragment base the drips, learn, awards and external-contact screens extend: the app's
 * BaseFragment (toolbar via updateMenu, keyboard helpers, back handling), plus a loading indicator
 * for screens that wait on the server (initAdditional, showProgress).
 */
abstract class BaseFragment : com.renlenor.mybuilder.base.BaseFragment() {

    /** The loading indicator set up by initAdditional, if any. */
    internal var progressView: View? = null
}

/**
 * Sets up the loading indicator of the screen's root view: an indeterminate progress bar near the
 * top of the root, hidden until showProgress(true). (Extensions rather than members, so that
 * screens with their own private showProgress keep it.)
 */
fun BaseFragment.initAdditional(root: View) {
    val group = root as? ViewGroup ?: return
    val bar = ProgressBar(root.context).apply {
        isIndeterminate = true
        visibility = View.GONE
    }
    if (group is LinearLayout) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL
        group.addView(bar, minOf(1, group.childCount), params)
    } else {
        group.addView(bar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    progressView = bar
}

/** Shows or hides the indicator set up by initAdditional (nothing happens without one). */
fun BaseFragment.showProgress(show: Boolean) {
    progressView?.visibility = if (show) View.VISIBLE else View.GONE
}
