/*
 * Hosts StandardOrderHistoryViewAllFragment full screen: onCreate inflates the shared
 * ActivityOffMainBinding layout and adds the fragment to R.id.container.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.features.downline_reporting.fragments.StandardOrderHistoryViewAllFragment

class StandardOrderHistoryViewAllActivity : BaseActivity() {

    companion object{
        /**
         * Tag for finding the fragment again in this activity's fragment manager.
         */
        const val FRAGMENT_TAG = "view_all_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOffMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only a fresh start adds the fragment; after a configuration change the restored one is
        // reused, so no duplicate is stacked.
        if (savedInstanceState == null) {
            val fragment = StandardOrderHistoryViewAllFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.container, fragment, FRAGMENT_TAG).commit()
        }
    }
}
