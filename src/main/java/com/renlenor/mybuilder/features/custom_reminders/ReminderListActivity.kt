package com.renlenor.mybuilder.features.custom_reminders

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.database.room.model.Reminder
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.custom_reminders.viewmodels.ReminderViewModel
import com.renlenor.mybuilder.utils.DateUtil

/**
 * The user's custom reminders (opened from the feed's reminder icon and from a reminder's
 * notification): tapping one edits it in ReminderConfigActivity, the button adds a new one.
 */
class ReminderListActivity : BaseActivity() {

    private val adapter = ReminderAdapter { reminder ->
        startActivity(Intent(this, ReminderConfigActivity::class.java)
            .putExtra(ReminderConfigActivity.REMINDER, reminder))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminder_list)

        setSupportActionBar(findViewById<Toolbar>(R.id.reminders_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.reminders).translate()

        val empty = findViewById<TextView>(R.id.reminders_empty)
        empty.text = getString(R.string.no_reminders).translate()
        val list = findViewById<RecyclerView>(R.id.reminders_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter

        val add = findViewById<Button>(R.id.reminders_add)
        add.text = getString(R.string.new_reminder).translate()
        add.setOnClickListener { startActivity(Intent(this, ReminderConfigActivity::class.java)) }

        ViewModelProvider(this).get(ReminderViewModel::class.java).reminders.observe(this) { reminders ->
            adapter.submit(reminders)
            empty.visibility = if (reminders.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private class ReminderAdapter(private val onClick: (Reminder) -> Unit) :
        RecyclerView.Adapter<ReminderAdapter.Holder>() {

        private var items: List<Reminder> = emptyList()

        fun submit(reminders: List<Reminder>) {
            items = reminders
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_reminder, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val reminder = items[position]
            holder.title.text = reminder.title
            // The day (start date) and the hour of the reminder.
            holder.time.text = listOf(DateUtil.convertDateToString(reminder.startDate),
                DateUtil.convertTimeToString(reminder.time)).filter { !it.isNullOrEmpty() }.joinToString(" ")
            holder.itemView.alpha = if (reminder.enable) 1f else 0.5f
            holder.itemView.setOnClickListener { onClick(reminder) }
        }

        override fun getItemCount(): Int = items.size

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.reminder_title)
            val time: TextView = view.findViewById(R.id.reminder_when)
        }
    }
}
