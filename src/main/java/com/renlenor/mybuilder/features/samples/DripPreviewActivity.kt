package com.renlenor.mybuilder.features.samples

import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.features.samples.data.AssociatedDrips

/**
 * Shows the drip campaign that goes with a sample (DripPreviewFragment reads the
 * "associated_drip" extra of this activity's intent).
 */
class DripPreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drip_preview)
        val drip = intent.getParcelableExtra<AssociatedDrips>(DripPreviewFragment.DRIP)
        if (savedInstanceState == null && drip != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.drip_preview_container, DripPreviewFragment.newInstance(drip))
                .commit()
        } else if (drip == null) {
            finish()
        }
    }
}
