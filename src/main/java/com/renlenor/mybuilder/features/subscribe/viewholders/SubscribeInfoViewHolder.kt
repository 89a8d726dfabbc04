/*
 * Fills one subscription option card in a RecyclerView from a SubscribeProduct and the billing
 * SkuDetails list. bindData finds the SKU whose id equals the product's iapGoogleId and writes its
 * trial length and price. For a SKU id containing "yearly" it also shows the saving against twelve
 * monthly payments. It then sets the recurrence label and applies the selected or unselected
 * colour scheme.
 */
package com.renlenor.mybuilder.features.subscribe.viewholders

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemSubscribeInfoBinding
import com.renlenor.mybuilder.extensions.hide
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct
import com.renlenor.mybuilder.utils.period.Period
import java.text.NumberFormat

class SubscribeInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = ListItemSubscribeInfoBinding.bind(view)

    fun bindData(product: SubscribeProduct, skus: List<SkuDetails>, selected: Boolean) {
        // Runs inside the Resources scope so getString resolves against Resources.
        with(itemView.context.resources) {
            // setting data
            for (sku in skus) {
                // checking is it info of subscription
                if (sku.sku == product.iapGoogleId) {
                    // The trial title is written only when billing reports a non-empty trial
                    // period; exactly 1 day uses the singular word, so 7 gives "7", the plural
                    // word, then the free-trial text.
                    if (!sku.freeTrialPeriod.isNullOrEmpty()) {
                        val outputDays = Period.parse(sku.freeTrialPeriod).days
                        binding.tvTitle.text = "$outputDays ${if (outputDays == 1)
                            LocalizationManager.translate(getString(R.string.day)) else
                            LocalizationManager.translate(getString(R.string.days))} ${LocalizationManager.translate(getString(R.string.free_trial))}"
                    }

                    binding.tvPrice.text = sku.price

                    // The match is by substring of the SKU id, and any other matched SKU hides the
                    // marketing line.
                    if (sku.sku.contains("yearly")) {
                        var priceMonthly: Long = 0
                        for (monthSku in skus) {
                            if (monthSku.sku.contains("monthly"))
                                // Takes the last SKU in the list whose id contains "monthly" and
                                // scales it to a year in micros.
                                priceMonthly = monthSku.priceAmountMicros * 12
                        }
                        // Example: yearly 59,990,000 micros against monthly 9,990,000 × 12 =
                        // 119,880,000 gives 1 − 0.5004 = 0.4996, which the percent format shows as
                        // "50%".
                        val format = NumberFormat.getPercentInstance().format(1 - sku.priceAmountMicros.toFloat() / priceMonthly)
                        binding.tvMarketing.text = LocalizationManager.translate(getString(R.string.ias_save)).replace("PERCENTAGE_SAVED", format)
                        binding.tvMarketing.show()
                    } else {
                        binding.tvMarketing.hide()
                    }
                }
            }

            // "monthly" and "yearly" map to translated labels, and any other non-empty value gives
            // an empty label.
            if (!TextUtils.isEmpty(product.recurrence)) {
                binding.tvSubscription2Title.text = if (product.recurrence == "monthly")
                    LocalizationManager.translate(getString(R.string.monthly))
                else if (product.recurrence == "yearly")
                    LocalizationManager.translate(getString(R.string.yearly))
                else ""
            } else {
                binding.tvSubscription2Title.text = product.recurrence
            }

            // check if it is selected
            if (selected) {
                // Selected cards get an accent-tinted panel, white text on every line and a
                // visible check mark.
                binding.panel.background.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
                val colorTextWhite = Color.parseColor("#FFFFFF")
                binding.tvSubscription2Title.setTextColor(colorTextWhite)
                binding.tvTitle.setTextColor(colorTextWhite)
                binding.tvPrice.setTextColor(colorTextWhite)
                binding.tvMarketing.setTextColor(colorTextWhite)
                binding.ivCheck.show()

            } else {
                // Unselected cards get a white panel, black text, a grey marketing line and a
                // hidden check.
                binding.panel.background.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP)
                val colorTextBlack = Color.parseColor("#000000")
                val colorTextGrey = Color.parseColor("#929292")
                binding.tvSubscription2Title.setTextColor(colorTextBlack)
                binding.tvTitle.setTextColor(colorTextBlack)
                binding.tvPrice.setTextColor(colorTextBlack)
                binding.tvMarketing.setTextColor(colorTextGrey)
                binding.ivCheck.hide()
            }
        }
    }

}
