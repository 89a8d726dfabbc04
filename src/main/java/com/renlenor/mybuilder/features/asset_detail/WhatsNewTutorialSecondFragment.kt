/*
 * Builds one what's-new page whose translated description shows an add icon in place of a text
 * placeholder. onCreateView inflates the view through view binding, and onViewCreated splices the
 * icon into the text. onDestroyView drops the binding, because the view can be destroyed while the
 * fragment lives on.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.databinding.FragmentWhatsNewSecondTutorialBinding
import com.renlenor.mybuilder.extensions.translate

class WhatsNewTutorialSecondFragment : BaseFragment() {
    private var _binding: FragmentWhatsNewSecondTutorialBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWhatsNewSecondTutorialBinding.inflate(inflater, container, false)
        val view = binding.root
        setHasOptionsMenu(true)
        updateMenu(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Translation runs before the placeholder search, so the translated text must keep
        // ADD_BUTTON for the icon to appear.
        val description = getString(R.string.whats_new_second_description).translate()
        val descriptionTextView = binding.whatsnewDescription
        val spannable = SpannableString(description)
        val drawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_my_media)!!.apply {
            // An ImageSpan draws nothing sensible without bounds, so the icon's own size is used.
            // It is then tinted gray.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            setTint(ContextCompat.getColor(requireContext(), R.color.gray))
        }
        // Replace the ADD_BUTTON placeholder with the add icon
        val index = description.indexOf("ADD_BUTTON")
        if (index >= 0) {
            // 10 is the length of ADD_BUTTON, so a placeholder at index 4 covers characters 4 to
            // 13. Only the first occurrence is replaced, and text without it is shown unchanged.
            spannable.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), index, index + 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        descriptionTextView.text = spannable

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps the fragment from holding the old view hierarchy after the view is
        // gone.
        _binding = null
    }
}
