package com.renlenor.mybuilder.data.services

import android.app.IntentService
import android.content.Intent
import com.renlenor.mybuilder.data.managers.UserManager

/**
 * Started by the alarm UserManager.scheduleUserValidation sets: checks again that the user may
 * still use the app (UserManager.checkUserAccess), which re-arms the alarm or asks the app to log
 * out.
 */
@Suppress("DEPRECATION")
class ValidationIntentService : IntentService("ValidationIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        if (intent?.action == ACTION_VALIDATE) {
            UserManager.checkUserAccess(applicationContext)
        }
    }

    companion object {
        const val ACTION_VALIDATE = "com.renlenor.mybuilder.utils.action.validate"
    }
}
