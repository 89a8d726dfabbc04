/*
 * Shows a group's assets in a RecyclerView, capped at ten rows. When the group's isNfusz flag is
 * set and CreateVideoManager reports an uploading video, an extra header row at position 0 shows
 * that upload's title, type badge and progress. The constructor copies the assets, finds the
 * tallest row height and subscribes to RxBus upload events. Item count, view type and item lookup
 * all ask CreateVideoManager for the uploading video on every call, so rows shift as soon as an
 * upload starts or ends, and an asset that matches the upload is hidden in favour of the header.
 * The header holder also runs the dialogs to retry, cancel or delete that upload, and deleting
 * refreshes the whole list.
 */
package com.renlenor.mybuilder.features.media_list.adapters

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.databinding.ListItemAssetBinding
import com.renlenor.mybuilder.databinding.ListItemAssetNfuszBinding
import com.renlenor.mybuilder.enums.AssetTypes
import com.renlenor.mybuilder.extensions.tintThemeColor
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity
import com.renlenor.mybuilder.features.media_list.viewholders.BindableViewHolder
import com.renlenor.mybuilder.features.media_list.viewholders.MediaInnerViewHolder
import com.renlenor.mybuilder.ui.widgets.CircleProgressBar
import com.renlenor.mybuilder.ui.widgets.ColoredText
import com.renlenor.mybuilder.utils.AssetGroup
import com.renlenor.mybuilder.utils.AutoCompositeDisposable
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.bus.RxBus
import com.renlenor.mybuilder.utils.bus.RxEvent
import com.renlenor.mybuilder.utils.network.CachedUrlFactory
import com.renlenor.mybuilder.utils.transformation.PaintTransformation

/**
 * Takes the Lifecycle only to scope the event subscriptions, and the group only to seed the
 * adapter's own state; later changes to the group's asset list are not seen.
 */
