/*
 * Stamps a purchase log entry with platform, app version and build, distributor id and a UTC
 * timestamp, then passes it to the assigned provider.
 */
package com.renlenor.mybuilder.features.logger

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.logger.models.IAPLogging
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object IAPLogger {
    var provider: LogProvider? = null

     fun logMessage(logMessage: IAPLogging) {
        // The message is dropped silently unless the remote config flag is on and a provider has
        // been set.
        if (FirebaseRemoteConfig.getInstance().getBoolean("purchase_logging") && provider != null) {
            logMessage.platform = "android"
            logMessage.app_version = "3.0.34"
            logMessage.app_build = "827"
            logMessage.distributor_id = UserManager.getDistributorId()
            // The trailing 'Z' marks the timestamp as UTC
            logMessage.timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date())
            provider?.logMessage(logMessage)
        }
    }
}
