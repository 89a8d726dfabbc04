/*
 * Hosts the swipe fragment and shows a tutorial the first time the screen opens. A boolean flag in
 * the default shared preferences records that the tutorial was shown. The activity sets result
 * code 4 with its launching intent, and onDestroy replaces that result with 0.
 */
package com.renlenor.mybuilder.features.swipe_contacts

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivitySwipeBinding

class SwipeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySwipeBinding.inflate(layoutInflater).root)

        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // it, and replacing it here would discard that restored instance.
        if (savedInstanceState == null) {
            // Add the swipe fragment to the layout
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, SwipeFragment.newInstance(), TAG_SWIPE_FRAGMENT)
                    .commit()
        }

        // Show the tutorial on the first launch only
        val ctx: Context = this
        val pref = PreferenceManager.getDefaultSharedPreferences(ctx)

        // The default of true treats a missing key as a first launch, and the flag is set to false
        // right after the tutorial starts.
        if (pref.getBoolean(PREFS_FIRST_TIME_LAUNCH, true)) {
            SwipePeopleTutorialActivity.start(ctx)
            pref.edit().putBoolean(PREFS_FIRST_TIME_LAUNCH, false).apply()
        }
        setResult(4, intent)
    }

    override fun onDestroy() {
        // Resets the result to code 0 with no data.
        setResult(0)
        super.onDestroy()
    }

    companion object {
        private const val PREFS_FIRST_TIME_LAUNCH = "_people_swipe_first_time_launch"
        private const val TAG_SWIPE_FRAGMENT = "swipe_fragment"
    }
}
