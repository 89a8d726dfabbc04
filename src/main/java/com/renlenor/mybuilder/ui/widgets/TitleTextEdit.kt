package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An input field whose hint from the layout (its title while empty) goes through the app's
 * translations. What the user types is left as it is.
 */
class TitleTextEdit : AppCompatEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        hint = translated(hint)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        hint = translated(hint)
    }
}
