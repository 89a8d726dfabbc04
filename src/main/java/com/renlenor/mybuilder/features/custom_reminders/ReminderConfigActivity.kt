/*
 * Lets the user create or edit one reminder: a title, a time of day, a start date, an optional end
 * date and a set of weekdays on which it repeats. onCreate fills the form either from a Reminder
 * passed in the intent or from a fresh Reminder set to the current minute, which it keeps in the
 * view model's currentReminder. Picker callbacks write into currentReminder and into the matching
 * text views. Every text change on those views re-runs allowTapSaveButton to enable or grey out
 * the Save menu item. Saving and deleting run on the io scheduler, and the screen closes once they
 * complete.
 */
package com.renlenor.mybuilder.features.custom_reminders

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.database.room.model.Reminder
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityRemindersConfigBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.custom_reminders.viewmodels.ReminderViewModel
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.DateTimeUtils
import com.renlenor.mybuilder.utils.DateUtil
import com.renlenor.mybuilder.utils.ReminderUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

/**
 * The view model holds the edited Reminder, so the pickers, the validation and the save path all
 * read and write the same object.
 */
class ReminderConfigActivity : BaseActivity() {

    /**
     * The binding is set in onCreate and cleared in onDestroy, so the binding getter only works
     * between those two calls.
     */
    private var _binding: ActivityRemindersConfigBinding? = null
    private val binding get() = _binding!!

    private lateinit var reminderViewModel: ReminderViewModel
    /**
     * Holds the counter's original colours so the counter can go back to them once the title drops
     * within the limit again.
     */
    private lateinit var oldTextViewColor: ColorStateList
    /**
     * Taken once at creation and truncated to the whole minute in onCreate; it is the default for
     * new reminders and the lower bound of the date picker.
     */
    private val currentTime: Calendar = Calendar.getInstance()
    /**
     * Stays null until onCreateOptionsMenu runs, so initSaveButton changes nothing before the menu
     * exists.
     */
    private var save: MenuItem? = null
    /**
     * True when an existing reminder came in through the intent; it picks update over insert, the
     * toolbar title and whether Delete is shown.
     */
    private var existed: Boolean = false

