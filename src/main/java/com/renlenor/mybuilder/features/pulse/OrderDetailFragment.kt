/*
 * Shows the details of a single order that arrives in the fragment arguments under the key
 * "extra:order". onCreateView inflates the view binding, and onViewCreated reads the order and
 * then calls updateUI. updateUI fills each row with a translated caption and a formatted value. It
 * hides a row, through the binding extension helpers, when the field behind it is null or empty.
 * The binding can only be used between onCreateView and onDestroyView.
 */
package com.renlenor.mybuilder.features.pulse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.FragmentPulseOrderDetailBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.withFormattedCurrencyCode
import com.renlenor.mybuilder.features.pulse.adapters.OrderDetailsAdapter
import com.renlenor.mybuilder.features.pulse.models.PulseOrder

class OrderDetailFragment : BaseFragment() {
    private var _binding: FragmentPulseOrderDetailBinding? = null
    /**
     * The getter throws if it is read before inflation or after onDestroyView has cleared
     * _binding, so every access must stay inside the view's lifetime.
     */
    private val binding get() = _binding!!
    /**
     * This is assigned only when arguments is non-null. Without arguments, updateUI never runs and
     * this field stays uninitialized.
     */
    private lateinit var mOrder: PulseOrder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentPulseOrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view tree when the view is destroyed, even though
        // the fragment instance itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view)
        arguments?.let {
            // The !! throws if the bundle has no PulseOrder under this key.
            mOrder = it.getParcelable<PulseOrder>("extra:order")!!
            updateUI()
        }
    }

    private fun updateUI() {
        binding.apply {
            tvOrder.text = LocalizationManager.translate(getString(R.string.order)) + " #${mOrder.orderId}"
            // Each optional row follows the same pattern: a null or empty source field hides the
            // row, and anything else fills in its text.
            if (mOrder.orderStatus.isNullOrEmpty()) {
                tvOrderStatus.gone()
            } else {
                tvOrderStatus.text = LocalizationManager.translate(getString(R.string.follow_up_order_status)) + ": " + mOrder.orderStatus
            }
            if (mOrder.orderSource.isNullOrEmpty()) {
                tvOrderSource.gone()
            } else {
                tvOrderSource.text = LocalizationManager.translate(getString(R.string.follow_up_order_source)) + ": " + mOrder.orderSource
            }
            tvPurchaseDate.text =  LocalizationManager.translate(getString(R.string.order_purchase_date)) + ": " + mOrder.getOrderDateForDisplay()
            // A new adapter is built on every call. It gets the order's detail list and the same
            // currency code used for the totals.
            rvOrders.adapter = OrderDetailsAdapter(mOrder.orderDetails, mOrder.currencyCode)
            if (mOrder.hasAddress()) {
                // The address text comes from the address object's toString, and it is used only
                // when hasAddress reports true.
                tvAddressValue.text = mOrder.shipping_address.toString()
            } else {
                hideAddress()
            }
            tvSubtotalValue.text = mOrder.formattedSubTotal()
            tvTotalValue.text = mOrder.formattedTotal()
            if (mOrder.qv.isNullOrEmpty()) {
                hideQv()
            } else {
                tvQvValue.text = mOrder.formattedQv()
            }
            // Tax and shipping are never hidden. A null formatted value falls back to "0.0" before
            // the currency code is applied.
            tvTaxValue.text = withFormattedCurrencyCode(mOrder.formattedTax() ?: "0.0", mOrder.currencyCode)

            if (mOrder.discount.isNullOrEmpty()) {
                hideDiscount()
            } else {
                tvDiscountValue.text = withFormattedCurrencyCode(mOrder.formattedDiscount() ?: "0.0", mOrder.currencyCode)
            }
            tvShippingValue.text = withFormattedCurrencyCode(mOrder.formattedShipping() ?: "0.0", mOrder.currencyCode)
            if (mOrder.cv.isNullOrEmpty()) {
                hideCv()
            } else {
                // CV is shown with the currency code, while PV, IBV and BV below are shown as
                // plain values.
                tvCvValue.text = withFormattedCurrencyCode(mOrder.formattedCv() ?: "0.0", mOrder.currencyCode)
            }
            if (mOrder.pv.isNullOrEmpty()) {
                hidePv()
            } else {
                // PV appears twice, once as the bare value and once as a translated "caption:
                // value" line, and hidePv hides both. IBV and BV follow the same scheme.
                tvPvValue.text = mOrder.formattedPv() ?: "0.0"
                tvPv.text = LocalizationManager.translate(getString(R.string.order_detail_pv)) + ": " + (mOrder.formattedPv() ?: "0.0")
            }

            if (mOrder.ibv.isNullOrEmpty()) {
                hideIbv()
            } else {
                tvIbvValue.text = mOrder.formattedIbv() ?: "0.0"
                tvIbv.text = LocalizationManager.translate(getString(R.string.order_detail_ibv)) + ": " + (mOrder.formattedIbv() ?: "0.0")
            }

            if (mOrder.bv.isNullOrEmpty()) {
                hideBv()
            } else {
                tvBvValue.text = mOrder.formattedBv() ?: "0.0"
                tvBv.text = LocalizationManager.translate(getString(R.string.order_detail_bv)) + ": " + (mOrder.formattedBv() ?: "0.0")
            }

            // Hide the entire BV container if no BV or IBV data is present
            if (mOrder.bv.isNullOrEmpty() && mOrder.ibv.isNullOrEmpty()) {
                llBvContainer.gone()
            } else {
                // Visibility is set in both branches, so the container's state does not depend on
                // how the layout declares it.
                llBvContainer.show()
            }
        }
    }

    /**
     * The hide helpers are extensions on the binding, so updateUI can call them inside
     * binding.apply without a receiver.
     */
    private fun FragmentPulseOrderDetailBinding.hideQv() {
        tvQvLabel.gone()
        tvQvValue.gone()
    }

    private fun FragmentPulseOrderDetailBinding.hideCv() {
        tvCvLabel.gone()
        tvCvValue.gone()
    }

    private fun FragmentPulseOrderDetailBinding.hidePv() {
        tvPv.gone()
        tvPvValue.gone()
        tvPvLabel.gone()
    }

    private fun FragmentPulseOrderDetailBinding.hideIbv() {
        tvIbvLabel.gone()
        tvIbvValue.gone()
        tvIbv.gone()
    }

    private fun FragmentPulseOrderDetailBinding.hideBv() {
        tvBvLabel.gone()
        tvBvValue.gone()
        tvBv.gone()
    }

    private fun FragmentPulseOrderDetailBinding.hideDiscount() {
        tvDiscountLabel.gone()
        tvDiscountValue.gone()
    }

    private fun FragmentPulseOrderDetailBinding.hideAddress() {
        tvAddressValue.gone()
        tvAddressLabel.gone()
        // Hiding the address also hides its divider, so no empty separated section is left behind.
        tvAddressDivider.gone()
    }
}
