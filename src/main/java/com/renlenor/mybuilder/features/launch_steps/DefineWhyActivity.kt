package com.renlenor.mybuilder.features.launch_steps

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding

/**
 * Hosts DefineWhyFragment for the launch step "define_why"; the fragment reads the step
 * (launch_step_extra) and extra_show_congratulations_activities from this activity's intent.
 */
class DefineWhyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOffMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, DefineWhyFragment()).commit()
        }
    }

    companion object {
        const val EXTRA_LAUNCH_STEP = "launch_step_extra"
        const val EXTRA_SHOW_CONGRATULATIONS = "extra_show_congratulations_activities"
        const val SLUG = "define_why"
    }
}
