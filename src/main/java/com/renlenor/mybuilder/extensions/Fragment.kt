package com.renlenor.mybuilder.extensions

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import kotlin.properties.ReadOnlyProperty

private const val NAVIGATION_RESULT = "result"

/**
 * A property read from the fragment's arguments under key. With required, a missing value throws.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.fromBundle(key: String, required: Boolean = false): ReadOnlyProperty<Fragment, T?> =
    ReadOnlyProperty { thisRef, _ ->
        val value = thisRef.arguments?.get(key) as T?
        if (required && value == null) throw IllegalStateException("Missing argument $key")
        value
    }

/**
 * A property read from the activity's intent extras under key. With required, a missing value throws.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.fromBundle(key: String, required: Boolean = false): ReadOnlyProperty<Activity, T?> =
    ReadOnlyProperty { thisRef, _ ->
        val value = thisRef.intent?.extras?.get(key) as T?
        if (required && value == null) throw IllegalStateException("Missing extra $key")
        value
    }

/**
 * The result that the next destination hands back with setNavigationResult.
 */
fun <T> Fragment.getNavigationResultLiveData(key: String = NAVIGATION_RESULT): MutableLiveData<T>? =
    NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.getLiveData(key)

/**
 * Hands result back to the previous destination of the navigation graph.
 */
fun <T> Fragment.setNavigationResult(result: T, key: String = NAVIGATION_RESULT) {
    NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set(key, result)
}
