/*
 * Hosts StandardRankAdvancementViewAllFragment full screen: onCreate inflates the shared
 * ActivityOffMainBinding layout and, on first creation only, adds the fragment to R.id.container.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.features.downline_reporting.fragments.StandardRankAdvancementViewAllFragment

class StandardRankAdvancementViewAllActivity : BaseActivity() {

    companion object{
        /**
         * Tag for finding this fragment again through supportFragmentManager.
         */
        const val FRAGMENT_TAG = "view_all_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOffMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Skipped on recreation, because the fragment manager brings back the existing fragment
        // and a second add would duplicate it.
        if (savedInstanceState == null) {
            val fragment = StandardRankAdvancementViewAllFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.container, fragment, FRAGMENT_TAG).commit()
        }
    }
}
