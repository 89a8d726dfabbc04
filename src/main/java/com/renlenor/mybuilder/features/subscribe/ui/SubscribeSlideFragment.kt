package com.renlenor.mybuilder.features.subscribe.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.keyboard.util.KeyboardUtils
import com.renlenor.mybuilder.features.subscribe.models.SubscribeSlide

/**
 * One page of the subscribe info carousel: a feature's icon, title and description. The
 * description is the translation of the slide's key, else its default text.
 */
class SubscribeSlideFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_subscribe_slide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val slide = requireArguments().getParcelable<SubscribeSlide>(ARG_SLIDE) ?: return
        view.findViewById<ImageView>(R.id.subscribe_slide_image).apply {
            setImageResource(slide.imageId)
            setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
        }
        view.findViewById<TextView>(R.id.subscribe_slide_title).text =
            LocalizationManager.translate(getString(slide.titleId))
        val default = if (slide.defaultDescriptionId != 0) getString(slide.defaultDescriptionId) else ""
        view.findViewById<TextView>(R.id.subscribe_slide_description).text =
            KeyboardUtils().getTranslatedMessage(requireContext(), slide.descriptionId, default)
    }

    companion object {
        private const val ARG_SLIDE = "subscribe_slide"

        fun newInstance(slide: SubscribeSlide): SubscribeSlideFragment = SubscribeSlideFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_SLIDE, slide) }
        }
    }
}
