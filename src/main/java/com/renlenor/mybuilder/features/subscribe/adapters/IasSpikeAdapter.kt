/*
 * Binds subscription feature slides into RecyclerView rows, each showing an icon and one text view
 * with a bold title followed by a description. The adapter only indexes into the list it was
 * given. All per-row work happens in SubscribeSlideViewHolder.bind: it sets and tints the icon,
 * resolves a localized title with a per-feature fallback, fetches the translated description, then
 * merges both into HTML and renders it.
 */
package com.renlenor.mybuilder.features.subscribe.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.keyboard.util.KeyboardUtils
import com.renlenor.mybuilder.features.subscribe.models.SubscribeSlide

class IasSpikeAdapter(
    private val context: Context,
    private val subscribeSlideList: List<SubscribeSlide>
) : RecyclerView.Adapter<IasSpikeAdapter.SubscribeSlideViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscribeSlideViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_ias_spike, parent, false)
        return SubscribeSlideViewHolder(v)
    }

    override fun onBindViewHolder(holder: SubscribeSlideViewHolder, position: Int) {
        // The context passed to the constructor, not the parent's, is used for every string lookup
        // in the row.
        holder.bind(context, subscribeSlideList[position])
    }

    override fun getItemCount(): Int = subscribeSlideList.size

    class SubscribeSlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: ImageView = view.findViewById(R.id.ias_spike_image)
        private val mergedText: TextView = view.findViewById<TextView>(R.id.ias_spike_description)

        @Suppress("DEPRECATION")
        fun bind(context: Context, subscribeSlide: SubscribeSlide) {
            icon.setImageResource(subscribeSlide.imageId)
            applyIconColor(subscribeSlide)
            val title = getTitle(context, subscribeSlide)

            val textToFormat = KeyboardUtils().getTranslatedMessage(
                context,
                subscribeSlide.descriptionId,
                context.getString(subscribeSlide.defaultDescriptionId)
            )
            val formattedText = formatText(title, textToFormat)
            mergedText.text = fromHtml(formattedText)
        }

        private fun applyIconColor(subscribeSlide: SubscribeSlide) {
            // Holders are recycled, so the else branch must clear a filter left by an earlier
            // tinted row. "deductr" is the value of the HURDLR slug in IasSpikePaymentBuilder, and
            // that icon keeps its own colors.
            if (subscribeSlide.slug != "deductr") {
                val accentColorHex = ThemeManager.ACCENT_COLOR()
                // Color.parseColor throws IllegalArgumentException if the theme returns a string
                // it cannot parse, such as one without a leading #.
                val accentColor = Color.parseColor(accentColorHex)
                icon.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP)
            } else {
                icon.clearColorFilter()
            }
        }

        private fun getTitle(context: Context, subscribeSlide: SubscribeSlide): String {
            var title = LocalizationManager.translate(context.getString(subscribeSlide.titleId))

            // A result that still contains "LABEL_" is treated as untranslated, and the title is
            // looked up again through getTranslatedTitle.
            if (title.contains("LABEL_")) {
                title = getTranslatedTitle(context, subscribeSlide)
            }
            return title
        }

        private fun getTranslatedTitle(context: Context, subscribeSlide: SubscribeSlide): String {
            // Only the LMS, AI and keyboard title resources have a fallback. Any other title id
            // yields an empty string, so the row shows a bold lone colon before the description.
            return when (subscribeSlide.titleId) {
                R.string.app_subscription_title_lms ->
                    KeyboardUtils().getTranslatedMessage(
                        context,
                        R.string.app_subscription_title_lms,
                        context.getString(R.string.ias_spike_lms_title)
                    )

                R.string.app_subscription_title_ai ->
                    KeyboardUtils().getTranslatedMessage(
                        context,
                        R.string.app_subscription_title_ai,
                        context.getString(R.string.ias_spike_ai_title)
                    )

                R.string.app_subscription_title_keyboard ->
                    KeyboardUtils().getTranslatedMessage(
                        context,
                        R.string.app_subscription_title_keyboard,
                        context.getString(R.string.ias_spike_keyboard_title)
                    )

                else -> ""
            }
        }

        private fun formatText(title: String, description: String): String {
            // For title "AI" and description "Write posts" this produces "<b>AI:</b> Write posts",
            // which fromHtml then renders with the title in bold.
            return "<b>$title:</b> $description"
        }

        private fun fromHtml(text: String): CharSequence {
            // FROM_HTML_MODE_LEGACY keeps the same block handling as the single-argument call used
            // below API 24, so rows look alike on every version.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(text)
            }
        }
    }
}
