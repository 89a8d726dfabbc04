package com.renlenor.mybuilder.features.localization_settings

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A language the user picks for the media (id such as "en", and its display name); the language
 * picker returns it as the "language" result extra.
 */
@Parcelize
data class Language(
    @JvmField val id: String,
    @JvmField val name: String,
) : Parcelable {
    /** Whether this is the language in use (the keyboard's settings list marks it). */
    @IgnoredOnParcel
    @JvmField
    var selected: Boolean = false
}
