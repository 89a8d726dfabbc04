/*
 * Opens the add tools tutorial screen by placing AddToolsTutorialFragment into its container view;
 * startActivity launches this screen from any Context.
 */
package com.renlenor.mybuilder.features.add_video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity

/**
 * Activity that hosts the add tools tutorial
 */
class AddToolsTutorialActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, AddToolsTutorialActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_tools_tutorial)
        // Only a fresh start adds the fragment. After recreation the fragment manager restores the
        // earlier one, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, AddToolsTutorialFragment.newInstance())
                .commit()
        }
    }
}
