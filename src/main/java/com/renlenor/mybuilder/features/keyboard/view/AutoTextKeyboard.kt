/*
 * Shows either stored message templates or remote assets in a single list, and inserts the item
 * the user picks into the focused editor. setUpData records the request and editor info, then asks
 * the view model for templates or assets, or swaps in a settings page. Three coroutines started at
 * construction collect the view model's link, template and asset flows through collector objects,
 * which call back into handleGetLinkUiState and handleUiState. Tapping an asset either requests a
 * short link, which later arrives on the link flow and is typed as text, or downloads the image,
 * puts it on the clipboard and commits it as rich content. The asset collector reads typeAsset and
 * ignores asset results once templates are chosen.
 */
package com.renlenor.mybuilder.features.keyboard.view

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.contracts.Manager
import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.databinding.KeyboardPageViewBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.keyboard.adapter.KeyboardViewAdapter
import com.renlenor.mybuilder.features.keyboard.data.UiState
import com.renlenor.mybuilder.features.keyboard.data.datasource.ApiKeyboardService
import com.renlenor.mybuilder.features.keyboard.data.repository.KeyboardRepositoryImpl
import com.renlenor.mybuilder.features.keyboard.data.request.AssetRequest
import com.renlenor.mybuilder.features.keyboard.data.request.AssetShortLinkRequest
import com.renlenor.mybuilder.features.keyboard.domain.repository.KeyboardRepository
import com.renlenor.mybuilder.features.keyboard.domain.usercase.ViewModelViewFactory
import com.renlenor.mybuilder.features.keyboard.util.KeyboardUtils
import com.renlenor.mybuilder.features.keyboard.viewmodel.AutoTextKeyboardViewModel
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.network.CachedUrlFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoTextKeyboard(context: Context, attrs: AttributeSet?) :
    BaseKeyboard<KeyboardPageViewBinding>(context, attrs), ViewModelStoreOwner {

    /**
     * Replaced by a new adapter whenever setupRvTemplate or setupRvAssetSection runs; it is
     * lateinit, so nothing may read it before one of them has run.
     */
    private lateinit var adapter: KeyboardViewAdapter
    /**
     * Holds the last request given to setUpData. The retry button replays it, and its title fills
     * the error message; while it is null, retry does nothing.
     */
    private var assetRequest: AssetRequest? = null
    /**
     * Set together with assetRequest in setUpData, which is why the force-unwrap in the retry
     * listener holds; commitImage also needs it to commit content.
     */
    private var currentInputEditorInfo: EditorInfo? = null
    /**
     * Holds the asset type of the last request, starting at "audio". AssetSectionCollector reads
     * it to drop asset results while templates are shown, and the asset click handler uses it to
     * choose the short-link type.
     */
    internal var typeAsset = "audio"
    /**
     * SupervisorJob stops one failing collector or download from cancelling the others, and the
     * Main dispatcher lets collectors update views directly.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Owning its store ties the view model's life to this page, and onDetachedFromWindow clears
     * it.
     */
    private val viewModelStoreInstance: ViewModelStore by lazy {
        ViewModelStore()
    }

    override val viewModelStore: ViewModelStore get() {
        return viewModelStoreInstance
    }

    /**
     * Built on first use, which is the init block's observeUiState call. The cast throws if
     * App.apiManager is not a Manager.ApiManager.
     */
    private val keyboardViewModel: AutoTextKeyboardViewModel by lazy {
        val apiKeyboardService = (App.apiManager as Manager.ApiManager).retrofit.create(
            ApiKeyboardService::class.java
        )
        val keyboardRepository: KeyboardRepository = KeyboardRepositoryImpl(apiKeyboardService)
        val factory = ViewModelViewFactory(keyboardRepository)
        ViewModelProvider(this, factory)[AutoTextKeyboardViewModel::class.java]
    }

    /**
     * Collection starts at construction, so the flows are already observed before setUpData issues
     * the first request.
     */
    init {
        observeUiState()
    }

    override fun setupViewBinding(): KeyboardPageViewBinding {
        return KeyboardPageViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onCreate() {
        initView()
    }

    /**
     * A detached page is never attached again (the service builds a new page instead), so its
     * collectors and view model are released here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the three collectors and any image download still running; a cancelled scope
        // cannot launch again.
        coroutineScope.cancel()
        viewModelStore.clear()
    }

    private fun observeUiState() {
        coroutineScope.launch {
            keyboardViewModel.link.collect(LinkStateCollector(this@AutoTextKeyboard))
        }
        coroutineScope.launch {
            keyboardViewModel.uiStateTemplateSection.collect(TemplateSectionCollector(this@AutoTextKeyboard))
        }
        coroutineScope.launch {
            keyboardViewModel.uiStateAssetItemSection.collect(AssetSectionCollector(this@AutoTextKeyboard))
        }
    }

    /**
     * Called by LinkStateCollector with the short link requested after an asset tap. On success
     * the link is inserted with the cursor placed after it; an error only hides the progress bar.
     */
    internal fun handleGetLinkUiState(uiState: UiState<String>) {
        when (uiState) {
            is UiState.Loading -> {
                binding?.progressBar?.show()
            }
            is UiState.Success -> {
                binding?.progressBar?.gone()
                currentInputConnection?.commitText(uiState.data, 1)
            }
            is UiState.Error -> {
                binding?.progressBar?.gone()
            }
        }
    }

    /**
     * Shared by the template and asset collectors, with setupRv building the list for each kind. A
     * successful but empty list is handled like an error: the list is hidden and the message names
     * the current request's title.
     */
    internal fun <T> handleUiState(uiState: UiState<List<T>>, setupRv: (List<T>) -> Unit) {
        when (uiState) {
            is UiState.Loading -> {
                binding?.progressBar?.show()
                binding?.errorLayout?.gone()
            }
            is UiState.Success -> {
                binding?.apply {
                    progressBar.gone()
                    errorLayout.gone()
                }
                val data = uiState.data
                if (data.isNotEmpty()) {
                    binding?.rvKeyboardMain?.show()
                    setupRv(data)
                } else {
                    // Show error message when data is empty
                    binding?.apply {
                        rvKeyboardMain.gone()
                        errorLayout.show()
                        errorMessageText.text =
                            unableToLoadAssetText(assetName = assetRequest?.title)
                    }
                }
            }
            is UiState.Error -> {
                binding?.apply {
                    rvKeyboardMain.gone()
                    progressBar.gone()
                    errorLayout.show()
                    errorMessageText.text =
                        unableToLoadAssetText(assetName = assetRequest?.title)
                }
            }
        }
    }

    /**
     * Puts the request title in place of the ASSET_NAME placeholder, or an empty string when there
     * is no request or title.
     */
    private fun unableToLoadAssetText(assetName: String?): String {
        return KeyboardUtils().getTranslatedMessage(
            context,
            R.string.keyboard_unable_to_load,
            context.getString(R.string.keyboard_label_unable_to_load_title)
        ).replace(oldValue = "ASSET_NAME", newValue = assetName.orEmpty())
    }

    private fun initView() {
        // Repeats the last request with the last editor info; before the first setUpData call a
        // tap does nothing.
        binding?.retryButton?.setOnClickListener {
            assetRequest?.let {
                setUpData(
                    request = it, inputEditorInfo = this@AutoTextKeyboard.currentInputEditorInfo!!
                )
            }
        }
    }

    fun setUpData(request: AssetRequest, inputEditorInfo: EditorInfo) {
        this.currentInputEditorInfo = inputEditorInfo
        this.assetRequest = request

        // For example, "template" loads templates and "audio" loads assets of that type. "setting"
        // removes all children, including the inflated page layout, and adds a settings page in
        // their place.
        when (request.assetType) {
            "template" -> keyboardViewModel.getTemplates()
            "setting" -> {
                val settingKeyboard = SettingKeyboard(context, null)
                this@AutoTextKeyboard.removeAllViews()
                this@AutoTextKeyboard.addView(settingKeyboard)
            }
            else -> keyboardViewModel.getAssetByAssetType(request = request)
        }

        // Assigned after the request is issued, so any asset result that arrives after a switch to
        // "template" is ignored by AssetSectionCollector.
        typeAsset = request.assetType
    }

    internal fun setupRvTemplate(data: List<TemplatedMessage>) {
        binding?.apply {
            // Tapping a template inserts its message text into the editor.
            adapter = KeyboardViewAdapter { item ->
                if (item is TemplatedMessage) currentInputConnection?.commitText(item.message, 1)
            }
            rvKeyboardMain.layoutManager = LinearLayoutManager(context)
            rvKeyboardMain.adapter = adapter
            adapter.submitList(data)
        }
    }

    internal fun setupRvAssetSection(data: List<Asset>) {
        binding?.apply {
            adapter = KeyboardViewAdapter { item ->
                if (item is Asset) {
                    if (item.linkType == "image") {
                        copyImageUrlToClipboard(item.imageUrl)
                    } else {
                        // The "likes" and "all" lists mix kinds, so the item's own type is sent;
                        // any other list sends its own type, e.g. "video". Only typeAsset is
                        // lowercased for this check.
                        val type = when (typeAsset.lowercase()) {
                            "likes" -> item.type
                            "all" -> item.type
                            else -> typeAsset
                        }
                        val requestBody = AssetShortLinkRequest(
                            asset = item, contactId = "", type = type
                        )
                        // The link comes back through keyboardViewModel.link and is committed by
                        // handleGetLinkUiState.
                        keyboardViewModel.shortLinkByAsset(requestBody)
                    }

                }
            }
            rvKeyboardMain.layoutManager = LinearLayoutManager(context)
            rvKeyboardMain.adapter = adapter
            adapter.submitList(data)
        }
    }

    /**
     * Offers the URI to the editor as PNG rich content. The read-permission grant flag is passed
     * only on API 25 (N_MR1) and above, and 0 is passed below that.
     */
    private fun commitImage(contentUri: Uri, imageDescription: String) {
        val inputContentInfo = InputContentInfoCompat(
            contentUri,
            ClipDescription(imageDescription, arrayOf("image/png")),
            null
        )

        val inputConnection = currentInputConnection
        val editorInfo = currentInputEditorInfo

        if (inputConnection != null && editorInfo != null) {
            InputConnectionCompat.commitContent(
                inputConnection,
                editorInfo,
                inputContentInfo,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION else 0,
                null
            )
            Log.d("commitImage", "Image committed successfully")
        } else {
            Log.e("commitImage", "InputConnection or EditorInfo is null")
        }
    }

    private fun copyImageUrlToClipboard(imageUrl: String) {
        // The cached-URL lookup and download run on IO, and the clipboard work switches back to
        // Main. A null file ends the work silently. Any exception, including one thrown on Main by
        // copyImageToClipboard, is caught here and shown as a toast.
        coroutineScope.launch(Dispatchers.IO) {
            try {
            val cachedUrl = CachedUrlFactory.getCachedUrl(
                context,
                imageUrl,
                "link",
                2.0f
            )
                val file = Utils.downloadTempImage(context, cachedUrl)

                file?.let {
                    withContext(Dispatchers.Main) {
                        copyImageToClipboard(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // Show error toast
                    Toast.makeText(
                        context,
                        context.getString(R.string.asset_details_copy_image_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    internal fun copyImageToClipboard(file: File) {
        // The authority comes from a string resource. getUriForFile throws
        // IllegalArgumentException if the file is outside the paths the provider exposes, and
        // copyImageUrlToClipboard catches that.
        val uri: Uri = FileProvider.getUriForFile(
            context,
            context.getString(R.string.fileprovider),
            file
        )
        // newUri reads the URI's MIME types through the content resolver and labels the clip
        // "Image".
        val clip = ClipData.newUri(context.contentResolver, "Image", uri)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // After this the same URI is committed to the editor, with the clip description's string
        // form as the image description.
        clipboard.setPrimaryClip(clip)
        // Commit the image to keyboard input field
        commitImage(uri, clip.description.toString())
    }
}
