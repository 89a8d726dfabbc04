package com.renlenor.mybuilder.features.people_feed.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * The "sync all" row: at the top of the contact sync list (its button toggles every contact) and,
 * in the contacts list, the row that offers to sync the device contacts.
 */
class SyncAllViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Shows the button as done ("synced", gray) when synced, else as the accented "+ sync" action.
     * Rows without the button are left as they are.
     */
    fun switchButton(context: Context, synced: Boolean) {
        val button = itemView.findViewById<Button>(R.id.contact_sync_all) ?: return
        button.text = if (synced) {
            LocalizationManager.translate(context.getString(R.string.contacts_synced))
        } else {
            "+ ${LocalizationManager.translate(context.getString(R.string.sync))}"
        }
        val color = if (synced) Color.parseColor("#929292") else Color.parseColor(ThemeManager.ACCENT_COLOR())
        button.background?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
