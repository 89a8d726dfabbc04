package com.renlenor.mybuilder.features.people_feed.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * One device contact (or group) of the contact sync lists: photo, name and its sync button
 * (contact_photo, contact_name, contact_sync_all), bound by the adapter.
 */
class SyncContactViewHolder(view: View) : RecyclerView.ViewHolder(view)
