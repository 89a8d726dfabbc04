/*
 * Starts and watches WorkManager downloads of one asset, identified by assetKey, to offline
 * storage, a chosen file Uri or the media gallery, and turns each worker's WorkInfo into
 * DownloadState values. Each public action first loads the asset through assetsRepository and
 * gives up silently if it is missing. Work progress reaches the UI along two paths: an observer
 * set up in init for running work of this asset, and the collector each download start opens on
 * its own request. Both paths feed handleWorkInfoStates, which writes to the shared downloadState
 * flow and, for messages, to errorMessage.
 */
package com.renlenor.mybuilder.features.asset_detail.download

import android.app.Application
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.AssetsRepository
import com.renlenor.mybuilder.data.contracts.Manager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.repositories.AssetsRepositoryImpl
import com.renlenor.mybuilder.data.services.AssetsService
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.logI
import com.renlenor.mybuilder.features.asset_detail.ShowDialogAction
import com.renlenor.mybuilder.features.asset_detail.download.workers.DownloadAssetToDiskWorker
import com.renlenor.mybuilder.features.asset_detail.download.workers.DownloadAssetToFileWorker
import com.renlenor.mybuilder.features.asset_detail.download.workers.DownloadAssetToGalleryWorker
import com.renlenor.mybuilder.features.asset_detail.download.workers.buildInputData
import com.renlenor.mybuilder.features.asset_detail.download.workers.toDownloadFinished
import com.renlenor.mybuilder.features.asset_detail.download.workers.toDownloadProgress
import com.renlenor.mybuilder.features.asset_detail.download.workers.toError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

/**
 * View model for managing asset downloading.
 */
