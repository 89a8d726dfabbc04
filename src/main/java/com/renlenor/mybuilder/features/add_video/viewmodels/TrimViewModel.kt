/*
 * Drives the add-or-edit video flow and tells the hosting screen what to do through lazily created
 * LiveData: which fragment to open next, and whether the video was saved, edited or removed, or
 * loading should show. Text typed on the info page is kept by saveInfoVariables. createVideo then
 * builds the image list and metadata and hands them to the CreateVideoManager keyed by
 * mStatusUuid, and the manager and an Asset are stored through the data manager.
 * listenForUploadFinish subscribes to bus events that update assetId or end the loading state, and
 * onCleared disposes those subscriptions. Each LiveData getter must be called before its setter,
 * and saveInfoVariables must run before createVideo.
 */
package com.renlenor.mybuilder.features.add_video.viewmodels

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.remote.assets.AddAsset
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.add_media.models.MyMediaItem
import com.renlenor.mybuilder.features.add_tool.models.style.StyleType
import com.renlenor.mybuilder.features.add_video.ActionsFragment
import com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.features.add_video.models.ImageInfo
import com.renlenor.mybuilder.features.add_video.models.MetadataJson
import com.renlenor.mybuilder.features.add_video.models.VideoAuthenticationManager
import com.renlenor.mybuilder.features.teams.models.AnnouncementLocal
import com.renlenor.mybuilder.utils.LocalizationUtils
import com.renlenor.mybuilder.utils.bus.RxBus
import com.renlenor.mybuilder.utils.bus.RxEvent
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.util.UUID

class TrimViewModel : ViewModel() {

    /**
     * Each of these stays null until its getter is first called, and the setters use safe calls,
     * so a value set before that is silently dropped.
     */
    private var galleryScreen: MutableLiveData<Boolean>? = null
    private var interaction: MutableLiveData<Uri>? = null
    private var externalVideo: MutableLiveData<String>? = null
    private var previewVideo: MutableLiveData<String>? = null
    private var previewVideoUrl: MutableLiveData<String>? = null
    private var previewVideoLocal: MutableLiveData<String>? = null
    private var actionsFragment: MutableLiveData<String>? = null

    private var saved: MutableLiveData<Boolean>? = null
    private var edited: MutableLiveData<Boolean>? = null
    private var showLoading: MutableLiveData<Boolean>? = null
    internal var removed: MutableLiveData<Boolean>? = null


    var videoTitle: String = ""
    var videoDescription: String = ""
    /**
     * These are lateinit, so createVideo throws UninitializedPropertyAccessException if
     * saveInfoVariables was never called.
     */
    private lateinit var videoLanguage: String
    private lateinit var videoMarketId: String
    private var videoAnnouncement: AnnouncementLocal? = null
    private var isPrivate = false


    /**
     * The id of this screen's upload job; setInfoPageFragment gives a new video its own. An edit of an
     * uploaded video (which never passes there) keeps this one.
     */
    var mStatusUuid: String = UUID.randomUUID().toString()
    /**
     * An id containing "nfusz_" makes createVideo treat the video as new, and so does null; any
     * other id makes it an edit of that asset.
     */
    var assetId: String? = null
    var asset: Asset? = null
        set(value) {
            // Title and description are filled from the asset only where still empty, so text
            // already entered is kept.
            field = value
            value?.let {
                if (TextUtils.isEmpty(videoTitle)) videoTitle = it.title.toStringDefaultEmpty()
                if (TextUtils.isEmpty(videoDescription)) videoDescription = it.description.toStringDefaultEmpty()
            }
        }
    private val mDataManager: DataManager = App.dataManager

    /**
     * Stays -1.0 unless a caller sets it, and createVideo passes it to the manager unchanged.
     */
    var thumbnailPos: Double = -1.0
    var thumbnailPath: String? = null

    private val disposable = CompositeDisposable()

    fun isVideoRemoved(): LiveData<Boolean> {
        if (removed == null) removed = MutableLiveData()
        // The cast cannot fail because the field was assigned just above if it was null; the other
        // getters below work the same way.
        return removed as MutableLiveData<Boolean>
    }

    fun isVideoSaved(): LiveData<Boolean> {
        if (saved == null) saved = MutableLiveData()
        return saved as MutableLiveData<Boolean>
    }

    fun isVideoEdited(): LiveData<Boolean> {
        if (edited == null) edited = MutableLiveData()
        return edited as MutableLiveData<Boolean>
    }

    fun needShowLoading(): LiveData<Boolean> {
        if (showLoading == null) showLoading = MutableLiveData()
        return showLoading as MutableLiveData<Boolean>
    }

    fun startTrimFragment(): LiveData<Uri> {
        if (interaction == null) interaction = MutableLiveData()
        return interaction as MutableLiveData<Uri>
    }

