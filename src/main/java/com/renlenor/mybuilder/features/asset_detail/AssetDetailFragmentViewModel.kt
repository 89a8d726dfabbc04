/*
 * Drives a detail screen for one asset or sample and turns user actions into one-shot LiveData
 * actions for the fragment. requestDetails chooses a loading path from the key. A sample key loads
 * a local sample, then falls back to the network. An "nfusz_" key reads only the local store. Any
 * other key shows the local asset and refreshes it from the network when it is out of date.
 * Results reach _data as ViewState values, and details replays the latest success to flow
 * collectors. mAsset and mSample are shared state that most action methods read, returning
 * silently while they are null, so a load must finish first. RxBus subscriptions made in init live
 * until onCleared disposes them.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.ContentResolver
import android.provider.ContactsContract
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.AssetsRepository
import com.renlenor.mybuilder.data.ShipmentRepository
import com.renlenor.mybuilder.data.ViewState
import com.renlenor.mybuilder.data.contracts.Manager
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.repositories.AssetsRepositoryImpl
import com.renlenor.mybuilder.data.repositories.ShipmentRepositoryImpl
import com.renlenor.mybuilder.data.services.AssetsService
import com.renlenor.mybuilder.data.services.ShipmentService
import com.renlenor.mybuilder.enums.ShareAccountType
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.logE
import com.renlenor.mybuilder.features.contacts.ContactShareOption
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.data.toAsset
import com.renlenor.mybuilder.utils.bus.RxBus
import com.renlenor.mybuilder.utils.bus.RxEvent
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/**
 * externalScope has no default and must be passed in. Favorite updates launch there rather than in
 * viewModelScope, so they are not cancelled when this view model is cleared. The two services are
 * built from apiManager's retrofit only to feed the default repositories, so passing repositories
 * directly leaves them unused.
 */
