package com.renlenor.mybuilder.features.asset_detail

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.App

/**
 * Builds the social compose view model with the app's scope, so the compliance incident report it
 * starts outlives the screen. The activity and its fragments share the one instance.
 */
internal fun socialComposeViewModelFactory(activity: Activity): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SocialComposeViewModel((activity.application as App).applicationScope) as T
    }

/** The same factory, for a fragment of the social compose activity. */
internal fun Fragment.viewModelFactory(): ViewModelProvider.Factory =
    socialComposeViewModelFactory(requireActivity())
