package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The "view all" row closing a short list; the adapter sets its click. */
class LeaderViewAllViewHolder(v: View, val binding: ViewBinding) : RecyclerView.ViewHolder(v)
