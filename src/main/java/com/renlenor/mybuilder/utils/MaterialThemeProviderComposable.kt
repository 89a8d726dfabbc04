package com.renlenor.mybuilder.utils

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.renlenor.mybuilder.data.managers.ThemeManager

private fun themeColor(value: String): Color = Color(android.graphics.Color.parseColor(value))

/**
 * Wraps Compose content in a MaterialTheme coloured from the app's theme (ThemeManager): accent as
 * primary, app background as background and surface, title text colour on them; dark or light
 * base as the theme is.
 */
@Composable
fun MaterialThemeProviderComposable(content: @Composable () -> Unit) {
    val accent = themeColor(ThemeManager.ACCENT_COLOR())
    val secondary = themeColor(ThemeManager.SECONDARY_ACCENT_COLOR())
    val background = themeColor(ThemeManager.APP_BACKGROUND())
    val text = themeColor(ThemeManager.TITLE_TEXT())
    val colorScheme = if (ThemeManager.isDarkTheme()) {
        darkColorScheme(
            primary = accent,
            secondary = secondary,
            background = background,
            surface = background,
            onBackground = text,
            onSurface = text
        )
    } else {
        lightColorScheme(
            primary = accent,
            secondary = secondary,
            background = background,
            surface = background,
            onBackground = text,
            onSurface = text
        )
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
