/*
 * Builds a two-layer drawable for a horizontal progress bar: a flat light-gray track and an
 * accent-colored bar that grows from the start edge. The layers carry the background and progress
 * ids, so a ProgressBar can find and drive them.
 */
package com.renlenor.mybuilder.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.utils.Utils

class UIUtils {
    companion object{
        fun createGradientDrawable(gradientColor: Boolean = false, roundedBackground: Boolean = false, roundedProgress: Boolean = false): Drawable {
            // With gradientColor set, the end of the bar gets alpha 128, so the bar fades from
            // opaque accent to half-transparent. Otherwise both ends are opaque and the bar is a
            // solid color.
            val accentColor = ColorUtils.setAlphaComponent(Color.parseColor(ThemeManager.ACCENT_COLOR()), if(gradientColor) 128 else 255)
            val backColor = ContextCompat.getColor(App.instance, R.color.gray_light)

            val backgroundDrawable =  GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(backColor, backColor)
            )
            if(roundedBackground) backgroundDrawable.cornerRadius = Utils.dpToPxFloat(6)

            val progressDrawable =  GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor(ThemeManager.ACCENT_COLOR()), accentColor)
            )
            if(roundedProgress) progressDrawable.cornerRadius = Utils.dpToPxFloat(6)

            // Width scales with the drawable level while height stays full, so a level of 5000 out
            // of 10000 draws the bar at half the track width.
            val progressLayerDrawable = ScaleDrawable(progressDrawable, Gravity.START, 1.0f, 0f)
            val layerDrawable = LayerDrawable(arrayOf(backgroundDrawable, progressLayerDrawable))

            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.progress)

            return layerDrawable
        }
    }
}