class AssetDetailFragmentViewModel(
    apiManager: Manager.ApiManager = App.apiManager,
    assetsService: AssetsService = apiManager.retrofit.create(AssetsService::class.java),
    shipmentService: ShipmentService = apiManager.retrofit.create(ShipmentService::class.java),
    private val prefsManager: AppConfigManager = AppConfigManager.getInstance(),
    private val shipmentRepository: ShipmentRepository = ShipmentRepositoryImpl(shipmentService),
    private val assetsRepository: AssetsRepository = AssetsRepositoryImpl(assetsService),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val externalScope: CoroutineScope
) : ViewModel() {

    // Owned here, not by the fragment: the view model outlives a fragment recreated on rotation.
    private val disposable = CompositeDisposable()

    /**
     * Set by initAsset, downloadAsset, initNfuszLocalAsset and loadSendSampleAsset, and read by
     * the share, edit, drip and favorite actions. It stays null until one of those loads
     * completes.
     */
    private var mAsset: Asset? = null
    /**
     * Set by initSample and downloadSample. updateFavorite falls back to it, and
     * checkContactIdShare requires it.
     */
    private var mSample: Sample? = null

    private val _isFavorite: MutableLiveData<Boolean> = MutableLiveData()
    val isFavorite = _isFavorite as LiveData<Boolean>

    private val _totalCredits: MutableLiveData<Int> = MutableLiveData()
    val totalCredits = _totalCredits as LiveData<Int>

    private val _loadContent = MutableLiveData<LoadContentAction>()
    val loadContent: LiveData<LoadContentAction> get() = _loadContent

    private val _data = MutableLiveData<ViewState<AssetDetailsView>>()
    val data: LiveData<ViewState<AssetDetailsView>> get() = _data

    /**
     * Only Success states pass, so Loading and Error never reach collectors, and the last details
     * stay replayed after a later error. Eager sharing with replay 1 starts collecting at
     * construction, so a late collector still gets the latest details at once.
     */
    val details: SharedFlow<AssetDetailsView> = _data.asFlow()
        .filterIsInstance<ViewState.Success<AssetDetailsView>>()
        .map { viewState -> viewState.data }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val _shareAction = MutableLiveData<ShareAction>()
    val shareAction: LiveData<ShareAction> get() = _shareAction

    private val _showDialog = MutableLiveData<ShowDialogAction>()
    val showDialog: LiveData<ShowDialogAction> get() = _showDialog

    private val _uploadProgress = MutableLiveData<UploadProgress>()
    /**
     * Each read of this getter builds a new LiveData, so an observer needs to keep one instance.
     * Consecutive values that compare equal are dropped.
     */
    val uploadProgress: LiveData<UploadProgress> get() = _uploadProgress.distinctUntilChanged()

    /**
     * Progress 0..99 shows the uploading text, and anything else, including 100 or negatives,
     * shows the loading text. For example, an upload at 100 maps to 100/2+50 = 100 and gets the
     * loading text, while 98 maps to 99 and still gets the uploading text.
     */
    private fun emitUploadProgress(progress: Int) {
        val message = if (progress in 0..99) {
            R.string.asset_detail_video_uploading
        } else {
            R.string.loading
        }

        // postValue can be called from any thread. Several posts made before the main thread runs
        // collapse into the last one.
        _uploadProgress.postValue(UploadProgress(progress, message))
    }

    init {
        disposable.add(RxBus.listen(RxEvent.EventVideoAddFinish::class.java)
            .subscribe { event ->
                if (event.uuid == mAsset?.nfuszId) {
                    // The rebuilt key "video_<id>" contains neither the sample nor the "nfusz_"
                    // marker, so requestDetails routes it to initAsset.
                    requestDetails(
                        assetKey = "video_${event.assetId}"
                    )
                }
            })

        disposable.add(RxBus.listen(RxEvent.EventVideoEditFinish::class.java)
            .subscribe { event ->
                if (event.uuid == mAsset?.nfuszId) {
                    // The same reload as for an added video, triggered when a video edit for the
                    // displayed asset finishes.
                    requestDetails(
                        assetKey = "video_${event.assetId}"
                    )
                }
            })

        // Transcoding fills the first half of the progress, uploading the second half
        disposable.add(RxBus.listen(RxEvent.EventVideoProgress::class.java)
            .subscribe { emitUploadProgress(it.progress / 2 + 50) })

        // Transcode progress maps onto 0..50; for example, 80 becomes 40.
        disposable.add(RxBus.listen(RxEvent.EventVideoTranscodeProgress::class.java)
            .subscribe { emitUploadProgress(it.progress / 2) })
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    /**
     * The checks run in order, so a key containing both markers takes the sample path. On that
     * path, the optional asset load, the sample load and the credit download run independently,
     * and none waits for another.
     */
    fun requestDetails(assetKey: String, sendSampleAssetKey: String? = null) {
        if (assetKey.contains("myship_asset")) {
            sendSampleAssetKey?.let(::loadSendSampleAsset)
            initSample(assetKey)
            downloadCredits(assetKey)
        } else if (assetKey.contains("nfusz_")) {
            initNfuszLocalAsset(assetKey)
        } else {
            initAsset(assetKey)
        }
    }

    /**
     * A null result from the repository leaves any existing mAsset in place.
     */
    private fun loadSendSampleAsset(assetKey: String) {
        viewModelScope.launch {
            assetsRepository.getAsset(assetKey)?.let {
                mAsset = it
            }
        }
    }

    fun isSocialShareAllowed(): Boolean {
        return !UserManager.isSocialShareDisabled()
    }

    fun requestSendVia(shareType: ShareType, target: ContactShareOption? = null) {
        val asset = mAsset ?: return

        // The share action is emitted before the tutorial check, so the fragment receives it even
        // when a tutorial opens right after.
        _shareAction.value = ShareAction.Social(asset, target, shareType)

        // The compose flag is cleared on read, so at most one tutorial opens per flag set. The AI
        // tutorial also clears its own flag, and live streams always get the compose tutorial
        // instead.
        if (shouldShowSocialComposeTutorial()) {
            when {
                UserManager.isAIMessagingEnabled() && prefsManager.showAIMessagingTutorial() && !asset.isLiveStream -> {
                    _loadContent.value = LoadContentAction.OpenAIMessagingTutorial(asset)
                    prefsManager.showAIMessagingTutorial(false)
                }
                else -> _loadContent.value = LoadContentAction.OpenShareComposeTutorial(asset)
            }
        }
    }

    private fun shouldShowSocialComposeTutorial(): Boolean {
        // Read-and-clear: returns the stored flag and sets it false, so only the first call after
        // it is set returns true.
        val show = prefsManager.showSocialComposeTutorial()
        prefsManager.showSocialComposeTutorial(false)
        return show
    }

    /**
     * lastShareAsset survives only when a share app is recorded and the shown asset is an external
     * link whose key matches it. Every other case clears it.
     */
    fun checkSharedAppInfo() {
        val asset = mAsset ?: return

        val lastShareApp = prefsManager.lastShareApp
        if (lastShareApp.isNullOrBlank()) {
            prefsManager.lastShareAsset = null
            return
        }

        if (asset.isExternalLink && asset.key == prefsManager.lastShareAsset) {
            startSharing(asset)
        } else {
            prefsManager.lastShareAsset = null
        }
    }

    private fun startSharing(asset: Asset) {
        val appName = prefsManager.lastShareApp
        val appUrl = prefsManager.lastShareLink

        // The learn-more action needs the app name. Clearing both preferences first means it opens
        // only once for a recorded share.
        if (appName != null) {
            prefsManager.lastShareApp = null
            prefsManager.lastShareLink = null
            _loadContent.value = LoadContentAction.OpenShareLearnMore(asset, appName, appUrl)
        } else if (!asset.nfuszId.isNullOrEmpty()) {
            // This explanation travels through showError, so it arrives as a ViewState.Error in
            // _data.
            showError(R.string.share_action_link_copied_explanation)
        } else {
            _showDialog.value =
                ShowDialogAction.Notification(
                    titleResId = R.string.share_link_copied,
                    messageResId = R.string.share_link_copied_explanation,
                )
        }
    }

    fun requestShare(action: String, target: String? = null, sharingDescription: String? = null) {
        val key = mAsset?.key
        if (key != null) {
            prefsManager.setRefreshNewsFeed(true)
            // Loading is posted before the share action, so the screen shows progress while the
            // fragment performs the share. The news feed is flagged for refresh on every share
            // request.
            _data.value = ViewState.Loading
            _shareAction.value = ShareAction.Default(action, key, target, sharingDescription)
        } else {
            showError(R.string.error)
        }
    }

    fun requestContactForShare() {
        val asset = mAsset ?: return
        _shareAction.value = ShareAction.Contact(asset, isSocialShareAllowed())
    }

    /**
     * Every call counts one more shared asset, even when no dialog follows.
     */
    fun updateFreeShares() {
        val totalFreeShares = prefsManager.sharedAssets + 1
        prefsManager.sharedAssets = totalFreeShares

        val freeShares = UserManager.getFreeSharesCount()

        // The free-shares dialog takes priority. Otherwise the review dialog opens once the count
        // passes 5, for example on the call that raises it from 5 to 6, and then its flag is
        // cleared so it never repeats.
        if (UserManager.getAccountType() == ShareAccountType.UserWithFreeShares && freeShares >= 0) {
            _showDialog.value = ShowDialogAction.FreeShares(freeShares)
        } else if (totalFreeShares > 5 && prefsManager.isShowReviewDialog) {
            prefsManager.isShowReviewDialog = false
            _showDialog.value = ShowDialogAction.AppReview
        }
    }

    fun downloadCredits(key: String) {
        // The count shown always comes from App.dataManager, never from the emitted summary.
        // onStart shows the stored count before the network answers, and each emission re-reads
        // it.
        shipmentRepository.creditsSummary()
            .onStart { loadLocalCreditCount(key) }
            .onEach { loadLocalCreditCount(key) }
            // On failure the locally stored credit count stays shown
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Podcast keys fail immediately without any request.
     */
    private suspend fun downloadAsset(key: String) {
        if (key.contains("podcast")) {
            showError(R.string.error)
            return
        }
        _data.value = ViewState.Loading

        // No emission and a thrown error both end in an Error state. Each emitted asset replaces
        // mAsset and is shown.
        assetsRepository.assetDetails(key)
            .onEmpty {
                logE("Error requesting an asset's details.")
                showError(R.string.error)
            }
            .catch {
                logE("Error requesting an asset's details.")
                showError(R.string.error)
            }.collect { asset ->
                mAsset = asset

                showDetails(asset.toAssetDetailsView())
            }
    }

    // EDIT

    fun requestAssetEdition() {
        // External links get an edit dialog first, and every other asset opens the editor
        // directly.
        val asset = mAsset ?: return
        if (asset.isExternalLink) {
            _showDialog.value = ShowDialogAction.AssetEdit(asset)
        } else {
            _loadContent.value = LoadContentAction.OpenAssetEdit(asset)
        }
    }

    // ASSETS
    fun previewAsset(key: String) {
        viewModelScope.launch {
            // Both lookups start concurrently. The sample result is consulted only when no local
            // asset is found, and showError(asset_null) runs only when neither exists.
            val localAssetDeferred = async { getAsset(this@AssetDetailFragmentViewModel, key) }
            val sampleAssetDeferred = async { getSample(this@AssetDetailFragmentViewModel, key) }

            localAssetDeferred.await()
                ?.let { asset ->
                    when {
                        // Drips open as a list. Other assets open only with a valid asset URL or
                        // an external video provider, and analytics are recorded in every case.
                        asset.type == "drip" ->  _loadContent.value = LoadContentAction.OpenDripList(asset)
                        URLUtil.isValidUrl(asset.assetUrl) || asset.isExternalVideoProvider -> openAsset(asset)
                        else -> showError(R.string.asset_loading_error)
                    }
                    // Analytics are recorded even when the asset failed to open.
                    AnalyticsManager.previewAsset(asset)
                }
                ?: sampleAssetDeferred.await()
                    ?.let { sample ->
                        sample.getDetailImageUrl()
                            ?.takeIf { URLUtil.isValidUrl(it) }
                            ?.let { _loadContent.value = LoadContentAction.OpenImageUrl(it, sample.toAsset()) }

                        // A sample without a valid detail image URL opens nothing, yet it is still
                        // recorded in analytics.
                        AnalyticsManager.previewAsset(sample)
                    }
                ?: showError(R.string.asset_null)
        }
    }

    fun updateFavorite(checked: Boolean) {
        // Falls back to the loaded sample converted to an asset, and does nothing when neither is
        // loaded.
        val asset = mAsset ?: mSample?.toAsset() ?: return

        // The UI state updates before the request is sent, and the request's outcome does not
        // change it here.
        _isFavorite.value = checked

        if (checked) {
            asset.setLiked(true)
            // The tag date uses local time in the default locale, formatted as yyyy-MM-dd
            // HH:mm:ss. Unliking clears it.
            asset.setTaggedDate(
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().time))
        } else {
            asset.setLiked(false)
            asset.setTaggedDate(null)
        }

        requestFavoriteUpdate(checked, asset)
    }

    fun isMoneyAllowed(): Boolean {
        return AppConfigManager.hasStripeAccess()
    }

    fun hasCredits(): Boolean {
        // Compare canProceedEvenWithoutCredits: this one also passes when sample credits are shown
        // with zero credits, but it ignores Stripe access.
        return UserManager.isShowSampleCredits() || App.dataManager.creditsCount > 0
    }

    fun getAllowanceSummary(): AllowanceSummaryRealm? {
        return App.dataManager.getItem(AllowanceSummaryRealm::class.java, null, false)
    }

    private fun loadLocalCreditCount(sampleKey: String) {
        // Uses value, so it must run on the main thread. It is called from flow operators launched
        // in viewModelScope, which runs on the main dispatcher.
        _totalCredits.value = App.dataManager.getCreditsCount(sampleKey)
    }

    private fun requestFavoriteUpdate(checked: Boolean, asset: Asset) {
        externalScope.launch {
            sendFavoriteUpdate(checked, this@AssetDetailFragmentViewModel, asset)
        }
    }

    internal fun canProceedEvenWithoutCredits(): Boolean {
        // True with any stored credits or with Stripe access, whatever the sample-credit display
        // flag says.
        return App.dataManager.creditsCount > 0 || AppConfigManager.hasStripeAccess()
    }

    internal fun refreshNewsFeed() {
        prefsManager.setRefreshNewsFeed(true)
    }

    fun requestAddRecipient(contactId: String?) {
        viewModelScope.launch {
            sendAddRecipient(contactId, this@AssetDetailFragmentViewModel)
        }
    }

    fun scheduleDrip() {
        val asset = mAsset ?: return
        _shareAction.value = ShareAction.ScheduleDrip(asset)
    }

    fun validaAssetEditionBeforeSharing(editBefore: Boolean) {
        val asset = mAsset ?: return
        viewModelScope.launch {
            // editBefore is passed through unchanged.
            checkAssetEdition(editBefore, this@AssetDetailFragmentViewModel, asset)
        }
    }

    fun checkContactIdShare(contactId: String?) {
        val asset = mSample?.toAsset() ?: return
        // Enabled external contacts take precedence even when a contactId is supplied. Without
        // them, a known contact skips the picker.
        when {
            UserManager.isExternalContactsEnabled() -> _loadContent.value = LoadContentAction.OpenSendSample(asset)
            contactId != null -> _loadContent.value = LoadContentAction.OpenSendSample(asset, contactId)
            else -> _loadContent.value = LoadContentAction.OpenContactPicker(asset)
        }
    }

    /**
     * Suspends the caller while the check runs on ioDispatcher, which is Dispatchers.IO unless
     * injected.
     */
    internal suspend fun isMissingInfo(contactId: String?): Boolean = withContext(ioDispatcher) {
        checkMissingInfo(contactId, this@AssetDetailFragmentViewModel)
    }

    private fun isPlayable(asset: Asset): Boolean {
        // A null type matches no branch, so it is not playable.
        return asset.type.let {
            when (it) {
                "trainingvideo",
                "training_video",
                "podcast",
                "feed",
                "audio",
                "video",
                "live_video",
                "livestream" -> true
                else -> false
            }
        }
    }

    private fun openAsset(asset: Asset) {
        // Report is always emitted first. Active observers receive each LiveData set in turn, but
        // an inactive observer only sees the last action.
        _loadContent.value = LoadContentAction.Report(asset)

        if (isPlayable(asset)) {
            RxBus.publish(
                RxEvent.EventPreviewAsset(asset)
            )
        }

        // A null type stops after the report and possible preview event. Types not listed below
        // produce nothing beyond those.
        when (asset.type ?: return) {
            "template",
            "survey",
            "panel",
            "presentation",
            "livestream" -> {
                _loadContent.value = LoadContentAction.OpenURL(asset.assetUrl, asset)
            }
            "training_video",
            "video",
            "live_video" -> {
                // Only plain videos are fetched for local playback: no nfuszId, no external
                // provider and not live. The rest open their preview URL.
                if (TextUtils.isEmpty(asset.nfuszId) && !asset.isExternalVideoProvider && !asset.isLiveVideo) {
                    loadVideo(asset)
                } else {
                    _loadContent.value = LoadContentAction.OpenURL(asset.previewUrl, asset)
                }
            }
            "pdf",
            "training_pdf" -> {
                _loadContent.value = LoadContentAction.OpenPdf(asset)
            }
            "feed",
            "audio" -> {
                _loadContent.value = LoadContentAction.OpenAudio(asset)
                // The asset is marked as played when it is opened, not when playback ends.
                App.dataManager.markAsPlayed(asset)
            }
            "link" -> {
                // Only linkType "external" opens the preview URL. Any other value, including null,
                // opens as an image.
                if ("external" == asset.linkType) {
                    _loadContent.value = LoadContentAction.OpenURL(asset.previewUrl, asset)
                } else {
                    _loadContent.value = LoadContentAction.OpenImage(asset)
                }
            }
        }
    }

    private fun loadVideo(asset: Asset) {
        // Each fresh emission opens the fetched asset. An empty or failed fetch falls back to the
        // asset passed in, but only if that asset is downloaded.
        assetsRepository.assetDetails(asset.key)
            .onEach {
                _loadContent.value = LoadContentAction.OpenVideo(it)
            }.checkVideoErrors(asset)
            .launchIn(viewModelScope)
    }

    private fun <T> Flow<T>.checkVideoErrors(fallbackAsset: Asset): Flow<T> {
        // catch sits after onEmpty, so it also catches errors thrown by the empty handler.
        return this
            .onEmpty { handleVideoError(fallbackAsset) }
            .catch { handleVideoError(fallbackAsset) }
    }

    private fun handleVideoError(asset: Asset) {
        if (asset.isDownloaded) {
            _loadContent.value = LoadContentAction.OpenVideo(asset)
        } else {
            showError(R.string.view_failed_to_load)
            logE("It was not possible to fetch the video asset not load the local one.")
        }
    }

    private fun initNfuszLocalAsset(assetKey: String?) {
        if (assetKey == null) {
            showError(R.string.error)
        } else {
            viewModelScope.launch {
                // The nullable lookup result is assigned to mAsset either way. A missing asset
                // sets mAsset to null and posts nothing to _data.
                assetsRepository.getAsset(assetKey)?.also {
                    showDetails(it.toAssetDetailsView())
                }.also { mAsset = it }
            }
        }
    }

    private fun initSample(sampleKey: String) {
        viewModelScope.launch {
            // Loading is set before the lookup, and the network is tried only when no local sample
            // exists.
            _data.value = ViewState.Loading
            mSample = assetsRepository.getSample(sampleKey)
            mSample?.let {
                showDetails(it.toAssetDetailsView())
            } ?: downloadSample(sampleKey)
        }
    }

    internal fun initAsset(assetKey: String?) {
        if (assetKey == null) {
            showError(R.string.error)
        } else {
            // Loading is set synchronously before the coroutine starts, so the screen shows it
            // even before the local lookup returns.
            _data.value = ViewState.Loading

            viewModelScope.launch {
                val localAsset = assetsRepository.getAsset(assetKey)
                if (localAsset != null) {
                    mAsset = localAsset

                    showDetails(localAsset.toAssetDetailsView())

                    // An out-of-date asset is shown first and then refreshed. downloadAsset sets
                    // Loading again before the network result arrives.
                    if (localAsset.isOutDated) {
                        downloadAsset(assetKey)
                    }
                } else {
                    logD("There is no asset for key: $assetKey. An AOPi request will be done.")
                    downloadAsset(assetKey)
                }
            }
        }
    }

    private fun showDetails(asset: AssetDetailsView) {
        checkLiveStreamTutorial(asset)
        // postValue lands later on the main thread, so a value set directly in the meantime is
        // replaced when this posted one arrives.
        _data.postValue(ViewState.Success(asset))
    }

    private fun checkLiveStreamTutorial(asset: AssetDetailsView) {
        // Shown only once, because the viewed flag is saved right away. The action carries a
        // default-constructed Asset, not the displayed one.
        if (UserManager.isAllowedQuickTips() && asset.isLiveStream && prefsManager.showLiveStreamTutorial()) {
            _loadContent.value = LoadContentAction.OpenLiveStreamTutorial(Asset())
            prefsManager.setLiveStreamTutorialViewed(true)
        }
    }

    private suspend fun downloadSample(assetKey: String) {
        _data.value = ViewState.Loading

        // Each emitted sample replaces mSample and is shown. collect keeps this suspend function
        // running until the flow ends.
        assetsRepository.sampleDetails(assetKey)
            .onEach { sample ->
                mSample = sample
                showDetails(sample.toAssetDetailsView())
            }.handleDownloadSampleErrors()
            .collect()
    }

    /**
     * As in downloadAsset, an empty result and an error both become an Error state. catch also
     * covers failures raised in onEmpty.
     */
    private fun <T> Flow<T>.handleDownloadSampleErrors(): Flow<T> {
        return this
            .onEmpty {
                logE("Error requesting an sample's details.")
                showError(R.string.error)
            }
            .catch {
                logE("Error requesting an sample's details.")
                showError(R.string.error)
            }
    }

    internal fun showError(@StringRes errorResId: Int) {
        // Uses postValue, so it can be called from any thread.
        _data.postValue(ViewState.Error(errorResId))
    }

    fun getEmail(contentResolver: ContentResolver, contactId: String): List<String> {
        // Runs synchronously on the caller's thread, with the contact id passed as a selection
        // argument.
        val emailCursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            null,
            "contact_id = ?",
            arrayOf(contactId),
            null
        )

        val emailsList = mutableListOf<String>()

        // A null cursor yields an empty list, and use closes the cursor even on an exception.
        emailCursor?.use {
            while (it.moveToNext()) {
                // Throws if the provider's cursor lacks the address column.
                val index = it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.ADDRESS)
                val email = it.getString(index)

                emailsList.add(email)
            }
        }
        return emailsList
    }

    fun getPhone(contentResolver: ContentResolver, contactId: String): List<String> {
        // Mirrors getEmail for phone numbers: it runs synchronously, and a null cursor gives an
        // empty list.
        val phoneCursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            "contact_id = ?",
            arrayOf(contactId),
            null
        )

        val phonesList = mutableListOf<String>()

        phoneCursor?.use {
            while (it.moveToNext()) {
                // Throws if the number column is missing, and use still closes the cursor.
                val index = it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val phone = it.getString(index)

                phonesList.add(phone)
            }
        }
        return phonesList
    }
}
