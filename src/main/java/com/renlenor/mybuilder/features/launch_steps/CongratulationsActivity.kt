package com.renlenor.mybuilder.features.launch_steps

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager

/**
 * Shown after the user saved their "why" in the launch steps: congratulates them and repeats the
 * text they wrote ("extra_message").
 */
class CongratulationsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_congratulations)
        findViewById<TextView>(R.id.congratulations_title).text =
            LocalizationManager.translate(getString(R.string.congratulations_title))
        findViewById<TextView>(R.id.congratulations_message).text = intent.getStringExtra("extra_message") ?: ""
        findViewById<Button>(R.id.congratulations_done).apply {
            text = LocalizationManager.translate(getString(R.string.done))
            setOnClickListener { finish() }
        }
    }
}
