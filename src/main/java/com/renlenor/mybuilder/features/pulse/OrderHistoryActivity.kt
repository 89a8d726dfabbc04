/*
 * Hosts the order-history navigation graph and chooses its start destination from the extra that
 * the launching Intent carries. One newInstance overload packs a BucketItem under "extra:task" and
 * the other packs a PulseOrder under "extra:order". onCreate reads both keys back and copies the
 * one it finds into the start bundle. It then hands the graph and the bundle to the NavController
 * together, so the first fragment receives that item as its arguments.
 */
package com.renlenor.mybuilder.features.pulse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivityOrderHistoryBinding
import com.renlenor.mybuilder.features.pulse.models.BucketItem
import com.renlenor.mybuilder.features.pulse.models.PulseOrder

class OrderHistoryActivity : BaseActivity() {

    companion object {
        fun newInstance(context: Context, task: BucketItem): Intent =
            Intent(context, OrderHistoryActivity::class.java).apply {
                putExtra("extra:task", task)
            }

        fun newInstance(context: Context, order: PulseOrder): Intent =
            Intent(context, OrderHistoryActivity::class.java).apply {
                putExtra("extra:order", order)
            }
    }

    private lateinit var pulseViewModel: PulseViewModel

    private var mBucketItem: BucketItem? = null
    private var mOrder: PulseOrder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is not kept, because only the nav host fragment inside the layout is used
        // afterwards.
        setContentView(ActivityOrderHistoryBinding.inflate(layoutInflater).root)
        pulseViewModel = ViewModelProvider(this)[PulseViewModel::class.java]

        val startFragBundle = Bundle()

        // The cast throws if the layout has no NavHostFragment under this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        intent.extras?.let {
            mBucketItem = it.getParcelable("extra:task")
            mOrder = it.getParcelable("extra:order")
        }

        val graphInflater = navController.navInflater
        val graph = graphInflater.inflate(R.navigation.navigation_order_history)
        mBucketItem?.let {
            // We're moving from task to order.
            startFragBundle.putParcelable("extra:task", it)
            graph.setStartDestination(R.id.orderHistoryFragment)
        }
        // This branch runs after the task branch. If both extras are present, the order-detail
        // start destination wins, and the bundle carries both items.
        mOrder?.let {
            // We're moving from order to order-details.
            startFragBundle.putParcelable("extra:order", it)
            graph.setStartDestination(R.id.orderDetailFragment)
        }

        // If neither extra was found, the graph keeps its own start destination and receives an
        // empty bundle.
        navController.setGraph(graph, startFragBundle)
    }
}
