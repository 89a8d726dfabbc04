/*
 * Binds a deeplink banner row: the widget title, the first banner's image, and one click handler
 * chosen from the banner's fields. With an SSO slug, embedded_view true hands the slug to the
 * caller's callback, and false asks BusinessTileCtaHelper for an autologin link. A missing slug or
 * a null embedded_view falls through to opening url with an ACTION_VIEW intent.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.databinding.ListItemWidgetDeeplinkBannerBinding
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.utils.BusinessTileCtaHelper
import com.renlenor.mybuilder.utils.ImageUtils

class DeeplinkBannerViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
    val binding = ListItemWidgetDeeplinkBannerBinding.bind(v)

    fun setData(context: Context, widget: Widget, callback: (String) -> Unit) {
        binding.tvTitle.text = widget.title

        // An empty list or a null first entry leaves the row with its title only and no
        // click handler.
        val firstDeeplinkBanner = widget.deeplinkBanners.firstOrNull()

        firstDeeplinkBanner?.apply {
            ImageUtils.displayImage(context, false, image_url, binding.ivImage, null, null)

            // Each return exits setData, so the url fallback listener below is never set. If
            // embedded_view is null, neither branch runs and the fallback applies even when a slug
            // exists.
            sso_slug?.let { slug ->
                if (embedded_view == true) {
                    binding.container.setOnClickListener {
                        callback(slug)
                    }
                    return
                } else if (embedded_view == false) {
                    binding.container.setOnClickListener {
                        BusinessTileCtaHelper.createAutologinLink(itemView.context, slug)
                    }
                    return
                }
            }
            binding.container.setOnClickListener {
                if (!url.isNullOrEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Without a matching app, the click does nothing instead of letting
                    // startActivity throw ActivityNotFoundException.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
