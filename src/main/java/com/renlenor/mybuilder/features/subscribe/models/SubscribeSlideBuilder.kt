package com.renlenor.mybuilder.features.subscribe.models

/**
 * The slides of the subscribe info screen: one per feature slug, in the order of FEATS. The
 * slides are those of the in-app subscription screen (IasSpikePaymentBuilder), so both screens
 * show a feature alike.
 */
class SubscribeSlideBuilder private constructor() {

    /**
     * The slide of a feature slug, or null for a slug without one.
     */
    fun getSubscribeSlide(slug: String?): SubscribeSlide? =
        IasSpikePaymentBuilder.instance.getSubscribeSlide(slug)

    companion object {
        val FEATS: List<String> = IasSpikePaymentBuilder.FEATS

        val instance: SubscribeSlideBuilder by lazy { SubscribeSlideBuilder() }
    }
}
