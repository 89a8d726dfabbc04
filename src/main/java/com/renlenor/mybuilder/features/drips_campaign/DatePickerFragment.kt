package com.renlenor.mybuilder.features.drips_campaign

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Picks the day a drip campaign starts: opens on today, earlier days can't be chosen, and the
 * chosen day goes to the listener given to newInstance.
 */
class DatePickerFragment : DialogFragment() {

    private var listener: DatePickerDialog.OnDateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val dialog = DatePickerDialog(requireContext(), listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = c.timeInMillis - 1000
        return dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: DatePickerDialog.OnDateSetListener) = DatePickerFragment().apply {
            this.listener = listener
        }
    }
}
