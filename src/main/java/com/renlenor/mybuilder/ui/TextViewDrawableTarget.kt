package com.renlenor.mybuilder.ui

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that puts the loaded image beside a TextView's text as a compound drawable, at
 * position "left"/"start" (the default), "right"/"end", "top" or "bottom". The image is sized to
 * the text's line height, keeping its aspect ratio.
 */
class TextViewDrawableTarget(view: TextView, private val position: String?) :
    CustomViewTarget<TextView, Drawable>(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val height = view.lineHeight
        val width = if (resource.intrinsicHeight > 0) {
            height * resource.intrinsicWidth / resource.intrinsicHeight
        } else {
            height
        }
        resource.setBounds(0, 0, width, height)
        when (position?.lowercase()) {
            "right", "end" -> view.setCompoundDrawables(null, null, resource, null)
            "top" -> view.setCompoundDrawables(null, resource, null, null)
            "bottom" -> view.setCompoundDrawables(null, null, null, resource)
            else -> view.setCompoundDrawables(resource, null, null, null)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setCompoundDrawables(null, null, null, null)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.setCompoundDrawables(null, null, null, null)
    }
}
