/*
 * Backs a keyboard screen with three independent sections (assets, templates and a short link),
 * each exposed as a read-only StateFlow backed by a private MutableStateFlow that starts as
 * Loading. Each public request method first resets its section to Loading, then hands the work to
 * BaseViewModel's handleSuspendFunction or handleFlow and writes Success or Error from the
 * callbacks. Asset requests carry a sequence number so that only the newest result is published.
 * Templates come either from the repository or from the local Room DAO, chosen by a config flag,
 * and short links are fetched with exponential-backoff retries.
 */
package com.renlenor.mybuilder.features.keyboard.viewmodel

import androidx.lifecycle.viewModelScope
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.database.room.dao.TemplatedMessageDao
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.keyboard.data.UiState
import com.renlenor.mybuilder.features.keyboard.data.request.AssetRequest
import com.renlenor.mybuilder.features.keyboard.data.request.AssetShortLinkRequest
import com.renlenor.mybuilder.features.keyboard.domain.repository.KeyboardRepository
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer
import com.renlenor.mybuilder.utils.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AutoTextKeyboardViewModel(
    private val keyboardRepository: KeyboardRepository
) : BaseViewModel() {

    /**
     * Read once when the view model is built, so a later config change only affects new instances.
     */
    private val shouldFetchFromServer: Boolean = AppConfigManager.getServerSideTemplate()
    private val templateDao: TemplatedMessageDao =
        AppDatabase
            .getInstance(App.instance)
            .templateDao()

    private val _uiStateAssetItemSection = MutableStateFlow<UiState<List<Asset>>>(UiState.Loading)
    private val _uiStateTemplateSection =
        MutableStateFlow<UiState<List<TemplatedMessage>>>(UiState.Loading)
    private val _link = MutableStateFlow<UiState<String>>(UiState.Loading)
    /**
     * Incremented by every getAssetByAssetType call; callbacks compare their captured value
     * against it to detect newer requests.
     */
    private var assetRequestId = 0
    val uiStateAssetItemSection: StateFlow<UiState<List<Asset>>>
        get() = _uiStateAssetItemSection
    val uiStateTemplateSection: StateFlow<UiState<List<TemplatedMessage>>>
        get() = _uiStateTemplateSection
    val link: StateFlow<UiState<String>>
        get() = _link

    /**
     * Mutates the type field of the incoming asset objects themselves. The result is ordered by
     * category: all audio first, then link, livestream and so on, down to live videos.
     */
    private fun updateAssetItemSection(assets: AssetsContainer) {
        // Tag each asset with the type of the list it came from
        val audioAssets = assets.assets.audio.map { it.apply { type = "audio" } }
        val linkAssets = assets.assets.link.map { it.apply { type = "link" } }
        val livestreamAssets = assets.assets.livestream.map { it.apply { type = "livestream" } }
        val pdfAssets = assets.assets.pdf.map { it.apply { type = "pdf" } }
        val presentationAssets = assets.assets.presentation.map { it.apply { type = "presentation" } }
        val videoAssets = assets.assets.video.map { it.apply { type = "video" } }
        val trainingPdfAssets = assets.assets.trainingPdf.map { it.apply { type = "training_pdf" } }
        val trainingVideoAssets = assets.assets.trainingVideo.map { it.apply { type = "training_video" } }
        val liveVideoAssets = assets.assets.liveVideos.map { it.apply { type = "live_video" } }

        // Combine the mapped asset lists
        val list = listOf(
            audioAssets,
            linkAssets,
            livestreamAssets,
            pdfAssets,
            presentationAssets,
            videoAssets,
            trainingPdfAssets,
            trainingVideoAssets,
            liveVideoAssets
        ).flatten()

        // Update the UI state
        _uiStateAssetItemSection.value =
            UiState.Success(list)
    }

    /**
     * With the defaults there are three attempts: wait 1000 ms after the first failure and 2000 ms
     * after the second, then a final attempt whose exception propagates. maxDelay caps growth at
     * 10000 ms. If times is 1 or less, the block runs exactly once.
     */
    private suspend fun <T> retrySuspendFunction(
        times: Int = 3,
        initialDelay: Long = 1000L,
        maxDelay: Long = 10000L,
        factor: Double = 2.0,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        repeat(times - 1) { // Retry n-1 times
            try {
                return block()
            } catch (e: Exception) {
                // Failures before the last attempt are only logged, so callers never see them.
                e.printStackTrace()
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong()
                .coerceAtMost(maxDelay) // Exponential backoff
        }
        // Last attempt, if it fails, exception is thrown
        return block()
    }

    fun getAssetByAssetType(
        request: AssetRequest
    ) {
        // Loading is set before the request starts, and results of earlier requests are ignored
        // once a newer one has been made.
        val requestId = ++assetRequestId
        // For example, two quick calls get ids 1 and 2. If the response to call 1 arrives last,
        // both its callbacks skip it, and the section keeps the result of call 2.
        _uiStateAssetItemSection.value = UiState.Loading
        viewModelScope.launch {
            handleSuspendFunction(
                suspendBlock = {
                    keyboardRepository.getAccess(request)!!
                },
                onSuccess = { assets ->
                    if (requestId == assetRequestId) updateAssetItemSection(assets)
                },
                onError = { errorMessage ->
                    if (requestId == assetRequestId) {
                        val errorType = ErrorType.newInstance(errorMessage)
                        _uiStateAssetItemSection.value = UiState.Error(errorType = errorType)
                    }
                }
            )
        }
    }

    fun getTemplates() {
        // Set before choosing the source, so both the server and local paths start from Loading.
        _uiStateTemplateSection.value = UiState.Loading
        handleFlow(
            if (shouldFetchFromServer) keyboardRepository.getTemplates() else getTemplatesLocal(),
            { templates ->
                _uiStateTemplateSection.value = UiState.Success(data = templates)
            },
            { errorMessage ->
                val errorType = ErrorType.newInstance(errorMessage)
                _uiStateTemplateSection.value = UiState.Error(errorType = errorType)
            }
        )
    }

    /**
     * The query runs upstream on the IO dispatcher. The empty catch ends the flow without emitting
     * on any upstream exception, so no error value is passed downstream.
     */
    private fun getTemplatesLocal(): Flow<List<TemplatedMessage>> =
        templateDao
            .getTemplatedMessages()
            .flowOn(Dispatchers.IO)
            .catch { }

    fun shortLinkByAsset(request: AssetShortLinkRequest) {
        _link.value = UiState.Loading
        // Only the exception from the final retry attempt escapes this block.
        handleSuspendFunction(
            {
                // Retry the request with exponential backoff
                retrySuspendFunction { keyboardRepository.requestShortLink(request) }
            },
            {
                // A null link is published as Success with an empty string rather than as an
                // error.
                _link.value = UiState.Success(data = it.orEmpty())
            },
            { errorMessage ->
                val errorType = ErrorType.newInstance(errorMessage)
                _link.value = UiState.Error(errorType = errorType)
            }
        )
    }
}
