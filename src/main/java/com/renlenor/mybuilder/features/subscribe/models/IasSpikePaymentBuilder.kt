/*
 * Holds a fixed catalog of subscription feature slides keyed by slug, built once and shared
 * through a lazily created singleton. Each SubscribeSlide bundles a title resource, an icon, a
 * description key resource and a default description resource, which IasSpikeAdapter reads to
 * render a row. Callers look a slide up with a slug constant. Every slug in FEATS has a map entry,
 * and the LAST_MEDIA entry is reachable only through its own constant.
 */
package com.renlenor.mybuilder.features.subscribe.models

import com.renlenor.mybuilder.R
import java.util.HashMap

/**
 * Maps subscription slugs to their corresponding [SubscribeSlide] data for the IAS spike flow.
 *
 * Usage:
 * ```
 * val slide = IasSpikePaymentBuilder.instance.getSubscribeSlide(IasSpikePaymentBuilder.AI)
 * if (slide != null) {
 *     // do something with slide
 * }
 * ```
 */
class IasSpikePaymentBuilder private constructor() {

    // Map for lookups by slug.
    private val maps: HashMap<String, SubscribeSlide> = hashMapOf<String, SubscribeSlide>().also {
        // The map is filled once in this initializer and only read afterwards, so lookups need no
        // locking. Returned slides are the shared instances, and because slug and
        // defaultDescriptionId are var, changing them on a returned slide changes it for every
        // later caller.
        it[MEDIA] = SubscribeSlide(
            titleId = R.string.app_subscription_title_media,
            imageId = R.drawable.ic_sub_media,
            descriptionId = R.string.ias_spike_desc_media_key,
            slug = MEDIA,
            defaultDescriptionId = R.string.ias_spike_desc_media
        )
        it[MY_MEDIA] = SubscribeSlide(
            titleId = R.string.app_subscription_title_my_media,
            imageId = R.drawable.ic_interactive_video,
            descriptionId = R.string.ias_spike_desc_my_media_key,
            slug = MY_MEDIA,
            defaultDescriptionId = R.string.ias_spike_desc_my_media
        )
        // This entry reuses the media title, icon and both description resources and differs from
        // the MEDIA entry only in its slug, so both render identically.
        it.put(
            LAST_MEDIA,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_media,
                imageId = R.drawable.ic_sub_media,
                descriptionId = R.string.ias_spike_desc_media_key,
                slug = LAST_MEDIA,
                defaultDescriptionId = R.string.ias_spike_desc_media
            )
        )
        it.put(
            HURDLR,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_hurdlr,
                imageId = R.drawable.ic_sub_hurdlr,
                descriptionId = R.string.ias_spike_desc_hurdlr_key,
                slug = HURDLR,
                defaultDescriptionId = R.string.ias_spike_desc_hurdlr
            )
        )
        it.put(
            LEARN,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_learn,
                imageId = R.drawable.ic_sub_learn,
                descriptionId = R.string.ias_spike_desc_learn_key,
                slug = LEARN,
                defaultDescriptionId = R.string.ias_spike_desc_learn
            )
        )
        // LMS shares the learn icon but has its own title and description resources.
        it.put(
            LMS,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_lms,
                imageId = R.drawable.ic_sub_learn,
                descriptionId = R.string.ias_spike_desc_lms_key,
                slug = LMS,
                defaultDescriptionId = R.string.ias_spike_desc_lms
            )
        )
        // AI, LMS and keyboard are the titles IasSpikeAdapter can re-resolve through its fallback
        // when localization leaves a LABEL_ placeholder.
        it.put(
            AI,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_ai,
                imageId = R.drawable.ic_sub_ai,
                descriptionId = R.string.ias_spike_desc_ai_key,
                slug = AI,
                defaultDescriptionId = R.string.ias_spike_desc_ai
            )
        )
        it.put(
            KEYBOARD,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_keyboard,
                imageId = R.drawable.ic_sub_keyboard,
                descriptionId = R.string.ias_spike_desc_keyboard_key,
                slug = KEYBOARD,
                defaultDescriptionId = R.string.ias_spike_desc_keyboard
            )
        )
        it.put(
            GROUPS,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_groups,
                imageId = R.drawable.ic_sub_groups,
                descriptionId = R.string.ias_spike_desc_groups_key,
                slug = GROUPS,
                defaultDescriptionId = R.string.ias_spike_desc_groups
            )
        )
        it.put(
            BUSINESS,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_business,
                imageId = R.drawable.ic_sub_business,
                descriptionId = R.string.ias_spike_desc_business_key,
                slug = BUSINESS,
                defaultDescriptionId = R.string.ias_spike_desc_business
            )
        )
        it.put(
            SAMPLES,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_samples,
                imageId = R.drawable.ic_sub_samples,
                descriptionId = R.string.ias_spike_desc_samples_key,
                slug = SAMPLES,
                defaultDescriptionId = R.string.ias_spike_desc_samples
            )
        )
        it.put(
            DRIPS,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_drips,
                imageId = R.drawable.ic_sub_drips,
                descriptionId = R.string.ias_spike_desc_drips_key,
                slug = DRIPS,
                defaultDescriptionId = R.string.ias_spike_desc_drips
            )
        )
        it.put(
            DESKTOP,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_desktop,
                imageId = R.drawable.ic_sub_desktop,
                descriptionId = R.string.ias_spike_desc_desktop_key,
                slug = DESKTOP,
                defaultDescriptionId = R.string.ias_spike_desc_desktop
            )
        )
        it.put(
            LIVE,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_live,
                imageId = R.drawable.ic_camera_live,
                descriptionId = R.string.ias_spike_desc_live_key,
                slug = LIVE,
                defaultDescriptionId = R.string.ias_spike_desc_live
            )
        )
        it.put(
            PULSE,
            SubscribeSlide(
                titleId = R.string.app_subscription_title_pulse,
                imageId = R.drawable.ic_sub_pulse,
                descriptionId = R.string.ias_spike_desc_pulse_key,
                slug = PULSE,
                defaultDescriptionId = R.string.ias_spike_desc_pulse
            )
        )
    }

    /**
     * Retrieves the [SubscribeSlide] for the given [slug].
     *
     * @param slug The unique identifier for the subscription (e.g., [AI], [PULSE]).
     * @return The corresponding [SubscribeSlide], or `null` if the slug is not found.
     */
    fun getSubscribeSlide(slug: String?): SubscribeSlide? = maps[slug]

    /**
     * The slug values are the map keys, so changing one changes which lookups succeed. HURDLR's
     * value is also compared as a literal in IasSpikeAdapter when it decides to leave that icon
     * untinted.
     */
    companion object {
        const val DRIPS: String = "drip"
        const val MEDIA: String = "digital_media"
        const val MY_MEDIA: String = "assets_add"
        const val HURDLR: String = "deductr"
        const val LEARN: String = "learn"
        const val LMS: String = "lms"
        const val AI: String = "ai"
        const val KEYBOARD: String = "keyboard"
        const val GROUPS: String = "groups"
        const val BUSINESS: String = "business_data"
        const val SAMPLES: String = "myship"
        const val DESKTOP: String = "mytools_app_repsites_autologin_link"
        const val LIVE: String = "verb_live"
        const val PULSE: String = "pulse"
        const val LAST_MEDIA: String = ""

        /**
         * Lists fourteen of the fifteen slugs and leaves out LAST_MEDIA. Each one has an entry in
         * the map, so getSubscribeSlide returns a non-null slide for every element.
         */
        val FEATS: List<String> = listOf(
            AI, PULSE, KEYBOARD, LEARN, LMS, GROUPS, BUSINESS, SAMPLES, DESKTOP, LIVE, MY_MEDIA,
            MEDIA, DRIPS, HURDLR
        )

        /**
         * The lazy delegate synchronizes by default, and the first read of HOLDER.INSTANCE runs
         * the JVM class initialization of HOLDER, which happens once. Either mechanism alone
         * yields a single shared instance.
         */
        val instance: IasSpikePaymentBuilder by lazy {
            HOLDER.INSTANCE
        }

        /**
         * Because the constructor is private, this nested object is the only place an instance is
         * created.
         */
        private object HOLDER {
            val INSTANCE = IasSpikePaymentBuilder()
        }
    }
}
