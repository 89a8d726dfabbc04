package com.renlenor.mybuilder.ui.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * A translated TextView for layouts that name it so (the keyboard's error text); it behaves as
 * TranslatedText.
 */
class TranslatedTextView : TranslatedText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
