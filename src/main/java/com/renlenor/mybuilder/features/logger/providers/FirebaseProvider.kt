package com.renlenor.mybuilder.features.logger.providers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.renlenor.mybuilder.features.logger.LogProvider
import com.renlenor.mybuilder.features.logger.models.IAPLogging

/**
 * Sends each in-app-purchase log message, as JSON, to the Crashlytics log.
 */
class FirebaseProvider : LogProvider {
    override fun logMessage(logMessage: IAPLogging) {
        FirebaseCrashlytics.getInstance().log("IAP " + Gson().toJson(logMessage))
    }
}