class DownloadBottomSheetViewModel(
    application: Application,
    private val externalScope: CoroutineScope,
    private val assetKey: String,
    private val workManager: WorkManager = WorkManager.getInstance(application),
    apiManager: Manager.ApiManager = App.apiManager,
    assetsService: AssetsService = apiManager.retrofit.create(AssetsService::class.java),
    private val assetsRepository: AssetsRepository = AssetsRepositoryImpl(assetsService)
) : AndroidViewModel(application) {

    /**
     * Replay 1 hands the latest state to new collectors. DROP_OLDEST with no extra buffer means
     * tryEmit never fails and emit never suspends. A slow collector may miss intermediate states,
     * for example seeing only Finished after Progress(100).
     */
    private val _downloadState = MutableSharedFlow<DownloadState>(1, 0, BufferOverflow.DROP_OLDEST)
    val downloadState: SharedFlow<DownloadState> = _downloadState.asSharedFlow()
    private val _showDialog = MutableLiveData<ShowDialogAction>()
    val showDialog: LiveData<ShowDialogAction>
        get() = _showDialog
    /**
     * Holds string resource ids, including the download-complete message as well as errors.
     */
    private val _errorMessage = MutableLiveData<Int>()
    val errorMessage: LiveData<Int> get() = _errorMessage

    /** Build a work query that returns all running task of this [ViewModel]. */
    private val runningWorksQuery: WorkQuery by lazy {
        // Matches running work from any of the three unique names of this asset, narrowed to this
        // asset by its key tag.
        WorkQuery.Builder.fromUniqueWorkNames(
            listOf(
                "offline_$assetKey",
                "gallery_$assetKey",
                "file_$assetKey"
            )
        ).addStates(listOf(WorkInfo.State.RUNNING)).addTags(listOf(assetKey)).build()
    }

    init {
        // Because the query selects RUNNING work, this observer reports progress of work already
        // running for this asset, but never its SUCCEEDED or FAILED outcome. Empty result lists
        // are dropped, and only the first matching WorkInfo is used.
        workManager.getWorkInfosLiveData(runningWorksQuery).asFlow().filterNotNull().mapNotNull { it.firstOrNull() }
            .handleWorkInfoStates().launchIn(viewModelScope)
    }

    /**
     * Checks if asset was already downloaded.
     */
    fun checkDownloadState() {
        viewModelScope.launch {
            val asset = assetsRepository.getAsset(assetKey) ?: return@launch
            // check offline file
            if (DataManager.getDownloadedAsset(asset.key) != null) {
                // Only a positive result is emitted. When nothing is downloaded, downloadState
                // keeps whatever it last held.
                _downloadState.emit(
                    DownloadState.Downloaded(type = DownloadType.OFFLINE)
                )
            }
        }
    }

    /* offline -------------------------------------------------------------- */

    /**
     * Request asset download. If already downloaded, ask to remove file instead.
     */
    fun requestAssetDownload() {
        viewModelScope.launch {
            val asset = assetsRepository.getAsset(assetKey) ?: return@launch
            if (!asset.isDownloadable) this.logD("This asset is non-downloadable.")
            // A missing downloaded record starts the offline worker. Otherwise the user is asked
            // to remove it, labelled by title or, if that is null, linkType.
            if (DataManager.getDownloadedAsset(asset.key) == null) {
                startDownloadWorker<DownloadAssetToDiskWorker>(
                    asset = asset, workTagName = "offline"
                )
            } else _showDialog.value = ShowDialogAction.RemoveDownload(asset.title ?: asset.linkType)
        }
    }

    /**
     * Reified T lets the worker class be passed as T::class.java. The function suspends for the
     * life of the calling coroutine, because the WorkInfo flow it collects does not complete on
     * its own.
     */
    private suspend inline fun <reified T : CoroutineWorker> startDownloadWorker(
        asset: Asset,
        destinationUri: Uri? = null,
        workTagName: String
    ) {
        // Tagging with the asset key is what lets runningWorksQuery in init match this work.
        val workRequest = OneTimeWorkRequest.Builder(T::class.java)
            .setInputData(buildInputData(asset, destinationUri)).addTag(asset.key).build()
        // KEEP leaves pending or running work of the same unique name in place. So each kind
        // (offline, gallery, file) runs one worker at a time per asset.
        workManager.enqueueUniqueWork("${workTagName}_${asset.key}", ExistingWorkPolicy.KEEP, workRequest)
        // When KEEP retains an existing work, this request is never enqueued, so its id yields
        // only null WorkInfo, which is filtered out. Progress then comes from the init observer
        // alone.
        workManager.getWorkInfoByIdLiveData(workRequest.id).asFlow().filterNotNull()
            .handleWorkInfoStates().collect()
    }

    fun deleteAsset() {
        // Runs in externalScope rather than viewModelScope, so deletion is not cancelled when this
        // view model is cleared.
        externalScope.launch {
            val asset = assetsRepository.getAsset(assetKey) ?: return@launch
            // A false result from deleteSample is treated as failure and only posts an error
            // message. downloadState is left unchanged.
            if (assetsRepository.deleteSample(asset = asset)) {
                _downloadState.tryEmit(
                    DownloadState.Removable(
                        type = DownloadType.OFFLINE
                    )
                )
            } else {
                showError(R.string.error)
            }
        }
    }

    /* file ----------------------------------------------------------------- */

    fun downloadAssetToFile(uri: Uri) {
        viewModelScope.launch {
            val asset = assetsRepository.getAsset(assetKey) ?: return@launch
            startDownloadWorker<DownloadAssetToFileWorker>(
                asset = asset, destinationUri = uri, workTagName = "file"
            )
        }
    }

    /**
     * The callback is invoked only for PDF, training PDF or audio assets, receiving the readable
     * file name. Other assets show the save-locally dialog instead.
     */
    fun requestToSaveAssetFileLocally(block: (fileName: String) -> Unit) {
        viewModelScope.launch {
            val asset = assetsRepository.getAsset(assetKey) ?: return@launch
            if (asset.isNonGalleryFileType()) {
                block.invoke(asset.readableName)
            } else _showDialog.value = ShowDialogAction.SaveFileLocally(asset.readableName)
        }
    }

    /* gallery -------------------------------------------------------------- */

    /**
     * Downloads asset then saves into media store.
     */
    fun saveAssetIntoGallery() {
        viewModelScope.launch {
            val asset = assetsRepository.getAsset(assetKey) ?: return@launch
            startDownloadWorker<DownloadAssetToGalleryWorker>(
                asset = asset, workTagName = "gallery"
            )
        }
    }

    /* helpers -------------------------------------------------------------- */

    private suspend fun emitError(type: DownloadType) {
        // The message goes through postValue, so it may arrive after the Error state does.
        showError(R.string.error)
        _downloadState.emit(
            DownloadState.Error(
                type = type
            )
        )
    }

    /**
     * Returns true if this asset should be saved as file and false if it should
     * be saved as media share.
     */
    private fun Asset.isNonGalleryFileType(): Boolean {
        // These three kinds are saved as plain files; anything else counts as gallery media.
        return this.isPdf || this.isTrainingPdf || this.isAudio
    }

    private fun showError(@StringRes errorResId: Int) {
        // postValue is safe from any thread, such as externalScope's dispatcher. Values posted in
        // quick succession may be coalesced, so only the last one is delivered.
        _errorMessage.postValue(errorResId)
    }

    private fun Flow<WorkInfo>.handleWorkInfoStates(): Flow<WorkInfo> {
        return onEach { workInfo ->
            when (workInfo.state) {
                // Progress is read from the worker's progress Data. A value of exactly 0f means
                // Started; any other value means Progress.
                WorkInfo.State.RUNNING -> {
                    val progressState = workInfo.progress.toDownloadProgress()
                    if (progressState.progressInfo.progress == 0f) {
                        _downloadState.tryEmit(DownloadState.Started(progressState.type))
                    } else {
                        _downloadState.tryEmit(
                            DownloadState.Progress(
                                type = progressState.type,
                                progressInfo = progressState.progressInfo,
                            )
                        )

                        // emit the finished state once progress reaches 100
                        if (progressState.progressInfo.progress == 100f) {
                            // At exactly 100f a Finished state built from the progress data
                            // follows the Progress state. SUCCEEDED later emits Finished again
                            // from the output data, so collectors can see Finished twice.
                            _downloadState.tryEmit(workInfo.progress.toDownloadFinished())
                        }
                    }
                }
                WorkInfo.State.SUCCEEDED -> {
                    _downloadState.tryEmit(
                        workInfo.outputData.toDownloadFinished()
                    )
                    // Posts the completion message through errorMessage, the same channel used for
                    // errors.
                    showError(R.string.download_complete)
                }
                // The failed download's type is taken from the worker's output data. It is
                // reported both as a message and as an Error state.
                WorkInfo.State.FAILED -> emitError(workInfo.outputData.toError())
                else -> this.logI("Download worker is ${workInfo.state}")
            }
        }
    }
}