    /**
     * One watcher is shared by the hour, title, start-date and end-date views, so any change to
     * them re-checks whether Save may be tapped.
     */
    private val onTextChangeListener = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            logD("beforeTextChanged: $s")
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            logD("onTextChanged: $s")
        }

        // Example: with 91 characters the counter reads "91/90" in dark red and Save is disabled;
        // at 90 it goes back to the old colour and Save follows allowTapSaveButton.
        override fun afterTextChanged(s: Editable) {
            logD("afterTextChanged: $s")
            val titleLength = binding.reminderTitleEt.text?.length ?: 0
            binding.reminderTitleCountTv.text = "$titleLength/$TITLE_LIMIT"
            if (titleLength > TITLE_LIMIT) {
                binding.reminderTitleCountTv.setTextColor(ContextCompat.getColor(this@ReminderConfigActivity, R.color.dark_red))
            } else {
                binding.reminderTitleCountTv.setTextColor(oldTextViewColor)
            }
            initSaveButton(titleLength <= TITLE_LIMIT && allowTapSaveButton())
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityRemindersConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        reminderViewModel = ViewModelProvider(this).get(ReminderViewModel::class.java)

        // The listeners are attached before any text is set, so the setText calls below already
        // run the watcher.
        binding.reminderHourTv.addTextChangedListener(onTextChangeListener)
        binding.reminderTitleEt.addTextChangedListener(onTextChangeListener)
        binding.reminderStartDateTv.addTextChangedListener(onTextChangeListener)
        binding.reminderEndDateTv.addTextChangedListener(onTextChangeListener)

        currentTime.set(Calendar.SECOND, 0)
        currentTime.set(Calendar.MILLISECOND, 0)

        binding.reminderTitleLabelTv.text = "${resources.getString(R.string.drip_title).translate()} *"
        // This must be captured before the hour text is set on the next line, because that change
        // fires the watcher, whose else branch reads this lateinit field.
        oldTextViewColor = binding.reminderTitleCountTv.textColors
        binding.reminderHourTv.text = DateUtil.convertTimeToString(currentTime.time)

        binding.reminderHourTv.setOnClickListener { showTimePickerDialog() }
        val startDateDatePickerListener = View.OnClickListener { showDatePickerDialog(binding.reminderStartDateTv) }
        binding.reminderStartDateBtn.setOnClickListener(startDateDatePickerListener)
        binding.reminderStartDatePanel.setOnClickListener(startDateDatePickerListener)

        val endDateDatePickerListener = View.OnClickListener { showDatePickerDialog(binding.reminderEndDateTv) }
        binding.reminderEndDateBtn.setOnClickListener(endDateDatePickerListener)
        binding.reminderEndDatePanel.setOnClickListener(endDateDatePickerListener)

        // Deletion runs on the io scheduler; the screen closes on success and a failure is
        // logged.
        binding.deleteBtn.setOnClickListener {
            ConfirmationDialog
                .confirmDeleteReminder(this) { _, _ ->
                    reminderViewModel.disposable.add(
                        Observable.create<Any> {
                            // currentReminder is non-null here because Delete is only shown for a
                            // reminder that came in through the intent.
                            reminderViewModel.deleteReminder(reminderViewModel.currentReminder!!)
                            it.onComplete()
                        }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableObserver<Any>() {
                                override fun onNext(t: Any) {
                                    // nothing
                                }

                                override fun onError(e: Throwable) {
                                    e.printStackTrace()
                                }

                                override fun onComplete() {
                                    onBackPressed()
                                }
                            })
                    )
                }
                .show()
        }

        // The REMINDER extra decides the mode: present means edit, absent means a new reminder.
        val reminder: Reminder? = intent.getParcelableExtra(REMINDER)
        if (reminder != null) {
            existed = true
            binding.deleteBtn.setColor(ThemeManager.ACCENT_COLOR())
            binding.deleteBtn.show()
            reminderViewModel.currentReminder = reminder
            binding.reminderTitleEt.setText(reminder.title)
            binding.reminderHourTv.text = DateUtil.convertTimeToString(reminder.time)
            var startDate = DateUtil.convertDateToString(reminder.startDate)
            // An empty converted string means the reminder has no usable date, so the placeholder
            // is shown, which validTextView treats as unset.
            if (TextUtils.isEmpty(startDate)) {
                startDate = resources.getString(R.string.date_not_set)
                    .translate()
            }
            binding.reminderStartDateTv.text = startDate
            var endDate = DateUtil.convertDateToString(reminder.endDate)
            if (TextUtils.isEmpty(endDate)) {
                endDate = resources.getString(R.string.date_not_set)
                    .translate()
            }
            binding.reminderEndDateTv.text = endDate

            loadRecurringState()
        } else {
            existed = false
            binding.deleteBtn.gone()
            // A new reminder starts with both time and start date at the current minute and no end
            // date, so only the title must be typed before saving.
            reminderViewModel.currentReminder = Reminder()
            reminderViewModel.currentReminder!!.time = currentTime.time
            binding.reminderHourTv.text = DateUtil.convertTimeToString(reminderViewModel.currentReminder!!.time)
            reminderViewModel.currentReminder!!.startDate = currentTime.time
            binding.reminderStartDateTv
                .text =
                DateUtil.convertDateToString(reminderViewModel.currentReminder!!.startDate)
        }

        initToolbar(existed)
        initRecurringState()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The title depends on edit versus create mode, and the theme colours come as strings parsed
     * by Color.parseColor.
     */
    fun initToolbar(existed: Boolean) {
        setSupportActionBar(binding.mainToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (existed) {
            supportActionBar!!.title = getString(R.string.edit_reminder).translate()
        } else {
            supportActionBar!!.title = getString(R.string.new_reminder).translate()
        }
        binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        // SRC_ATOP recolours the back arrow's opaque pixels with the accent colour while keeping
        // its shape.
        binding.mainToolbar.navigationIcon?.colorFilter = PorterDuffColorFilter(
            Color.parseColor(
                ThemeManager.ACCENT_COLOR()
            ), PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Each toggle gets the same short weekday name for its text, textOn and textOff, so its label
     * does not change when it is checked; a null name leaves the layout's text in place.
     */
    private fun initRecurringState() {
        DateUtil.getShortestWeekdayName(Calendar.SUNDAY).also {
            if (it != null) {
                binding.sundayBtn.text = it
                binding.sundayBtn.textOn = it
                binding.sundayBtn.textOff = it
            }
        }
        DateUtil.getShortestWeekdayName(Calendar.MONDAY).also {
            if (it != null) {
                binding.mondayBtn.text = it
                binding.mondayBtn.textOn = it
                binding.mondayBtn.textOff = it
            }
        }
        DateUtil.getShortestWeekdayName(Calendar.TUESDAY).also {
            if (it != null) {
                binding.tuesdayBtn.text = it
                binding.tuesdayBtn.textOn = it
                binding.tuesdayBtn.textOff = it
            }
        }
        DateUtil.getShortestWeekdayName(Calendar.WEDNESDAY).also {
            if (it != null) {
                binding.wednesdayBtn.text = it
                binding.wednesdayBtn.textOn = it
                binding.wednesdayBtn.textOff = it
            }
        }
        DateUtil.getShortestWeekdayName(Calendar.THURSDAY).also {
            if (it != null) {
                binding.thursdayBtn.text = it
                binding.thursdayBtn.textOn = it
                binding.thursdayBtn.textOff = it
            }
        }
        DateUtil.getShortestWeekdayName(Calendar.FRIDAY).also {
            if (it != null) {
                binding.fridayBtn.text = it
                binding.fridayBtn.textOn = it
                binding.fridayBtn.textOff = it
            }
        }
        DateUtil.getShortestWeekdayName(Calendar.SATURDAY).also {
            if (it != null) {
                binding.saturdayBtn.text = it
                binding.saturdayBtn.textOn = it
                binding.saturdayBtn.textOff = it
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_reminders_config, menu)
        save = menu.findItem(R.id.action_save)
        // The menu is created after onCreate's text changes have run, so the enabled state is
        // worked out again here once the item exists.
        initSaveButton(allowTapSaveButton())
        return true
    }

    /**
     * The title is rebuilt as a span in the accent colour or in gray, so the item's colour matches
     * its enabled state.
     */
    private fun initSaveButton(enabled: Boolean) {
        val saveMenuSpannedString = SpannableString(getString(R.string.save).translate())
        val color: Int
        if (enabled) {
            color = Color.parseColor(ThemeManager.ACCENT_COLOR())
        } else {
            color = Color.GRAY
        }
        saveMenuSpannedString.setSpan(ForegroundColorSpan(color), 0, saveMenuSpannedString.length, 0)
        save?.title = saveMenuSpannedString
        save?.isEnabled = enabled
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // The title lives only in the EditText until now, and the weekday toggles are copied
            // in the next step, so both reach the reminder just before it is written.
            reminderViewModel.currentReminder?.title = binding.reminderTitleEt.text.toString()

            saveRecurringState()
            logD("Existed: $existed, ${reminderViewModel.currentReminder}")

            reminderViewModel.disposable.add(
                Observable.create<Int> {
                    if (existed) {
                        reminderViewModel.updateReminder(reminderViewModel.currentReminder!!)
                    } else {
                        // The id returned by the insert is stored on the reminder so that the
                        // scheduling in onComplete uses the new row's id.
                        val id = reminderViewModel.addReminder(reminderViewModel.currentReminder!!)
                        reminderViewModel.currentReminder!!.id = id.toInt()
                    }

                    it.onComplete()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<Int>() {
                        override fun onNext(t: Int) {
                            // nothing
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        // This runs on the main thread after the write; only enabled reminders are
                        // scheduled, and the screen then closes.
                        override fun onComplete() {
                            if (reminderViewModel.currentReminder!!.enable) {
                                ReminderUtils.scheduleReminder(
                                    this@ReminderConfigActivity,
                                    reminderViewModel.currentReminder!!
                                )
                            }
                            onBackPressed()
                        }
                    })
            )
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The picker opens at the reminder's saved time, or at the creation minute if there is none.
     */
    private fun showTimePickerDialog() {
        var hourOfDay = currentTime.get(Calendar.HOUR_OF_DAY)
        var minute = currentTime.get(Calendar.MINUTE)
        if (reminderViewModel.currentReminder != null) {
            reminderViewModel.currentReminder!!.time?.also { time ->
                val instance = Calendar.getInstance()
                instance.time = time
                hourOfDay = instance.get(Calendar.HOUR_OF_DAY)
                minute = instance.get(Calendar.MINUTE)
            }
        }

        // The last argument false opens a 12-hour picker. The chosen time is placed on today's
        // date with seconds and millis zeroed. Example: choosing 14:30 stores today at
        // 14:30:00.000.
        TimePickerDialog(this, { view, hour, minute ->
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            val dateTime = Date(calendar.timeInMillis)
            reminderViewModel.currentReminder?.time = dateTime
            binding.reminderHourTv.text = DateUtil.convertTimeToString(dateTime)
        }, hourOfDay, minute, false)
            .show()
    }

    /**
     * A single dialog serves both date fields, and which one it fills is decided by comparing the
     * passed view with the two bindings.
     */
    private fun showDatePickerDialog(textView: TextView) {
        var year = currentTime.get(Calendar.YEAR)
        var month = currentTime.get(Calendar.MONTH)
        var day = currentTime.get(Calendar.DAY_OF_MONTH)
        if (textView == binding.reminderStartDateTv) {
            if (reminderViewModel.currentReminder != null && reminderViewModel.currentReminder!!.startDate != null) {
                val instance = Calendar.getInstance()
                instance.time = reminderViewModel.currentReminder!!.startDate!!
                year = instance.get(Calendar.YEAR)
                month = instance.get(Calendar.MONTH)
                day = instance.get(Calendar.DAY_OF_MONTH)
            }
        } else if (textView == binding.reminderEndDateTv) {
            if (reminderViewModel.currentReminder != null && reminderViewModel.currentReminder!!.endDate != null) {
                val instance = Calendar.getInstance()
                instance.time = reminderViewModel.currentReminder!!.endDate!!
                year = instance.get(Calendar.YEAR)
                month = instance.get(Calendar.MONTH)
                day = instance.get(Calendar.DAY_OF_MONTH)
            }
        }
        // Only year, month and day are set, so the stored Date keeps the clock time at the moment
        // of picking. Example: picking the 5th at 09:12 stores the 5th at 09:12 with the current
        // seconds.
        val dateDialog = DatePickerDialog(this, { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

            val dateTime = Date(calendar.timeInMillis)

            if (textView == binding.reminderStartDateTv) {
                reminderViewModel.currentReminder?.startDate = dateTime
            } else if (textView == binding.reminderEndDateTv) {
                reminderViewModel.currentReminder?.endDate = dateTime
            }
            textView.text = DateUtil.convertDateToString(dateTime)
        }, year, month, day)
        // Reset clears the field without a date. The start field gets DateUtil.INVALID_DATE_TIME
        // and the end field gets null. Both show the placeholder text, which disables Save through
        // the watcher.
        dateDialog.setButton(
            DatePickerDialog.BUTTON_NEUTRAL,
            resources.getString(R.string.reset).translate()
        ) { dialog, which ->
            if (textView == binding.reminderStartDateTv) {
                reminderViewModel.currentReminder?.startDate = DateUtil.INVALID_DATE_TIME
                binding.reminderStartDateTv.text =
                    resources.getString(R.string.date_not_set).translate()
            } else if (textView == binding.reminderEndDateTv) {
                reminderViewModel.currentReminder?.endDate = null
                binding.reminderEndDateTv.text =
                    resources.getString(R.string.date_not_set).translate()
            }
        }
        // The three buttons are taken out and added back so that the button2 view sits at index 1,
        // button3 at 2 and button1 at 3. Their labels stay in the case they were given rather than
        // all caps.
        dateDialog.setOnShowListener {
            val dialog: DatePickerDialog = it as DatePickerDialog
            val btnNegative = dialog.findViewById<View>(android.R.id.button1) as Button
            btnNegative.isAllCaps = false
            val btnPositive = dialog.findViewById<View>(android.R.id.button2) as Button
            btnPositive.isAllCaps = false

            val btnNeutral = dialog.findViewById<View>(android.R.id.button3) as Button
            btnNeutral.isAllCaps = false

            //Remove all the three buttons
            val parent = btnNegative.getParent() as ViewGroup
            parent.removeView(btnNegative)
            parent.removeView(btnPositive)
            parent.removeView(btnNeutral)

            // Re-add them in a new order
            parent.addView(btnPositive, 1)
            parent.addView(btnNeutral, 2)
            parent.addView(btnNegative, 3)
        }
        // Subtracting one second places the lower bound just before the creation minute, so today
        // can still be picked and earlier days cannot.
        dateDialog.datePicker.minDate = currentTime.timeInMillis - 1000

        dateDialog.show()
    }

    /**
     * The toggles are only switched on here. Values that are not Calendar weekday constants match
     * no branch and are skipped.
     */
    private fun loadRecurringState() {
        reminderViewModel.currentReminder?.recurring?.forEach {
            when (it) {
                Calendar.SUNDAY -> binding.sundayBtn.isChecked = true
                Calendar.MONDAY -> binding.mondayBtn.isChecked = true
                Calendar.TUESDAY -> binding.tuesdayBtn.isChecked = true
                Calendar.WEDNESDAY -> binding.wednesdayBtn.isChecked = true
                Calendar.THURSDAY -> binding.thursdayBtn.isChecked = true
                Calendar.FRIDAY -> binding.fridayBtn.isChecked = true
                Calendar.SATURDAY -> binding.saturdayBtn.isChecked = true
            }
        }
    }

    /**
     * The list is built in Sunday-to-Saturday order and replaces the reminder's recurring
     * contents. If recurring is null, nothing is stored.
     */
    private fun saveRecurringState() {
        val recurrings = mutableListOf<Int>()
        if (binding.sundayBtn.isChecked) {
            recurrings.add(Calendar.SUNDAY)
        }
        if (binding.mondayBtn.isChecked) {
            recurrings.add(Calendar.MONDAY)
        }
        if (binding.tuesdayBtn.isChecked) {
            recurrings.add(Calendar.TUESDAY)
        }
        if (binding.wednesdayBtn.isChecked) {
            recurrings.add(Calendar.WEDNESDAY)
        }
        if (binding.thursdayBtn.isChecked) {
            recurrings.add(Calendar.THURSDAY)
        }
        if (binding.fridayBtn.isChecked) {
            recurrings.add(Calendar.FRIDAY)
        }
        if (binding.saturdayBtn.isChecked) {
            recurrings.add(Calendar.SATURDAY)
        }

        reminderViewModel.currentReminder?.recurring?.clear()
        reminderViewModel.currentReminder?.recurring?.addAll(recurrings)
    }

    /**
     * A view counts as filled only if it is non-empty and is not showing the translated "date not
     * set" placeholder.
     */
    private fun validTextView(textView: TextView): Boolean {
        return !TextUtils.isEmpty(textView.text)
                && textView.text.toString() != resources.getString(R.string.date_not_set).translate()
    }

    /**
     * All the checks must pass for Save to be enabled: the hour, title and start-date fields are
     * filled, the start date is not the reset marker, and the start date does not come after the
     * end date.
     */
    private fun allowTapSaveButton(): Boolean {
        if (!validTextView(binding.reminderHourTv)) {
            return false
        }
        if (!validTextView(binding.reminderTitleEt)) {
            return false
        }
        if (!validTextView(binding.reminderStartDateTv)) {
            return false
        }
        if (reminderViewModel.currentReminder?.startDate != null
            && reminderViewModel.currentReminder?.startDate == DateUtil.INVALID_DATE_TIME) {
            return false
        }
        // The order check is skipped when the end date is null or the reset marker. Example: a
        // start on the 10th and an end on the 9th make the comparison positive, so false is
        // returned.
        if (reminderViewModel.currentReminder?.endDate != null
            && reminderViewModel.currentReminder?.endDate != DateUtil.INVALID_DATE_TIME) {
            if (DateTimeUtils.compareWithoutTime(
                    reminderViewModel.currentReminder?.startDate!!,
                    reminderViewModel.currentReminder?.endDate!!
                ) > 0
            ) {
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * This is the intent extra key under which callers pass a Parcelable Reminder to open the
         * screen in edit mode.
         */
        const val REMINDER = "REMINDER"
        private const val TITLE_LIMIT = 90
    }

}
