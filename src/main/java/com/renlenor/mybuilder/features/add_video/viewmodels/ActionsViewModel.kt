/*
 * Holds the state for choosing and editing call-to-action interactions on a video asset. On
 * construction it reads the user's display email and phone, fetches social site links from the
 * API, and fills disableMap: the Call entry comes from the safe-market country list, and each tool
 * type is marked by whether the local database holds any assets of that type. The LiveData getters
 * create their holder lazily and start a load only on the first call. getActions fills the action
 * list either from the uploading video's metadata or from a remote metadata request, and
 * getActionsRefresh signals when the remote load finishes. All subscriptions share one
 * CompositeDisposable; clear() replaces it and drops the lazy holders so the next getter calls
 * load again.
 */
package com.renlenor.mybuilder.features.add_video.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.features.add_tool.models.InteractionType
import com.renlenor.mybuilder.features.add_video.ActionsFragment
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.features.add_video.models.GetMetadataJson
import com.renlenor.mybuilder.features.add_video.models.MetadataJson
import com.renlenor.mybuilder.features.add_video.models.VideoAuthenticationManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap

class ActionsViewModel : ViewModel() {
    @Suppress("MemberVisibilityCanBePrivate")
    var video: ActionsFragment.VideoAttributes? = null
    @Suppress("MemberVisibilityCanBePrivate")
    var actions: List<ActionsFragment.CallToAction> = ArrayList()
    @Suppress("MemberVisibilityCanBePrivate")
    var hasActions: Boolean = false
    private var assetLive: MutableLiveData<Asset>? = null
    private var disposable = CompositeDisposable()
    @Suppress("MemberVisibilityCanBePrivate")
    var userEmail = ""
    @Suppress("MemberVisibilityCanBePrivate")
    var userPhone = ""
    // <slug, url>
    val socialSitesMap = HashMap<String, String>()
    /**
     * A true value means that interaction is unavailable. A key stays absent until its check has
     * run, and the tool-type checks finish asynchronously after init.
     */
    val disableMap = EnumMap<InteractionType, Boolean>(InteractionType::class.java)

    init {
        userEmail = UserManager.getDisplayEmail() ?: ""
        userPhone = UserManager.getDisplayPhone() ?: ""
        getSocialMediaInfo()
        checkCallEnable()
        checkToolInteractionsEnable()
    }

    /**
     * Created only by closeKeyboard(); until then setCloseKeyboard does nothing.
     */
    private var closeKeyboard: MutableLiveData<Boolean>? = null

