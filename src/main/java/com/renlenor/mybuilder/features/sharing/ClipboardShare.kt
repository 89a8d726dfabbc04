/*
 * Copies a shareable item's text to the clipboard: first its description on its own line, unless
 * only the link is wanted, and then its link. If a key is missing, org.json throws. That exception
 * is caught and logged, which skips the copy, the toast and the report. The listener is notified
 * with true in either case.
 */
package com.renlenor.mybuilder.features.sharing

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.Logger
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.interfaces.OnResultListener
import com.renlenor.mybuilder.utils.Utils
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

object ClipboardShare {
    @JvmStatic
    fun shareWithClipboard(sharableObject: JSONObject,
                           onlyLink: Boolean,
                           _activity: Activity,
                           showToast: Boolean = true,
                           listener: OnResultListener? = null
    ){
        try {
            val clipboard = _activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val sb = StringBuilder()

            if (!onlyLink) {
                val description = sharableObject.getString("description")?:""

                sb.append(description)

                // Only a non-blank description gets a line break. For example, "Hi" and link "L"
                // give "Hi\nL", while an empty description gives just "L".
                if (sb.isNotBlank())
                    sb.appendLine()
            }

            sb.append(sharableObject.getString("link").orEmpty())

            val clip = ClipData.newPlainText("label", sb.toString())

            clipboard.setPrimaryClip(clip)

            if (showToast)
                Toast.makeText(_activity, _activity.getString(R.string.copy_link_result).translate(), Toast.LENGTH_LONG).show()
            // Reported whether or not the toast is shown.
            Utils.reportActivity(_activity, "copy_link", null, sharableObject.getString("link")?:"")
        } catch (e: JSONException){
            Logger.logE(this, "Copy error ${e.message}")
        }

        listener?.showResult(true)
    }
}
