/*
 * Shows one full list of tile data in a plain RecyclerView under a themed toolbar. The data comes
 * only from the starting intent's Parcelable extras. The adapter is chosen by the first extra
 * present, checked in a fixed order, so an intent carrying several extras shows only the first
 * match. With none of the three extras the list gets no adapter and shows nothing.
 */
package com.renlenor.mybuilder.features.downline_reporting

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.downline_reporting.adapters.ActiveDownlineAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.NewEnrollmentsAdapter
import com.renlenor.mybuilder.features.downline_reporting.adapters.OrderExigoAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo

/**
 * The full list behind a tile's "view all": every new enrollment ("tileitemdatakey"), every
 * order ("orders_exigo") or every downline user ("active_downline"), whichever extra it gets.
 */
class TilesAllActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_downline_view_all)

        val toolbar = findViewById<Toolbar>(R.id.main_toolbar)
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        // The title is translated at runtime through LocalizationManager, not taken from the
        // string resource as it is.
        toolbar.title = LocalizationManager.translate(getString(R.string.view_all))
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        // The navigation arrow behaves like the back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val list = findViewById<RecyclerView>(R.id.rv_view_all)
        list.layoutManager = LinearLayoutManager(this)
        // Checked in order: enrollments first, then orders, then downline. hasExtra only tests the
        // key, so a present key with a null value still picks that branch.
        list.adapter = when {
            intent.hasExtra("tileitemdatakey") -> {
                val item: NewEnrollmentsItem? = intent.getParcelableExtra("tileitemdatakey")
                // The enrollment adapter takes the view-all flag through setViewAll, while the
                // other two take it as a constructor argument. A missing item passes null data.
                NewEnrollmentsAdapter(item?.data).apply { setViewAll(true) }
            }
            intent.hasExtra("orders_exigo") -> OrderExigoAdapter(intent.getParcelableExtra<OrdersExigo>("orders_exigo"), true)
            intent.hasExtra("active_downline") -> ActiveDownlineAdapter(intent.getParcelableExtra<ActiveDownline>("active_downline"), true)
            else -> null
        }
    }
}
