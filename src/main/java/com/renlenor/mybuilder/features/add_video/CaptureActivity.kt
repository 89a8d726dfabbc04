/*
 * Runs a multi-step flow for adding a video, image, PDF or website, by swapping fragments in one
 * container. On first creation it reads intent extras to choose the starting screen. After that,
 * navigation is driven by LiveData events from TrimViewModel, BuyViewModel and ThumbnailViewModel,
 * and each observer replaces or adds a fragment. Two flags record whether the trim or gallery
 * screen is showing, and onBackPressed combines them with the back-stack count to choose between
 * normal back navigation and a discard dialog. The outcome reaches the caller through
 * finishWithResult.
 */
package com.renlenor.mybuilder.features.add_video

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.amazonaws.mobile.client.AWSMobileClient
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.logW
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.add_media.EditThumbnailFragment
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_IMAGE
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_PDF
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_VIDEO
import com.renlenor.mybuilder.features.add_media.SelectMediaTypeActivity.Companion.VIEW_TYPE_WEBSITE
import com.renlenor.mybuilder.features.add_media.viewmodels.ThumbnailViewModel
import com.renlenor.mybuilder.features.add_tool.models.InteractionType
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.features.add_video.viewmodels.ActionsViewModel
import com.renlenor.mybuilder.features.add_video.viewmodels.BuyViewModel
import com.renlenor.mybuilder.features.add_video.viewmodels.TrimViewModel
import com.renlenor.mybuilder.features.view_all.ViewAllAssetsFragment
import com.renlenor.mybuilder.ui.ConfirmationDialog

class CaptureActivity : BaseActivity() {

    /**
     * The RESULT_ codes are not Activity result codes. finishWithResult always sets RESULT_OK and
     * puts one of these codes as an int extra under RESULT_DATA.
     */
    companion object {
        const val EXTRA_PATH = "extra_path"
        const val EXTRA_MEDIA_TYPE = "media_type"
        const val EXTRA_IS_LOCAL = "is_local"
        const val EXTRA_IS_EDITING = "is_editing"
        const val ASSET_EXTRA = "brightool_extra"
        const val REQUEST_VIDEO_CAPTURE = 1
        const val REQUEST_IMAGE_CAPTURE = 2
        const val REQUEST_GET_PDF = 3
        const val REQUEST_OPEN_CAPTURE_ACTIVITY = 4
        const val RESULT_DATA = "result_data"
        const val RESULT_VIDEO_REMOVED = 112233
        const val RESULT_VIDEO_EDITED = 332211
        const val RESULT_SAVED = 221133
    }

    /**
     * Set when the gallery opens and cleared on the next back press, even if the fragment then
     * consumes that press.
     */
    private var isGallerySelected = false
    /**
     * Set when TrimFragment is shown and cleared by every observer that opens an info page or
     * actions fragment.
     */
    private var isTrimScreenSelected = false

