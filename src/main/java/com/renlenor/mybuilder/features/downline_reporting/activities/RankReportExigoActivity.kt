/*
 * Hosts a rank report screen: onCreate inflates the shared ActivityOffMainBinding layout and, on
 * first creation only, adds one of two rank report fragments to R.id.container under FRAGMENT_TAG.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.features.downline_reporting.fragments.RankReportExigoFragment
import com.renlenor.mybuilder.features.downline_reporting.fragments.RankReportQconnectFragment

class RankReportExigoActivity : BaseActivity() {

    companion object{
        /**
         * One tag for whichever fragment is added, so either fragment type can be found by the
         * same lookup.
         */
        const val FRAGMENT_TAG = "exigo_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOffMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Skipped when state is restored, because the fragment manager re-creates the fragment
        // that was already in the container, and a second add would overlay a duplicate.
        if (savedInstanceState == null) {
            // Qconnect Pro gets its own rank report fragment
            val fragment: Fragment = if("rain".equals("qconnectpro", true)) RankReportQconnectFragment.newInstance() else RankReportExigoFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.container, fragment, FRAGMENT_TAG).commit()
        }
    }
}
