package com.renlenor.mybuilder.features.asset_detail

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * A fragment argument read on first use. A required argument fails loudly when the fragment was
 * given no arguments at all; a key that is absent reads as null.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> fromBundle(key: String, required: Boolean = true): ReadOnlyProperty<Fragment, T> {
    var read = false
    var value: T? = null
    return ReadOnlyProperty { fragment, _ ->
        if (!read) {
            val arguments = fragment.arguments
            check(arguments != null || !required) { "${fragment.javaClass.simpleName} needs the argument $key" }
            value = arguments?.get(key) as T?
            read = true
        }
        value as T
    }
}
