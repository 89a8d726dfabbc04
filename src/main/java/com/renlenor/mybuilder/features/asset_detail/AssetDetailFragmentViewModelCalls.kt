package com.renlenor.mybuilder.features.asset_detail

import androidx.lifecycle.MutableLiveData
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.AssetsRepository
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.repositories.AssetsRepositoryImpl
import com.renlenor.mybuilder.data.services.AssetsService
import com.renlenor.mybuilder.extensions.logE
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The coroutine bodies the asset detail view model launches. They reach the view model only
 * through what it exposes.
 */

internal suspend fun getAsset(viewModel: AssetDetailFragmentViewModel, key: String): Asset? =
    withContext(Dispatchers.IO) { App.dataManager.getItem(Asset::class.java, "key", key) }

internal suspend fun getSample(viewModel: AssetDetailFragmentViewModel, key: String): Sample? =
    withContext(Dispatchers.IO) { App.dataManager.getItem(Sample::class.java, "key", key) }

/**
 * Stores the favorite change and sends it; a failed request is reported as an error.
 */
internal suspend fun sendFavoriteUpdate(checked: Boolean, viewModel: AssetDetailFragmentViewModel, asset: Asset) {
    try {
        if (checked) assetsRepository().like(asset) else assetsRepository().dislike(asset)
    } catch (e: Exception) {
        viewModel.logE("The favorite could not be updated.", e)
        viewModel.showError(R.string.error)
    }
}

/**
 * The user either edits the live video before sharing it, or shares it as it is: then it is
 * marked as no longer needing an edit and its details are loaded again.
 */
internal suspend fun checkAssetEdition(editBefore: Boolean, viewModel: AssetDetailFragmentViewModel, asset: Asset) {
    if (editBefore) {
        viewModel.requestAssetEdition()
        return
    }
    try {
        assetsRepository().markAsEditedBeforeSharing(asset)
        viewModel.initAsset(asset.key)
    } catch (e: Exception) {
        viewModel.logE("The asset could not be marked as edited.", e)
        viewModel.showError(R.string.error)
    }
}

/**
 * A sample can only be sent to a contact with a complete shipping address in a supported country.
 * When something is missing, the user is told what; a contact not chosen yet is not checked.
 */
internal fun checkMissingInfo(contactId: String?, viewModel: AssetDetailFragmentViewModel): Boolean {
    val contact = contactId?.let { ContactsDbHelper.getContactById(it) } ?: return false
    val missing = if (contact.isMissingShippingInfo) {
        ContactsPickerViewModel.InfoMissing.getMissing(contact)
    } else {
        emptyList()
    }
    val isCountrySupported = ContactsPickerViewModel.isCountrySupported(contact = contact)
    if (missing.isEmpty() && isCountrySupported) return false
    viewModel.dialogs().postValue(ShowDialogAction.ContactMissingInfo(missing, isCountrySupported))
    return true
}

/**
 * Adding a recipient needs a credit (or a way to pay) and a contact with the information a
 * shipment needs; then the sample share starts.
 */
internal suspend fun sendAddRecipient(contactId: String?, viewModel: AssetDetailFragmentViewModel) {
    when {
        !viewModel.hasCredits() && !viewModel.canProceedEvenWithoutCredits() ->
            viewModel.dialogs().value = ShowDialogAction.NotEnoughCredits

        viewModel.isMissingInfo(contactId) -> Unit

        else -> (viewModel.shareAction as MutableLiveData<ShareAction>).value = ShareAction.Recipient
    }
}

private fun AssetDetailFragmentViewModel.dialogs() = showDialog as MutableLiveData<ShowDialogAction>

private fun assetsRepository(): AssetsRepository =
    AssetsRepositoryImpl(App.apiManager.retrofit.create(AssetsService::class.java))
