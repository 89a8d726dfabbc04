/*
 * Turns the stored configuration into two colour sets, held by a lazily made singleton and read
 * through static getters. Most getters return a colour string already checked with
 * Color.parseColor. The _ANDROID getters return the parsed int. A missing or invalid colour falls
 * back in a chain, e.g. menu bar button → accent → the set's plain foreground.
 */
package com.renlenor.mybuilder.data.managers;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * The app's colours and logo, from the server configuration stored under "AppConfig" (see
 * SharedPreferencesManager.change(store, config)). The configuration carries a light and a dark set
 * ("light_accent_color", "dark_accent_color", ...); "theme" picks the set of the app and
 * "theme_media" the set of the media screens (the M_ getters), falling back to "theme".
 * The values are read once per instance: forceNewInstance() re-reads them after a new config.
 */
public class ThemeManager {

    private static final String STORE = "AppConfig";
    private static final String DARK = "dark";

    private static ThemeManager instance;

    private final Palette app;
    private final Palette media;

    private ThemeManager() {
        // Null if SharedPreferencesManager.getInstance(Context) has not run yet. Every lookup then
        // gives its default, and a null theme gives the light set.
        SharedPreferencesManager manager = SharedPreferencesManager.getInstance();
        String theme = manager != null ? manager.getString(STORE, "theme") : null;
        String themeMedia = manager != null ? manager.getString(STORE, "theme_media") : null;
        app = new Palette(manager, theme);
        // Example: theme "dark" with theme_media empty makes the media set dark too; theme_media
        // "light" would make it light.
        media = new Palette(manager, TextUtils.isEmpty(themeMedia) ? theme : themeMedia);
    }

    /**
     * Synchronized so that concurrent first calls build a single instance.
     */
    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    /**
     * Every getter goes through getInstance, so after this call they all return the re-read
     * values.
     */
    public static synchronized ThemeManager forceNewInstance() {
        instance = new ThemeManager();
        return instance;
    }

    public static boolean isDarkTheme() {
        return getInstance().app.dark;
    }

    public static String ACCENT_COLOR() {
        return getInstance().app.accent;
    }

    public static String SECONDARY_ACCENT_COLOR() {
        return getInstance().app.secondary;
    }

    public static String HEADER_BACKGROUND() {
        return getInstance().app.header;
    }

    public static String HEADER_TEXT() {
        return getInstance().app.headerText;
    }

    public static String CATEGORY_TEXT() {
        return getInstance().app.categoryText;
    }

    public static String TITLE_TEXT() {
        return getInstance().app.titleText;
    }

    public static String APP_BACKGROUND() {
        return getInstance().app.background;
    }

    public static String MENU_BAR_BACKGROUND() {
        return getInstance().app.menuBarBackground;
    }

    public static String MENU_BAR_BUTTON() {
        return getInstance().app.menuBarButton;
    }

    public static int BACKGROUND_COLOR_ANDROID() {
        // Cannot throw: the value either passed parseColor in color() or is one of the literal
        // defaults.
        return Color.parseColor(getInstance().app.androidBackground);
    }

    public static String M_ACCENT_COLOR() {
        return getInstance().media.accent;
    }

    public static String M_HEADER_BACKGROUND() {
        return getInstance().media.header;
    }

    public static String M_CATEGORY_TEXT() {
        return getInstance().media.categoryText;
    }

    public static String M_TITLE_TEXT() {
        return getInstance().media.titleText;
    }

    public static String M_TEXT_COLOR() {
        return getInstance().media.text;
    }

    public static String M_APP_BACKGROUND() {
        return getInstance().media.background;
    }

    public static String M_MENU_BAR_BUTTON() {
        return getInstance().media.menuBarButton;
    }

    public static int M_MENU_BAR_COLOR_ANDROID() {
        return Color.parseColor(getInstance().media.androidMenuBar);
    }

    /**
     * Null when neither the themed nor the plain logo_url is stored.
     */
    public static String M_LOGO_URL() {
        return getInstance().media.logoUrl;
    }

    /**
     * One set of colours: the configured value of "{light|dark}_name", or the set's default when
     * the value is missing or not a colour.
     */
    private static final class Palette {
        final boolean dark;
        final String accent, secondary, header, headerText, categoryText, titleText, text, background,
                menuBarBackground, menuBarButton, androidBackground, androidMenuBar, logoUrl;

        Palette(SharedPreferencesManager manager, String theme) {
            // Any theme other than "dark" (case ignored), including null or empty, gives the light
            // set.
            dark = DARK.equalsIgnoreCase(theme);
            String prefix = dark ? "dark_" : "light_";
            // Light set: black foreground on white; dark set: the reverse.
            String foreground = dark ? "#FFFFFF" : "#000000";
            String ground = dark ? "#000000" : "#FFFFFF";
            accent = color(manager, prefix + "accent_color", foreground);
            // Fallbacks may point at fields already resolved, so order matters. Accent must be set
            // before secondary and menuBarButton; background and menuBarBackground must be set
            // before the two Android colours.
            secondary = color(manager, prefix + "secondary_color", accent);
            header = color(manager, prefix + "header_color", ground);
            headerText = color(manager, prefix + "header_text_color", foreground);
            categoryText = color(manager, prefix + "category_text_color", foreground);
            titleText = color(manager, prefix + "title_text_color", foreground);
            text = color(manager, prefix + "text_color", foreground);
            background = color(manager, prefix + "background_color", ground);
            menuBarBackground = color(manager, prefix + "menu_bar_background_color", ground);
            menuBarButton = color(manager, prefix + "menu_bar_button_color", accent);
            // Example: a light set with no background keys stored gives background "#FFFFFF",
            // which androidBackground then inherits.
            androidBackground = color(manager, prefix + "android_background_color", background);
            androidMenuBar = color(manager, prefix + "android_menu_bar_background_color", menuBarBackground);
            String logo = manager != null ? manager.getString(STORE, prefix + "logo_url") : null;
            // An empty themed logo falls back to the unprefixed logo_url. A non-empty one is used
            // even if logo_url is also stored.
            logoUrl = TextUtils.isEmpty(logo) && manager != null ? manager.getString(STORE, "logo_url") : logo;
        }

        /**
         * Returns the stored text unchanged, not normalised, so callers get exactly what the
         * configuration held.
         */
        private static String color(SharedPreferencesManager manager, String key, String fallback) {
            String value = manager != null ? manager.getString(STORE, key) : null;
            if (TextUtils.isEmpty(value)) return fallback;
            try {
                // The result is discarded; the call only tests that the value is a colour the
                // platform can parse.
                Color.parseColor(value);
                return value;
            } catch (IllegalArgumentException e) {
                return fallback;
            }
        }
    }
}
