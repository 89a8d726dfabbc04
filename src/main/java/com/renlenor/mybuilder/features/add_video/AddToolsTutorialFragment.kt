/*
 * Inflates the tutorial layout and fills its title, description and button with string resources
 * passed through translate(). The close button takes the theme's accent color and finishes the
 * hosting activity, so the tips end together with the screen that shows them.
 */
package com.renlenor.mybuilder.features.add_video

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.translate

/**
 * Quick tips for adding one's own media (opened from the "quick tips" link of
 * SelectMediaTypeActivity): what can be added, and how. "Got it" closes the tips.
 */
class AddToolsTutorialFragment : BaseFragment() {

    companion object {
        fun newInstance() = AddToolsTutorialFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.add_video_fragment_add_tools_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are set on every view creation, so the fragment needs no saved state to
        // rebuild them.
        view.findViewById<TextView>(R.id.add_tools_tutorial_title).text =
            getString(R.string.add_tools_tutorial_title).translate()
        view.findViewById<TextView>(R.id.add_tools_tutorial_description).text =
            getString(R.string.add_tools_tutorial_description).translate()
        view.findViewById<Button>(R.id.add_tools_tutorial_close).apply {
            text = getString(R.string.got_it).translate()
            // ACCENT_COLOR() gives a color string; Color.parseColor throws
            // IllegalArgumentException if it is not a valid color.
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            setOnClickListener { requireActivity().finish() }
        }
    }
}
