package com.renlenor.mybuilder.features.subscribe.ui

import com.android.billingclient.api.ProductDetails
import com.renlenor.mybuilder.features.subscribe.viewmodel.SubscribeIasSpikeViewModel
import timber.log.Timber

/**
 * Logs the store details SubscribeIasActivity received: each product with its offers and their
 * pricing phases (debug log only; nothing on screen changes).
 */
fun SubscribeIasSpikeViewModel.debugProductDetails(productDetailsList: List<ProductDetails>) {
    Timber.d("Product details: %d product(s), free trial: %b",
        productDetailsList.size, hasFreeTrial(productDetailsList))
    for (details in productDetailsList) {
        Timber.d("Product %s (%s)", details.productId, details.name)
        details.subscriptionOfferDetails?.forEach { offer ->
            val phases = offer.pricingPhases.pricingPhaseList.joinToString { phase ->
                "${phase.formattedPrice}/${phase.billingPeriod} x${phase.billingCycleCount}"
            }
            Timber.d("  base plan %s, offer %s: %s", offer.basePlanId, offer.offerId, phases)
        }
    }
}
