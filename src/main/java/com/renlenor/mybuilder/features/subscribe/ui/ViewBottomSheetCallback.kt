package com.renlenor.mybuilder.features.subscribe.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.databinding.ActivitySubscribeIasBinding

/**
 * Keeps the subscription screen in step with its payment policy sheet: the dimming overlay fades in
 * as the sheet opens and goes away when it is collapsed, and the policy text and the title's arrow
 * follow the sheet when the user drags it open or shut.
 */
class ViewBottomSheetCallback(
    private val binding: ActivitySubscribeIasBinding,
    private val activity: SubscribeIasActivity
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                binding.overlay.visibility = View.VISIBLE
                binding.overlay.alpha = 1f
                binding.viewBottomSheet.paymentPolicyContent.visibility = View.VISIBLE
                binding.viewBottomSheet.paymentPolicyTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0)
                activity.isExpanded = true
            }
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                binding.overlay.visibility = View.GONE
                binding.viewBottomSheet.paymentPolicyContent.visibility = View.GONE
                binding.viewBottomSheet.paymentPolicyTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ias_expand, 0)
                activity.isExpanded = false
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // slideOffset runs from 0 (collapsed) to 1 (expanded).
        if (slideOffset > 0f) {
            binding.overlay.visibility = View.VISIBLE
            binding.overlay.alpha = slideOffset
        }
    }
}
