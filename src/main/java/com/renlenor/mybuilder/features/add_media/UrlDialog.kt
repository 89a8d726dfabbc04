package com.renlenor.mybuilder.features.add_media

import android.content.Context
import android.util.Patterns
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.translate

/**
 * Asks for a website address (prefilled with [url] when editing) and hands it on as a website
 * (SelectMediaTypeActivity.VIEW_TYPE_WEBSITE). "http://" is prefixed when no scheme was typed; an
 * address that is not a web URL is refused with a toast.
 */
fun Context.showUrlDialog(url: String? = null, onUrl: (String, Int) -> Unit) {
    val input = EditText(this).apply {
        setSingleLine()
        hint = getString(R.string.enter_url).translate()
        setText(url)
    }
    AlertDialog.Builder(this)
        .setTitle(getString(R.string.enter_url).translate())
        .setView(input)
        .setNegativeButton(getString(R.string.cancel).translate(), null)
        .setPositiveButton(getString(android.R.string.ok), null)
        .show()
        .let { dialog ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            var text = input.text.toString().trim()
            if (text.isNotEmpty() && !text.startsWith("http", true)) text = "http://$text"
            if (Patterns.WEB_URL.matcher(text).matches()) {
                dialog.dismiss()
                onUrl(text, SelectMediaTypeActivity.VIEW_TYPE_WEBSITE)
            } else {
                Toast.makeText(this, getString(R.string.invalid_url).translate(), Toast.LENGTH_LONG).show()
            }
            }
        }
}

fun showUrlDialog(context: Context, onUrl: (String, Int) -> Unit) = context.showUrlDialog(null, onUrl)
