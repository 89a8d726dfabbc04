/*
 * Bundles the inputs for an AI-assisted media-sharing message, filling most fields with defaults
 * when an instance is built. Market name, suggested tag groups and blacklist come from
 * AppConfigManager, and accent color comes from ThemeManager, so they reflect the configuration at
 * construction time. Market name and the tag lists fall back to empty values when the config gives
 * null.
 */
package com.renlenor.mybuilder.features.asset_detail.model

import com.google.gson.Gson
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ThemeManager

/**
 * Only shareMethod has no default, so every caller must pass it. Kotlin evaluates defaults in
 * order, so customization is built from the title, description, tags, blacklist and languageName
 * already resolved. Tags and blacklist are Gson-encoded, so tags = ["a"] yields "[\"a\"]", and the
 * last entry is "[]". Passing customization explicitly skips this default.
 */
data class AIMessagingData(
    val media: String = "Media",
    val sharing: String = "Sharing",
    val currentMessage: String = "",
    val mediaType: String = "",
    val image: String = "",
    val title: String = "",
    val description: String = "",
    val tags: List<String> = emptyList(),
    val marketName: String = AppConfigManager.MARKET_NAME() ?: "",
    val languageCode: String = "",
    val languageName: String = "",
    val link: String = "",
    val shareMethod: String,
    val contactFirstName: String = "",
    val contactLastName: String = "",
    val contactMethod: String = "",
    val contactName: String = "",
    val suggestedTags: List<String> = AppConfigManager.getInstance().aiConfig?.suggestedTags ?: emptyList(),
    val suggestedTagsGeneral: List<String> = AppConfigManager.getInstance().aiConfig?.suggestedTagsGeneral ?: emptyList(),
    val suggestedTagsAudience: List<String> = AppConfigManager.getInstance().aiConfig?.suggestedTagsAudience ?: emptyList(),
    val suggestedTagsTone: List<String> = AppConfigManager.getInstance().aiConfig?.suggestedTagsTone ?: emptyList(),
    val suggestedTagsPurpose: List<String> = AppConfigManager.getInstance().aiConfig?.suggestedTagsPurpose ?: emptyList(),
    val blacklist: List<String> = AppConfigManager.getInstance().aiConfig?.blacklist ?: emptyList(),
    val accentColor: String = ThemeManager.ACCENT_COLOR(),
    val userName: String = "",
    var customization: List<String> = mutableListOf(
        title,
        description,
        Gson().toJson(tags),
        Gson().toJson(blacklist),
        languageName,
        Gson().toJson(listOf<String>())
    ),
)
