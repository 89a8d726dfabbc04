/*
 * Hosts PurchaseFragment in the container of the shared activity_off_main layout. The fragment
 * transaction runs only on first creation. After a configuration change, the fragment manager
 * restores the fragment already added under FRAGMENT_TAG, which keeps two copies from stacking.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.features.downline_reporting.fragments.PurchaseFragment

class PurchaseActivity : BaseActivity() {

    companion object {
        const val FRAGMENT_TAG = "purchase_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ActivityOffMainBinding.inflate(layoutInflater).root)

        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                    .add(R.id.container,
                            PurchaseFragment.newInstance(),
                            FRAGMENT_TAG)
                    .commit()
    }

}
