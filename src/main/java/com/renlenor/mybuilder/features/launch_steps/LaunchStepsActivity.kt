package com.renlenor.mybuilder.features.launch_steps

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer
import com.renlenor.mybuilder.features.main.MainActivity

/**
 * The user's launch steps (EXTRA_LAUNCH_STEPS): each group with its steps, done or not; a step
 * with a link opens it, "define_why" opens DefineWhyActivity. Continue goes on to the main screen.
 */
class LaunchStepsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch_steps)

        val container = intent.getParcelableExtra<LaunchContainer>(EXTRA_LAUNCH_STEPS)
        val list = findViewById<LinearLayout>(R.id.launch_steps_list)
        container?.launchStepContainers?.forEach { group ->
            list.addView(TextView(this).apply {
                text = group.title
                setTypeface(typeface, Typeface.BOLD)
            })
            group.launchSteps.forEach { step ->
                list.addView(TextView(this).apply {
                    text = (if (step.isCompleted) "\u2713 " else "\u25CB ") + step.title
                    val link = step.link
                    if (step.slug == DefineWhyActivity.SLUG) {
                        setOnClickListener {
                            startActivity(Intent(this@LaunchStepsActivity, DefineWhyActivity::class.java)
                                .putExtra(DefineWhyActivity.EXTRA_LAUNCH_STEP, step)
                                .putExtra(DefineWhyActivity.EXTRA_SHOW_CONGRATULATIONS,
                                    intent.getBooleanExtra(DefineWhyActivity.EXTRA_SHOW_CONGRATULATIONS, true)))
                        }
                    } else if (!link.isNullOrEmpty()) {
                        setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
                    }
                })
            }
        }

        findViewById<Button>(R.id.launch_steps_continue).apply {
            text = LocalizationManager.translate(getString(R.string.continue_anyway))
            setOnClickListener {
                // Opened from the splash or the login, this is the start of the task: the main
                // screen takes its place. Opened from Settings, it just closes.
                if (isTaskRoot) startActivity(Intent(this@LaunchStepsActivity, MainActivity::class.java))
                finish()
            }
        }
    }

    companion object {
        /** The LaunchContainer to show; the start graph's launch_steps_screen argument. */
        const val EXTRA_LAUNCH_STEPS = "launch_steps_extra"
    }
}
