/*
 * Shows UserContactInformationFragment full screen in the container of the ActivityOffMainBinding
 * layout, under the fragment's own TAG.
 */
package com.renlenor.mybuilder.features.account_settings

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding

/**
 * Profile → share setup for a signed-in user: UserContactInformationFragment in its share-setup
 * form (started without "account_info_title").
 */
class UserSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityOffMainBinding.inflate(layoutInflater).root)
        // The fragment is added only on a fresh start. After recreation, the fragment manager
        // restores it, and replacing it again would drop the restored instance's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, UserContactInformationFragment.newInstance(), UserContactInformationFragment.TAG)
                .commit()
        }
    }
}
