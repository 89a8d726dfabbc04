package com.renlenor.mybuilder.features.people_feed.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The "groups" row of the contact sync list; a tap opens the device contact groups.
 */
class SyncGroupsViewHolder(view: View) : RecyclerView.ViewHolder(view)
