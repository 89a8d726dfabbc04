/*
 * Hosts StandardLeaderboardViewAllFragment full screen by inflating the shared
 * ActivityOffMainBinding layout and adding the fragment to R.id.container on first creation.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.features.downline_reporting.fragments.StandardLeaderboardViewAllFragment

class StandardLeaderboardViewAllActivity : BaseActivity() {

    companion object{
        /**
         * Other activities use the same tag value, but there is no clash because each activity has
         * its own fragment manager.
         */
        const val FRAGMENT_TAG = "view_all_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOffMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only a fresh start adds the fragment; on recreation the restored fragment is kept, which
        // avoids two stacked copies.
        if (savedInstanceState == null) {
            val fragment = StandardLeaderboardViewAllFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.container, fragment, FRAGMENT_TAG).commit()
        }
    }
}
