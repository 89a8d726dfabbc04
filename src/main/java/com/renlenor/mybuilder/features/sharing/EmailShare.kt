/*
 * Opens the device's mail app with a message addressed to one recipient. The subject is the
 * asset's title, the body comes from buildMessage, and the listener is told whether a mail app
 * could be opened. SMSShare builds its text with the same buildMessage.
 */
package com.renlenor.mybuilder.features.sharing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.interfaces.OnResultListener
import org.json.JSONObject

/**
 * Shares an asset's link by e-mail to one address, through the device's mail app.
 */
object EmailShare {

    @JvmStatic
    fun shareWithEmail(
        sharableObject: JSONObject,
        activity: Activity,
        asset: Asset,
        target: String,
        listener: OnResultListener
    ) {
        // The title in the shared JSON wins. The asset's own title is used when that key is
        // absent, and no title when the asset has none.
        val subject = sharableObject.optString(Sharer.ASSET_TITLE, asset.title.orEmpty())
        val body = buildMessage(sharableObject)

        // ACTION_SENDTO with a mailto URI offers only mail apps. The address is percent-encoded so
        // that characters such as + survive in the URI, and it is also given as EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(target)))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(target))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)

        try {
            activity.startActivityForResult(intent, Sharer.EMAIL_SHARE_CODE)
            // True means a mail app was opened, not that the mail was sent.
            listener.showResult(true)
        } catch (e: ActivityNotFoundException) {
            Logger.logE(this, "No mail app: ${e.message}")
            Toast.makeText(activity, activity.getString(R.string.share_no_app_found).translate(), Toast.LENGTH_LONG).show()
            listener.showResult(false)
        }
    }

    /**
     * The description, then the link on its own line; either may be missing.
     */
    internal fun buildMessage(sharableObject: JSONObject): String {
        val description = sharableObject.optString(Sharer.ASSET_DESCRIPTION, "")
        val link = sharableObject.optString(Sharer.ASSET_LINK, "")
        // Blank parts are dropped before joining. A description D and a link L give D, a line
        // break, then L. A blank description gives just L, and when both are blank there is no
        // text.
        return listOf(description, link).filter { it.isNotBlank() }.joinToString("\n")
    }
}
