/*
 * Lists the orders of the BucketItem passed in its arguments and navigates to the order-detail
 * fragment when an order is picked. The item arrives under "extra:task", either from the host
 * activity's start bundle or through a navigation action. onViewCreated reads the item and calls
 * updateUI, which builds an OrdersAdapter over the item's orders. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.renlenor.mybuilder.features.pulse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.databinding.FragmentOrderHistoryBinding
import com.renlenor.mybuilder.features.pulse.adapters.OrdersAdapter
import com.renlenor.mybuilder.features.pulse.models.BucketItem

class OrderHistoryFragment : BaseFragment() {

    private var _binding: FragmentOrderHistoryBinding? = null
    private val binding get() = _binding!!
    private lateinit var pulseViewModel: PulseViewModel

    private lateinit var mBucketItem: BucketItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this is the same PulseViewModel instance the host activity
        // gets.
        pulseViewModel = ViewModelProvider(requireActivity())[PulseViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentOrderHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view)

        arguments?.let {
            // If arguments exist but hold no item under this key, the !! throws.
            mBucketItem = it.getParcelable<BucketItem>("extra:task")!!
            updateUI()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateUI() {
        binding.rvOrders.apply {
            // When orders is null, the adapter is null and the list shows nothing.
            adapter = mBucketItem.orders?.let {
                // The clicked order is passed under "extra:order", the same key the host activity
                // uses in its start bundle when it opens with an order.
                OrdersAdapter(it, { order ->
                    findNavController().navigate(
                        R.id.action_orderHistoryFragment_to_orderDetailFragment,
                        bundleOf("extra:order" to order)
                    )
                })
            }
        }
    }
}
