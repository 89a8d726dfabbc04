package com.renlenor.mybuilder.features.search_assets.contracts

import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.data.local.AssetGeneric

/**
 * The asset search screen (SearchFragment) and its presenter (SearchFragmentPresenter).
 */
interface SearchFragmentContract {

    interface View : MvpView {
        /** Shows the results: a header entry per section (null key), then its matching assets. */
        fun showAssets(assets: List<AssetGeneric>)

        /** Hides the results. */
        fun showEmpty()

        fun showError()

        /** A search finished: its results, or the empty state when nothing matched. */
        fun updateSearchResults(assets: List<AssetGeneric>) {
            if (assets.isEmpty()) showEmpty() else showAssets(assets)
        }
    }

    interface Presenter {
        /** Searches the stored assets; null or empty text shows the empty state. */
        fun searchAssets(searchText: String?)
    }
}
