/*
 * Shows every order on the shared view-all layout. OrdersHistory is read from the host activity's
 * intent under "order_history" and given to OrderHistoryAdapter with the true flag. A missing
 * extra leaves the list without an adapter, so it stays empty. The title bar is the translated
 * view-all label with a back arrow.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.adapters.OrderHistoryAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory

/**
 * Every order of the order-history tile (OrderHistoryViewAllActivity).
 */
class OrderHistoryViewAllFragment : BaseFragment() {

    companion object {
        fun newInstance(): OrderHistoryViewAllFragment = OrderHistoryViewAllFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_downline_view_all, container, false)
        val list = view.findViewById<RecyclerView>(R.id.rv_view_all)
        list.layoutManager = LinearLayoutManager(view.context)
        // getParcelableExtra returns null for a missing key. The intent read is the activity's, so
        // the activity must be started with this extra.
        val orders: OrdersHistory? = requireActivity().intent?.getParcelableExtra("order_history")
        orders?.let { list.adapter = OrderHistoryAdapter(it, true) }
        updateMenu(view, LocalizationManager.translate(getString(R.string.view_all)), R.drawable.ic_arrow_back_black_24dp)
        return view
    }
}
