/*
 * Adds DeletedAccountFragment to the container only on a fresh start; on recreation the fragment
 * manager restores it. A back press goes first to the fragment in the container. If that fragment
 * implements OnBackPressListener and returns true, the activity finishes. Otherwise the default
 * back handling runs.
 */
package com.renlenor.mybuilder.features.settings

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding
import com.renlenor.mybuilder.interfaces.OnBackPressListener

/**
 * Hosts DeletedAccountFragment once the account is gone. Back is handed to the fragment, which
 * logs out.
 */
class DeletedAccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityOffMainBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DeletedAccountFragment.newInstance())
                .commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is OnBackPressListener && fragment.onBackPressed()) {
            finish()
            return
        }
        super.onBackPressed()
    }
}
