package com.renlenor.mybuilder.features.view_all.contracts

import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel.Filter

/**
 * The view-all screen of one section (ViewAllAssetsFragment) and its presenter
 * (ViewAllAssetsFragmentPresenter).
 */
interface ViewAllAssetsFragmentContract {

    interface View : MvpView {
        /** Hands the section's tags to the filter screen. */
        fun addTagsToViewModel(tags: List<String>)

        /** Shows the assets; entries with a null key are headers (their id is the header text). */
        fun showAssets(assetsAndHeaders: List<AssetGeneric>)

        fun showProgress(isDownloading: Boolean, makeSound: Boolean)
    }

    interface Presenter {
        /** Reloads the section's assets with the progress shown. */
        fun downloadAssets(section: AssetSection, filter: Filter, tags: List<String>)

        fun getContactName(contactId: String): String

        /** Loads the stored assets of the section under the given tags, ordered by the filter. */
        fun getAssets(section: AssetSection, filter: Filter, tags: List<String>)
    }
}
