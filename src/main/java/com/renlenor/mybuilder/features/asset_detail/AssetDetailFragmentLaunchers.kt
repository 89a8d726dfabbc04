package com.renlenor.mybuilder.features.asset_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.features.sharing.Sharer

/*
 * What the asset detail screen itself launches: its view model and its sharers.
 */

/** The view model of the screen, with the app's scope for work that outlives the screen. */
internal fun AssetDetailFragment.assetDetailViewModelFactory(): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AssetDetailFragmentViewModel(
                externalScope = (requireActivity().application as App).applicationScope
            ) as T
    }

internal suspend fun launchSharer(sharer: Sharer, action: ShareAction.Default, fragment: AssetDetailFragment) {
    sharer.shareAndRefresh(action, fragment)
}

/**
 * Runs the share gate for a sample; only when it lets the share through is the contact checked.
 */
internal suspend fun launchRecipientSharer(sharer: Sharer, fragment: AssetDetailFragment) {
    val isSent = sharer.doSampleShare()
    fragment.setLoading(false)
    if (isSent) fragment.viewModel.checkContactIdShare(fragment.getContactId())
}

