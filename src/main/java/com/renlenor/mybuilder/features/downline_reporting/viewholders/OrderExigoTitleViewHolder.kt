package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A title row of the order, downline and qualification lists; the adapter fills the binding. */
class OrderExigoTitleViewHolder(v: View, val binding: ViewBinding) : RecyclerView.ViewHolder(v)
