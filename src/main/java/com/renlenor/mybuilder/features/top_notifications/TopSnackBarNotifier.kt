package com.renlenor.mybuilder.features.top_notifications

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a notice as a snackbar at the top of the activity's screen: the title on the first line,
 * the message below it. Contexts that are not (or do not wrap) an activity show nothing.
 */
class TopSnackBarNotifier : NotificationManager.Notifier {

    override fun notify(context: Context, type: Int, title: String?, message: String?) {
        val activity = context.findActivity() ?: return
        if (activity.isFinishing) return
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        val text = listOfNotNull(title?.takeIf { it.isNotBlank() }, message?.takeIf { it.isNotBlank() })
            .joinToString("\n")
        if (text.isEmpty()) return
        val snackbar = Snackbar.make(content, text, Snackbar.LENGTH_LONG)
        val view = snackbar.view
        when (val params = view.layoutParams) {
            is FrameLayout.LayoutParams -> {
                params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                view.layoutParams = params
            }
            is CoordinatorLayout.LayoutParams -> {
                params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                view.layoutParams = params
            }
        }
        snackbar.show()
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
