/*
 * Shows the line items of one PulseOrder in a searchable list, where the order is passed in the
 * launching Intent. The companion's newInstance puts the order into the Intent under
 * "extra:order", and onCreate reads it back from there before calling updateUI. updateUI sets the
 * search hint, sends text changes to the adapter's filter, and installs an OrderDetailsAdapter
 * built from the order's details and currency code. The view binding is valid from onCreate until
 * onDestroy.
 */
package com.renlenor.mybuilder.features.pulse

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityOrderDetailsListBinding
import com.renlenor.mybuilder.features.pulse.adapters.OrderDetailsAdapter
import com.renlenor.mybuilder.features.pulse.models.PulseOrder

class OrderDetailsListActivity : BaseActivity() {

    companion object {
        fun newInstance(context: Context, order: PulseOrder): Intent =
            Intent(context, OrderDetailsListActivity::class.java).apply {
                putExtra("extra:order", order)
            }
    }

    /**
     * Set to null in onDestroy, so the binding getter throws if it is read after that point.
     */
    private var _binding: ActivityOrderDetailsListBinding? = null
    private val binding get() = _binding!!
    private lateinit var pulseViewModel: PulseViewModel

    private lateinit var mPulseOrder: PulseOrder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOrderDetailsListBinding.inflate(layoutInflater)
        pulseViewModel = ViewModelProvider(this)[PulseViewModel::class.java]
        setContentView(binding.root)

        initToolbar()

        // If the Intent has no extras, updateUI never runs and the list gets no adapter. If there
        // are extras but no order under this key, the !! throws.
        intent?.extras?.let { mPulseOrder = it.getParcelable<PulseOrder>("extra:order")!!; updateUI() }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initToolbar() {
        setSupportActionBar(binding.mainToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = ""

        // SRC_ATOP recolours only the icon's visible pixels to the accent colour, so the icon
        // keeps its shape.
        binding.mainToolbar.navigationIcon?.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
    }

    private fun updateUI() {
        binding.search.queryHint = LocalizationManager.translate(getString(R.string.search))
        binding.search.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                (binding.rvOrders.adapter as OrderDetailsAdapter).filter.filter(newText)
                return true
            }
        })

        binding.rvOrders.adapter = OrderDetailsAdapter(mPulseOrder.orderDetails, mPulseOrder.currencyCode)
    }
}
