/*
 * A Realm-stored media item that can upload its file and thumbnail and then create or edit the
 * matching server asset. uploadAndAddToApi() chains the steps: it gets a presigned URL and uploads
 * the source file, then the thumbnail, then sends the asset call, and finally writes the result
 * into the local Asset store through updateLocalAsset(). Uploads replace sourceUrl and
 * thumbnailUrl with remote URLs, and getAssetParams() later reads them, so the upload steps must
 * finish before the parameters are built. Results and errors reach callers through AssetCallback
 * on the main thread.
 */
package com.renlenor.mybuilder.features.add_media.models

import android.content.Context
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.remote.assets.AddAsset
import com.renlenor.mybuilder.data.remote.assets.AddAssetResponse
import com.renlenor.mybuilder.data.remote.assets.UploadResponse
import com.renlenor.mybuilder.extensions.toInt
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_EXTERNAL_VIDEO
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_IMAGE
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_PDF
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_VIDEO
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_WEBSITE
import com.renlenor.mybuilder.features.teams.models.AnnouncementLocal
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

open class MyMediaItem(
    var title: String = "",
    var description: String = "",
    var languageName: String = "",
    var marketId: String = "",
    var mediaType: Int = 0) : RealmObject(){
    @PrimaryKey
    var id: Int = 0
    /**
     * Stays false unless set outside this class, so resume() takes its completion branch.
     */
    var hasAddedApi = false
    /**
     * Starts empty; after a successful source upload it holds the remote URL from the presign
     * response, and it is sent as "url" for image and PDF items.
     */
    var sourceUrl: String? = ""
    /**
     * For image and PDF items this is a local file path that gets uploaded; for website and
     * external video items it is sent as the link itself.
     */
    var mediaPath: String? = null
    /**
     * Holds a local file path until the thumbnail upload replaces it with the remote URL, which is
     * then sent as "thumbnail_url".
     */
    var thumbnailUrl: String? = ""

    fun hasAddedToApi(): Boolean {
        return hasAddedApi
    }

    fun resume(ctx: Context) {
        // Nothing sets hasAddedApi and a finished upload keeps its queued row, so a stored row is
        // dropped here rather than sent again (uploadAndAddToApi() would add it as a new asset).
        if (hasAddedToApi()) uploadAndAddToApi()
        else MyMediaUploadManager.complete(this)
    }

    /**
     * Video thumbnails are uploaded only for live videos, and external video thumbnails never are.
     */
    private fun canUploadThumbnail(mediaType: Int, asset: Asset?): Boolean {
        if (mediaType == VIEW_TYPE_VIDEO && asset?.isLiveVideo() == true) return true
        return (mediaType == VIEW_TYPE_WEBSITE ||
                mediaType == VIEW_TYPE_PDF ||
                mediaType == VIEW_TYPE_IMAGE)
    }

    /**
     * With no asset and editing false this creates an asset; with a non-live asset it edits
     * through editAsset; with a live video it edits through a form body. The callback gets an
     * error's message, or "" when the message is null.
     */
    fun uploadAndAddToApi(
        asset: Asset? = null,
        cb: AssetCallback<AddAssetResponse>? = null,
        announcement: AnnouncementLocal? = null,
        editing: Boolean = false,
        isPrivate: Boolean = false,
        community: Boolean = false,
        personal: Boolean = false,
        featured: Boolean = false
    ) {
        // Only image and PDF items have a file to upload; every other type, and an unchanged
        // source, gets a Single that succeeds at once with an empty UploadResponse so the chain
        // stays uniform.
        val uploadSource: Single<UploadResponse> = if (VIEW_TYPE_PDF == mediaType || VIEW_TYPE_IMAGE == mediaType) {
            if (hasSourceChanged(asset)) {
                // mediaPath must be non-null here, because the File is built as soon as the chain
                // is assembled.
                val file = File(mediaPath!!)
                val type = if (VIEW_TYPE_IMAGE == mediaType) "image/png" else "application/pdf"
                val body = file.asRequestBody(type.toMediaType())

                App.apiManager.apiService.getPresignedUrl(file.name, type)
                        .flatMap { response ->
                            sourceUrl = response.success!!.sourceUrl
                            uploadFile(response.success!!.presignedUrl, body)
                        }
            } else {
                Single.create { emitter -> emitter.onSuccess(UploadResponse()) }
            }
        } else {
            Single.create { emitter -> emitter.onSuccess(UploadResponse()) }
        }
        // thumbnailUrl must be non-null when both checks pass.
        val uploadThumbnail: Single<UploadResponse> = if (hasThumbnailChanged(asset) && canUploadThumbnail(mediaType, asset)) {
            val file = File( thumbnailUrl!!)
            val body = file.asRequestBody("image/png".toMediaType())

            App.apiManager.apiService.getPresignedUrl(file.name, "image/png")
                    .flatMap { response ->
                        thumbnailUrl = response.success!!.sourceUrl
                        uploadFile(response.success!!.presignedUrl, body)
                    }
        } else {
            Single.create { emitter -> emitter.onSuccess(UploadResponse()) }
        }
        // The thumbnail upload starts once the source upload has finished
        uploadSource.flatMap { uploadThumbnail }
                .flatMap {
                    // Markets and tags are computed only after both uploads have finished.
                    val markets = ArrayList<String>()
                    markets.add(marketId)
                    val additionalTags = ArrayList<String>()
                    additionalTags.add("My Tools")
                    if(asset?.isLiveVideo() == true) {
                        additionalTags.remove("My Tools")
                    }
                    if (isPrivate) additionalTags.add("Private")
                    asset?.realmTags?.let {
                        // Reserved tags from the stored asset are dropped so the flags above
                        // decide them. Example: stored tags Sales and Private with isPrivate false
                        // and no live video give My Tools, Sales.
                        additionalTags.addAll(it.map { it.toString() }.filter {
                            it != "Private" && it != "My Tools" && it != "My Media"
                        })
                    }
                    if (asset == null && !editing) {
                        App.apiManager.apiService.addAsset(
                                "Bearer ${AppConfigManager.JWT()}",
                                getAssetParams(),
                                additionalTags,
                                markets)
                    } else {
                        // A live video comes here; so does a null asset with editing true, since
                        // the comparison with false also fails for null.
                        if (asset?.isLiveVideo() == false) {
                            App.apiManager.apiService.editAsset(
                                    "Bearer ${AppConfigManager.JWT()}",
                                    getAssetParams(asset, editing),
                                    additionalTags,
                                    markets)
                        } else {
                            // Called without the asset, so no asset_id field is written; the live
                            // video id goes in as editLiveVideo's first argument.
                            val form = getAssetParamsForm()

                            // With no tags a single empty "tags[]" value is still sent, so the
                            // field is present in the form.
                            if (additionalTags.isEmpty())
                                form.add("tags[]", "")
                            else for (s in additionalTags) {
                                form.add("tags[]", s)
                            }
                            form.add("markets[]", marketId)
                            // The community and personal website flags are sent only when the user
                            // has those features enabled.
                            if(UserManager.isCommunityEnabled()) {
                                form.add("community_shared", community.toInt().toString())
                            }
                            if(UserManager.isPersonalWebsiteEnabled()) {
                                form.add("personal_website", personal.toInt().toString())
                            }
                            if(asset?.isLiveVideo() == true) {
                                form.add("featured", featured.toInt().toString())
                            }
                            App.apiManager.apiService.editLiveVideo(asset!!.id, "Bearer ${AppConfigManager.JWT()}", form.build())
                        }
                    }
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<AddAssetResponse> {
                    override fun onSubscribe(d: Disposable) {}

                    // The local store is updated before the announcement, so a failed announcement
                    // still leaves the asset saved, while cb gets onException instead of
                    // onSuccess.
                    override fun onSuccess(response: AddAssetResponse) {
                        updateLocalAsset(asset, response.success?.link)
                        if (announcement != null) {
                            postAnnouncement(announcement, { cb?.onSuccess(response) }) { e -> cb?.onException(e.message ?: "") }
                        } else {
                            cb?.onSuccess(response)
                        }
                    }

                    override fun onError(e: Throwable) {
                        cb?.onException(e.message ?: "")
                    }
                })
    }

    /**
     * cb runs only when the announcement succeeds; any failure is dropped by the empty error
     * handler.
     */
    fun sendAnnouncement(announcement: AnnouncementLocal, cb: () -> Unit) {
        postAnnouncement(announcement, cb) {}
    }

    private fun postAnnouncement(announcement: AnnouncementLocal, cb: () -> Unit, onError: (Throwable) -> Unit) {
        // The market list uses AppConfigManager.MARKET_ID(), not this item's marketId.
        App.apiManager.apiService.sendTeamAnnouncement(announcement.title, announcement.htmlContent, announcement.startDate, announcement.endDate, announcement.teamCode, true, listOf(AppConfigManager.MARKET_ID()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<Any> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onSuccess(t: Any) {
                        cb()
                    }

                    override fun onError(e: Throwable) {
                        onError(e)
                    }
                })
    }

    /**
     * An edit updates the stored copy found by key; a create builds a new Asset from the response.
     * When assetAdded is null, or no stored copy is found, nothing is written.
     */
    fun updateLocalAsset(asset: Asset?, assetAdded: AddAsset?) {
        if (asset != null && assetAdded != null) {
            val storedAsset = App.dataManager.getItem(Asset::class.java, "key", asset.key)
            if (storedAsset != null) {
                storedAsset.title = this.title
                storedAsset.description = this.description

                // Server values take priority; a null field in the response keeps the stored
                // value.
                storedAsset.image = assetAdded.image ?: storedAsset.image
                storedAsset.setImage_url(assetAdded.image ?: storedAsset.imageUrl)
                storedAsset.pdf_url = assetAdded.pdfUrl ?: storedAsset.pdf_url

                storedAsset.setPreview_url(assetAdded.previewUrl ?: storedAsset.previewUrl)
                storedAsset.viewUrl = assetAdded.viewUrl ?: storedAsset.viewUrl
                storedAsset.setRealmTags(assetAdded.tags)
                if (asset.isLiveVideo()) {
                    // For live videos the image URL is set from thumbnail_url even if it is null,
                    // replacing the value set just above.
                    storedAsset.setImage_url(assetAdded.thumbnail_url)
                    storedAsset.setCommunityShared(assetAdded.communityShared)
                    storedAsset.setPersonalWebsite(assetAdded.personalWebsite)
                    // updateAllFeatured runs before this asset's featured value is set, so it
                    // cannot overwrite that value.
                    App.dataManager.updateAllFeatured("0")
                    storedAsset.featured = assetAdded.featured
                }

                // A change of language, or a market list without the current market, calls
                // RESET_DATA(true) before the stored copy is saved.
                if (asset.language != assetAdded.language || !assetAdded.markets.contains(AppConfigManager.MARKET_ID())) {
                    AppConfigManager.RESET_DATA(true)
                }


                App.dataManager.addObject(storedAsset)
            }
        } else if (assetAdded != null) {
            val newAsset = Asset(assetAdded)
            // The key is derived from the server id so later edits can find this asset by its
            // "key" field.
            newAsset.key = generateKeyForAsset(newAsset)
            newAsset.setTypeAndParse(newAsset.key)

            App.dataManager.addObject(newAsset)
        }
    }

    /**
     * Only PDFs get the "pdf" prefix, so a PDF with id 42 gets "pdf_42" and an image or website
     * with id 42 gets "link_42".
     */
    private fun generateKeyForAsset(asset: Asset): String {
        return ((if (mediaType == VIEW_TYPE_PDF) "pdf" else "link")
                + "_" + asset.id)
    }

    /**
     * Website and external video both map to "link"; VIEW_TYPE_VIDEO and any other type give
     * "unknown".
     */
    val assetType: String
        get() = when (mediaType) {
            VIEW_TYPE_WEBSITE -> "link"
            VIEW_TYPE_EXTERNAL_VIDEO -> "link"
            VIEW_TYPE_IMAGE -> "image"
            VIEW_TYPE_PDF -> "pdf"
            else -> "unknown"
        }

    /**
     * asset_id is written only for an existing asset, and url only when creating or when editing
     * is true. Example: a website created with mediaPath set gets its url from mediaPath, while an
     * image gets it from sourceUrl.
     */
    fun getAssetParams(asset: Asset? = null, editing: Boolean = false): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        if (asset != null) params["asset_id"] = asset.key
        params["title"] = this.title
        params["asset_type"] = assetType
        params["description"] = this.description
        params["language"] = this.languageName
        thumbnailUrl?.let { params["thumbnail_url"] = it }
        if (asset == null || editing) {
            if (VIEW_TYPE_WEBSITE == mediaType || VIEW_TYPE_EXTERNAL_VIDEO == mediaType) {
                mediaPath?.let { params["url"] = it }
            }
            if (VIEW_TYPE_IMAGE == mediaType || VIEW_TYPE_PDF == mediaType) {
                sourceUrl?.let { params["url"] = it }
            }
        }
        return params
    }

    /**
     * Builds the same fields as getAssetParams() in form-encoded form, for the live video edit
     * call.
     */
    private fun getAssetParamsForm(asset: Asset? = null, editing: Boolean = false): FormBody.Builder {
        val builder = FormBody.Builder()
        if (asset != null) builder.add("asset_id", asset.key)

        builder
                .add("title", this.title)
                .add("asset_type", assetType)
                .add("description", this.description)
                .add("language", this.languageName)

        thumbnailUrl?.let { builder.add("thumbnail_url", it) }

        if (asset == null || editing) {
            if (VIEW_TYPE_WEBSITE == mediaType || VIEW_TYPE_EXTERNAL_VIDEO == mediaType) {
                mediaPath?.let { builder.add("url", it) }
            }
            if (VIEW_TYPE_IMAGE == mediaType || VIEW_TYPE_PDF == mediaType) {
                sourceUrl?.let { builder.add("url", it) }
            }
        }

        return builder
    }


    /**
     * A new item, meaning asset is null, always counts as changed. An image compares mediaPath
     * with imageUrl, and a PDF with pdf_url, where a null pdf_url counts as changed.
     */
    fun hasSourceChanged(asset: Asset?): Boolean {
        return if (mediaType == VIEW_TYPE_IMAGE && asset != null) {
            !mediaPath.equals(asset.imageUrl)
        } else if (mediaType == VIEW_TYPE_PDF && asset != null) {
            asset.pdf_url?.let { !mediaPath.equals(it) } ?: true
        } else true
    }

    /**
     * A live video with a local path skips the first branch and is compared with asset.imageUrl.
     * Any type outside the listed ones, or a missing asset, counts as changed.
     */
    fun hasThumbnailChanged(asset: Asset?): Boolean {
        val live = if (mediaType == VIEW_TYPE_VIDEO && asset?.isLiveVideo() == true) true else false
        // A thumbnail that is not a remote URL is a local file that still has to be uploaded
        return if (thumbnailUrl != null && !thumbnailUrl!!.contains("http") && !live) {
            true
        } else if ((live || mediaType == VIEW_TYPE_IMAGE || mediaType == VIEW_TYPE_PDF || mediaType == VIEW_TYPE_WEBSITE) && asset != null) {
            !thumbnailUrl.equals(asset.imageUrl)
        } else true
    }

    /**
     * saveFile is awaited with blockingGet, so it blocks whichever thread the chain is running on.
     * The response body is discarded and an empty UploadResponse is emitted.
     */
    private fun uploadFile(presignedUrl: String, requestBody: RequestBody): Single<UploadResponse> {
        return Single.create { emitter ->
            try {
                App.apiManager.apiService.saveFile(presignedUrl, requestBody).blockingGet()
                val uploadResponse = UploadResponse()
                emitter.onSuccess(uploadResponse)
            } catch (e: Exception) {
                // tryOnError does not raise the error when the Single has already been disposed.
                emitter.tryOnError(e)
            }
        }
    }

    /**
     * Uses only the given assetId; none of this item's fields are read. The switchMap re-emits
     * each response unchanged before results move to the main thread.
     */
    fun delete(assetId: String, cb: AssetCallback<ResponseBody>? = null) {
        App.apiManager.apiService.removeAsset(assetId)
                .subscribeOn(Schedulers.io())
                .switchMap { response -> Observable.just(response) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(t: ResponseBody) {
                        cb?.onSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        cb?.onException(e.message ?: "")
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * onException receives the error message, or "" when the exception has none.
     */
    interface AssetCallback<T> {
        fun onSuccess(t: T)
        fun onException(error: String?)
    }
}
