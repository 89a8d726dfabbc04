/*
 * Hosts LearMoreAppFragment in the layout's fragment container. It forwards the package name that
 * startActivity put into the intent extras, and that value may be null.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity

class LearnMoreAppActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, appName: String?) {
            val intent = Intent(context, LearnMoreAppActivity::class.java)
            // The same key is read back in onCreate, so both places must use the same string.
            intent.putExtra("extra_app_name", appName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_more_app)

        // This runs only on first creation. After a recreation the fragment manager restores the
        // fragment and its arguments, and replacing it again would build a fresh copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, LearMoreAppFragment.newInstance(
                    intent.extras?.getString("extra_app_name")))
                .commit()
        }
    }
}
