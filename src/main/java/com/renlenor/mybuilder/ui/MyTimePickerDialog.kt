/*
 * Shows a time-entry dialog with a typed hour field and two spinners, one for minute and one for
 * part of day, and reports the choice to an OnTimePicked listener. The listener comes from
 * setParams or, if none was set, is looked up in onAttach. onCreateDialog then inflates the layout
 * and calls initView, which sets up the views and hands them to the listener's onInit. Pressing
 * the positive button reads all three views and passes the values to onTimeSet.
 */
package com.renlenor.mybuilder.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.afterTextChanged
import com.renlenor.mybuilder.interfaces.OnTimePicked

class MyTimePickerDialog : AppCompatDialogFragment() {

    lateinit var etHour: EditText
    lateinit var minute: Spinner
    lateinit var partOfDay: Spinner

    /**
     * When this is null, no one is told about init or the picked time, but the dialog still opens
     * and closes.
     */
    var mCallback: OnTimePicked? = null

    fun setParams(cb: OnTimePicked) {
        mCallback = cb
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener given through setParams takes priority. Only when none was set is the parent
        // fragment tried, then the host context.
        if (mCallback == null) {
            mCallback = (parentFragment as? OnTimePicked) ?: (context as? OnTimePicked)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())

        // Get the layout inflater
        val inflater: LayoutInflater = requireActivity().layoutInflater
        val customView: View = inflater.inflate(R.layout.alertdialog_timerpick, null)
        // This runs after onAttach, so mCallback is already resolved by the time initView calls
        // onInit.
        initView(customView)

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(customView)
            .setTitle(LocalizationManager.translate(getString(R.string.time)))
            .setPositiveButton(
                LocalizationManager.translate(getString(R.string.okay)),
                DialogInterface.OnClickListener { dialog, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            mCallback?.apply {
                                var hourStr: String = etHour.text.toString()
                                // An empty or non-numeric hour falls back to 0, so "" gives 0 and
                                // "7" gives 7.
                                val hour: Int = if (hourStr.isNotEmpty() && TextUtils.isDigitsOnly(hourStr)) hourStr.toInt() else 0

                                // The minute adapter holds text entries, which are parsed here, so
                                // "30" becomes 30.
                                val minuteValue = (minute.selectedItem as String).toInt()

                                onTimeSet(hour, minuteValue, partOfDay.selectedItem.toString())
                            }
                            dismiss()
                        }
                    }
                })
            .setNegativeButton(LocalizationManager.translate(getString(R.string.cancel)), null)

        return builder.create()
    }

    fun initView(view: View) {
        etHour = view.findViewById(R.id.etHour)
        // Caps the typed hour at 12: typing "13" or "45" replaces the text with "12" and moves the
        // cursor to its end. The setText call fires this listener again, but "12" is not above 12,
        // so it stops there. Values of 12 or less, including 0, are left as typed.
        etHour.afterTextChanged {
            if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) {
                val hour = it.toInt()
                if (hour > 12) {
                    etHour.setText("12")
                    etHour.setSelection(etHour.text.toString().length)
                }
            }
        }

        minute = view.findViewById(R.id.minutePicker)
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.minute_interval,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            minute.adapter = adapter
        }

        partOfDay = view.findViewById(R.id.ampm)
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.ampm,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            partOfDay.adapter = adapter
        }

        // This is called after both spinners have adapters, so the listener can preselect items or
        // prefill the hour.
        mCallback?.onInit(minute, etHour, partOfDay)
    }
}
