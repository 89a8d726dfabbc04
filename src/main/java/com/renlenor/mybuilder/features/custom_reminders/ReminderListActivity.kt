/*
 * Lists the user's reminders from ReminderViewModel.reminders, and its add button and row taps
 * open ReminderConfigActivity. Each LiveData emission replaces the adapter's whole list and
 * redraws it. A row's switch goes through setEnabled, which writes the change on an io thread and
 * only then sets or cancels the alarm on the main thread. The activity holds no reminder state of
 * its own: the adapter's items are the Reminder objects the LiveData delivered, and setEnabled
 * changes them in place. The write's subscription is kept in the view model's disposable, so it is
 * cleared in onCleared, not when the activity is destroyed.
 */
package com.renlenor.mybuilder.features.custom_reminders

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.database.room.model.Reminder
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.custom_reminders.viewmodels.ReminderViewModel
import com.renlenor.mybuilder.utils.DateUtil
import com.renlenor.mybuilder.utils.ReminderUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The user's custom reminders (from the feed's reminder icon or a reminder notification). A tap
 * edits a reminder in ReminderConfigActivity, the add button makes a new one, the switch turns a
 * reminder's alarm on or off.
 */
class ReminderListActivity : BaseActivity() {

    /**
     * Set in onCreate before the observer and any switch listener can use it; ViewModelProvider
     * hands back the same instance across configuration changes.
     */
    private lateinit var reminderViewModel: ReminderViewModel
    /**
     * Starts empty and stays empty until the first emission of reminders.
     */
    private val adapter = RemindersAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminder_list)
        reminderViewModel = ViewModelProvider(this).get(ReminderViewModel::class.java)

        val toolbar = findViewById<Toolbar>(R.id.reminderListToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.reminders_title).translate()
        // ThemeManager gives colour strings; Color.parseColor throws IllegalArgumentException on
        // one it cannot parse.
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        toolbar.setTitleTextColor(Color.parseColor(ThemeManager.HEADER_TEXT()))

        val empty = findViewById<TextView>(R.id.reminderListEmpty)
        empty.text = getString(R.string.reminders_empty).translate()

        findViewById<MaterialButton>(R.id.reminderListAddBtn).apply {
            text = getString(R.string.new_reminder).translate()
            setBackgroundColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            // Opens ReminderConfigActivity without the REMINDER extra that a row tap passes, so
            // the screen starts with no existing reminder.
            setOnClickListener { startActivity(Intent(this@ReminderListActivity, ReminderConfigActivity::class.java)) }
        }

        findViewById<RecyclerView>(R.id.reminderListRv).apply {
            layoutManager = LinearLayoutManager(this@ReminderListActivity)
            adapter = this@ReminderListActivity.adapter
        }

        // The observer is tied to this activity's lifecycle. A null list is shown as empty, and
        // the empty text is visible both for null and for zero reminders.
        reminderViewModel.reminders.observe(this) { reminders ->
            adapter.items = reminders ?: emptyList()
            adapter.notifyDataSetChanged()
            empty.visibility = if (reminders.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up arrow, enabled by setDisplayHomeAsUpEnabled above.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Stores the reminder's new on/off state, then sets or cancels its alarm. */
    private fun setEnabled(reminder: Reminder, enabled: Boolean) {
        // Skips the database write and the alarm change when the switch reports the state the
        // reminder already has. The reminder is changed in place before the write, so a rebind
        // already shows the new state before the database emits.
        if (reminder.enable == enabled) return
        reminder.enable = enabled
        // updateReminder writes on the calling thread, so it runs on Schedulers.io(). The alarm is
        // touched only after the write completes. On an error only the stack trace is printed, and
        // the in-memory enable keeps the new value.
        reminderViewModel.disposable.add(
            Completable.fromAction { reminderViewModel.updateReminder(reminder) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The alarm follows the write because ReminderReceiver reads the reminder back
                    // from the database and does nothing when it is not enabled.
                    if (enabled) ReminderUtils.scheduleReminder(this, reminder)
                    else ReminderUtils.cancelReminder(this, reminder)
                }, { it.printStackTrace() })
        )
    }

    /**
     * It is an inner class so that rows can call setEnabled and startActivity on the activity.
     */
    private inner class RemindersAdapter : RecyclerView.Adapter<RemindersAdapter.Holder>() {
        var items: List<Reminder> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_reminder, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val reminder = items[position]
            holder.title.text = reminder.displayContent
            // Date and time are joined with a space and missing parts are dropped: only a time
            // gives just the time, and neither gives an empty line.
            holder.whenText.text = listOfNotNull(
                reminder.startDate?.let { DateUtil.convertDateToString(it) },
                reminder.time?.let { DateUtil.convertTimeToString(it) }
            ).joinToString(" ")
            // The old listener is removed first, so setting isChecked on a recycled holder does
            // not call setEnabled for the reminder the holder showed before.
            holder.switch.setOnCheckedChangeListener(null)
            holder.switch.isChecked = reminder.enable
            holder.switch.setOnCheckedChangeListener { _, checked -> setEnabled(reminder, checked) }
            holder.itemView.setOnClickListener {
                // Passes the tapped reminder as the REMINDER extra, so the configuration screen
                // opens it for editing instead of starting a new one.
                startActivity(Intent(this@ReminderListActivity, ReminderConfigActivity::class.java)
                    .putExtra(ReminderConfigActivity.REMINDER, reminder))
            }
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.reminderItemTitle)
            val whenText: TextView = view.findViewById(R.id.reminderItemWhen)
            val switch: SwitchCompat = view.findViewById(R.id.reminderItemSwitch)
        }
    }
}