    /**
     * These are activity-scoped, so they survive configuration changes, and the observers
     * registered in onCreate reattach to the same instances.
     */
    private val viewModel by viewModels<TrimViewModel>()
    private val buyViewModel by viewModels<BuyViewModel>()
    private val actionsViewModel by viewModels<ActionsViewModel>()
    private val thumbnailViewModel by viewModels<ThumbnailViewModel>()
    /**
     * Starts as the intent's media type, may be overridden by updateMediaType, and is passed to
     * most fragments this activity opens.
     */
    private var mediaType = VIEW_TYPE_VIDEO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_capture)

        mediaType = intent.getIntExtra(EXTRA_MEDIA_TYPE, VIEW_TYPE_VIDEO)
        // This runs on every creation, including recreation, so mediaType matches the asset even
        // when no fragment is opened below.
        intent?.getParcelableExtra<Asset>(ASSET_EXTRA)?.let { mediaType = updateMediaType(it) }
        // Only on first creation: after recreation the FragmentManager restores the fragment stack
        // itself, and opening a fragment here would stack a duplicate.
        if (savedInstanceState == null) {
            intent?.getParcelableExtra<Asset>(ASSET_EXTRA)?.let { asset ->
                mediaType = updateMediaType(asset)
                val isEditing = intent?.getBooleanExtra(EXTRA_IS_EDITING, false) ?: false
                val path = intent?.getStringExtra(EXTRA_PATH)
                logD(asset.toString())
                logD("Updated Media Type to $mediaType")
                logD("path: $path - editing: $isEditing")

                // Example: an asset with type "link" and linkType "external" becomes a website.
                // With EXTRA_IS_EDITING true and a non-empty EXTRA_PATH it opens the edit screen;
                // otherwise it opens the URL info page.
                when {
                    mediaType == VIEW_TYPE_VIDEO &&
                            intent.getBooleanExtra(EXTRA_IS_LOCAL, false) -> openEditVideoFragment(asset)
                    mediaType == VIEW_TYPE_WEBSITE -> {
                        when {
                            path.isNullOrEmpty() || !isEditing -> {
                                logD("Creating Info Page with InstanceUrl")
                                openInfoPageUrlFragment(asset)
                            }
                            else -> {
                                logD("Edit website with URL")
                                // A null result here falls through to the fallback below
                                intent.getStringExtra(EXTRA_PATH)?.let { url ->
                                    openEditWebsiteFragment(url, asset)
                                }
                            }
                        }
                    }
                    else -> {
                        logD("Creating Info Page with InstanceUrl")
                        openInfoPageUrlFragment(asset)
                    }
                }
            } ?: run {
                if (mediaType == VIEW_TYPE_WEBSITE || mediaType == VIEW_TYPE_PDF) {
                    intent.getStringExtra(EXTRA_PATH)?.let {
                        openInfoPageFragment(it)
                    }
                } else openTakePictureFragment()
            }


        }

        // Reads the emitted Uri's duration in milliseconds. Example: 4200 shows the too-short
        // dialog, while 12000 opens TrimFragment, which is pushed onto the back stack.
        viewModel.startTrimFragment().observe(this, Observer {
            it?.apply {
                val mmr = MediaMetadataRetriever()
                // Failures from setDataSource are RuntimeExceptions, and missing or non-numeric
                // metadata also gives null. The retriever is released in finally on every path.
                val time = try {
                    mmr.setDataSource(this@CaptureActivity, it)
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull()
                } catch (e: RuntimeException) {
                    null
                } finally {
                    mmr.release()
                }
                // Without a duration the event is dropped after a warning, and no screen changes.
                if (time == null) {
                    logW("Could not read video duration")
                    return@Observer
                }

                if (time < 5000) {
                    ConfirmationDialog.showVideoTooShort(this@CaptureActivity).show()
                }
                else {
                    isTrimScreenSelected = true
                    supportFragmentManager
                        .beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.container, TrimFragment.newInstance(this))
                        .commit()
                }
            }
        })

        viewModel.listenForUploadFinish()

        viewModel.startInfoPageFragment().observe(this, Observer {
            it?.apply {
                isTrimScreenSelected = false
                openInfoPageFragment(this)
            }
        })

        viewModel.startExternalVideoInfoPageFragment().observe(this, Observer {
            it?.apply {
                isTrimScreenSelected = false
                // Passes the fixed type 6 instead of the current mediaType.
                openInfoPageFragment(this, 6)
            }
        })

        viewModel.startActionsFragment().observe(this, Observer {
            it?.apply {
                isTrimScreenSelected = false
                // actionsViewModel is cleared only on this path. The local and URL edit paths
                // below keep its state and pass viewModel.asset instead.
                actionsViewModel.clear()
                openActionsFragment(this)
            }
        })

        viewModel.startActionsFragmentLocal().observe(this, Observer {
            it?.apply {
                isTrimScreenSelected = false
                openEditLocalActionsFragment(this, viewModel.asset)
            }
        })

        viewModel.startActionsFragmentUrl().observe(this, Observer {
            it?.apply {
                isTrimScreenSelected = false
                openInfoPageEditActionsFragment(this, viewModel.asset)
            }
        })

        // These three observers ignore the emitted value. Any emission finishes the activity with
        // the matching result code.
        viewModel.isVideoRemoved().observe(this, Observer {
            finishWithResult(RESULT_VIDEO_REMOVED)
        })

        viewModel.isVideoEdited().observe(this, Observer {
            finishWithResult(RESULT_VIDEO_EDITED)
        })

        viewModel.isVideoSaved().observe(this, Observer {
            finishWithResult(RESULT_SAVED)
        })

        viewModel.startGalleryScreen().observe(this, Observer {
            isGallerySelected = true
            openGalleryScreen()
        })

        // Null emissions are ignored. Back pops synchronously, while the media types and Shop add
        // a ViewAllAssetsFragment on top of the current one instead of replacing it.
        buyViewModel.addToolType.observe(this, Observer {
            if (it == null) return@Observer

            when (it) {
                InteractionType.Back -> {
                    supportFragmentManager.popBackStackImmediate()
                }
                InteractionType.Website, InteractionType.Video,
                InteractionType.Image, InteractionType.Audio,
                InteractionType.PDF -> {
                    val asset = AssetSection.createFrom(it.assetType, null)
                    val args = Bundle()
                    args.putString("category_type", null)

                    supportFragmentManager.beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.container, ViewAllAssetsFragment.newInstanceViewModel(asset, args))
                        .commit()
                }
                InteractionType.Shop -> {
                    val tags = listOf("buy", "shop", "promotions")
                    // Joining gives
                    // "buy#this_is_the_tag_delimiter#shop#this_is_the_tag_delimiter#promotions" as
                    // the tag string under the category "all".
                    val asset = AssetSection.createFrom("all", tags.joinToString("#this_is_the_tag_delimiter#"))
                    asset.title = getString(R.string.label_shop).translate()
                    val args = Bundle()
                    args.putString("category_type", null)

                    supportFragmentManager.beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.container, ViewAllAssetsFragment.newInstanceViewModelBuy(asset, args))
                        .commit()
                }
                else -> logW("$it should no be handled.")
            }

        })

        // The emitted triple supplies the first, third and fourth arguments, with mediaType as the
        // second. The editor is added over the current fragment, so back returns to it.
        thumbnailViewModel.startEditThumbnailFragment().observe(this,
            Observer {
                supportFragmentManager
                    .beginTransaction()
                    .apply {
                        addToBackStack(null)
                        add(R.id.container,
                            EditThumbnailFragment.newInstance(it.first, mediaType, it.second, it.third))
                    }
                    .commit()
            })

        // Initialize the AWS mobile client
        AWSMobileClient.getInstance().initialize(this).execute()
    }

    /**
     * Uses replace without addToBackStack, so this fragment becomes the root and onBackPressed
     * treats it through the count check.
     */
    private fun openTakePictureFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, VideoFragment.newInstance(mediaType))
            .commit()
    }

    /**
     * Builds the local info page from the asset's videoUrl and id.
     */
    private fun openEditVideoFragment(asset: Asset) {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.container,
                InfoPageFragment.newInstanceLocal(asset.videoUrl, asset.id, mediaType))
            .commit()
    }

    private fun openEditWebsiteFragment(filePath: String, asset: Asset) {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.container, InfoPageFragment.newInstanceEdit(filePath, asset, mediaType))
            .commit()
    }

    /**
     * The default type is read from mediaType at call time, so it reflects any update made by
     * updateMediaType.
     */
    private fun openInfoPageFragment(filePath: String, type: Int = mediaType) {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.container, InfoPageFragment.newInstance(filePath, type))
            .commit()
    }
    private fun openInfoPageUrlFragment(asset: Asset) {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.container, InfoPageFragment.newInstanceUrl(asset, mediaType))
            .commit()
    }

    /**
     * The asset is optional here and in openInfoPageEditActionsFragment, and both receive
     * viewModel.asset from their observers.
     */
    private fun openEditLocalActionsFragment(videoPath: String, asset: Asset? = null) {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.container, ActionsFragment.newInstanceEditLocal(videoPath, asset))
            .commit()
    }

    private fun openActionsFragment(videoPath: String) {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.container, ActionsFragment.newInstance(videoPath))
            .commit()
    }

    private fun openInfoPageEditActionsFragment(videoPath: String, asset: Asset? = null) {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.container, ActionsFragment.newInstanceEdit(videoPath, asset))
            .commit()
    }

    private fun openGalleryScreen() {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.container, GalleryFragment.newInstance(mediaType))
            .commit()
    }

    /**
     * Inside apply, putExtra targets the Intent, while setResult and finish resolve to the
     * activity, and this passes the Intent as result data.
     */
    private fun finishWithResult(result: Int) {
        Intent().apply {
            putExtra(RESULT_DATA, result)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    /**
     * The checks run in order. Example: type "pdf" gives PDF whatever the linkType, and type
     * "link" with linkType "video" falls through to the current mediaType unchanged.
     */
    private fun updateMediaType(asset: Asset): Int {
        if (asset.type == "link" && asset.linkType == "image") {
            return VIEW_TYPE_IMAGE
        } else if (asset.type == "link" && asset.linkType == "external") {
            return VIEW_TYPE_WEBSITE
        } else if (asset.type == "pdf") {
            return VIEW_TYPE_PDF
        }

        return mediaType
    }

    /**
     * Does nothing when no view has focus.
     */
    private fun hideKeyboard() {
        this.currentFocus?.let { view ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Normal back handling applies unless exactly one entry is on the back stack and neither flag
     * is set. Example: an info page opened from an asset (count 1, flags false) shows the discard
     * dialog, while the root camera screen (count 0) goes straight to super.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount != 1 ||
            isTrimScreenSelected || isGallerySelected) {
            if (isGallerySelected) isGallerySelected = false
            val inputFragment = supportFragmentManager.findFragmentById(R.id.container)
            // A fragment that returns true from its own onBackPressed consumes the press, and
            // nothing further happens.
            val shouldStop = (inputFragment as BaseFragment?)?.onBackPressed() ?: false

            if (shouldStop) return


            super.onBackPressed()
            return
        }

        // The confirming button hides the keyboard, may cancel uploads and finishes. Any other
        // button only dismisses the dialog.
        ConfirmationDialog.confirmDiscardAddTool(this, R.string.discard_add_tool) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                hideKeyboard()
                // Ids containing "nfusz_" leave uploads alone. Other ids cancel only when they
                // match the video currently uploading, and a null id cancels everything.
                if (viewModel.assetId != null && viewModel.assetId?.contains("nfusz_") == true ) {
                    //Do Nothing
                } else if (viewModel.assetId != null) {
                    if (viewModel.assetId == CreateVideoManager.getUploadingVideo()?.id) {
                        CreateVideoManager.cancelEverything(this)
                    }
                } else {
                    CreateVideoManager.cancelEverything(this)
                }
                finish()
            }
        }.show()
    }
}
