/*
 * Two confirmation dialogs for template actions, built the same way. Every label is a string
 * resource passed through translate, and the positive button runs the caller's onConfirm while
 * cancel just closes the dialog. Both need the fragment to be attached, because requireContext
 * throws otherwise.
 */
package com.renlenor.mybuilder.features.template

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.translate

/**
 * Asks before an edited template replaces the stored one; onConfirm runs on "save".
 */
fun showTemplatedMessageEditAlert(fragment: Fragment, onConfirm: () -> Unit) {
    val ctx = fragment.requireContext()
    // The negative button has no listener, so cancelling closes the dialog and changes nothing.
    AlertDialog.Builder(ctx)
        .setTitle(ctx.getString(R.string.templated_message_edit_alert_title).translate())
        .setMessage(ctx.getString(R.string.templated_message_edit_alert_message).translate())
        .setPositiveButton(ctx.getString(R.string.templated_message_save).translate()) { _, _ -> onConfirm() }
        .setNegativeButton(ctx.getString(R.string.cancel).translate(), null)
        .show()
}

/**
 * Asks before a template is deleted; onConfirm runs on "delete".
 */
fun showTemplatedMessageDeleteAlert(fragment: Fragment, onConfirm: () -> Unit) {
    val ctx = fragment.requireContext()
    // Same shape as the edit alert, using the delete strings.
    AlertDialog.Builder(ctx)
        .setTitle(ctx.getString(R.string.templated_message_delete_alert_title).translate())
        .setMessage(ctx.getString(R.string.templated_message_delete_alert_message).translate())
        .setPositiveButton(ctx.getString(R.string.templated_list_delete).translate()) { _, _ -> onConfirm() }
        .setNegativeButton(ctx.getString(R.string.cancel).translate(), null)
        .show()
}