    private fun getSocialMediaInfo() {
        disposable.add(App.getApiManager().apiService.getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Sites with a null username are skipped, and the *USERNAME* token in the site's
                // url is replaced by that username. For facebook, the first non-empty url is kept.
                // Other slugs are overwritten by later entries with the same slug.
                it?.success?.socialSites?.forEach { site ->
                    site.username?.apply {
                        if (site.slug == "facebook") {
                            if (socialSitesMap["facebook"] == null || socialSitesMap["facebook"]?.isEmpty() == true) {
                                socialSitesMap[site.slug?:""] = site.url?.replace("*USERNAME*", this)?: ""
                            }
                        } else {
                            socialSitesMap[site.slug?:""] = site.url?.replace("*USERNAME*", this)?: ""
                        }
                    }
                }
            }, { e -> e.printStackTrace() }))
    }

    private fun checkCallEnable() {
        // Call is enabled only if "us" is one exact comma-separated entry after lowercasing. For
        // example, "US,CA" becomes ["us","ca"], which matches and stores false. "CA, US" splits to
        // " us", which does not match and stores true.
        disableMap[InteractionType.Call] = !AppConfigManager.SAFE_MARKET_COUNTRIES().lowercase().split(",").contains("us")
    }

    private fun checkToolInteractionsEnable() {
        listOf(InteractionType.Video, InteractionType.Image, InteractionType.PDF, InteractionType.Website, InteractionType.Audio).forEach {
            // The non-null assertion throws during construction if createFrom gives null for any
            // of these five types.
            val assetSection = AssetSection.createFrom(it.assetType, null)!!
            disposable.add(getAssets(assetSection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    disableMap[it] = list.isEmpty()
                })
        }
    }

    /**
     * Wraps the blocking database read so it can run on the io scheduler. It emits one list and
     * then completes. If the read throws, the error goes downstream, or is only printed once the
     * subscriber has disposed.
     */
    private fun getAssets(assetSection: AssetSection): Observable<List<AssetGeneric>> {
        return Observable.create { e ->
            try {
                e.onNext(getAssetsFromDb(assetSection))

                e.onComplete()
            } catch (ex: Exception) {
                if (!e.isDisposed) {
                    e.onError(ex)
                } else {
                    ex.printStackTrace()
                }
            }
        }
    }

    private fun getAssetsFromDb(assetSection: AssetSection): List<AssetGeneric> {
        return App.getDataManager().getAssetsGeneric(assetSection.assetTypeLowerCase, Int.MAX_VALUE, assetSection.tag, false)
    }

    private var refreshInteractionList: MutableLiveData<Boolean>? = null

    /**
     * This holder never gets a value on its own. It is set to true only by a successful remote
     * metadata load, and only if this getter was called before that load finished.
     */
    fun getActionsRefresh(): LiveData<Boolean> {
        if (refreshInteractionList == null) {
            refreshInteractionList = MutableLiveData()
        }
        return refreshInteractionList!!
    }

    private var interactionType: MutableLiveData<InteractionType>? = null

    fun getActionState(): LiveData<InteractionType> {
        if (interactionType == null) {
            interactionType = MutableLiveData()
            // Starts with an explicit null value, so observers get null until an action or type is
            // chosen.
            interactionType!!.value = null
        }
        return interactionType!!
    }

    private var callToActions: MutableLiveData<List<ActionsFragment.CallToAction>>? = null

    /**
     * The asset is read only on the first call. Later calls return the same LiveData whatever
     * asset is passed, until clear() resets it.
     */
    fun getActions(asset: Asset): LiveData<List<ActionsFragment.CallToAction>> {
        if (callToActions == null) {
            callToActions = MutableLiveData()

            if (asset.isLocalNfusz) {
                // A locally uploading asset takes its actions synchronously from the upload's
                // metadata, so no refresh signal is sent for this path.
                metadata = CreateVideoManager.getUploadingVideo().metadata

                callToActions!!.value = metadata?.callToActions
                hasActions = metadata?.callToActions?.isNotEmpty() == true
            } else {
                loadCallToActions(asset)
            }
        }
        return callToActions!!
    }

    private fun loadCallToActions(asset: Asset) {
        val nfuszAccountData = AppConfigManager.getInstance().nfuszData

        // The path is the endpoint, then /video/metadata/, then client id, user id and the asset's
        // nfuszId, with schema version 3 requested.
        val url = VideoAuthenticationManager.getVideoEndpoint() + "/video/metadata/" + nfuszAccountData?.clientId + "/" +
                nfuszAccountData?.userId + "/" + asset.nfuszId + "?schema_version=3"
        disposable.add(App.getApiManager().apiService.getMetadata(VideoAuthenticationManager.buildHeaders(), url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<GetMetadataJson>() {
                // Stores the metadata, publishes its actions, recomputes hasActions, and then
                // triggers the refresh signal. On error only the stack trace is printed, so
                // callToActions keeps no value.
                override fun onSuccess(respose: GetMetadataJson) {
                    metadata = respose.metadataJson
                    this@ActionsViewModel.callToActions?.value = metadata?.callToActions
                    hasActions = metadata?.callToActions?.isNotEmpty() == true

                    refreshInteractionList?.value = true
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
        )
    }

    private var action: ActionsFragment.CallToAction? = null
    /**
     * Setting a value also publishes its interaction type and asks the view to close the keyboard.
     * Both pushes do nothing if their LiveData has not been created yet.
     */
    var currentAction: ActionsFragment.CallToAction?
        get() = action
        set(value) {
            action = value
            interactionType?.value = value?.interactionType
            setCloseKeyboard(true)
        }
    /**
     * Filled by getActions from either the local upload or the remote response. clear() does not
     * reset it.
     */
    var metadata: MetadataJson? = null

    fun setCurrentInteractionType(interactionType: InteractionType) {
        // Has no effect until getActionState() has created the holder.
        this.interactionType?.value = interactionType
    }

    fun getCurrentInteractionType(): InteractionType? {
        return this.interactionType?.value
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any database reads and API calls still running, so none of them write to the
        // LiveData afterwards.
        disposable.dispose()
    }

    fun getAsset(asset: String): LiveData<Asset> {
        if (assetLive == null) {
            assetLive = MutableLiveData()
            // Keys containing "nfusz_" are looked up as given. Any other key gets the prefix
            // "video_", so "123" is looked up as "video_123". Only the first call chooses the key.
            if (asset.contains("nfusz_")) {
                loadNfuszAsset(asset)
            } else {
                loadVideoAsset(asset)
            }
        }
        return assetLive!!
    }

    private fun loadNfuszAsset(asset: String) {
        disposable.add(Single.create<Asset> { emitter ->
            try {
                val res = App.getDataManager().getItem(Asset::class.java, "key", asset)
                if (res != null) {
                    emitter.onSuccess(res)
                } else {
                    // A missing row is reported as a NullPointerException. It is only printed, so
                    // assetLive keeps no value.
                    emitter.onError(NullPointerException())
                }
            } catch (ex: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                } else {
                    ex.printStackTrace()
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Asset>(){
                override fun onSuccess(t: Asset) {
                    assetLive?.value = t
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
        )
    }

    private fun loadVideoAsset(asset: String) {
        disposable.add(Single.create<Asset> { emitter ->
            try {
                val res = App.getDataManager().getItem(Asset::class.java, "key",
                    "video_$asset")
                if (res != null) {
                    emitter.onSuccess(res)
                } else {
                    // Same lookup pattern as loadNfuszAsset: a missing row only prints an error
                    // and leaves assetLive empty.
                    emitter.onError(NullPointerException())
                }
            } catch (ex: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                } else {
                    ex.printStackTrace()
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Asset>(){
                override fun onSuccess(t: Asset) {
                    assetLive?.value = t
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
        )
    }

    fun clear() {
        video = null
        actions = ArrayList()
        hasActions = false
        // A disposed CompositeDisposable immediately disposes anything added to it later, so a
        // fresh one is created for future loads. Nulling the holders makes the next getter calls
        // create new LiveData and load again. Observers of the old instances receive nothing more.
        // metadata, socialSitesMap, disableMap, the refresh holder and the keyboard holder are not
        // reset.
        disposable.dispose()
        disposable = CompositeDisposable()
        callToActions = null
        interactionType = null
        action = null
        assetLive = null
    }

    fun closeKeyboard(): LiveData<Boolean> {
        if (closeKeyboard == null) {
            closeKeyboard = MutableLiveData()
        }
        return closeKeyboard!!
    }

    fun setCloseKeyboard(show: Boolean) {
        // Does nothing until closeKeyboard() has created the holder.
        closeKeyboard?.value = show
    }
}
