/*
 * Collects the title, description, market, language, sharing options and thumbnail for a video,
 * image, website, PDF or audio asset. It then either hands a non-live video on to the actions step
 * or uploads the item. The newInstance factories put the media type and a local path, remote URL
 * or existing asset into the arguments; onCreate and onCreateView read them back, and
 * onViewCreated picks initAsset, initVideoAsset or initTimeline to fill filePath and thumbnailPath
 * and draw the preview. For videos, MediaMetadataRetriever pulls frames into thumbList, and
 * scrubber drags feed two debounced shared flows that redraw the preview. Remote videos need a
 * metadata request and a download before the timeline can be built, website links are previewed
 * from their meta tags with Jsoup, and the activity-scoped TrimViewModel carries the entered
 * values and asset state to the rest of the flow.
 */
package com.renlenor.mybuilder.features.add_video

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.PictureDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.remote.assets.AddAssetResponse
import com.renlenor.mybuilder.databinding.FragmentInfoPageBinding
import com.renlenor.mybuilder.databinding.ItemVideoTagBinding
import com.renlenor.mybuilder.enums.AssetTypes
import com.renlenor.mybuilder.extensions.asColorStateList
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.logE
import com.renlenor.mybuilder.extensions.onGlobalLayoutFlow
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.showTooltip
import com.renlenor.mybuilder.extensions.tintThemeColor
import com.renlenor.mybuilder.extensions.toPx
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.add_media.EditThumbnailFragment
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_AUDIO
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_EXTERNAL_VIDEO
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_IMAGE
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_PDF
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_VIDEO
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_WEBSITE
import com.renlenor.mybuilder.features.add_media.models.MyMediaItem
import com.renlenor.mybuilder.features.add_media.models.MyMediaUploadManager
import com.renlenor.mybuilder.features.add_media.viewmodels.ThumbnailViewModel
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.features.add_video.models.GetMetadataJson
import com.renlenor.mybuilder.features.add_video.models.VideoAuthenticationManager
import com.renlenor.mybuilder.features.add_video.viewmodels.ActionsViewModel
import com.renlenor.mybuilder.features.add_video.viewmodels.TrimViewModel
import com.renlenor.mybuilder.features.app_launch.MarketLoader
import com.renlenor.mybuilder.features.localization_settings.Language
import com.renlenor.mybuilder.features.pdf_viewer.PdfUtils
import com.renlenor.mybuilder.features.teams.TeamsViewModel
import com.renlenor.mybuilder.features.teams.models.AnnouncementLocal
import com.renlenor.mybuilder.helpers.LanguagePickActivity
import com.renlenor.mybuilder.helpers.MarketHelper
import com.renlenor.mybuilder.helpers.MarketPickActivity
import com.renlenor.mybuilder.ui.DialogFactory
import com.renlenor.mybuilder.utils.AutoCompositeDisposable
import com.renlenor.mybuilder.utils.FileUtils
import com.renlenor.mybuilder.utils.IntentUtils
import com.renlenor.mybuilder.utils.LocalizationUtils
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.bus.RxBus
import com.renlenor.mybuilder.utils.bus.RxEvent
import com.renlenor.mybuilder.utils.richlink.MetaData
import com.renlenor.mybuilder.utils.richlink.RichPreview
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class InfoPageFragment : BaseFragment() {

    /**
     * Backing field for the view binding. binding throws while this is null, so it can only be
     * used between onCreateView and onDestroyView, which clears it.
     */
    private var _binding: FragmentInfoPageBinding? = null
    private val binding get() = _binding!!
    /**
     * Path or URI string of the media being described: the local file from the arguments, an asset
     * image or PDF URL, or the downloaded copy of a remote video after downloadVideo. initTimeline
     * does nothing while it is null.
     */
    private var filePath: String? = null
    /**
     * URL of a remote video. It is read from the arguments and replaced by the first mp4 location
     * with a URL that getMetadata finds.
     */
    private var remoteUrl: String? = null

    //Tooltip
    lateinit var popupWindow: PopupWindow
    /**
     * Text inside popupWindow. Tapping it closes the popup and stores mCurrentThumbnailPosition as
     * the chosen thumbnail position.
     */
    lateinit var popupWindowText: TextView


    /**
     * Scoped to the host activity, so title, description, tags, thumbnail choice and asset are
     * shared with the other fragments of this flow.
     */
    val viewModel: TrimViewModel by activityViewModels()
    private val actionsViewModel: ActionsViewModel by activityViewModels()
    private val thumbnailViewModel: ThumbnailViewModel by activityViewModels()
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Set after a photo is picked. It makes the next initTimeline pass for link-style media show
     * the picked thumbnail instead of fetching page meta data, and that pass sets it back to
     * false.
     */
    private var pickMedia: Boolean = false

    /**
     * Both ids are lateinit. onViewCreated sets them (the market one through updateMarket) before
     * any click handler or save can read them.
     */
    private lateinit var mSelectedLanguageId: String
    private lateinit var mSelectedMarketId: String
    private var mSelectedAnnouncement: AnnouncementLocal? = null
    private val teamsViewModel: TeamsViewModel by activityViewModels()
    /**
     * Built on the view lifecycle when first used, so the first use must come after onCreateView,
     * while a view exists.
     */
    private val disposable by lazy { AutoCompositeDisposable(viewLifecycleOwner.lifecycle) }
    /**
     * Width in pixels of one timeline frame, read from R.dimen.frames_video_height when the
     * timeline is laid out. Dividing a scrubber x position by it gives a thumbList index.
     */
    private var thumbWidth = 0
    /**
     * Path or URL of a chosen still thumbnail. Null means the video frame under the scrubber is
     * the thumbnail. For any media other than video, Save stays disabled until this is non-empty.
     */
    private var thumbnailPath: String? = null
    /**
     * Video length in milliseconds, taken from METADATA_KEY_DURATION during frame extraction.
     */
    private var duration = 0
    /**
     * Frames shown along the timeline, one per thumbWidth of the view's width. It is replaced as a
     * whole on the main thread and its bitmaps are recycled in onDestroyView.
     */
    private val thumbList = ArrayList<Bitmap>()
    /**
     * Chosen frame position in seconds. Callers multiply it by 1000 to get milliseconds.
     */
    private var mCurrentThumbnailPosition = 0.0
    /**
     * True when the Private tag should be attached. resetTags, the share switch and the 1302
     * result all write it before requestDataSave reads it.
     */
    private var hasPrivateTag = false
    /**
     * Only newInstanceEdit sets this. It is passed to uploadAndAddToApi.
     */
    private var editing = false
    /**
     * Chooses which picker the permission flow opens. It must be set before
     * startCheckingStoragePermission, because both that method and onRequestPermissionsResult read
     * it.
     */
    private var gallery = false
    // 1 video, 2 image, 3 website, 4 pdf, 5 audio
    private var mediaType = VIEW_TYPE_VIDEO


    companion object {
        /**
         * Sizes are converted from dp to pixels with toPx when the companion is first loaded.
         */
        val PREVIEW_WIDTH = 256.toPx()
        val PREVIEW_HEIGHT = 145.toPx()
        val PDF_PREVIEW_WIDTH = 256.toPx()
        val PDF_PREVIEW_HEIGHT = 196.toPx()

        /**
         * Bundle keys written by the factories below and read back in onCreate and onCreateView.
         */
        const val PATH = "filepath"
        const val URL = "url"
        const val ASSET_ID = "asset"
        const val ASSET_OBJ = "asset_obj"
        const val EXTRA_IS_REMOTE = "is_remote"
        const val EXTRA_IS_EDITING = "is_editing"
        const val EXTRA_MEDIA_TYPE = "media_type"

        /**
         * New local media: only a path and a type are given, so the screen starts with no asset
         * and builds its preview from the file.
         */
        fun newInstance(filePath: String, mediaType: Int): InfoPageFragment {
            val fragment = InfoPageFragment()
            val b = Bundle()
            b.putString(PATH, filePath)
            b.putBoolean(EXTRA_IS_REMOTE, false)
            b.putInt(EXTRA_MEDIA_TYPE, mediaType)
            fragment.arguments = b
            return fragment
        }

        /**
         * Existing remote asset. The video URL, the id and the parcelled Asset are stored, so
         * onViewCreated takes the initAsset branch.
         */
        fun newInstanceUrl(asset: Asset, mediaType: Int): InfoPageFragment {
            val fragment = InfoPageFragment()
            val b = Bundle()
            b.putString(URL, asset.videoUrl)
            b.putString(ASSET_ID, asset.id)
            b.putParcelable(ASSET_OBJ, asset)
            b.putBoolean(EXTRA_IS_REMOTE, true)
            b.putInt(EXTRA_MEDIA_TYPE, mediaType)
            fragment.arguments = b
            return fragment
        }

        /**
         * Local file tied to an existing asset id but without the Asset object. onViewCreated
         * therefore loads the asset through initVideoAsset.
         */
        fun newInstanceLocal(videoUri: String, assetId: String, mediaType: Int): InfoPageFragment {
            val fragment = InfoPageFragment()
            val b = Bundle()
            b.putString(PATH, videoUri)
            b.putString(ASSET_ID, assetId)
            b.putBoolean(EXTRA_IS_REMOTE, false)
            b.putInt(EXTRA_MEDIA_TYPE, mediaType)
            fragment.arguments = b
            return fragment
        }

        /**
         * Editing case. It is flagged as remote, so onCreateView reads ASSET_ID and ASSET_OBJ but
         * not PATH. PATH is only read later, by initGenericAsset for websites. EXTRA_IS_EDITING is
         * also set for the upload call.
         */
        fun newInstanceEdit(filePath: String, asset: Asset, mediaType: Int): InfoPageFragment {
            val fragment = InfoPageFragment()
            val b = Bundle()
            b.putString(PATH, filePath)
            b.putString(ASSET_ID, asset.id)
            b.putParcelable(ASSET_OBJ, asset)
            b.putBoolean(EXTRA_IS_REMOTE, true)
            b.putInt(EXTRA_MEDIA_TYPE, mediaType)
            b.putBoolean(EXTRA_IS_EDITING, true)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * Runs after onCreate, so mediaType already holds the argument value when the title is chosen
     * below.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInfoPageBinding.inflate(inflater, container, false)
        val view = binding.root

        // A non-null bundle goes down one of two branches. The local branch reads PATH, and the
        // remote branch reads URL and the parcelled Asset. Either branch may set
        // viewModel.assetId.
        arguments.let {
            if (it == null) {
                //Nothing to do here
            } else if (!it.getBoolean(EXTRA_IS_REMOTE)) {
                //Local version
                arguments?.getString(PATH)?.let { path -> filePath = path }
                arguments?.getString(ASSET_ID)?.let { id -> viewModel.assetId = id }
            } else {
                //Remote version
                arguments?.getString(URL)?.let { url -> remoteUrl = url }
                arguments?.getString(ASSET_ID)?.let { id -> viewModel.assetId = id }
                arguments?.getParcelable<Asset>(ASSET_OBJ)?.let { viewModel.asset = it }
            }
        }

        // Any asset id takes precedence over the media type, so every edit shows the edit_video
        // title. Without an id the type picks the prompt, and audio and external video fall
        // through to the video prompt.
        val titleResource = when {
            viewModel.assetId != null -> R.string.edit_video
            mediaType == VIEW_TYPE_IMAGE -> R.string.take_or_add_image
            mediaType == VIEW_TYPE_WEBSITE -> R.string.template
            mediaType == VIEW_TYPE_PDF -> R.string.take_or_add_pdf
            else -> R.string.record_or_add_video
        }
        val title = getString(titleResource).translate()
        updateMenu(view, title, 0, Color.parseColor(ThemeManager.M_HEADER_BACKGROUND()), ContextCompat.getColor(requireContext(),R.color.black))
        // The progress dialog is created here so that the showLoadingView calls from onViewCreated
        // onward find it.
        initLoadingView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picks the preview source: a parcelled Asset goes through initAsset, an id alone goes
        // through an asset load from actionsViewModel, and otherwise the path from the arguments
        // is used directly.
        if (viewModel.asset != null) {
            initAsset(viewModel.asset!!)
        } else if (viewModel.assetId != null) {
            initVideoAsset(viewModel.assetId!!)
        } else {
            initTimeline()
        }

        val infoView = layoutInflater.inflate(R.layout.layout_tooltip, null)
        // Tooltip popup. It is created focusable, so it takes input and closes on outside touches.
        popupWindow = PopupWindow(infoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val infoText = infoView.findViewById<TextView>(R.id.text_tooltip)
        popupWindowText = infoText
        infoText.setOnClickListener {
            popupWindow.dismiss()
            viewModel.thumbnailPos = mCurrentThumbnailPosition
        }

        binding.uploadThumbnailText.apply {
            setIconTint(ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR())))
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            strokeColor = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            setOnClickListener {
                if (mediaType == VIEW_TYPE_PDF){
                    // PDF thumbnails get a third choice. The negative button passes the current
                    // thumbnailPath and filePath to updateThumbnail with true as the extra
                    // argument. The other two buttons set gallery and then start the permission
                    // check.
                    DialogFactory.showChooseFileOrGalleryOrPdfThumbnailSelectionDialog(context) { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                dialog.dismiss()
                                gallery = false
                                startCheckingStoragePermission()
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {
                                dialog.dismiss()
                                thumbnailViewModel.updateThumbnail(thumbnailPath, filePath, true)
                            }
                            DialogInterface.BUTTON_NEUTRAL ->{
                                dialog.dismiss()
                                gallery = true
                                startCheckingStoragePermission()
                            }
                        }
                    }.show()
                }else{
                    DialogFactory.showChooseFileOrGalleryDialog(context) { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                dialog.dismiss()
                                gallery = false
                                startCheckingStoragePermission()
                            }
                            DialogInterface.BUTTON_NEUTRAL -> {
                                dialog.dismiss()
                                gallery = true
                                startCheckingStoragePermission()
                            }
                        }
                    }.show()
                }
            }
        }
        binding.editThumbnailText.apply {
            setIconTint(ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR())))
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            strokeColor = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            setOnClickListener {
                // A video without a still thumbnail sends the bitmap under the scrubber. Its index
                // is worked out the same way as in the drag flow. Any other case sends the paths.
                if(mediaType == VIEW_TYPE_VIDEO && thumbnailPath == null){
                    thumbnailViewModel.updateThumbnail(requireContext(), getVideoScrubbedThumbnail(getCurrentVideoScrubThumbnailIndex()))
                }else {
                    thumbnailViewModel.updateThumbnail(thumbnailPath, filePath)
                }
            }
        }

        binding.bSave.apply {
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            setOnClickListener {
                requestDataSave()
            }
        }

        // True only for a video whose Asset exists and is not live. For example, a new recording
        // with no asset yet gives false, so the button reads Save rather than Next.
        val isVideoNotLive = (mediaType == VIEW_TYPE_VIDEO && (viewModel.asset != null && viewModel.asset?.isLiveVideo == false))

        binding.bSave.text = if(isVideoNotLive) getString(R.string.step_next).translate() else getString(R.string.save).translate()
        binding.addDetailsLabel.text = getTitleForMediaType()
        binding.editThumbnailInfo.text = if(isVideoNotLive) getString(R.string.info_page_video_thumbnail_info).translate()
        else getString(R.string.info_page_image_thumbnail_info).translate()
        // Initial button state. It needs a non-empty title and, for non-video media, a thumbnail
        // path.
        enableButton(binding.etTitle.text.isNullOrEmpty().not() && isAvailableThumbnail())


        // Changing market or language asks for confirmation first. Only the positive button opens
        // the picker.
        binding.market.setOnClickListener {
            showMarketAndLanguageAlert { dialog, which ->
                MarketPickActivity.startActivityForResult(this@InfoPageFragment, mSelectedMarketId)
            }
        }
        binding.tvLanguage.setOnClickListener {
            showMarketAndLanguageAlert { dialog, which ->
                startPickingLanguage()
            }
        }

        binding.etTitle.setText(viewModel.videoTitle)
        binding.etDescription.setText(viewModel.videoDescription)

        // Shows the translated title for the stored language id when a translation exists, and
        // falls back to the stored language name.
        val language = AppConfigManager.MEDIA_LANGUAGE_ID()?.let {
            App.dataManager.getTranslation(it)?.title
        } ?: AppConfigManager.MEDIA_LANGUAGE_NAME()

        mSelectedLanguageId = AppConfigManager.MEDIA_LANGUAGE_ID()

        binding.tvLanguage.text = language
        // Also sets mSelectedMarketId, which the market picker and save both need.
        updateMarket(MarketHelper(AppConfigManager.MARKET_ID(),AppConfigManager.MARKET_NAME(),AppConfigManager.MARKET_URL()))

        // First pass uses the default privateTag of true. The call after the share switch is set
        // up redraws the tags from the switch state.
        resetTags()

        binding.etTitle.listenChanges()

        //Only in edition
        if (viewModel.assetId != null) {
            // Live status is read once here, so the delete texts do not change if the asset is
            // replaced later.
            val isLiveVideo = viewModel.asset?.isLiveVideo == true
            with(binding.delete) {
                visibility = View.VISIBLE
                text = getTitleForDeleteButtonMediaType()
                setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()).asColorStateList())
                setOnClickListener {
                    val asset = viewModel.asset
                    if (asset != null) {
                        // Known view types map to fixed names. Any other type falls back to the
                        // resource that AssetTypes returns for the asset's own type string.
                        val mediaTypeRes = when (mediaType) {
                            VIEW_TYPE_VIDEO, VIEW_TYPE_EXTERNAL_VIDEO -> R.string.video
                            VIEW_TYPE_IMAGE -> R.string.image
                            VIEW_TYPE_WEBSITE -> R.string.website
                            VIEW_TYPE_PDF -> R.string.pdf
                            VIEW_TYPE_AUDIO -> R.string.audio
                            else -> AssetTypes.getSingleAssetTypeResource(asset.type)
                        }
                        val mediaTypeString = getString(mediaTypeRes).translate()
                        // The translated templates contain the literal placeholders MEDIA_TYPE and
                        // ASSET_TITLE, which are replaced with the type name and the asset title.
                        val title = getString(if (isLiveVideo) R.string.delete_live_video else R.string.delete_media)
                                .translate()
                                .replace("MEDIA_TYPE", mediaTypeString)
                        var description: String
                        if (isLiveVideo) {
                            description = getString(R.string.delete_media_live_video_description)
                                .translate()
                                .replace("ASSET_TITLE", asset.title)
                        } else {
                            // The type name is lowercased with Locale.ROOT, so the result does not
                            // depend on the device locale (for example, the Turkish dotless i
                            // rule).
                            description = getString(R.string.delete_media_description)
                                .translate()
                                .replace(
                                    "MEDIA_TYPE", mediaTypeString.lowercase(
                                        Locale.ROOT
                                    )
                                )
                        }
                        DialogFactory.showDeleteAsset(
                            requireContext(),
                            title,
                            description
                        ) { dialog, which ->
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // Plain videos are removed through the view model. Other types
                                    // are deleted by asset key through a MyMediaItem of the same
                                    // type. Both report to deleteCallBaseActivity.
                                    if (mediaType == VIEW_TYPE_VIDEO) {
                                        viewModel.removeVideo(deleteCallBaseActivity)
                                    } else {
                                        val mediaItem = MyMediaItem(mediaType = mediaType)
                                        mediaItem.delete(asset.key, deleteCallBaseActivity)
                                    }
                                    showLoadingView()
                                    // Disabled to stop a second delete while one is running.
                                    // deleteCallBaseActivity.onException turns it back on.
                                    binding.delete.isEnabled = false
                                }
                            dialog?.dismiss()
                        }.show()
                    }
                }
            }
            // When editing, the switch is on only if no tag equals Private. A null tag list gives
            // false.
            binding.shareSwitch.isChecked = viewModel.asset?.realmTags?.map { it.toString() }?.none {
                it == "Private"
            }?: false
        } else {
            // For new media the switch also needs at least one tag, so an empty tag list leaves it
            // off.
            binding.shareSwitch.isChecked = viewModel.asset?.realmTags?.map { it.toString() }?.let { list ->
                list.isNotEmpty() && list.none {
                    it == "Private"
                }
            }?: false
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Drag redraw. Each value waits 200 ms for quiet and is only collected while RESUMED.
            // For true the position becomes a thumbList index: 12 s on a 60000 ms video with a 600
            // px scrubber and 60 px frames gives 12000 / 60000 * 600 / 60 = 2. For false the
            // milliseconds are used as the index and clamped later.
            debounceDragThumbnail
                    .debounce(200)
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                    .collect {
                        val thumbnailPos =
                                if (it) (mCurrentThumbnailPosition * 1000).toFloat() / duration * binding.scrubberView.width / thumbWidth
                                else mCurrentThumbnailPosition * 1000

                        showVideoThumbnail(thumbnailPos.toInt())
                    }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Exact-frame redraw, debounced by 500 ms so that only the resting position after a
            // drag is decoded from the file.
            debounceShowSingleThumbnail
                    .asSharedFlow()
                    .debounce(500)
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                    .collect {
                        getSingleThumbnail(frameAt = it)
                    }
        }

        // Every new thumbnail URI becomes the still thumbnail. A thumbnailPos of -1.0 is stored
        // whenever a path-based thumbnail is in use, while frame thumbnails store seconds.
        thumbnailViewModel.thumbnailUri.observe(viewLifecycleOwner) {
            thumbnailPath = it.path
            viewModel.thumbnailPath = thumbnailPath
            viewModel.thumbnailPos = -1.0

            showThumbnail(thumbnailPath)
        }

        teamsViewModel.openMyTeam(null).observe(viewLifecycleOwner, Observer {
            // The share panel is shown only when teams and the team leader feature are enabled and
            // the user has a team.
            binding.sharePanel.visibility = if (UserManager.isTeamsEnabled()
                && UserManager.isTeamsLeaderEnabled()
                && it.team != null
            ) View.VISIBLE else View.GONE
        })

        // Draws the tags again from the switch: switched off means private.
        resetTags(!binding.shareSwitch.isChecked)
        binding.shareSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            hasPrivateTag = isChecked.not()
            resetTags(isChecked.not())
        }

        val isLiveVideo = viewModel.asset?.isLiveVideo == true

        // Everything below only applies to live videos. For any other media the community,
        // personal and featured groups stay hidden, and their switches keep the checked state the
        // layout gives them, which requestDataSave reads.
        if (!isLiveVideo) {
            with(binding) {
                groupCommunity.gone()
                groupPersonal.gone()
                groupFeatured.gone()
            }
            return
        } else {
            // A live video uses the asset's image URL as its file, so it is previewed like an
            // image.
            filePath = viewModel.asset?.imageUrl
            prepareImageThumbnail()
        }

        binding.shareFeatured.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                // Runs on Dispatchers.IO in the fragment's lifecycleScope. Only turning the switch
                // on triggers it.
                lifecycleScope.launch(Dispatchers.IO) {
                    updateFeaturedShare(this@InfoPageFragment)
                }
            }
        }

        // The community and featured switches are shown together and start from the asset's flags,
        // with false when there is no asset.
        if (UserManager.isCommunityEnabled()) {
            with(binding) {
                groupCommunity.show()
                shareCommunity.isChecked = viewModel.asset?.isCommunityShared ?: false
                ivCommunityInfo.setOnClickListener {
                    it.showTooltip(getString(R.string.share_with_community_tooltip))
                }

                groupFeatured.show()
                shareFeatured.isChecked = viewModel.asset?.isFeatured ?: false
                ivFeaturedInfo.setOnClickListener {
                    it.showTooltip(getString(R.string.feature_live_videos_tooltip))
                }
            }
        } else {
            with(binding) {
                groupCommunity.gone()
                groupFeatured.gone()
            }
        }

        // The personal website switch starts from the asset's flag and is hidden when the feature
        // is off.
        if (UserManager.isPersonalWebsiteEnabled()) {
            with(binding) {
                groupPersonal.show()
                sharePersonal.isChecked = viewModel.asset?.isPersonalWebsite ?: false
                ivPersonalInfo.setOnClickListener {
                    it.showTooltip(getString(R.string.share_with_personal_tooltip))
                }
            }
        } else {
            binding.groupPersonal.gone()
        }


    }

    /**
     * Picks the delete button label. Audio, PDF, website and image have their own labels, and
     * every other type gets the video label.
     */
    private fun getTitleForDeleteButtonMediaType(): String {
        return when(mediaType){
            VIEW_TYPE_PDF -> getString(R.string.delete_pdf)
            VIEW_TYPE_WEBSITE -> getString(R.string.delete_website)
            VIEW_TYPE_IMAGE -> getString(R.string.delete_image)
            VIEW_TYPE_AUDIO -> getString(R.string.delete_audio)
            else -> getString(R.string.delete_video)
        }.translate()
    }

    /**
     * Fills the ASSET_TYPE placeholder of the translated heading with the translated type name.
     * Types without their own name, including external video, show the video name.
     */
    private fun getTitleForMediaType(): String {
        return  getString(R.string.info_page_add_details)
            .translate()
            .replace("ASSET_TYPE", when(mediaType){
                VIEW_TYPE_IMAGE -> getString(R.string.image)
                VIEW_TYPE_WEBSITE -> getString(R.string.website)
                VIEW_TYPE_PDF -> getString(R.string.pdf)
                VIEW_TYPE_AUDIO -> getString(R.string.audio)
                else -> getString(R.string.video)
            }.translate())
    }

    /**
     * Upload result for every path except non-live video. Success marks the asset added, and
     * non-video media also request the success message with the returned link, if there is one.
     */
    private val saveCallBaseActivity = object : MyMediaItem.AssetCallback<AddAssetResponse> {
        override fun onSuccess(response: AddAssetResponse) {
            viewModel.assetAdded()
            if (mediaType != VIEW_TYPE_VIDEO)
                viewModel.requestSuccessUploadMessage(response.success?.link)
        }

        override fun onException(message: String?) = showSaveException(message)
    }

    /**
     * Delete result. On success an EventAssetDeleted is published on RxBus for other screens
     * before the view model is told. On failure the dialog is hidden, the message or a generic
     * error is shown, and the delete button is turned back on.
     */
    private val deleteCallBaseActivity = object : MyMediaItem.AssetCallback<ResponseBody> {
        override fun onSuccess(response: ResponseBody) {
            RxBus.publish(RxEvent.EventAssetDeleted(mediaType))
            viewModel.assetRemoved()
        }

        override fun onException(message: String?) {
            hideLoadingView()
            Toast.makeText(activity, message ?: getString(R.string.error).translate(), Toast.LENGTH_SHORT).show()
            binding.delete.isEnabled = true
        }
    }

    /**
     * The entered values are stored in the view model first, so both branches below and a later
     * retry from showSaveException see the same data.
     */
    private fun requestDataSave(){
        hideKeyboard()
        //First Save all data on viewModel
        viewModel.saveInfoVariables(binding.etTitle.text.toString(), binding.etDescription.text.toString(),
            mSelectedLanguageId, mSelectedMarketId,
            mSelectedAnnouncement, hasPrivateTag)

        val isLiveVideo = mediaType == VIEW_TYPE_VIDEO && viewModel.asset?.isLiveVideo == true

        // Non-live videos are not uploaded here. An existing asset id goes to the local actions
        // step, and a new one goes to the regular actions step, both with filePath.
        if (mediaType == VIEW_TYPE_VIDEO && !isLiveVideo) {
            //Next go to actions fragment (if not a live video)
            if (viewModel.assetId != null) viewModel.setActionsFragmentLocal(filePath) else
                viewModel.setActionsFragment(filePath)
        }
        else{
            // Every other case builds an upload item from the current fields. It is queued in
            // MyMediaUploadManager before uploadAndAddToApi runs, and the loading dialog stays up
            // until saveCallBaseActivity answers.
            val item = MyMediaItem(
                binding.etTitle.text.toString(),
                binding.etDescription.text.toString(),
                mSelectedLanguageId,
                mSelectedMarketId,
                mediaType
            )
            item.mediaPath = filePath
            item.thumbnailUrl = thumbnailPath
            MyMediaUploadManager.queue(item)
            item.uploadAndAddToApi(viewModel.asset, saveCallBaseActivity,
                mSelectedAnnouncement, editing, hasPrivateTag, binding.shareCommunity.isChecked, binding.sharePersonal.isChecked, binding.shareFeatured.isChecked)
            showLoadingView()
        }
    }

    /**
     * Confirmation shown before the market or language changes. Cancelling does nothing, and the
     * given listener runs only on the positive button.
     */
    private fun showMarketAndLanguageAlert(onPositiveButtonTap: DialogInterface.OnClickListener) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.warning_change_market_language).translate())
            .setCancelable(true)
            .setOnCancelListener { }
            .setPositiveButton(getString(R.string.okay).translate().tintThemeColor(), onPositiveButtonTap)
            .show()
    }

    /**
     * Upload failure dialog. Retry runs the whole requestDataSave again, which builds and queues a
     * new item. Delete asks for confirmation first.
     */
    private fun showSaveException(message: String?){
        hideLoadingView()
        logE("An error happened when trying to upload an asset.\n$message")

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.magic_whoops).translate())
            .setMessage(message ?: getString(R.string.asset_upload_failed).translate())
            .setCancelable(true)
            .setNeutralButton(getString(R.string.cancel).translate().tintThemeColor()) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.try_again_no_period).translate().tintThemeColor()) { dialog, _ ->
                requestDataSave()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.asset_delete).translate().tintThemeColor(ThemeManager.SECONDARY_ACCENT_COLOR())) { dialog, _ ->
                showDeleteAssetDialog()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Confirming only calls viewModel.assetRemoved. Cancelling closes the dialog.
     */
    private fun showDeleteAssetDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.confirmation).translate())
            .setMessage(getString(R.string.asset_delete_cannot_undone).translate())
            .setCancelable(true)
            .setNegativeButton(getString(R.string.cancel).translate().tintThemeColor()) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.yes).translate().tintThemeColor()) { _, _ ->
                viewModel.assetRemoved()
            }
            .show()
    }

    private fun startPickingLanguage() {
        // Request code 1301 is matched in onActivityResult, which reads a language extra only.
        startActivityForResult(LanguagePickActivity.createIntent(activity, mSelectedMarketId, mSelectedLanguageId), 1301)
    }

    /**
     * Videos are always loaded again by id through initVideoAsset. Other media are filled straight
     * from the parcelled Asset.
     */
    private fun initAsset(asset: Asset) {
        fun initEditActionsForVideo() {
            initVideoAsset(asset.id)
        }

        fun initEditActionsForOther() {
            initGenericAsset(asset)
        }
        if (mediaType == VIEW_TYPE_VIDEO) {
            initEditActionsForVideo()
        } else {
            initEditActionsForOther()
        }

    }

    /**
     * The title, description and thumbnail come from the asset, so the preview has a path before
     * initTimeline runs.
     */
    private fun initGenericAsset(asset: Asset) {
        binding.etTitle.setText(asset.title)
        binding.etDescription.setText(asset.description)
        thumbnailPath = asset.imageUrl
        filePath = asset.imageUrl
        // filePath starts as the image URL and is replaced by a more specific source when one
        // exists: the image field for image assets, pdf_url for PDFs, and the PATH argument for
        // websites.
        if ((asset.type == "image") && (asset.image != null)) {
            filePath = asset.image
        }
        if ((asset.type == "pdf") && (asset.pdf_url != null)) {
            filePath = asset.pdf_url
        }
        if (mediaType == VIEW_TYPE_WEBSITE) {
            arguments?.getString(PATH)?.let { path -> filePath = path }
        }
        initTimeline()
    }

    private fun initVideoAsset(assetId: String) {
        // The observer runs on every emission from getAsset, and each run resets the fields, the
        // market and the preview. Null emissions are ignored.
        actionsViewModel.getAsset(assetId).observe(viewLifecycleOwner, Observer { assetFromObservable ->
            assetFromObservable?.let { asset ->
                binding.etTitle.setText(asset.title)
                binding.etDescription.setText(asset.description)

                viewModel.asset = asset

                val marketLoader = MarketLoader(App.dataManager, App.apiManager)
                // Each market id is looked up and passed to updateMarket in turn, so the last
                // market in the list ends up selected.
                asset.realmMarketIds
                        .mapNotNull { it.string }
                        .map { marketLoader.getMarketsById(it) }
                        .forEach { market ->
                            updateMarket(MarketHelper(market.id, market.name, market.flagUrl))
                        }


                // A local file builds the timeline right away. A remote video first asks for
                // metadata, which may download the video and then build the timeline.
                if (filePath != null) {
                    initTimeline()
                } else if (remoteUrl != null) {
                    val nfuszId = asset.nfuszId ?: ""
                    getMetadata(nfuszId)
                }
            }
        })
    }
    /**
     * mediaType and editing are read here, before onCreateView needs them. Missing extras fall
     * back to video and not editing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { mediaType = it.getInt(EXTRA_MEDIA_TYPE, VIEW_TYPE_VIDEO) }
        arguments?.let { editing = it.getBoolean(EXTRA_IS_EDITING, false) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1300 -> {
                    // Request code 1300 must return both a market and a language. A missing extra
                    // throws because of the !! operator.
                    val market = data!!.getParcelableExtra<MarketHelper>("market")!!
                    val language = data.getParcelableExtra<Language>("language")!!
                    updateMarket(market)
                    updateLanguage(language)
                }
                1301 -> {
                    val language = data!!.getParcelableExtra<Language>("language")!!
                    updateLanguage(language)
                }
                IntentUtils.REQUEST_CODE_PICK_PHOTO, IntentUtils.REQUEST_CODE_PICK_PHOTO_FROM_GALLERY ->{
                    // A result without a URI returns early. Otherwise the URI is copied to a file
                    // through FileUtils, and that file's path becomes the new thumbnail.
                    val uri: Uri = data!!.data ?: return
                    val path = FileUtils.from(requireContext(), uri).absolutePath
                    thumbnailViewModel.updateThumbnail(path, filePath)
                    pickMedia = true
                }
                1302 -> {
                    // Request code 1302 returns the private flag, which redraws the tags.
                    data?.getBooleanExtra("extra:private", false)?.let { extra ->
                        hasPrivateTag = extra
                        resetTags(extra)
                    }
                }
            }
        }
    }

    /**
     * Builds the tag chips. The asset's tags are kept without Private, Brightool and My Tools; My
     * Tools is added unless the video is live, Brightool is added when actions exist, and Private
     * is added last when flagged. For example, [Sales, Private] on a non-live asset with actions
     * and privateTag false gives Sales, My Tools, Brightool.
     */
    private fun resetTags(privateTag : Boolean = true) {
        hasPrivateTag = privateTag
        val pre = viewModel.asset?.realmTags?.map { it.toString() }?.filter {
            it != "Private" && it != "Brightool" && it != "My Tools"
        } ?: listOf()
        val post = if (viewModel.asset?.isLiveVideo == true) mutableListOf<String>() else mutableListOf("My Tools")
        if (actionsViewModel.hasActions) post.add("Brightool")
        val tags = pre.toMutableList<String>()
        tags.addAll(post)

        if (hasPrivateTag) tags.add("Private")

        with(binding.tags) {
            removeAllViews(this)
            tags.forEach {
                // Each chip gets a fresh view id and is added both to the ConstraintLayout and to
                // the Flow. The Flow only positions views it references by id, and those views
                // must be children of the same layout.
                val tag = ItemVideoTagBinding.inflate(LayoutInflater.from(this@InfoPageFragment.context), binding.layout, false).root
                tag.backgroundTintList = ContextCompat.getColor(requireContext(), if (ThemeManager.isDarkTheme()) R.color.gray_darker else R.color.white).asColorStateList()
                tag.text = it
                tag.id = ViewCompat.generateViewId()
                binding.layout.addView(tag)
                addView(tag)
            }
        }
    }

    /**
     * Removes every view the Flow references, both from its ConstraintLayout parent and from the
     * Flow's id list. The Flow's parent must be a ConstraintLayout, or the cast throws.
     */
    private fun removeAllViews(flow: androidx.constraintlayout.helper.widget.Flow) {
        val layout = flow.parent as ConstraintLayout
        flow.referencedIds.forEach {
            val view = layout.findViewById<View>(it)
            if (view != null) {
                layout.removeView(view)
                flow.removeView(view)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the progress dialog whenever the fragment pauses.
        hideLoadingView()
    }

    private fun startCheckingStoragePermission(){
        // From Android 13 (TIRAMISU) on, image access needs READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentUtils.checkCameraOrPhotoPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, gallery)
        }else{
            IntentUtils.checkCameraOrPhotoPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, gallery)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The result is handed to IntentUtils with the same gallery flag, so the picker that opens
        // matches the button that started the flow.
        IntentUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults, gallery)
    }

    /**
     * Updates the selected market id, the flag image and the name. A market without a valid flag
     * URL shows the world flag drawable, and both are cropped to a circle.
     */
    private fun updateMarket(market: MarketHelper) {
        mSelectedMarketId = market.id
        if (Utils.isValidString(market.flagUrl)) {
            Glide.with(this)
                .load(market.flagUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivMarketFlag)
        } else {
            Glide.with(this)
                .load(R.drawable.ic_flag_world)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivMarketFlag)
        }
        binding.tvMarket.text = market.name
    }

    private fun updateLanguage(language: Language) {
        mSelectedLanguageId = language.id
        binding.tvLanguage.text = language.name
    }

    /**
     * Save is re-enabled on each title edit only if the title is not blank and
     * isAvailableThumbnail holds.
     */
    private fun EditText.listenChanges() {
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                this@InfoPageFragment.enableButton(!text.isNullOrBlank() && this@InfoPageFragment.isAvailableThumbnail())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    private fun isAvailableThumbnail(): Boolean {
        // A video always counts as having a thumbnail, because a timeline frame can serve. Other
        // media need a non-empty thumbnailPath.
        return mediaType == VIEW_TYPE_VIDEO || thumbnailPath.isNullOrEmpty().not()
    }

    private fun enableButton(enable: Boolean) {
        // A disabled button is also dimmed to 25% opacity.
        binding.bSave.alpha = if (enable) 1f else 0.25f
        binding.bSave.isEnabled = enable
    }

    private fun getVideoFramesView() {
        binding.scrubberView.setColor(Color.RED)
        // Turns a scrubber position into milliseconds, clamped to [0, duration]. At x = 300 on a
        // 600 px scrubber of a 60000 ms video, that gives 30000 ms and a position of 30.0 s. The
        // integer division by 1000 keeps whole seconds only. Clearing thumbnailPath makes the
        // frame the thumbnail again, and both debounced flows receive a value.
        binding.scrubberView.onDragListener = { progress ->
            popupWindow.dismiss()
            val seek = ((progress / binding.scrubberView.width) * duration).toInt()
            val minutes = when {
                seek < 0 -> 0
                seek > duration -> duration
                else -> seek
            }

            binding.startTxt.text = LocalizationUtils.getFormattedTimeMinutesSeconds(minutes)
            mCurrentThumbnailPosition = (minutes / 1000).toDouble()

            thumbnailPath = null

            debounceShowSingleThumbnail.tryEmit((mCurrentThumbnailPosition * 1000).toLong())

            _debounceDragThumbnail.tryEmit(true)
        }
    }
    /**
     * Builds the timeline once the frame count is known. Frames are extracted off the main thread,
     * then the scrubber is placed at the stored position and the preview is shown. The preview is
     * either the matching frame, which also records the position, or the stored still thumbnail,
     * which records -1.0.
     */
    private fun initTimeline(numThumbs: Int, filePath: String?){
        viewLifecycleOwner.lifecycleScope.launch {
            showLoadingView()
            startVideoThumbnailExtractionToTimeline(filePath, numThumbs)

            //Scrubber
            getVideoFramesView()
            // Converts the stored position to a scrubber x value: 12 s of a 60000 ms video on a
            // 600 px scrubber is 12000 / 60000 * 600 = 120.
            val thumbnailPos = (mCurrentThumbnailPosition * 1000).toFloat() / duration * binding.scrubberView.width
            binding.scrubberView.animatePosition(thumbnailPos.toInt())

            // Shows the start time in whole seconds, since the position is truncated before being
            // turned into milliseconds.
            binding.startTxt.text = LocalizationUtils.getFormattedTimeMinutesSeconds((mCurrentThumbnailPosition.toInt()) * 1000)
            binding.endTxt.text = LocalizationUtils.getFormattedTimeMinutesSeconds(duration)

            binding.startTxt.show()

            binding.timelinePanel.show()
            if (thumbnailPath.isNullOrEmpty()){
                val thumbnailPos =  thumbnailPos / thumbWidth
                showVideoThumbnail(thumbnailPos.toInt())
                viewModel.thumbnailPos = mCurrentThumbnailPosition
            }else{
                showThumbnail(thumbnailPath)
                viewModel.thumbnailPath = thumbnailPath
                viewModel.thumbnailPos = -1.0
            }
            hideLoadingView()
        }
    }

    /**
     * Runs on Dispatchers.Default and takes numThumbs frames spaced evenly over the video.
     * Duration is also stored for the scrubber math.
     */
    private suspend fun startVideoThumbnailExtractionToTimeline(filePath: String?, numThumbs: Int) {
        withContext(Dispatchers.Default) {
            MediaMetadataRetriever().use { retriever ->
                try {
                    retriever.setDataSource(context, Uri.parse(filePath))
                    duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
                    // Frame interval in microseconds
                    val interVal = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt() * 1000L) / numThumbs

                    val frames = ArrayList<Bitmap>()

                    for (i in 0 until numThumbs) {
                        // OPTION_CLOSEST_SYNC returns the nearest key frame, which is faster but
                        // less exact than OPTION_CLOSEST. Null frames are skipped, so the list can
                        // be shorter than numThumbs.
                        val bitmap = retriever.getFrameAtTime(i * interVal, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                        bitmap?.let { frames.add(it) }
                    }
                    // thumbList is replaced on the main thread, where the UI code reads it.
                    withContext(Dispatchers.Main) {
                        thumbList.clear()
                        thumbList.addAll(frames)
                    }
                } catch (e: Exception) {
                    logE("Error extracting video thumbnails to the timeline.")
                }
            }
        }
    }

    /**
     * Decodes the exact frame at frameAt milliseconds and shows it as the preview. It does nothing
     * without a filePath and returns quietly when no frame is found.
     */
    suspend fun getSingleThumbnail(frameAt: Long) {
        if (filePath == null) return

        withContext(Dispatchers.Default) {
            MediaMetadataRetriever().use { retriever ->
                try {
                    retriever.setDataSource(context, Uri.parse(filePath))
                    // The milliseconds are multiplied by 1000 because getFrameAtTime takes
                    // microseconds. OPTION_CLOSEST picks the nearest frame, not just a key frame.
                    val bitmap = retriever.getFrameAtTime(frameAt * 1000, MediaMetadataRetriever.OPTION_CLOSEST) ?: return@withContext
                    withContext(Dispatchers.Main) {
                        showVideoThumbnail(bitmap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logE("Error extracting video thumbnails to the timeline.")
                }
            }
        }
    }

    private fun initLoadingView() {
        // The dialog cannot be dismissed by touching outside it. It is shown and hidden only
        // through the two helpers below, which check isShowing so repeated calls do nothing.
        mProgressDialog = ProgressDialog(activity).apply {
            setCanceledOnTouchOutside(false)
        }
        mProgressDialog?.setMessage(getString(R.string.actions_video_loading).translate())
    }

    private fun showLoadingView() {
        if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
            mProgressDialog?.show()
        }
    }

    fun hideLoadingView() {
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog?.dismiss()
        }
    }

    private fun showVideoThumbnail(thumbnailIndex: Int) {
        // Does nothing until frames exist, which also protects getVideoScrubbedThumbnail from an
        // empty list.
        if (thumbList.isEmpty()) return
        val thumb = getVideoScrubbedThumbnail(thumbnailIndex)
        // Square or taller frames count as vertical. They are fitted inside the view and get the
        // request listener, while wide frames are center-cropped.
        val isVertical = thumb.height >= thumb.width
        val placeholderResource = AssetTypes.getMissingResourceIcon(viewModel.assetId)

        val requestOptions = RequestOptions()
                .placeholder(placeholderResource)
                .error(placeholderResource)
                .fallback(placeholderResource)

        if (isVertical) requestOptions.centerInside() else requestOptions.centerCrop()

        // The load is sized to the thumbnail view's current size, and the placeholder icon also
        // covers errors and null models.
        val request = Glide.with(binding.thumbnailImg)
            .asBitmap()
            .override(binding.thumbnailImg.width, binding.thumbnailImg.height)
            .load(thumb).apply(requestOptions)
        if (isVertical) request.listener(ThumbnailRequestListener(this@InfoPageFragment))
        request.into(binding.thumbnailImg)


        enableButton(binding.etTitle.text.isNullOrEmpty().not() && isAvailableThumbnail())
    }

    /**
     * Same display as the index variant, but for a bitmap decoded on demand by getSingleThumbnail.
     */
    private fun showVideoThumbnail(thumbnail: Bitmap) {
        val isVertical = thumbnail.height >= thumbnail.width
        val placeholderResource = AssetTypes.getMissingResourceIcon(viewModel.assetId)

        val requestOptions = RequestOptions()
                .placeholder(placeholderResource)
                .error(placeholderResource)
                .fallback(placeholderResource)

        if (isVertical) requestOptions.centerInside() else requestOptions.centerCrop()

        val request = Glide.with(binding.thumbnailImg)
                .asBitmap()
                .override(binding.thumbnailImg.width, binding.thumbnailImg.height)
                .load(thumbnail)
                .apply(requestOptions)
        if (isVertical) {
            request.listener(ThumbnailRequestListener(this@InfoPageFragment))
        }
        request.into(binding.thumbnailImg)

        enableButton(binding.etTitle.text.isNullOrEmpty().not() && isAvailableThumbnail())
    }

    /**
     * Clamps the index into thumbList: with 10 frames, -3 gives 0 and 14 gives 9. The list must
     * not be empty.
     */
    private fun getVideoScrubbedThumbnail(thumbnailIndex: Int): Bitmap {
        var idx = thumbnailIndex
        when {
            idx < 0 -> idx = 0
            idx > thumbList.size - 1 -> idx = thumbList.size - 1
        }
        return thumbList[idx]
    }

    private fun getCurrentVideoScrubThumbnailIndex(): Int {
        // Same scrubber-to-index math as the drag flow, using the current duration, scrubber width
        // and thumbWidth.
        return ((mCurrentThumbnailPosition * 1000).toFloat() / duration * binding.scrubberView.width / thumbWidth).toInt()
    }

    /**
     * extraBufferCapacity = 1 lets tryEmit, called from the non-suspending drag callback, store a
     * value without suspending. If the buffer is still full, tryEmit drops the value and returns
     * false.
     */
    private val _debounceDragThumbnail = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private val debounceDragThumbnail = _debounceDragThumbnail.asSharedFlow()
    private val  debounceShowSingleThumbnail = MutableSharedFlow<Long>(extraBufferCapacity = 1)


    /**
     * Shows a path or URL as the preview. Orientation is checked off the main thread first. SVG
     * files are loaded as PictureDrawable, and everything else as a bitmap.
     */
    fun showThumbnail(thumbnail: String?) {
        lifecycleScope.launch {
            val isVertical = withContext(Dispatchers.Default) {
                thumbnail.isVerticalFromPath()
            }
            val placeholderResource = AssetTypes.getMissingResourceIcon(viewModel.assetId)

            val requestOptions = RequestOptions()
                .placeholder(placeholderResource)
                .error(placeholderResource)
                .fallback(placeholderResource)

            if (isVertical) requestOptions.centerInside() else requestOptions.centerCrop()

            if (thumbnail != null && thumbnail.endsWith(".svg")) {
                val request = Glide.with(binding.thumbnailImg).`as`(PictureDrawable::class.java)
                    .override(binding.thumbnailImg.width, binding.thumbnailImg.height)
                    .load(thumbnail).apply(requestOptions)
                if (isVertical) {
                    request.listener(ThumbnailFromPathListener(this@InfoPageFragment))
                }
                request.into(binding.thumbnailImg)
            } else {
                val request = Glide.with(binding.thumbnailImg)
                    .asBitmap()
                    .override(binding.thumbnailImg.width, binding.thumbnailImg.height)
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(thumbnail).apply(requestOptions)
                if (isVertical) request.listener(ThumbnailFromPathBitmapListener(this@InfoPageFragment))
                request.into(binding.thumbnailImg)
            }
            enableButton(binding.etTitle.text.isNullOrEmpty().not() && isAvailableThumbnail())
        }
        // Runs right away, before the launched load finishes. The call inside the coroutine
        // repeats the check once the image request is set up.
        enableButton(binding.etTitle.text.isNullOrEmpty().not() && isAvailableThumbnail())
    }

    /**
     * Same SVG and bitmap handling as showThumbnail, but the caller supplies the orientation and
     * the work runs on the calling thread.
     */
    private fun showThumbnailFromPath(thumbnail: String?, isVertical: Boolean) {
        val placeholderResource = AssetTypes.getMissingResourceIcon(viewModel.assetId)

        val requestOptions = RequestOptions()
                .placeholder(placeholderResource)
                .error(placeholderResource)
                .fallback(placeholderResource)

        if (isVertical) requestOptions.centerInside() else requestOptions.centerCrop()

        if (thumbnail != null && thumbnail.endsWith(".svg")){
            val request = Glide.with(binding.thumbnailImg).`as`(PictureDrawable::class.java)
                    .override(binding.thumbnailImg.width, binding.thumbnailImg.height)
                    .load(thumbnail).apply(requestOptions)
            if (isVertical) {
                request.listener(ThumbnailFromPathListener(this@InfoPageFragment))
            }
            request.into(binding.thumbnailImg)
        }else{
            val request = Glide.with(binding.thumbnailImg)
                    .asBitmap()
                    .override(binding.thumbnailImg.width, binding.thumbnailImg.height)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(thumbnail)
                    .apply(requestOptions)
            if (isVertical) {
                request.listener(ThumbnailFromPathBitmapListener(this@InfoPageFragment))
            }
            request.into(binding.thumbnailImg)
        }

        enableButton(binding.etTitle.text.isNullOrEmpty().not() && isAvailableThumbnail())
    }

    /**
     * Loads any Glide model, such as a bitmap or URI, as a bitmap with the given orientation,
     * using the same listener as the frame previews.
     */
    private fun <T> showThumbnail(thumbnail: T, isVertical: Boolean) {
        val placeholderResource = AssetTypes.getMissingResourceIcon(viewModel.assetId)

        val requestOptions = RequestOptions()
                .placeholder(placeholderResource)
                .error(placeholderResource)
                .fallback(placeholderResource)

        if (isVertical) requestOptions.centerInside() else requestOptions.centerCrop()

        val request = Glide.with(binding.thumbnailImg)
                .asBitmap()
                .override(binding.thumbnailImg.width, binding.thumbnailImg.height)
                .load(thumbnail).apply(requestOptions)
        if (isVertical) {
            request.listener(ThumbnailRequestListener(this@InfoPageFragment)) }
        request.into(binding.thumbnailImg)

        enableButton(binding.etTitle.text.isNullOrEmpty().not() && isAvailableThumbnail())
    }

    override fun onDestroyView() {
        setKeyboardListener(null)
        super.onDestroyView()
        // Frees the frames' pixel memory once no view can show them.
        for (bitmap in thumbList) bitmap.recycle()
        _binding = null
    }

    private fun getMetadata(nfuszId: String) {
        // The loading dialog stays up until the request succeeds or fails. Without verbVideoAuth
        // the request is skipped and the timeline is built from the current filePath.
        showLoadingView()
        val verbVideoAuth = AppConfigManager.getInstance().verbVideoAuth

        if (verbVideoAuth != null) {
            val nfuszData = AppConfigManager.getInstance().nfuszData

            // The metadata URL is built from the video endpoint, the client and user ids of
            // nfuszData, and the asset's nfuszId, with schema_version=3.
            val url = "${VideoAuthenticationManager.videoEndpoint}/video/metadata/${nfuszData?.clientId}/${nfuszData?.userId}/$nfuszId?schema_version=3"

            disposable += App.apiManager.apiService.getMetadata(VideoAuthenticationManager.buildHeaders(), url)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<GetMetadataJson>() {
                    override fun onSuccess(getMetadataJson: GetMetadataJson) {
                        hideLoadingView()

                        val thumbnailUrl = getMetadataJson.metadataJson?.video?.thumbnail_url
                        if (thumbnailUrl != null) {
                            // A thumbnail URL at a video position carries its time query
                            // parameter, which becomes the frame position in seconds; for example,
                            // time=12.5 gives 12.5. Any other URL becomes the still thumbnail.
                            if (CreateVideoManager.isVideoThumbnailAtPositionUrl(thumbnailUrl)) {
                                val uri = Uri.parse(thumbnailUrl)
                                val thumbnailPos = uri.getQueryParameter("time")
                                thumbnailPos?.let { mCurrentThumbnailPosition = it.toDouble() }
                            } else {
                                thumbnailPath = thumbnailUrl
                            }
                        }

                            // When the metadata has no video locations, neither a download nor a
                            // timeline build follows.
                            getMetadataJson.metadataJson?.video?.video_locations?.let { videoLocations ->
                                for (videoLocation in videoLocations) {
                                    // Only the first mp4 location with a URL is downloaded for the
                                    // timeline; every other location before it falls back to
                                    // initTimeline with the current filePath.
                                    if (!videoLocation.video_url.isNullOrEmpty() && videoLocation.video_format.equals(
                                            "mp4"
                                        )
                                    ) {
                                        remoteUrl = videoLocation.video_url
                                        downloadVideo(remoteUrl ?: "")
                                        break
                                    } else {
                                        initTimeline()
                                    }
                                }
                            }
                    }

                    // On failure the timeline is still built from whatever filePath holds, which
                    // does nothing while it is null.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        hideLoadingView()
                        initTimeline()
                    }
                })
        } else {
            hideLoadingView()
            initTimeline()
        }
    }

    private fun initTimeline() {
        // Every branch needs a file or URL. Video builds the frame timeline, image and PDF show a
        // still thumbnail, and link-style media fetch a page preview.
        if (filePath == null) return

        when (mediaType) {
            VIEW_TYPE_VIDEO -> {
                binding.timelinePanel.show()
                binding.editThumbnailText.gone()//No edit thumbnail when it's a video!
                binding.thumbnailPanel.show()
                binding.uploadThumbnailText.show()

                // setVideo is given the parsed filePath URI.
                binding.timelineView.setVideo(Uri.parse(filePath))
                // Each value from the layout flow rebuilds the frames for the timeline's current
                // width. The collection runs in the view's lifecycleScope.
                binding.timelineView.viewTreeObserver.onGlobalLayoutFlow().onEach {
                    // Falls back to 1 px when the fragment has no context, so the division below
                    // still has a non-zero divisor.
                    thumbWidth = context?.resources?.getDimensionPixelOffset(R.dimen.frames_video_height) ?: 1
                    // Rounds up so the frames cover the full width: a 1080 px timeline with 100 px
                    // frames needs ceil(10.8) = 11 frames.
                    val numThumbs = ceil(binding.timelineView.width.toFloat() / thumbWidth).toInt()
                    initTimeline(numThumbs, filePath)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            }
            VIEW_TYPE_IMAGE -> {
                prepareImageThumbnail()
            }
            VIEW_TYPE_PDF -> {
                binding.timelinePanel.gone()
                binding.thumbnailPanel.show()
                binding.uploadThumbnailText.show()

                filePath?.let {
                    // PDFs without a thumbnail get one rendered from their first page. Otherwise
                    // the stored thumbnail is shown.
                    if (thumbnailPath.isNullOrEmpty()) {
                        loadPdfThumbnail(it)
                    } else {
                        showThumbnail(thumbnailPath)
                    }
                }
            }
            3,
            VIEW_TYPE_EXTERNAL_VIDEO -> {
                binding.timelinePanel.gone()
                binding.editThumbnailText.gone()

                binding.thumbnailPanel.show()
                binding.uploadThumbnailText.show()

                filePath?.let {
                    // Page meta data is fetched only when there is no thumbnail and none was just
                    // picked. A picked thumbnail is shown instead, and pickMedia is cleared.
                    if (thumbnailPath.isNullOrEmpty() && !pickMedia) {
                        lifecycleScope.launch (Dispatchers.Main) {
                            loadMetaData(it)
                        }
                    } else {
                        pickMedia = false
                        showThumbnail(thumbnailPath)
                    }
                }
            }
        }
    }

    /**
     * The media file itself is used as the thumbnail when none is set, which satisfies
     * isAvailableThumbnail for images.
     */
    private fun prepareImageThumbnail() {
        binding.timelinePanel.gone()
        binding.thumbnailPanel.show()
        binding.uploadThumbnailText.show()

        filePath?.let {
            if (thumbnailPath.isNullOrEmpty()) thumbnailPath = filePath
            showThumbnail(thumbnailPath)
        }
    }

    /**
     * Downloads the video into the app's external Movies directory as download_video.mp4. The path
     * is null when there is no context or that directory is unavailable, and DownloadVideoMapper
     * receives it as is.
     */
    private fun downloadVideo(url: String) {
        showLoadingView()
        val moviesDir = context?.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        val path: String? = moviesDir?.absolutePath

        disposable += App.apiManager.apiService.downloadFile(url)
            .subscribeOn(Schedulers.io())
            .switchMap(DownloadVideoMapper(path, "download_video.mp4"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<File>() {
                // Runs after onNext has stored the local file, so initTimeline builds the frames
                // from the downloaded copy.
                override fun onComplete() {
                    initTimeline()
                    hideLoadingView()
                }

                override fun onNext(localVideo: File) {
                    this@InfoPageFragment.filePath = localVideo.absolutePath
                }

                // On failure the timeline is built from whatever filePath held before.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    initTimeline()
                    hideLoadingView()
                }
            })
    }

    /**
     * Renders page 0 of the PDF to a bitmap and turns it into a thumbnail URI through
     * EditThumbnailFragment. It returns Uri.EMPTY when no bitmap comes back.
     */
    private fun makeThumbnailFromPdfFile(filePath: String): Uri {
        PdfUtils.getBitmap(context, filePath, 0)?.let {
            return EditThumbnailFragment.buildThumbnailImageUri(context, it)
        }
        return Uri.EMPTY
    }

    private fun loadPdfThumbnail(filePath: String) {
        // Rendering runs on the io scheduler. An exception is passed to onError only while the
        // subscriber is still attached, and is otherwise just printed.
        disposable += Single.create<Uri> {
            try {
                it.onSuccess(makeThumbnailFromPdfFile(filePath))
            } catch (e: Exception) {
                if (!it.isDisposed) {
                    it.onError(e)
                } else e.printStackTrace()
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<Uri>() {
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            // The rendered URI becomes the still thumbnail and is shown right away.
            override fun onSuccess(uri: Uri) {
                thumbnailPath = uri.toString()
                showThumbnail(thumbnailPath)
            }
        })
    }


    /**
     * Fetches the page and parses it on Dispatchers.IO, then applies the result to this fragment
     * on the main thread. Any failure is only printed, and the finally block hides the loading
     * dialog in both cases.
     */
    private suspend fun loadMetaData(url: String){
        val defaultProperties = System.getProperty("http.agent") //original user agent
        showLoadingView()

        try {
            withContext(Dispatchers.IO) {
                val data = getPreview(url, defaultProperties)
                withContext(Dispatchers.Main) {
                    data.applyPreview(this@InfoPageFragment)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }finally {
            hideLoadingView()
        }
    }

    /**
     * Downloads the page and fills a MetaData with title, description, media type, image, favicon,
     * URL and site name, each from the first non-empty tag in a fixed fallback order. Each
     * select(...).attr(...) returns the attribute of the first match, or an empty string when
     * nothing matches.
     */
    private fun getPreview(url: String, defaultProperties: String): MetaData {
        val data = MetaData()
        // Matches YouTube watch, embed and short links, with or without scheme, www or m prefix.
        val isValidYoutubeUrl = Regex("^(?:https?:\\/\\/)?(?:www\\.|m\\.)?(?:youtube(?:-nocookie)?\\.com|youtu\\.be)\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?([\\w\\-]+)(\\S+)?\$").containsMatchIn(url)

        // YouTube links are fetched with a desktop browser user agent, and every other URL uses
        // the JVM's http.agent value.
        val agent = if (isValidYoutubeUrl) "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/119.0.0.0 Safari/537.36" else defaultProperties
        // Waits at most 5000 ms. get() throws on network or HTTP errors, and loadMetaData catches
        // them.
        val doc = Jsoup.connect(url).timeout(5000).userAgent(agent).get()
        val metaElements = doc.getElementsByTag("meta")

        // The title comes from og:title, then meta name=title, then the document's title element.
        var title = doc.select("meta[property=og:title]").attr("content")
        if (title.isEmpty()) {
            title = doc.select("meta[name=title]").attr("content")
        }
        //If no OpenGraph title tag is present, search for <title>
        if (title.isEmpty()) {
            title = doc.title()
        }
        //Store in model
        data.setTitle(title)

        //Description
        var description = doc.select("meta[name=description]").attr("content")
        // Both spellings of the description name are tried before og:description.
        if (description.isEmpty()){
            description = doc.select("meta[name=Description]").attr("content")
        }
        //If no description meta tag is present, use the OpenGraph description
        if (description.isEmpty()) {
            description = doc.select("meta[property=og:description]").attr("content")
        }
        //Store
        data.setDescription(if (!description.isEmpty()) description else "")

        // Media type of the page
        var mediatype: String
        // meta name=medium takes precedence over og:type, and a medium of image is stored as
        // photo.
        val mediaElements = doc.select("meta[name=medium]")
        if (mediaElements.size > 0) {
            val medium = mediaElements.attr("content")
            mediatype = if ("image" == medium) "photo" else medium
        } else {
            mediatype = doc.select("meta[property=og:type]").attr("content")
        }
        data.setMediatype(mediatype)

        // The image comes from og:image, then link image_src, then the apple-touch icon, then the
        // plain icon. When one of the icons is used, it is also set as the favicon.
        var imgElements = doc.select("meta[property=og:image]")
        if (imgElements.size > 0) {
            val image = imgElements.attr("content")
            if (!image.isEmpty()) {
                data.setImageurl(RichPreview.resolveURL(url, image))
            }
        }
        //If no OpenGraph image tag is found, use image_src
        if (data.getImageurl().isEmpty()) {
            val imageSource = doc.select("link[rel=image_src]").attr("href")
            if (!imageSource.isEmpty()) {
                data.setImageurl(RichPreview.resolveURL(url, imageSource))
            }else{
                var imageFav = doc.select("link[rel=apple-touch-icon]").attr("href")
                if (!imageFav.isEmpty()) {
                    data.setImageurl(RichPreview.resolveURL(url, imageFav))
                    data.setFavicon(RichPreview.resolveURL(url, imageFav))
                } else {
                    imageFav = doc.select("link[rel=icon]").attr("href")
                    if (!imageFav.isEmpty()) {
                        data.setImageurl(RichPreview.resolveURL(url, imageFav))
                        data.setFavicon(RichPreview.resolveURL(url, imageFav))
                    }
                }
            }
        }
        // The favicon is set again here in any case, preferring the apple-touch icon over the
        // plain icon. This overwrites any favicon set by the image fallback above.
        val imageFav = doc.select("link[rel=apple-touch-icon]").attr("href")
        if (!imageFav.isEmpty()) {
            data.setFavicon(RichPreview.resolveURL(url, imageFav))
        } else {
            val imageFav2 = doc.select("link[rel=icon]").attr("href")
            if (!imageFav2.isEmpty()) {
                data.setFavicon(RichPreview.resolveURL(url, imageFav2))
            }
        }


        // Locate all other <meta property="" /> elements
        for (meta: Element in metaElements) {
            // Only meta elements with a property attribute are checked, for og:url and
            // og:site_name.
            if (!meta.hasAttr("property")) {
                continue
            }

            // trim with this predicate removes leading and trailing characters up to and including
            // space, which covers control characters too.
            when (meta.attr("property").toString().trim { it <= ' ' }) {
                "og:url" -> data.setUrl(meta.attr("content").toString())
                "og:site_name" -> data.setSitename(meta.attr("content").toString())
            }
        }

        // Without og:url the page URL's host is stored, and the raw URL is kept when it cannot be
        // parsed as a URI.
        if (data.getUrl() == "" || data.getUrl().isEmpty()){
            var hostUrl: URI? = null
            try {
                hostUrl = URI(url)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
            if (hostUrl == null) {
                data.setUrl(url)
            }else {
                data.setUrl(hostUrl.host)
            }
        }
        return data
    }

    /**
     * Downloads the image to a temp file on the io scheduler. A null file ends in onError, and
     * errors after disposal are only printed.
     */
    fun downloadTempImageFromUrl(url: String) {
        disposable += Single.create<File> {
            try {
                val file = Utils.downloadTempImage(context, url)
                if (file != null) {
                    it.onSuccess(Utils.downloadTempImage(context, url))
                } else {
                    it.onError(Throwable())
                }
            } catch (e: Exception) {
                if (!it.isDisposed) {
                    it.onError(e)
                } else e.printStackTrace()
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<File>() {
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            // Only thumbnailPath is updated here. The preview and Save state change the next time
            // they are drawn or checked.
            override fun onSuccess(file: File) {
                this@InfoPageFragment.thumbnailPath = file.absolutePath
            }
        })
    }
}
