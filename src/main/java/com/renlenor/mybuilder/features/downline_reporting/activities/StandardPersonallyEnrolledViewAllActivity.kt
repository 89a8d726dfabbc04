/*
 * Hosts StandardPersonallyEnrolledViewAllFragment full screen by inflating the shared
 * ActivityOffMainBinding layout and placing the fragment in R.id.container.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.features.downline_reporting.fragments.StandardPersonallyEnrolledViewAllFragment

class StandardPersonallyEnrolledViewAllActivity : BaseActivity() {

    companion object{
        /**
         * Tag for looking the fragment up again through this activity's fragment manager.
         */
        const val FRAGMENT_TAG = "view_all_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOffMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A non-null bundle means the fragment manager has already restored the fragment, so
        // adding another would put two copies in the container.
        if (savedInstanceState == null) {
            val fragment = StandardPersonallyEnrolledViewAllFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.container, fragment, FRAGMENT_TAG).commit()
        }
    }
}
