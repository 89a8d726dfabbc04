/*
 * Launches the system share sheet for a plain-text link read from a JSON object and reports
 * success through a listener. shareWithSocial reads the link, builds a text/plain share intent,
 * and hands both to shareIntent. shareIntent stops if no installed app can handle the intent. On
 * API 22 and later the chooser carries an IntentSender, so ShareBroadcast is notified with the
 * link and asset key once the user picks a target. Older versions use an ACTION_PICK_ACTIVITY
 * picker whose result returns to the activity under a request code.
 */
package com.renlenor.mybuilder.features.sharing

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.ShareCompat
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.sharing.receivers.ShareBroadcast
import com.renlenor.mybuilder.interfaces.OnResultListener
import org.json.JSONObject

object SocialShare {
    const val KEY = "key"
    const val LINK = "link"

    @JvmStatic
    fun shareWithSocial(
        activity: Activity,
        sharableObject: JSONObject,
        asset: Asset,
        listener: OnResultListener
    ) {
        // A missing link key yields an empty string, which is still passed along as the broadcast
        // extra.
        val link = sharableObject.optString(LINK, "")
        val intentBuilder = getShare(activity, sharableObject, asset)
        shareIntent(intentBuilder, activity, listener, link, asset.key)
    }

    private fun getShare(activity: Activity, sharableObject: JSONObject, asset: Asset): ShareCompat.IntentBuilder =
        buildShare(activity) {
            setType("text/plain")
            setText(sharableObject.optString(LINK, ""))
        }

    private fun buildShare(
        activity: Activity,
        block: ShareCompat.IntentBuilder.() -> Unit
    ): ShareCompat.IntentBuilder = ShareCompat.IntentBuilder(activity).apply(block)

    private fun shareIntent(
        intentBuilder: ShareCompat.IntentBuilder,
        activity: Activity,
        listener: OnResultListener,
        link: String,
        key: String
    ) {
        val intent = intentBuilder.intent
        // With no resolving activity, startActivity would throw ActivityNotFoundException, so the
        // method logs and returns before the listener is called.
        if (intent.resolveActivity(activity.packageManager) == null) {
            intentBuilder.logD("Can't handle this intent")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val intentFilter = Intent(activity, ShareBroadcast::class.java)
            intentFilter.putExtra(LINK, link)
            intentFilter.putExtra(KEY, key)
            // Request code 0 is reused on every call, so FLAG_UPDATE_CURRENT replaces the extras
            // of any existing PendingIntent with this link and key. Mutability lets the system add
            // the chosen component before it broadcasts.
            val pendingIntent = PendingIntent.getBroadcast(
                activity, 0,
                intentFilter, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            activity.startActivity(Intent.createChooser(intentBuilder.intent,
                activity.getString(R.string.share_social_chooser).translate(),
                pendingIntent.intentSender))
        } else {
            // Before API 22 createChooser has no IntentSender overload, so no broadcast is sent
            // and the choice comes back through startActivityForResult.
            doSocialShareForApi21(activity, intentBuilder.intent, activity.getString(R.string.share_social_chooser).translate())
        }
        listener.showResult(true)
    }

    private fun doSocialShareForApi21(activity: Activity, shareIntent: Intent, title: String) {
        val infos = activity.packageManager.queryIntentActivities(shareIntent, 0)
        if (infos.isNotEmpty()) {
            val pick = Intent(Intent.ACTION_PICK_ACTIVITY)
            pick.putExtra(Intent.EXTRA_TITLE, title)
            pick.putExtra(Intent.EXTRA_INTENT, shareIntent)
            activity.startActivityForResult(pick,
                Sharer.SOCIAL_SHARE_API_21_CODE)
        }
    }

}
