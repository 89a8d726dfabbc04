package com.renlenor.mybuilder.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.interfaces.OnBackPressedListener

/**
 * The app's activities: a new screen slides in from the right and slides back out to the right
 * when it finishes, and each resumed screen is recorded by its class name in Analytics. A screen
 * that is an OnBackPressedListener gets Back in its onBackButtonPressed.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a new screen slides in; one recreated (rotation) stays as it is.
        if (savedInstanceState == null) openTransition()
    }

    override fun onBackPressed() {
        if (this is OnBackPressedListener) onBackButtonPressed() else super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        closeTransition()
    }

    override fun onResume() {
        super.onResume()
        recordScreenName()
    }

    protected open fun openTransition() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    protected open fun closeTransition() {
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun recordScreenName() {
        // firebaseAnalytics is set at the end of App.onCreate, and a test may run another Application.
        (application as? App)?.let { app ->
            app.firebaseAnalytics.setCurrentScreen(this, javaClass.simpleName, javaClass.simpleName)
        }
    }
}
