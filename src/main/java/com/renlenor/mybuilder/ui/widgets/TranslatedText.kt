package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.renlenor.mybuilder.data.managers.LocalizationManager

/**
 * A TextView whose text goes through the app's translations: the text set (from the layout or in
 * code) is taken as the key and shown translated, or as it is when no translation exists.
 */
open class TranslatedText : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(translated(text), type)
    }
}

/** Plain text is translated; styled text (spans) is kept as it is. */
internal fun translated(text: CharSequence?): CharSequence? =
    if (text is String) LocalizationManager.translate(text) else text
