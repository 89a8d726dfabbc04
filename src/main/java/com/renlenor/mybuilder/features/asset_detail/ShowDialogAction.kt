/*
 * Names each dialog the asset detail feature can ask to show, with each case holding only the data
 * its dialog needs. Because the class is sealed, a when expression over it must cover every case,
 * so adding one forces each such when to handle it.
 */
package com.renlenor.mybuilder.features.asset_detail

import androidx.annotation.StringRes
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel

sealed class ShowDialogAction {
    data class RemoveDownload(val title: String) : ShowDialogAction()
    data class Notification(@StringRes val titleResId: Int, @StringRes val messageResId: Int) : ShowDialogAction()
    data class SaveFileLocally(val filename: String) : ShowDialogAction()
    data class AssetEdit(val asset: Asset) : ShowDialogAction()
    /**
     * Cases with no data are objects, so one shared instance serves every request.
     */
    object AppReview : ShowDialogAction()
    object NotEnoughCredits : ShowDialogAction()
    data class ContactMissingInfo(
        val missingInfo: List<ContactsPickerViewModel.InfoMissing>,
        val isCountrySupported: Boolean
    ) : ShowDialogAction()
    data class FreeShares(val remainingSharesCounter: Int) : ShowDialogAction()
}
