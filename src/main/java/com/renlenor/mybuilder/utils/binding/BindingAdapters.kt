package com.renlenor.mybuilder.utils.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.data.managers.LocalizationManager

/**
 * Data binding adapters the layouts use: text and hints shown through the translations, and
 * images loaded from a URL.
 */
object BindingAdapters {

    /**
     * Shows the translation of text (the text itself when there is none); null shows nothing.
     */
    @JvmStatic
    @BindingAdapter("translatedText")
    fun setTranslatedText(view: TextView, text: String?) {
        view.text = LocalizationManager.translate(text)
    }

    @JvmStatic
    @BindingAdapter("translatedHint")
    fun setTranslatedHit(view: TextView, hint: String?) {
        view.hint = LocalizationManager.translate(hint)
    }

    /**
     * Loads url into the view with Glide; an empty or null url clears the image.
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(view).clear(view)
            view.setImageDrawable(null)
        } else {
            Glide.with(view).load(url).into(view)
        }
    }
}
