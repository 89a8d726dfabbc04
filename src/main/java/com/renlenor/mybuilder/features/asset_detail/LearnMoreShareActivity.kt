/*
 * Hosts LearMoreShareFragment in the layout's fragment container. It is started with no extras, so
 * the fragment decides on its own which rows to show.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity

class LearnMoreShareActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, LearnMoreShareActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_more_share)

        // Skipped on recreation, because the fragment manager already restores the fragment it
        // added before.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, LearMoreShareFragment.newInstance())
                .commit()
        }
    }
}
