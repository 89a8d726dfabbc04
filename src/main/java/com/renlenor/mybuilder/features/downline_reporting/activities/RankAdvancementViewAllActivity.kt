/*
 * Hosts RankAdvancementViewAllFragment full screen: onCreate inflates the shared
 * ActivityOffMainBinding layout and puts the fragment into its R.id.container view.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.features.downline_reporting.fragments.RankAdvancementViewAllFragment

class RankAdvancementViewAllActivity : BaseActivity() {

    companion object{
        /**
         * Tag the fragment is added under, so supportFragmentManager.findFragmentByTag can find it
         * again.
         */
        const val FRAGMENT_TAG = "view_all_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOffMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs only on a first launch; after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = RankAdvancementViewAllFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.container, fragment, FRAGMENT_TAG).commit()
        }
    }
}
