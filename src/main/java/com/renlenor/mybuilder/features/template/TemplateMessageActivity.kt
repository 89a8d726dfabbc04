package com.renlenor.mybuilder.features.template

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage

/**
 * Templated messages: the list and the add/edit screen (navigation_template). Opened from Settings
 * to manage templates, or from a follow-up message to pick one (pick mode): a picked template is
 * returned as RESULT_OK with the extra "templated_message".
 */
class TemplateMessageActivity : BaseActivity() {

    val isPickMode: Boolean
        get() = intent.getBooleanExtra(EXTRA_PICK_MODE, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_message)
    }

    /** Ends pick mode with the chosen template. */
    fun pick(message: TemplatedMessage) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_TEMPLATED_MESSAGE, message))
        finish()
    }

    companion object {
        const val EXTRA_PICK_MODE = "extra:pick_mode"
        const val EXTRA_TEMPLATED_MESSAGE = "templated_message"

        fun newInstance(context: Context, pickMode: Boolean): Intent =
            Intent(context, TemplateMessageActivity::class.java).putExtra(EXTRA_PICK_MODE, pickMode)

        fun start(activity: Activity, pickMode: Boolean) {
            activity.startActivity(newInstance(activity, pickMode))
        }
    }
}