class VideoNfuszAdapter(
    lifecycle: Lifecycle,
    group: AssetGroup,
    private val contactId: String?
) : RecyclerView.Adapter<BindableViewHolder>() {

    /**
     * The adapter's own copy of the group's assets, filled once in init and never changed by the
     * code shown.
     */
    private val assets: MutableList<AssetGeneric> = ArrayList()
    /**
     * Set in init before any holder is created, so both holder types can read the section at
     * construction.
     */
    private lateinit var mAssetSection: AssetSection
    private var mAssetGroup: AssetGroup? = null
    /**
     * The tallest height (index 4 of the typed dimensions) among all assets in the group, applied
     * to every row's image area so rows of different types line up; stays 0 if the group is empty.
     */
    private var maxHeight = 0
    /**
     * The header holder that most recently ran bindNfusz; the event subscriptions route progress
     * and failure through it and do nothing while it is null.
     */
    private var headerHolder: NfuszViewHolder? = null
    private val disposable: AutoCompositeDisposable by lazy { AutoCompositeDisposable(lifecycle) }

    init {
        // addAll copies the elements into the adapter's ArrayList, so the rows do not follow later
        // edits to the group's list.
        assets.addAll(group.assets())
        mAssetSection = group.section()
        mAssetGroup = group

        // Worked example: if the three assets' types give heights 200, 320 and 240 at index 4,
        // maxHeight ends at 320.
        for (asset in group.assets()) {
            val dimensions = CachedUrlFactory.getTypedDimensions(asset.type, App.instance)
            if (dimensions[4] > maxHeight) {
                maxHeight = dimensions[4]
            }
        }

        // These subscriptions are made once per adapter and go into the adapter-wide disposable
        // tied to the lifecycle. Events reach the holder that last bound the header.
        disposable += RxBus.listen(RxEvent.EventVideoAddFinish::class.java)
            .subscribe { notifyDataSetChanged() }

        // Upload progress and transcode progress both drive the same circular bar, so the bar
        // shows whichever of the two stages last reported a value.
        disposable += RxBus.listen(RxEvent.EventVideoProgress::class.java)
            .subscribe { headerHolder?.updateProgress(it.progress) }

        disposable += RxBus.listen(RxEvent.EventVideoTranscodeProgress::class.java)
            .subscribe { headerHolder?.updateProgress(it.progress) }

        // A failure opens the retry or delete dialog in the context of the header's view.
        disposable += RxBus.listen(RxEvent.EventVideoAddFailed::class.java)
            .subscribe { headerHolder?.let { h -> h.showUploadErrorDialog(h.itemView.context) } }
    }

    /**
     * Returns the internal mutable list under a read-only type; callers see the same instance, not
     * a snapshot.
     */
    fun getAssets(): List<AssetGeneric> {
        return assets
    }

    override fun onViewRecycled(holder: BindableViewHolder) {
        super.onViewRecycled(holder)
        // Lets the holder release whatever it set up in bind before the view is reused for another
        // position.
        holder.unbind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both row types are sized from the "video" dimensions, whatever the asset's own type:
        // index 3 sets the width and index 4 the thumbnail height.
        val dimensions = CachedUrlFactory.getTypedDimensions("video", parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val holder = NfuszViewHolder(
                    ListItemAssetNfuszBinding.inflate(inflater, parent, false),
                    contactId
                )
                val thumbImageLayout = holder.binding.thumbImageLayout
                // The thumbnail uses the video height, while imageLayout below uses maxHeight so
                // every row reserves the tallest asset's space.
                thumbImageLayout.layoutParams = thumbImageLayout.layoutParams.apply {
                    width = dimensions[3]
                    height = dimensions[4]
                }
                val imageLayout = holder.binding.imageLayout
                imageLayout.layoutParams = imageLayout.layoutParams.apply {
                    width = dimensions[3]
                    height = maxHeight
                }
                val layout = holder.binding.layout
                // The outer layout takes the fixed width but wraps its height, so the title text
                // below the image sets the final row height.
                layout.layoutParams = layout.layoutParams.apply {
                    width = dimensions[3]
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                holder
            }
            else -> {
                // Every non-header type gets the regular asset row, built with the adapter's
                // section and contact id.
                val holder = MediaInnerViewHolder(
                    ListItemAssetBinding.inflate(inflater, parent, false),
                    mAssetSection,
                    contactId
                )
                val thumbImageLayout = holder.mThumbImageLayout
                thumbImageLayout.layoutParams = thumbImageLayout.layoutParams.apply {
                    width = dimensions[3]
                    height = dimensions[4]
                }
                val imageLayout = holder.imageLayout
                imageLayout.layoutParams = imageLayout.layoutParams.apply {
                    width = dimensions[3]
                    height = maxHeight
                }
                val layout = holder.layout
                layout.layoutParams = layout.layoutParams.apply {
                    width = dimensions[3]
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                holder
            }
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The header ignores the asset list and draws from CreateVideoManager's uploading
            // video instead.
            TYPE_HEADER -> (holder as NfuszViewHolder).bindNfusz()
            else -> holder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be the header, and only while hasLoadingItem is true; with no
        // upload, position 0 is the first asset.
        return if (position == 0 && hasLoadingItem()) TYPE_HEADER else TYPE_ITEM
    }

    // The uploading video takes position 0, so the asset index is shifted back by one
    private fun getItem(position: Int): AssetGeneric {
        // Finds the asset with the same id as the upload, if any, so it is not shown twice.
        val duplicate = if (hasLoadingItem()) getDuplicateLoadingAsset(CreateVideoManager.getUploadingVideo()?.assetId) else null
        // Worked example: assets [A, B, C] with B matching the upload gives the filtered list [A,
        // C]; position 1 maps to index 0 (A) and position 2 to index 1 (C). coerceAtLeast keeps
        // the index from going below 0.
        return assets.filter { it !== duplicate }[(position - if (hasLoadingItem()) 1 else 0).coerceAtLeast(0)]
    }

    private fun hasLoadingItem(): Boolean {
        // True only when this group is flagged isNfusz and a video upload is in progress; it is
        // checked live, so the result changes without any notification.
        return mAssetGroup?.isNfusz == true && CreateVideoManager.getUploadingVideo() != null
    }

    // Counts the uploading video unless it is already among the assets; at most 10 items
    override fun getItemCount(): Int {
        val hasLoadingItem = hasLoadingItem()
        // Worked example: 3 assets, an upload whose asset id matches one of them, gives 1 + 3 - 1
        // = 3 rows. With no upload the count is the asset count.
        val count = (if (hasLoadingItem) 1 else 0) +
                assets.size -
                (if (hasLoadingItem) if (getDuplicateLoadingAsset(
                        CreateVideoManager.getUploadingVideo().assetId
                    ) != null
                ) 1 else 0 else 0)
        // Even if twelve assets qualify, only ten rows are reported, so the later assets are never
        // bound.
        return if (count <= 10) count else 10
    }

    private fun getDuplicateLoadingAsset(loadingAssetId: String?): AssetGeneric? {
        // Without an asset id there is nothing to match, so no asset is treated as a duplicate.
        if (loadingAssetId == null) return null
        return assets.find {
            // Ids are compared case-insensitively, and assets without an id never match.
            it.id != null && it.id.equals(loadingAssetId, ignoreCase = true)
        }
    }

    /**
     * The inner class reads mAssetSection and sets the adapter's headerHolder, and its delete flow
     * refreshes the whole adapter.
     */
    inner class NfuszViewHolder(
        val binding: ListItemAssetNfuszBinding,
        contactId: String?
    ) : BindableViewHolder(binding.root, mAssetSection, contactId) {

        /**
         * Each view accessor reads from the binding on every access rather than caching the view.
         */
        private val mThumbTitle: ColoredText
            get() = binding.thumbTitle
        private val mLayoutType: LinearLayout
            get() = binding.thumbType
        private val mTextType: ColoredText
            get() = binding.title
        private val mImageType: ImageView
            get() = binding.sectionType
        internal val mLoader: ProgressBar
            get() = binding.loader
        internal val mThumbImage: ImageView
            get() = binding.thumbImage
        private val cpb: CircleProgressBar
            get() = binding.cpb

        internal fun updateProgress(progress: Int) {
            // The progress arrives as an Int and is passed straight to the bar as a float, with no
            // scaling.
            cpb.progress = progress.toFloat()
        }

        fun bindNfusz() {
            val video = CreateVideoManager.getUploadingVideo()
            // Registering here makes this holder the target of the progress and failure events
            // subscribed in init.
            headerHolder = this

            itemView.setOnClickListener {
                // The check runs at click time: while the upload is still running, the user gets
                // the still-uploading dialog. Otherwise the click registers an Asset built from
                // the video with the data manager and opens its detail screen under the "nfusz_"
                // id prefix.
                if (this@VideoNfuszAdapter.hasLoadingItem()) {
                    showStillUploadingDialog(it.context)
                } else {
                    App.dataManager.addObject(Asset(video, video.videoInfo))
                    AssetDetailActivity.openDetails(
                        itemView.context as Activity, "nfusz_" + video.id, mAssetSection
                    )
                }
            }

            // The circular progress bar replaces the indeterminate loader while the header is
            // shown.
            cpb.visibility = View.VISIBLE
            mLoader.visibility = View.GONE

            mThumbTitle.visibility = View.VISIBLE
            val videoTitle = video.metadata?.video?.title
            mThumbTitle.text = videoTitle

            mThumbImage.setBackgroundResource(R.drawable.asset_thumb_outline)

            mLayoutType.visibility = View.VISIBLE
            val assetType = "video"
            // The badge for the "video" type comes from a remote section image when one exists,
            // otherwise from a bundled icon.
            val sectionImage = App.dataManager.getSectionImage(assetType)
            when {
                Utils.isValidString(sectionImage) -> {
                    Glide.with(itemView)
                        .load(sectionImage)
                        .transform(
                            PaintTransformation(
                                Color.parseColor(
                                    ThemeManager.M_CATEGORY_TEXT()
                                )
                            )
                        )
                        .into(mImageType)
                }
                else -> {
                    // Clearing cancels any earlier Glide load into this view, so a slow remote
                    // image cannot replace the local icon after it is set.
                    Glide.with(itemView).clear(mImageType)
                    val drawableResId = AssetTypes.getListIconResource(assetType)
                    // A zero resource id means no icon for the type, and the badge then keeps
                    // whatever image it already held.
                    if (drawableResId != 0) {
                        mImageType.setImageResource(drawableResId)
                        mImageType.setColorFilter(
                            Color.parseColor(ThemeManager.M_CATEGORY_TEXT()),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
            }
            mTextType.setTextColor(Color.parseColor(ThemeManager.M_CATEGORY_TEXT()))
            val resourceId = AssetTypes.getSingleAssetTypeResource(assetType)
            mTextType.text =
                if (resourceId != 0) mTextType.context.getString(resourceId) else assetType
        }

        /**
         * Three exits: Cancel only dismisses, Try again resumes the current upload, and Delete
         * opens the delete confirmation.
         */
        internal fun showUploadErrorDialog(context: Context) {
            MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.magic_whoops).translate())
                .setMessage(context.getString(R.string.asset_upload_failed).translate())
                .setCancelable(true)
                .setNeutralButton(
                    context.getString(R.string.cancel).translate().tintThemeColor(),
                    dismissDialogClickListener()
                )
                .setPositiveButton(
                    context.getString(R.string.try_again_no_period).translate().tintThemeColor(),
                    { dialog, _ ->
                        val video = CreateVideoManager.getUploadingVideo()
                        // The video is fetched again when the button is pressed, and nothing is
                        // resumed if no upload remains by then.
                        video?.resume(App.instance)
                        dialog.dismiss()
                    })
                .setNegativeButton(
                    context.getString(R.string.asset_delete).translate()
                        .tintThemeColor(ThemeManager.SECONDARY_ACCENT_COLOR()),
                    { dialog, _ ->
                        showDeleteAssetDialog(context)
                        dialog.dismiss()
                    })
                .show()
        }

        /**
         * Shown when the header is tapped mid-upload: Okay just closes it, and Delete leads to the
         * same confirmation as the error dialog.
         */
        private fun showStillUploadingDialog(context: Context) {
            MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.asset_still_uploading).translate())
                .setMessage(context.getString(R.string.asset_detail_available_soon).translate())
                .setCancelable(true)
                .setPositiveButton(
                    context.getString(R.string.okay).translate().tintThemeColor(),
                    dismissDialogClickListener()
                )
                .setNegativeButton(
                    context.getString(R.string.delete).translate().tintThemeColor()
                ) { dialog, _ ->
                    showDeleteAssetDialog(context)
                    dialog.dismiss()
                }
                .show()
        }

        /**
         * Only the Yes button changes anything; Cancel or a back press leaves the upload running.
         */
        private fun showDeleteAssetDialog(context: Context) {
            MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.confirmation).translate())
                .setMessage(context.getString(R.string.asset_delete_cannot_undone).translate())
                .setCancelable(true)
                .setNegativeButton(
                    context.getString(R.string.cancel).translate().tintThemeColor(),
                    dismissDialogClickListener()
                )
                .setPositiveButton(
                    context.getString(R.string.yes).translate().tintThemeColor(),
                    { _, _ ->
                        val video = CreateVideoManager.getUploadingVideo()
                        // The upload is cancelled first and its temporary asset entry is removed
                        // next. The refresh flag is then set so the media list reloads elsewhere.
                        video?.dropAndCancelEverything(App.instance)
                        // The removed key is built from the uploading video's asset id.
                        video?.assetId?.let { App.dataManager.removeTempAsset("video_$it") }
                        AppConfigManager.getInstance().isRefreshMedia = true
                        // The whole list is refreshed once the upload is dropped, since the
                        // item count may or may not change.
                        this@VideoNfuszAdapter.notifyDataSetChanged()
                    })
                .show()
        }

        override fun bind(asset: AssetGeneric) {
            val context = itemView.context
            // The asset type comes from the section, not from the asset; it selects the
            // missing-resource icon and the drip case below.
            val assetType = mAssetSection.assetTypeLowerCase
            val title = asset.title

            mThumbTitle.visibility = View.VISIBLE
            mThumbTitle.text = title

            // Both load paths share this listener: a success reveals the thumbnail and hides the
            // loader, while a failure first retries with the raw thumbnail url.
            val fittingListener: RequestListener<Drawable> =
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any,
                        target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        // Retry with the original thumbnail url
                        if (!asset.thumbnailUrl.isNullOrEmpty()) {
                            // Posting the retry to the view queues it instead of starting a new
                            // Glide request inside the failed request's callback.
                            mThumbImage.post { Glide.with(itemView)
                                .load(asset.thumbnailUrl)
                                .fitCenter().centerCrop()
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?, model: Any,
                                        target: Target<Drawable>, isFirstResource: Boolean
                                    ): Boolean {
                                        mThumbImage.visibility = View.VISIBLE
                                        mLoader.visibility = View.GONE
                                        // Returning false lets Glide finish the request its
                                        // default way, putting any error or loaded drawable into
                                        // the target.
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable, model: Any,
                                        target: Target<Drawable>,
                                        dataSource: DataSource, isFirstResource: Boolean
                                    ): Boolean {
                                        mThumbImage.visibility = View.VISIBLE
                                        mLoader.visibility = View.GONE
                                        return false
                                    }
                                })
                                .into(mThumbImage) }
                        } else {
                            // With no url to retry, the loader is still hidden so the row does not
                            // spin forever.
                            mThumbImage.visibility = View.VISIBLE
                            mLoader.visibility = View.GONE
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        mThumbImage.visibility = View.VISIBLE
                        mLoader.visibility = View.GONE
                        return false
                    }
                }

            mThumbImage.setBackgroundResource(R.drawable.asset_thumb_outline)
            if (asset.thumbnailUrl != null) {
                // The cached url depends on both the raw thumbnail url and the asset's own type.
                val url = CachedUrlFactory
                    .getCachedUrl(context, asset.thumbnailUrl, asset.type)
                // Assets of type "myship_asset" are scaled to fit inside the frame; every other
                // type is cropped to fill it.
                if ("myship_asset".equals(asset.type, ignoreCase = true)) {
                    Glide.with(itemView).load(url)
                        .fitCenter().centerInside()
                        .listener(fittingListener)
                        .into(mThumbImage)
                } else {
                    Glide.with(itemView).load(url)
                        .fitCenter().centerCrop()
                        .listener(fittingListener)
                        .into(mThumbImage)
                }
            } else if ("drip" != assetType) {
                Glide.with(itemView)
                    .load(AssetTypes.getMissingResourceIcon(assetType))
                    .fitCenter().centerCrop()
                    .listener(fittingListener)
                    .into(mThumbImage)
            } else {
                mLoader.visibility = View.GONE
            }
        }

        private fun dismissDialogClickListener(): DialogInterface.OnClickListener {
            // A shared listener for buttons whose only job is to close their dialog.
            return DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
        }
    }

    companion object {
        /**
         * Only TYPE_HEADER is checked by value; any other view type gets the regular asset row.
         */
        private const val TYPE_ITEM = 1
        private const val TYPE_HEADER = 2
    }
}
