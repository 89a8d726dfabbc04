/*
 * Hosts OrderHistoryViewAllFragment in the container of the activity_off_main layout, adding it
 * only when savedInstanceState is null. On recreation the fragment manager restores the fragment
 * it already holds. The tag matches the leaderboard screen's, but each activity has its own
 * fragment manager.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.features.downline_reporting.fragments.OrderHistoryViewAllFragment

class OrderHistoryViewAllActivity : BaseActivity() {

    companion object {
        const val FRAGMENT_TAG = "view_all_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityOffMainBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                    .add(R.id.container,
                            OrderHistoryViewAllFragment.newInstance(),
                            FRAGMENT_TAG)
                    .commit()

    }

}
