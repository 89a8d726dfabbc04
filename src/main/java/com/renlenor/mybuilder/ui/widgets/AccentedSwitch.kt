/*
 * A Switch that tints its thumb and track from its checked state, once in every constructor and
 * again on each setChecked call. When checked, both use the theme accent; when unchecked, the
 * thumb is light gray and the track is black.
 */
package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.widget.Switch
import com.renlenor.mybuilder.data.managers.ThemeManager

class AccentedSwitch : Switch {
    constructor(context: Context) : super(context) {
        setThisStyle(isChecked)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setThisStyle(isChecked)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setThisStyle(isChecked)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        setThisStyle(checked)
    }

    private fun setThisStyle(check: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val thumbColor: Int
            val trackColor: Int

            if (check) {
                thumbColor = Color.parseColor(ThemeManager.ACCENT_COLOR())
                trackColor = thumbColor
            } else {
                thumbColor = Color.argb(255, 236, 236, 236)
                trackColor = Color.argb(255, 0, 0, 0)
            }

            // MULTIPLY blends the color with the drawable's own pixels rather than replacing them.
            // Nothing is tinted below Jelly Bean or when a drawable is absent.
            thumbDrawable?.setColorFilter(thumbColor, PorterDuff.Mode.MULTIPLY)
            trackDrawable?.setColorFilter(trackColor, PorterDuff.Mode.MULTIPLY)
        }
    }
}
