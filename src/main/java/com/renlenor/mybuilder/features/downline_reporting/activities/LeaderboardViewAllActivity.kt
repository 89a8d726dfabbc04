/*
 * Hosts LeaderboardViewAllFragment in the container of the shared activity_off_main layout. The
 * fragment is added only on first creation. After a recreation, savedInstanceState is non-null and
 * the fragment manager restores the existing fragment under FRAGMENT_TAG, so adding it again would
 * stack a duplicate.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.features.downline_reporting.fragments.LeaderboardViewAllFragment

class LeaderboardViewAllActivity : BaseActivity() {

    companion object {
        const val FRAGMENT_TAG = "view_all_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityOffMainBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                    .add(R.id.container,
                            LeaderboardViewAllFragment.newInstance(),
                            FRAGMENT_TAG)
                    .commit()
    }
}