    fun startExternalVideoInfoPageFragment(): LiveData<String> {
        if (externalVideo == null) externalVideo = MutableLiveData()
        return externalVideo as MutableLiveData<String>
    }

    fun startInfoPageFragment(): LiveData<String> {
        if (previewVideo == null) previewVideo = MutableLiveData()
        return previewVideo as MutableLiveData<String>
    }

    fun startActionsFragmentUrl(): LiveData<String> {
        if (previewVideoUrl == null) previewVideoUrl = MutableLiveData()
        return previewVideoUrl as MutableLiveData<String>
    }

    fun startActionsFragmentLocal(): LiveData<String> {
        if (previewVideoLocal == null) previewVideoLocal = MutableLiveData()
        return previewVideoLocal as MutableLiveData<String>
    }

    fun startGalleryScreen(): LiveData<Boolean> {
        if (galleryScreen == null) galleryScreen = MutableLiveData()
        return galleryScreen as MutableLiveData<Boolean>
    }

    fun openGalleryScreen() {
        // postValue may be called off the main thread, unlike the direct value assignments
        // elsewhere in this class.
        galleryScreen?.postValue(true)
    }

    fun setStartTrimFragment(start: String?) {
        // A null string does nothing; otherwise the string is parsed as a Uri for observers of
        // startTrimFragment.
        start?.let { interaction?.value = Uri.parse(it) }
    }

    override fun onCleared() {
        // Disposing here stops bus events from writing into LiveData after the ViewModel is gone.
        disposable.clear()
        super.onCleared()
    }

    fun startActionsFragment(): LiveData<String> {
        if (actionsFragment == null) actionsFragment = MutableLiveData()
        return actionsFragment as MutableLiveData<String>
    }

    fun setStartExternalVideoInfoPage(url: String) {
        externalVideo?.value = url
    }

    fun setInfoPageFragment(filePath: String?, uuid: String) {
        // The new uuid is taken only together with a path, so a null path leaves both mStatusUuid
        // and the preview untouched.
        if (filePath != null) {
            mStatusUuid = uuid
            previewVideo?.value = filePath
        }
    }

    fun setActionsFragmentUrl(filePath: String?) {
        filePath?.let { previewVideoUrl?.value = it }
    }

    fun setActionsFragmentLocal(filePath: String?) {
        filePath?.let { previewVideoLocal?.value = it }
    }

    fun setActionsFragment(filePath: String?) {
        filePath?.let { actionsFragment?.value = it }
    }

    /**
     * Each call adds another set of subscriptions, so calling it twice doubles every handler.
     */
    fun listenForUploadFinish() {
        val addFinishSubscription = RxBus.listen(RxEvent.EventVideoAddFinish::class.java).subscribe { (statusUuid, newAssetId) ->
            if (mStatusUuid == statusUuid) assetId = newAssetId
        }
        disposable.add(addFinishSubscription)

        // Edit-finish and add-failed events are not filtered by uuid, and both clear loading and
        // report the video as edited.
        val editFinishSubscription = RxBus.listen(RxEvent.EventVideoEditFinish::class.java)
                .subscribe {
                    showLoading?.value = false
                    edited?.value = true
                }
        disposable.add(editFinishSubscription)

        val addFailedSubscription = RxBus.listen(RxEvent.EventVideoAddFailed::class.java)
                .subscribe {
                    showLoading?.value = false
                    edited?.value = true
                }
        disposable.add(addFailedSubscription)
    }

    fun saveInfoVariables(title: String,
                          description: String,
                          language: String,
                          market: String,
                          announcement: AnnouncementLocal?,
                          isPrivate: Boolean = false) {
        videoTitle = title
        videoDescription = description
        videoLanguage = language
        videoMarketId = market
        videoAnnouncement = announcement
        this.isPrivate = isPrivate
    }

