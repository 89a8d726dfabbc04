/*
 * Shows the sixth keyboard quick tip in the layout that each shown tip fragment shares.
 * KeyboardUtils gets the tip's key resource id and its plain resource text.
 */
package com.renlenor.mybuilder.features.keyboard.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.keyboard.util.KeyboardUtils

/** A page of the keyboard quick tips: its tip text, translated when a translation exists. */
class KeyboardQuickTipSixFragment : Fragment(R.layout.fragment_keyboard_quick_tip) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text view exists only once the layout given to the constructor is inflated, so it is
        // filled here rather than in onCreate. The other shown tip fragments differ only in their
        // key and text resources.
        view.findViewById<TextView>(R.id.keyboard_quick_tip_text).text =
            KeyboardUtils().getTranslatedMessage(
                requireContext(),
                R.string.keyboard_quick_tip_six_key,
                getString(R.string.keyboard_quick_tip_six_text)
            )
    }
}
