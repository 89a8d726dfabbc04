package com.renlenor.mybuilder.features.add_video

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import java.io.File
import java.net.URL

/**
 * The info page asks for these listeners when it guessed a portrait thumbnail (shown whole,
 * centerInside). Once the image has loaded its real size decides: a portrait image stays whole on
 * a black background, a landscape one fills the frame (centerCrop).
 */
private fun fitThumbnail(fragment: InfoPageFragment, target: Target<*>?, width: Int, height: Int) {
    if (!fragment.isAdded) return
    val view = (target as? ViewTarget<*, *>)?.view as? ImageView ?: return
    if (height >= width) {
        view.setBackgroundColor(Color.BLACK)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
    } else {
        view.background = null
        view.scaleType = ImageView.ScaleType.CENTER_CROP
    }
}

/** For a video frame or bitmap thumbnail. */
class ThumbnailRequestListener(private val fragment: InfoPageFragment) : RequestListener<android.graphics.Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<android.graphics.Bitmap>?, isFirstResource: Boolean) = false

    override fun onResourceReady(resource: android.graphics.Bitmap?, model: Any?, target: Target<android.graphics.Bitmap>?,
                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        resource?.let { fitThumbnail(fragment, target, it.width, it.height) }
        return false
    }
}

/** For an image file or address. */
class ThumbnailFromPathBitmapListener(private val fragment: InfoPageFragment) : RequestListener<android.graphics.Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<android.graphics.Bitmap>?, isFirstResource: Boolean) = false

    override fun onResourceReady(resource: android.graphics.Bitmap?, model: Any?, target: Target<android.graphics.Bitmap>?,
                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        resource?.let { fitThumbnail(fragment, target, it.width, it.height) }
        return false
    }
}

/** For an SVG thumbnail. */
class ThumbnailFromPathListener(private val fragment: InfoPageFragment) : RequestListener<PictureDrawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>?, isFirstResource: Boolean) = false

    override fun onResourceReady(resource: PictureDrawable?, model: Any?, target: Target<PictureDrawable>?,
                                 dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        resource?.let { fitThumbnail(fragment, target, it.intrinsicWidth, it.intrinsicHeight) }
        return false
    }
}

/**
 * Whether the image at this path (local file, file:// or http(s) address) is at least as high as
 * wide, read from its header only. Unreadable images and SVGs count as landscape. Blocking: call
 * off the main thread.
 */
fun String?.isVerticalFromPath(): Boolean {
    if (this.isNullOrEmpty() || endsWith(".svg", true)) return false
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    try {
        if (startsWith("http://", true) || startsWith("https://", true)) {
            URL(this).openStream().use { BitmapFactory.decodeStream(it, null, options) }
        } else {
            BitmapFactory.decodeFile(File(removePrefix("file://")).absolutePath, options)
        }
    } catch (e: Exception) {
        return false
    }
    return options.outWidth > 0 && options.outHeight >= options.outWidth
}
