/*
 * Shows an icon for the current style of a call to action and lets a tap change that style in
 * place. Setting callToAction redraws the icon and reports the style to onStyleChangedListener,
 * noting whether the style type differs from the previous one. A tap cycles the button style,
 * toggles the text background or hands photo styles to onPhotoClickedListener, then redraws and
 * reports again. invalidateResource picks the drawable from style type, button style and dark or
 * light theme, and may hide the view.
 */
package com.renlenor.mybuilder.features.add_tool.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.add_tool.models.style.ButtonStyle
import com.renlenor.mybuilder.features.add_tool.models.style.Style
import com.renlenor.mybuilder.features.add_tool.models.style.StyleType
import com.renlenor.mybuilder.features.add_video.ActionsFragment

class StyleStepperView : ImageView {

    var callToAction: ActionsFragment.CallToAction? = null
        set(value) {
            // The old style must be read before field is overwritten. The flag is true when either
            // side is null or the types differ: Button replaced by Text gives true, Button
            // replaced by Button gives false.
            val style = field?.style
            val isStyleTypeChanged = style == null
                    || value == null
                    || style.styleType != value.style.styleType

            // The field is stored first so invalidateResource and the listener both see the new
            // value.
            field = value
            invalidateResource()

            // Nothing to report once the call to action is cleared
            callToAction?.let { onStyleChangedListener?.onStyleChanged(it.style, isStyleTypeChanged) }
        }

    var onStyleChangedListener: OnStyleChangedListener? = null

    var onPhotoClickedListener: View.OnClickListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        invalidateResource()

        // The style object of callToAction is changed directly, so any other holder of that same
        // Style sees the change.
        setOnClickListener {
            val style = callToAction?.style ?: return@setOnClickListener

            when (style.styleType) {
                StyleType.Button -> {
                    when (style.buttonStyle) {
                        // Taps cycle Icon, IconText, Text, then back to Icon. Other button styles
                        // are left unchanged.
                        ButtonStyle.Icon -> style.buttonStyle = ButtonStyle.IconText
                        ButtonStyle.IconText -> style.buttonStyle = ButtonStyle.Text
                        ButtonStyle.Text -> style.buttonStyle = ButtonStyle.Icon
                        else -> {
                        }
                    }
                }
                StyleType.Photo -> {
                    // Photo styles are not changed here; the tap is only passed on, yet the view
                    // still redraws and the listener is still called afterwards.
                    onPhotoClickedListener?.onClick(this)
                }
                StyleType.Text -> {
                    style.textBackground = !style.textBackground
                }
                else -> {
                    // Ignored
                }
            }

            invalidateResource()
            // Reported with isStyleTypeChanged left at its default of false, since a tap never
            // changes the style type.
            onStyleChangedListener?.onStyleChanged(style)
        }
    }

    private fun invalidateResource() {
        // With no call to action the image is cleared but the visibility is not changed.
        if (callToAction == null) {
            setImageResource(0)
            return
        }

        // Called before the branches so that an earlier gone() is undone; Photo and Invisible may
        // hide the view again.
        show()

        val style = callToAction!!.style

        when (style.styleType) {
            StyleType.Button -> {
                when (style.buttonStyle) {
                    ButtonStyle.Icon -> {
                        setImageResource(if (ThemeManager.isDarkTheme()) R.drawable.ic_button_style_icon_dark
                        else R.drawable.ic_button_style_icon_light)

                    }
                    ButtonStyle.IconText -> {
                        setImageResource(if (ThemeManager.isDarkTheme()) R.drawable.ic_button_style_icon_text_dark
                        else R.drawable.ic_button_style_icon_text_light)
                    }
                    ButtonStyle.Text -> {
                        setImageResource(if (ThemeManager.isDarkTheme()) R.drawable.ic_button_style_text_dark
                        else R.drawable.ic_button_style_text_light)
                    }
                    else -> {
                    }
                }
            }
            StyleType.Photo -> {
                if (style.thumbnailUrl.isNullOrEmpty()) {
                    setImageResource(if (ThemeManager.isDarkTheme()) R.drawable.ic_photo_style_image_dark
                    else R.drawable.ic_photo_style_image_light)
                } else {
                    // With a style thumbnail set but no asset thumbnail the view is hidden instead
                    // of showing the thumbnail icon.
                    if (callToAction?.asset?.thumbnailUrl != null) {
                        show()
                        setImageResource(if (ThemeManager.isDarkTheme()) R.drawable.ic_photo_style_tool_thumbnail_dark
                        else R.drawable.ic_photo_style_tool_thumbnail_light)
                    } else {
                        gone()
                    }
                }
            }
            StyleType.Text -> {
                // A true textBackground maps to the no-background drawable, and a false one maps
                // to the has-background drawable.
                if (style.textBackground) {
                    setImageResource(if (ThemeManager.isDarkTheme()) R.drawable.ic_text_style_no_background_dark
                    else R.drawable.ic_text_style_no_background_light)
                } else {
                    setImageResource(if (ThemeManager.isDarkTheme()) R.drawable.ic_text_style_has_background_dark
                    else R.drawable.ic_text_style_has_background_light)
                }
            }
            StyleType.Invisible -> {
                gone()
            }
            else -> {
            }
        }
    }

    /*
    Interfaces
     */
    interface OnStyleChangedListener {
        /**
         * Reports a style after it changes; callers that omit the flag get false.
         */
        fun onStyleChanged(style: Style, isStyleTypeChanged: Boolean = false)
    }

}
