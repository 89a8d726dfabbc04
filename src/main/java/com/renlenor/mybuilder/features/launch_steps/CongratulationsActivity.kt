package com.renlenor.mybuilder.features.launch_steps

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.extensions.translate

/**
 * Shown after a launch step is saved (DefineWhyFragment): congratulates the user and shows the
 * text just saved ("extra_message"); OK closes it.
 */
class CongratulationsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_congratulations)

        findViewById<TextView>(R.id.congratulations_title).text = getString(R.string.congratulations_title).translate()
        findViewById<TextView>(R.id.congratulations_message).text = intent.getStringExtra(EXTRA_MESSAGE).orEmpty()
        findViewById<Button>(R.id.congratulations_ok).apply {
            text = getString(R.string.okay).translate()
            setOnClickListener { finish() }
        }
    }

    companion object {
        const val EXTRA_MESSAGE = "extra_message"
    }
}
