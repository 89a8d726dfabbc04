package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** One order (or downline user, or qualification) row; the adapter fills the binding of the layout it inflated. */
class OrderExigoViewHolder(v: View, val binding: ViewBinding) : RecyclerView.ViewHolder(v)
