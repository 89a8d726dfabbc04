package com.renlenor.mybuilder.features.account_settings

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding

/**
 * Hosts UserContactInformationFragment, which reads this activity's extras ("account_info_title",
 * "extra_create_account") and sets its result.
 */
class UserContactInformationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityOffMainBinding.inflate(layoutInflater).root)
        // Added only on a fresh start; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, UserContactInformationFragment.newInstance(), UserContactInformationFragment.TAG)
                .commit()
        }
    }
}
