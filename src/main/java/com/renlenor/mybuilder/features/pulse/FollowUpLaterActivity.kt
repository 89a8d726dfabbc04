/*
 * Lets the user pick a follow-up date and time for a task passed in through the intent, then saves
 * it through PulseViewModel. onCreate reads the task and seeds announcementTime from its stored
 * follow-up date, or from minCal if that fails. It then wires the date and time rows to pickers
 * that change announcementTime in place and refresh the shown text. Save and the delete
 * confirmation both call followupLater, delete with an empty date. When updatedTask emits a task,
 * the activity returns it as RESULT_OK and finishes.
 */
package com.renlenor.mybuilder.features.pulse

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.widget.EditText
import android.widget.Spinner
import androidx.activity.viewModels
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityFollowupLaterBinding
import com.renlenor.mybuilder.extensions.findMenuItem
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.pulse.models.BucketItem
import com.renlenor.mybuilder.interfaces.OnTimePicked
import com.renlenor.mybuilder.ui.DialogFactory
import com.renlenor.mybuilder.ui.MyTimePickerDialog
import com.renlenor.mybuilder.utils.DateUtil
import com.renlenor.mybuilder.utils.Utils
import java.util.Calendar
import java.util.Date

class FollowUpLaterActivity : BaseActivity(), OnTimePicked {

    private val pulseViewModel by viewModels<PulseViewModel>()

    private var _binding: ActivityFollowupLaterBinding? = null
    /**
     * Non-null view of _binding. It is valid only between inflation in onCreate and onDestroy; any
     * access outside that window throws at the !! operator.
     */
    private val binding get() = _binding!!

    companion object {

        /**
         * The task travels under the same "extra:task" key that onCreate reads and that the result
         * intent uses.
         */
        fun newInstance(context: Context, task: BucketItem): Intent {
            val mIntent = Intent(context, FollowUpLaterActivity::class.java)
            mIntent.putExtra("extra:task", task)
            return mIntent
        }
    }

    /**
     * Earliest selectable moment is one day after the activity was constructed. It bounds the date
     * picker and is the fallback when no stored date can be converted.
     */
    private val minCal = Calendar.getInstance().apply {
        add(Calendar.DATE, 1)
    }

    /**
     * Latest moment the date picker allows is one year after construction.
     */
    private val maxCal = Calendar.getInstance().apply {
        add(Calendar.YEAR, 1)
    }

    private lateinit var mBucketItem: BucketItem

    /**
     * The one calendar that both pickers write into and that save converts. It is a clone, so
     * edits never move minCal.
     */
    private var announcementTime = minCal.clone() as Calendar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityFollowupLaterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
        intent?.extras?.let {
            mBucketItem = it.getParcelable("extra:task")!!

            // Any exception while converting the stored date is caught, including a null result
            // hitting !!. The value then resets to a fresh copy of minCal.
            try {
                announcementTime = Utils.toCalendar(mBucketItem.status.followupLaterDate)!!
            } catch (e: Exception) {
                announcementTime = minCal.clone() as Calendar
            }

            updateUI()
        }

        binding.rlDateContainer.setOnClickListener {
            showDatePickerDialog()
        }

        binding.rlTimeContainer.setOnClickListener {
            showTimePickerDialog()
        }

