package com.renlenor.mybuilder.features.drips_campaign.interfaces

/**
 * Hears the buttons of a ConfirmationDialog fragment: positive with the status the dialog was
 * given ("extra_status"), so one listener can tell its dialogs apart, and negative.
 */
interface NoticeDialogListener {
    fun onDialogPositiveClick(status: Int)
    fun onDialogNegativeClick()
}
