/*
 * Shares model.target with the fragment's contact id; only after that suspending call returns does
 * it clear loading and refresh free shares.
 */
package com.renlenor.mybuilder.features.asset_detail

import com.renlenor.mybuilder.features.sharing.Sharer

internal suspend fun Sharer.shareAndRefresh(model: ShareAction.Default, fragment: AssetDetailFragment) {
    fragment.apply {
        doShare(model.target, getContactId())
        setLoading(false)
        viewModel.updateFreeShares()
    }
}
