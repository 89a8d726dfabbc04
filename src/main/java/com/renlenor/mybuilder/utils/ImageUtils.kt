package com.renlenor.mybuilder.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageUtils {

    /**
     * Loads url into imageView with Glide, as an animated GIF when isGif. placeholder shows while
     * loading and error if the load fails (either may be null).
     */
    @JvmStatic
    fun displayImage(
        context: Context,
        isGif: Boolean,
        url: String?,
        imageView: ImageView,
        placeholder: Drawable?,
        error: Drawable?
    ) {
        val manager = Glide.with(context)
        val request = if (isGif) manager.asGif().load(url) else manager.load(url)
        request.placeholder(placeholder)
            .error(error)
            .into(imageView)
    }
}
