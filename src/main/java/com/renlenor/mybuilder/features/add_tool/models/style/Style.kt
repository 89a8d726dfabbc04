/*
 * Holds the editable look of a call-to-action and converts it to and from the remote add_video
 * Style model. The font size is kept in sp here and converted with spToPx on the way out and toSp
 * on the way in. Missing remote values fall back to fixed defaults, except pulseAnimation, which
 * must be present. Fields are mutable so callers can edit a style in place, and deepCopy gives a
 * separate copy when that must not happen.
 */
package com.renlenor.mybuilder.features.add_tool.models.style

import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.spToPx
import com.renlenor.mybuilder.extensions.toSp

/**
 * Each property is a var, so holders of the same instance see each other's edits.
 */
data class Style(
        var styleType: StyleType,
        var buttonStyle: ButtonStyle,
        var color: Color,
        var thumbnailUrl: String?,
        var pulseAnimation: Boolean,
        var text: String,
        var textBackground: Boolean,
        var opacity: Float,
        var fontSize: Double
) {

    companion object {

        /**
         * Builds a new style: Icon button, theme accent foreground on a white background, empty
         * text and thumbnail, full opacity, no pulse and the default font size.
         */
        fun createDefaultStyle(styleType: StyleType = StyleType.Button): Style {
            return Style(
                    styleType = styleType,
                    buttonStyle = ButtonStyle.Icon,
                    color = Color(foreground = ThemeManager.ACCENT_COLOR(), background = "#FFFFFF"),
                    thumbnailUrl = "",
                    pulseAnimation = false,
                    text = "",
                    textBackground = false,
                    opacity = 1f,
                    fontSize = Style.DEFAULT_FONT_SIZE_IN_SP
            )
        }

        /**
         * Enums are sent by their id, and the color background is passed by position. The font
         * size leaves as spToPx of the sp value, so 30.0 sp goes out as whatever spToPx gives for
         * 30.0.
         */
        fun toRemoteStyle(style: Style): com.renlenor.mybuilder.features.add_video.models.Style {
            return com.renlenor.mybuilder.features.add_video.models.Style(
                    styleType = style.styleType.id,
                    buttonStyle = style.buttonStyle.id,
                    color = com.renlenor.mybuilder.features.add_video.models.Color(foreground = style.color.foreground, style.color.background),
                    thumbnailUrl = style.thumbnailUrl,
                    pulseAnimation = style.pulseAnimation,
                    text = style.text,
                    textBackground = style.textBackground,
                    opacity = style.opacity,
                    fontSize = style.fontSize.spToPx()
            )
        }

        /**
         * A null pulseAnimation throws a NullPointerException through !!. Null styleType and
         * buttonStyle are parsed from an empty string. A missing color becomes black on white,
         * which differs from createDefaultStyle's accent foreground.
         */
        fun fromRemoteStyle(remoteStyle: com.renlenor.mybuilder.features.add_video.models.Style): Style {
            return Style(
                    styleType = StyleType.parse(remoteStyle.styleType ?: ""),
                    buttonStyle = ButtonStyle.parse(remoteStyle.buttonStyle ?: ""),
                    color = Color(
                            foreground = remoteStyle.color?.foreground ?: "#000000",
                            background = remoteStyle.color?.background ?: "#FFFFFF"
                    ),
                    thumbnailUrl = remoteStyle.thumbnailUrl,
                    pulseAnimation = remoteStyle.pulseAnimation!!,
                    text = remoteStyle.text ?: "",
                    textBackground = remoteStyle.textBackground ?: false,
                    opacity = remoteStyle.opacity ?: 1.0f,
                    fontSize = remoteStyle.fontSize?.toSp() ?: Style.DEFAULT_FONT_SIZE_IN_SP
            )
        }

        /**
         * Used both for new styles and for remote styles that carry no font size.
         */
        const val DEFAULT_FONT_SIZE_IN_SP = 30.0
    }

    /**
     * A plain data-class copy would share the same Color reference, so color is swapped for the
     * result of color.copy() before returning.
     */
    fun deepCopy(): Style {
        return this.copy(color = color.copy())
    }

}
