/*
 * Binds each image of a lesson carousel to a row. It resolves the URL, loads it through ImageUtils
 * with GIF handling, and on a tap opens ImageActivity with that same resolved URL.
 */
package com.renlenor.mybuilder.features.learn.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.image_viewer.ImageActivity
import com.renlenor.mybuilder.features.learn.models.LessonCarousel
import com.renlenor.mybuilder.utils.ImageUtils

/**
 * The pages of a lesson's image collection. Image URLs the platform gives relative to itself are
 * prefixed with mediaUrlPrefix; a tap opens the image full screen.
 */
class CarouselAdapter(
    val ctx: Context,
    val carousel: LessonCarousel,
    val mediaUrlPrefix: String
) : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder =
        CarouselViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_carousel_image, parent, false))

    override fun getItemCount(): Int = carousel.images?.size ?: 0

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        val url = carousel.images?.get(position)?.image_url.orEmpty()
        // With mediaUrlPrefix P, "/img/a.png" becomes P + "img/a.png". A URL starting with "http"
        // (https included) passes unchanged, and so does an empty one.
        val imageUrl = if (url.isEmpty() || url.startsWith("http")) url else mediaUrlPrefix + url.removePrefix("/")
        // A substring test, so ".gif" anywhere in the URL, even in a query, marks the image as a
        // GIF.
        val isGif = imageUrl.contains(".gif")
        ImageUtils.displayImage(ctx, isGif, imageUrl, holder.ivImage, null, null)
        // Set on every bind, which replaces any listener a recycled holder kept from its earlier
        // position.
        holder.ivImage.setOnClickListener {
            val intent = Intent(ctx, ImageActivity::class.java).apply {
                // The shown path and the download path are the same URL, and downloading the asset
                // is turned off.
                putExtra("image_path", imageUrl)
                putExtra("path_to_download", imageUrl)
                putExtra("is_gif", isGif)
                putExtra("download_asset", false)
                putExtra("from_learn", true)
            }
            ctx.startActivity(intent)
        }
    }

    class CarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.ivImage)
    }
}
