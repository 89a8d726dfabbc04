package com.renlenor.mybuilder.features.downline_reporting.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeIasActivity

/**
 * The business dashboard's purchase screen (PurchaseActivity): the business tiles come with the
 * subscription, so it says so and its button opens the in-app subscription (SubscribeIasActivity),
 * where the purchase itself is made and checked.
 */
class PurchaseFragment : BaseFragment() {

    companion object {
        fun newInstance(): PurchaseFragment = PurchaseFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_purchase, container, false)
        view.findViewById<TextView>(R.id.purchase_description).text =
            LocalizationManager.translate(getString(R.string.business_widgets_subscribe))
        view.findViewById<Button>(R.id.purchase_subscribe).apply {
            text = LocalizationManager.translate(getString(R.string.subscribe))
            setOnClickListener { SubscribeIasActivity.startSubscribeIasActivity(requireContext()) }
        }
        updateMenu(view, LocalizationManager.translate(getString(R.string.subscribe)), R.drawable.ic_arrow_back_black_24dp)
        return view
    }
}
