/*
 * Opens the device's SMS app with a text to one number, using the same body as e-mail shares. The
 * listener is told whether an SMS app could be opened.
 */
package com.renlenor.mybuilder.features.sharing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.interfaces.OnResultListener
import org.json.JSONObject

/**
 * Shares an asset's link by text message to one phone number, through the device's SMS app.
 */
object SMSShare {

    @JvmStatic
    fun shareWithSMS(
        sharableObject: JSONObject,
        activity: Activity,
        target: String,
        listener: OnResultListener
    ) {
        // The smsto scheme limits the targets to messaging apps, which read the prefilled text
        // from the sms_body extra. The number is percent-encoded.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(target)))
            .putExtra("sms_body", EmailShare.buildMessage(sharableObject))

        try {
            activity.startActivity(intent)
            // True only means an SMS app was opened. Unlike the e-mail share, the activity is
            // started without asking for a result.
            listener.showResult(true)
        } catch (e: ActivityNotFoundException) {
            Logger.logE(this, "No SMS app: ${e.message}")
            Toast.makeText(activity, activity.getString(R.string.share_no_app_found).translate(), Toast.LENGTH_LONG).show()
            listener.showResult(false)
        }
    }
}