        // Null emissions are ignored. A task re-enables save, which was disabled on click, and is
        // handed back to the caller.
        pulseViewModel.updatedTask.observe(this) {
            it?.let { task ->
                binding.mainToolbar.findMenuItem(R.id.action_save)?.apply {
                    isEnabled = true
                }

                val intent = Intent()
                intent.putExtra("extra:task", task)

                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // Shows the starting value, whether it was loaded or defaulted.
        val cal = Date(announcementTime.timeInMillis)

        binding.tvDateValue.setText(DateUtil.convertDateToString(cal))
        binding.tvTimeValue.setText(DateUtil.convertTimeToString(cal))
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initToolbar() {
        binding.mainToolbar.apply {

            setNavigationOnClickListener {
                finish()
            }

            navigationIcon?.setColorFilter(
                PorterDuffColorFilter(
                    Color.parseColor(ThemeManager.ACCENT_COLOR()),
                    PorterDuff.Mode.SRC_ATOP
                )
            )

            inflateMenu(R.menu.menu_add_tool_actions)
            findMenuItem(R.id.action_save)?.let {
                it.title = getString(R.string.save).translate()
            }

            // Disabling the clicked item blocks repeat taps until the updatedTask observer enables
            // save again. The returned boolean is true only for action_save.
            setOnMenuItemClickListener { menu ->
                menu.isEnabled = false

                pulseViewModel.followupLater(
                    mBucketItem,
                    DateUtil.convertToPulseDate(Date(announcementTime.timeInMillis))
                )

                when (menu.itemId) {
                    R.id.action_save -> true
                    else -> false
                }
            }
        }
    }

    private fun updateUI() {
        // Only a task that already has a follow-up gets the delete button shown and its handler
        // attached.
        if (mBucketItem.hasFollowUp()) {
            binding.deleteBtn.show()
            binding.deleteBtn.setOnClickListener {
                DialogFactory.showRemovePulseSchedule(this,
                    { dialog: DialogInterface?, which: Int ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // An empty date string is what this screen sends to remove the
                            // follow-up; the result still arrives through updatedTask.
                            pulseViewModel.followupLater(mBucketItem, "")
                        }

                        dialog?.dismiss()
                    }).show()
            }
        }
    }

    private fun showDatePickerDialog() {
        // Opens on minCal when the current value is earlier, so the initial day falls inside the
        // picker bounds. For example, a stored date of yesterday opens on tomorrow.
        val cal = if (announcementTime.before(minCal)) {
            minCal
        } else {
            announcementTime
        }

        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DATE)

        // Only year, month and day change, so the hour and minute chosen in the time picker are
        // kept.
        val datePickerDialog = DatePickerDialog(this, { _, y, m, d ->
            announcementTime.set(Calendar.YEAR, y)
            announcementTime.set(Calendar.MONTH, m)
            announcementTime.set(Calendar.DATE, d)

            val date = Date(announcementTime.timeInMillis)
            binding.tvDateValue.setText(DateUtil.convertDateToString(date))
        }, year, month, day)
        // The bounds use the calendars' full timestamps taken when the activity was built.
        datePickerDialog.datePicker.minDate = minCal.timeInMillis
        datePickerDialog.datePicker.maxDate = maxCal.timeInMillis
        datePickerDialog.show()
    }

    private fun showTimePickerDialog() {
        val tp = MyTimePickerDialog()
        // Passes this activity, which implements OnTimePicked through onInit and onTimeSet below.
        tp.setParams(this)
        tp.show(supportFragmentManager, "time")
    }

    /**
     * The hour arrives in 12-hour form. Calendar.HOUR counts 0-11, so hour % 12 maps 12 to 0: 12
     * AM becomes midnight and 12 PM becomes noon. Seconds and milliseconds are zeroed, so the time
     * is exact to the minute.
     */
    override fun onTimeSet(hour: Int, minute: Int, partOfDay: String) {
        // Any value other than "AM" is treated as PM.
        if (partOfDay == "AM") {
            announcementTime.set(Calendar.AM_PM, Calendar.AM)
        } else {
            announcementTime.set(Calendar.AM_PM, Calendar.PM)
        }
        announcementTime.set(Calendar.HOUR, hour % 12)
        announcementTime.set(Calendar.MINUTE, minute)
        announcementTime.set(Calendar.SECOND, 0)
        announcementTime.set(Calendar.MILLISECOND, 0)

        val date = Date(announcementTime.timeInMillis)
        binding.tvTimeValue.setText(DateUtil.convertTimeToString(date))
    }

    override fun onInit(minute: Spinner, etHour: EditText, partOfDay: Spinner) {
        setQuarterTime(minute, etHour, partOfDay)
    }

    // Rounds the current minutes up to the next quarter hour for the picker
    private fun setQuarterTime(minuteSpinner: Spinner, etHour: EditText, partOfDay: Spinner) {
        var selectedHour = ""
        var selectedQuarter = 0
        var selectedPartOfDay = 0
        // Calendar.HOUR is 0-11 and AM_PM is 0 for AM and 1 for PM, used directly as spinner
        // positions. For example, 10:40 PM gives hour 10, quarter 3 and part 1. 11:50 AM gives
        // hour 12, quarter 0, and flips to PM.
        val hour = announcementTime[Calendar.HOUR]
        val mins = announcementTime[Calendar.MINUTE]
        selectedPartOfDay = announcementTime[Calendar.AM_PM]
        if (mins == 0) {
            selectedHour = hour.toString()
            selectedQuarter = 0
        } else if (mins <= 15) {
            selectedHour = hour.toString()
            selectedQuarter = 1
        } else if (mins <= 30) {
            selectedHour = hour.toString()
            selectedQuarter = 2
        } else if (mins <= 45) {
            selectedHour = hour.toString()
            selectedQuarter = 3
        } else if (mins <= 59) {
            // Past :45 rolls to the next hour at :00. Reaching 12 crosses noon or midnight, which
            // is why the part of day flips.
            val nextHour = hour + 1
            selectedHour = nextHour.toString()
            selectedQuarter = 0
            if (nextHour == 12) {
                //flip part of day (am/pm)
                selectedPartOfDay = if (selectedPartOfDay == 0) 1 else 0
            }
        } else {
            selectedPartOfDay = 0
        }
        etHour.setText(selectedHour)
        minuteSpinner.setSelection(selectedQuarter)
        partOfDay.setSelection(selectedPartOfDay)
    }
}
