/*
 * Hosts ViewRankGraphOvDetailFragment full screen by inflating the shared ActivityOffMainBinding
 * layout and adding the fragment to R.id.container.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.features.downline_reporting.fragments.ViewRankGraphOvDetailFragment

class ViewRankGraphOvDetailActivity : BaseActivity() {

    companion object{
        /**
         * Tag under which the fragment can be found again in this activity's fragment manager.
         */
        const val FRAGMENT_TAG = "view_all_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOffMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs only on first creation; restored state already holds the fragment, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = ViewRankGraphOvDetailFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.container, fragment, FRAGMENT_TAG).commit()
        }
    }
}