    /**
     * Builds and starts an upload or an edit from the saved info, the call-to-actions and the view
     * size, then signals the screen.
     */
    fun createVideo(ctx: Context,
                    videoViewWidth: Float,
                    videoViewHeight: Float,
                    actions: List<ActionsFragment.CallToAction>,
                    videoAttrs: ActionsFragment.VideoAttributes?,
                    metadataJson: MetadataJson?) {
        val videoManager = CreateVideoManager.getInstance(mStatusUuid)

        videoManager.setThumbnailPos(thumbnailPos)
        videoManager.setThumbnailPath(thumbnailPath)

        // "nfusz_1" gives contains true, so isEdit is false; "123" gives false == false, so isEdit
        // is true; null gives null == false, so isEdit is false.
        val isEdit = assetId?.contains("nfusz_") == false
        if (isEdit) videoManager.assetId = assetId

        // The manager is stored here and again near the end, after addVideo or editVideo has run
        // on it.
        App.dataManager.addObject(videoManager)

        val imageInfoList = RealmList<ImageInfo>()
        // The index is the call-to-action's position in actions, not among photos only; with
        // actions [Text, Photo], the photo gets index 1.
        actions.forEachIndexed { index, callToAction ->
            if (callToAction.style.styleType == StyleType.Photo) {
                // Only an empty style URL falls back to the asset's thumbnail; a null one gives
                // null == 0, which is false, so the null style URL is used.
                if (callToAction.style.thumbnailUrl?.length == 0) {
                    imageInfoList.add(ImageInfo(callToAction.asset?.thumbnailUrl, null, index))
                } else {
                    imageInfoList.add(ImageInfo(callToAction.style.thumbnailUrl, null, index))
                }
            }
        }


        // Existing metadata is updated in place only for an edit; a new video, or null metadata,
        // gets a freshly created MetadataJson.
        val mMetadataJson = if (metadataJson != null && isEdit) {
            metadataJson.updateData(mStatusUuid, videoTitle, videoDescription, videoViewWidth, videoViewHeight, actions, videoAttrs)
            metadataJson

        } else {
            val mMetadataJson = MetadataJson()
            mMetadataJson.createData(mStatusUuid, videoTitle, videoDescription, videoViewWidth, videoViewHeight, actions, videoAttrs)
            mMetadataJson
        }

        videoManager.uploadImageWithMetadata(ctx, imageInfoList, mMetadataJson, isEdit)


        val markets = RealmList<String>()
        markets.add(videoMarketId)

        val tags = RealmList<String>()
        tags.add("My Tools")
        // For example, a private video with interactions gets tags ["My Tools", "Brightool",
        // "Private"].
        if (!mMetadataJson.interactions.isEmpty()) tags.add("Brightool")
        if (isPrivate) tags.add("Private")

        // Without video attributes the duration is formatted from 0.
        val duration = LocalizationUtils.getFormattedTimeMinutesSeconds(videoAttrs?.duration ?: 0)

        if (isEdit) videoManager.editVideo(CreateVideoInfo(videoTitle, videoDescription, videoLanguage, duration, markets, tags))
        else videoManager.addVideo(CreateVideoInfo(videoTitle, videoDescription, videoLanguage, duration, markets, tags), videoAnnouncement)

        if (assetId?.contains("nfusz_") == true) {
            // Both branches build the same Asset from the manager and its videoInfo and store it.
            val asset = Asset(videoManager, videoManager.videoInfo)
            App.dataManager.addObject(asset)

        } else {
            val asset = Asset(videoManager, videoManager.videoInfo)
            App.dataManager.addObject(asset)

        }

        // Setting this flag on the shared AppConfigManager marks media for refresh.
        AppConfigManager.getInstance().isRefreshMedia = true
        App.dataManager.addObject(videoManager)

        // An edit shows loading until an edit-finish or add-failed bus event clears it, while a
        // new video reports saved at once.
        if (isEdit) showLoading?.value = true
        else saved?.value = true
    }

    fun assetAdded() {
        saved?.value = true
    }

    fun assetRemoved() {
        removed?.value = true
    }

    /**
     * For a video whose id contains "nfusz_", every CreateVideoManager job is cancelled, app data
     * is reset and removal is signalled at once. Otherwise removal is delegated to the asset in
     * viewModelScope, which is cancelled when the ViewModel is cleared. A null asset does nothing.
     */
    fun removeVideo(cb: MyMediaItem.AssetCallback<ResponseBody>? = null) {
        if (assetId?.contains("nfusz_") == true) {
            CreateVideoManager.cancelEverything(App.instance)
            AppConfigManager.RESET_DATA(true)
            removed?.value = true
            return
        }

        asset?.let {
            viewModelScope.launch {

                it.removeVideo(this@TrimViewModel, cb)
            }
        }
    }

    private fun getAsset(id: String): Asset? {
        // Looks up the stored Asset whose "id" field equals id, or null if there is none.
        return mDataManager.getItem(Asset::class.java, "id", id)
    }

    fun createVideoUrl(clientId: String?, userId: String?): String {
        // Kotlin string templates turn a null clientId or userId into the text "null" in the path.
        return VideoAuthenticationManager.getVideoEndpoint() + "/video/create/$clientId/$userId"
    }

    fun requestSuccessUploadMessage(addedAsset: AddAsset?) {
        // Returns without publishing when the response is null or no stored Asset has its id.
        addedAsset ?: return
        val asset = getAsset(addedAsset.id.toString()) ?: return
        RxBus.publish(RxEvent.EventAssetSuccessfullyUploaded(asset))
    }
}
