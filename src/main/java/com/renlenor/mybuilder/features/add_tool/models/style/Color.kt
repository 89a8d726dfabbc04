package com.renlenor.mybuilder.features.add_tool.models.style

/**
 * Colors of an interaction being edited, as "#RRGGBB" strings.
 */
data class Color(
        var foreground: String,
        var background: String
)
