/*
 * Shows one asset's detail screen and turns every user choice into a view model call or a new
 * screen. onCreate reads the asset key from the arguments, and onViewCreated then builds the
 * toolbar and buttons, requests details and subscribes to the view model's LiveData streams for
 * view state, share actions, dialogs, content to open, credits, favorites and upload progress.
 * Each share passes through several steps: a bottom sheet or contact picker stores
 * pendingShareType and contactId, the view model is asked to share, and the ShareAction it emits
 * is handled by handleShareAction. Activity results come back through launchers registered as
 * fields, so they exist before the fragment starts. Because onViewCreated dereferences assetKey,
 * handleArguments must run first.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.ViewState
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.databinding.FragmentAssetDetailBinding
import com.renlenor.mybuilder.databinding.FragmentAssetDetailsIntraBinding
import com.renlenor.mybuilder.enums.AssetTypes
import com.renlenor.mybuilder.extensions.KeyboardUtils
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.logE
import com.renlenor.mybuilder.extensions.logI
import com.renlenor.mybuilder.extensions.logV
import com.renlenor.mybuilder.extensions.logW
import com.renlenor.mybuilder.extensions.findMenuItem
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.add_media.showUrlDialog
import com.renlenor.mybuilder.features.add_video.CaptureActivity
import com.renlenor.mybuilder.features.asset_detail.download.DownloadBottomSheet
import com.renlenor.mybuilder.features.audio_player.PodcastActivity
import com.renlenor.mybuilder.features.contacts.ContactShareOption
import com.renlenor.mybuilder.features.contacts.NativeContactShareBottomSheet
import com.renlenor.mybuilder.features.contacts.SearchContactActivity
import com.renlenor.mybuilder.features.contacts.ShareTarget
import com.renlenor.mybuilder.features.drips_campaign.AddCampaignActivity
import com.renlenor.mybuilder.features.drips_campaign.DripListActivity
import com.renlenor.mybuilder.features.image_viewer.ImageActivity
import com.renlenor.mybuilder.features.news_feed.livestream.AnalyticsBundle
import com.renlenor.mybuilder.features.news_feed.livestream.LivestreamDetailActivity
import com.renlenor.mybuilder.features.pdf_viewer.PdfActivity
import com.renlenor.mybuilder.features.people_feed.ContactsActivity
import com.renlenor.mybuilder.features.samples.CreditsActivity
import com.renlenor.mybuilder.features.samples.SendSampleActivity
import com.renlenor.mybuilder.features.samples.viewmodels.BuyCreditsViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.search_assets.SearchActivity
import com.renlenor.mybuilder.features.sharing.Sharer
import com.renlenor.mybuilder.features.top_notifications.NotificationManager
import com.renlenor.mybuilder.features.videoplayer.VideoActivity
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.DialogFactory
import com.renlenor.mybuilder.utils.CellularChecker
import com.renlenor.mybuilder.utils.Utils

import java.io.Serializable

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.take

/**
 * Holds no business logic of its own. It forwards clicks to viewModel and turns the events the
 * view model emits into views, bottom sheets, dialogs and activity launches.
 */
class AssetDetailFragment : BaseFragment() {

    companion object {
        /**
         * These keys are read by handleArguments and by the fromBundle delegates below, so a
         * caller building the Bundle for newInstance must use exactly these names.
         */
        const val ASSET_KEY = "asset_key"
        const val ASSET_TYPE = "asset_type"
        const val SAMPLE_MODE = "sample:mode"
        /**
         * The three sample mode values are 1, 2 and 4. This fragment never combines them and only
         * forwards sampleMode to the contact picker unchanged.
         */
        const val SAMPLE_MODE_SEND_SAMPLE = 1
        const val SAMPLE_MODE_SAMPLE_REQUEST = 2
        const val SAMPLE_MODE_ADDRESS_REQUEST = 4
        const val ARGS_CONTACT_ID = "contact_id"
        const val CONTACT_METHOD = "CONTACT_METHOD"
        const val FROM_SAMPLES = "origin:from:samples"
        const val REFRESH_CREDITS = 54325
        const val SHARE_METHOD = "SHARE_METHOD"
        const val SAMPLE_MODE_SEND_SAMPLE_ASSET = "sample:send:request:asset"

        /**
         * The result listener in openShareBottomSheet uses this same result key, which is how the
         * sheet's choice reaches this fragment.
         */
        private const val RESULT_KEY_SHARE_BOTTOM_SHEET = "RESULT_KEY_SHARE_BOTTOM_SHEET"
        private const val SHARE_BOTTOM_SHEET_TAG = "SHARE_BOTTOM_SHEET_TAG"
        private const val DOWNLOAD_BOTTOM_SHEET_TAG = "DOWNLOAD_BOTTOM_SHEET_TAG"
        /**
         * The request-edit sheet has its own result key but is shown under SHARE_BOTTOM_SHEET_TAG,
         * the same tag as the share sheet.
         */
        private const val RESULT_KEY_SHARE_REQUEST_EDIT_BOTTOM_SHEET = "RESULT_KEY_SHARE_REQUEST_EDIT_BOTTOM_SHEET"

        /**
         * The bundle becomes the fragment's arguments, so it survives recreation and is read again
         * in onCreate.
         */
        fun newInstance(bundle: Bundle) = AssetDetailFragment().apply { arguments = bundle }
    }

    /**
     * The viewModels delegate creates this lazily on first access with assetDetailViewModelFactory
     * and keeps it for the fragment's lifetime.
     */
    internal val viewModel: AssetDetailFragmentViewModel by viewModels { assetDetailViewModelFactory() }
    /**
     * Used only by the not-enough-credits dialog, to start the credits flow.
     */
    private val creditsViewModel: BuyCreditsViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window
     * throws, which is why setLoading reads _binding instead.
     */
    private var _binding: FragmentAssetDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * handleArguments fills this in onCreate. The many assetKey!! calls assume a key was found,
     * either directly or through the parcelled asset.
     */
    private var assetKey: String? = null
    private val assetType: String? by fromBundle(ASSET_TYPE)
    private val assetSection: AssetSection? by fromBundle("section_id")
    private val sendSampleAssetKey: String? by fromBundle(SAMPLE_MODE_SEND_SAMPLE_ASSET)
    private val sampleMode: Int? by fromBundle(SAMPLE_MODE)
    /**
     * _contactId is the fixed value from the arguments. contactId is set at runtime by pickers and
     * share results and is cleared after shares, and getContactId gives it priority.
     */
    private val _contactId: String? by fromBundle(ARGS_CONTACT_ID)
    private var contactId: String? = null

    /**
     * Holds the share type from the last sheet result and is passed to requestSendVia and Sharer.
     * It stays REGULAR until a sheet reports another type.
     */
    private var pendingShareType = ShareType.REGULAR

    /**
     * Records the last value passed to setLoading, whether or not a view exists.
     */
    private var loading = false

    // This can be used to show a inApp review dialog
    private val reviewManager: ReviewManager by lazy {
        // Built on first use, which happens only when the view model emits the AppReview dialog
        // action.
        ReviewManagerFactory.create(requireContext())
    }

    /**
     * Runs on any result code, so credits for this asset are downloaded again every time the
     * send-sample screen closes.
     */
    private val launchSendSample = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.downloadCredits(assetKey!!)
    }

    /**
     * On RESULT_OK the compose screen's result becomes a share request. Any other result code
     * discards the contact picked for this share.
     */
    private val launchSocialCompose = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The notification appears before the result extra is read, so it shows even when no
            // compose_result_data was returned.
            showNotificationMessage(R.string.share_message_copied, R.string.share_message_explanation)
            // With no parcelled bundle nothing is requested. Otherwise a chosen target supplies
            // its type and value, and without one a generic social share carries just the
            // description.
            val resultBundle = result.data?.getParcelableExtra<SocialComposeResultBundle>("compose_result_data")
            resultBundle?.let {
                val target = it.shareOption?.target
                if (target != null) {
                    // The !! assumes that any target returned by the compose screen carries a
                    // type.
                    viewModel.requestShare(target.type!!, target.typeValue, it.description)
                } else {
                    viewModel.requestShare("social", null, it.description)
                }
            }
        } else {
            contactId = null
        }
    }

    /**
     * If the user backs out of the system picker, the Uri is null and nothing happens. Otherwise
     * the first row gives the display name and id, and the id is used to look up phone numbers and
     * emails before the native share sheet is shown.
     */
    private val launchNativeContactPick = registerForActivityResult(ActivityResultContracts.PickContact()) { contactUri ->
        contactUri?.let { uri ->
            val contentResolver = requireActivity().contentResolver
            // query may return null, in which case nothing happens. use closes the cursor even if
            // getColumnIndexOrThrow throws for a missing column.
            contentResolver.query(uri, null, null, null, null)?.use { c ->
                if (c.moveToFirst()) {
                    val name = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                    val id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                    val phone = viewModel.getPhone(requireActivity().contentResolver, id)
                    val email = viewModel.getEmail(requireActivity().contentResolver, id)
                    showNativeContactSheet(name, phone, email)
                }
            }
        }
    }

    /**
     * Handles the result of the app's own contact pickers. The returned option's contactId becomes
     * the current contact.
     */
    private val launchContactPick = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<ContactShareOption?>("CONTACT_SHARE_RESULT_OPTION")?.let {
                contactId = it.contactId

                // An option with a target is sent directly with the pending share type. An option
                // without one is dispatched by its method, as if that method had been chosen in
                // the share sheet.
                it.target?.let { shareTarget ->
                    viewModel.requestSendVia(pendingShareType, it)
                } ?: handleShareByType(it.method, it)
            }
        }
    }

    /**
     * Cancelled edits are ignored, and an OK result whose result_data matches none of the listed
     * codes also does nothing.
     */
    private val launchAssetEdit = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        // Result codes sent back by the capture screen: one closes this screen, the others reload the details.
        when (result.data?.getIntExtra("result_data", 0)) {
            CaptureActivity.RESULT_VIDEO_REMOVED -> parentFragmentManager.popBackStack()
            CaptureActivity.RESULT_VIDEO_EDITED, CaptureActivity.RESULT_SAVED -> {
                viewModel.requestDetails(assetKey!!)
            }
        }
    }

    /**
     * Handles a contact picked for a sample. The returned id is stored first, so every following
     * request uses it through getContactId.
     */
    private val launchContactPickForSample = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The !! assumes that a RESULT_OK from this picker always comes with data.
            contactId = result.data!!.getStringExtra("args_contact_id")
            // Email is checked first: when both an email and a phone are returned, only the email
            // share is sent. With neither, the view model checks the contact by id instead.
            result.data?.getStringExtra("request:address:email:value")?.let {
                viewModel.requestSendVia(ShareType.REGULAR, ContactShareOption(SendType.SEND_TO_CONTACT, getContactId(), ShareTarget("email", it)))
                return@registerForActivityResult
            }
            result.data?.getStringExtra("request:address:phone:value")?.let {
                viewModel.requestSendVia(ShareType.REGULAR, ContactShareOption(SendType.SEND_TO_CONTACT, getContactId(), ShareTarget("sms", it)))
                return@registerForActivityResult
            }
            viewModel.checkContactIdShare(getContactId())
        }
    }

    private val requestContactPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            // A plain denial does nothing. A permanent denial offers the app's settings page.
            launchNativeContactPick.launch(null)
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            showContactsSettingsDialog()
        }
    }

    /**
     * The positive button opens the system settings page for this package, built as a package:
     * Uri, so the user can grant the contacts permission by hand. Any other button only closes the
     * dialog.
     */
    private fun showContactsSettingsDialog() {
        ConfirmationDialog.contactsPermissionsNeverRationale(context) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                startActivityForResult(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", requireContext().packageName, null)
                    },
                    22
                )
            }
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before any view exists, because onViewCreated needs assetKey at
        // once.
        handleArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssetDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The toolbar and click listeners are set up before details are requested, and observers are
     * registered last. LiveData still hands its latest value to a new observer, so a state posted
     * in between is not lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupUI()
        // The optional send-sample asset key is forwarded unchanged, and may be null.
        viewModel.requestDetails(assetKey!!, sendSampleAssetKey)
        registObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from an external sharing app.
        viewModel.checkSharedAppInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment may outlive its view, for example on the back stack. Any later read of
        // binding throws, so late callbacks must use _binding.
        _binding = null
    }

    /**
     * All observers use viewLifecycleOwner, so they stop with the view and are added again for a
     * recreated view without duplicating callbacks.
     */
    private fun registObservers() {
        viewModel.shareAction.observe(viewLifecycleOwner, ::handleShareAction)
        viewModel.showDialog.observe(viewLifecycleOwner, ::handleShowDialog)
        viewModel.totalCredits.observe(viewLifecycleOwner, ::updateCredits)
        viewModel.data.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.loadContent.observe(viewLifecycleOwner, ::handlePreviewAction)
        // Only changes coming from this stream show the liked or disliked toast. The initial state
        // set in showDetails is shown silently.
        viewModel.isFavorite.observe(viewLifecycleOwner) { isFavorite ->
            updateFavorite(isFavorite, showMessage = true)
        }
        viewModel.uploadProgress.observe(viewLifecycleOwner, ::updateUploadProgress)
    }

    internal fun updateUploadProgress(progress: UploadProgress) {
        logV("Updating upload progress: $progress")
        binding.details.updateUploadProgress(progress)
    }

    /**
     * Uses the ASSET_KEY string first. If it is null or blank, the key of a parcelled AssetGeneric
     * stored under asset is used. If neither exists, assetKey stays null and later assetKey!!
     * calls throw.
     */
    private fun handleArguments() {
        with(requireArguments()) {
            assetKey = getString(ASSET_KEY)

            if (assetKey.isNullOrBlank()) {
                val asset = getParcelable<AssetGeneric>("asset")

                assetKey = asset?.key
            }
        }
    }

    private fun setupToolbar() = with(binding.toolbar) {
        // ThemeManager supplies colors as strings, and Color.parseColor throws
        // IllegalArgumentException if one is malformed.
        toolbarTitle.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()))

        root.run {
            setBackgroundColor(Color.parseColor(ThemeManager.M_APP_BACKGROUND()))
            setTitleTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()))
            setNavigationIconTint(Color.parseColor(ThemeManager.M_ACCENT_COLOR()))
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            inflateMenu(R.menu.menu_asset_detail_fragment)
            setOnMenuItemClickListener { onMenuItemClicked(it) }

            // Cancel is shown only when the screen has a contact, either from the arguments or
            // from a picker.
            findMenuItem(R.id.action_cancel)?.apply {
                isVisible = getContactId() != null
                title = getString(R.string.cancel).translate()
            }
            findMenuItem(R.id.action_edit)?.let {
                // The span covers the whole translated text because start is taken while the
                // builder is still empty. For a four-letter word, start is 0 and end is 4, so the
                // whole title shows in the accent color.
                it.title = SpannedString(SpannableStringBuilder().apply {
                    val span = ForegroundColorSpan(Color.parseColor(ThemeManager.M_ACCENT_COLOR()))
                    val start = length
                    append(getString(R.string.edit).translate())
                    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                })
            }

            // Every menu icon gets the ACCENT_COLOR filter with SRC_ATOP, which keeps the icon's
            // shape and replaces its color. Items without an icon are skipped.
            val color = Color.parseColor(ThemeManager.ACCENT_COLOR())
            val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            for (i in 0 until menu.size()) {
                menu.getItem(i).icon?.colorFilter = filter
            }
        }
    }

    /**
     * Returns true for the three handled items and false otherwise. Cancel finishes the host
     * activity with RESULT_OK; if the fragment is detached it does nothing but still reports the
     * click as handled.
     */
    private fun onMenuItemClicked(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cancel -> {
                val activity: Activity = (activity ?: return true)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                true
            }
            R.id.action_edit -> {
                startAssetEdition()
                true
            }
            R.id.action_search -> {
                openSearch()
                true
            }
            else -> false
        }
    }

    private fun setupUI() {
        // Passing null makes the title fall back to the asset type from the arguments until
        // details arrive.
        setToolbarTitle(null)

        binding.details.apply {
            previewBtn.setOnClickListener { previewAsset() }
            favorite.setOnClickListener { viewModel.updateFavorite(favorite.isChecked) }

            viewDetailsBtn.run {
                val color = Color.parseColor(ThemeManager.ACCENT_COLOR())

                setTextColor(color)
                strokeColor = ColorStateList.valueOf(color)
                iconTint = ColorStateList.valueOf(color)
            }
            // The sheet takes its content from the view model's details flow, not from the views
            // currently bound.
            viewDetailsBtn.setOnClickListener { showDetailsBottomSheetDialog() }
        }
    }

    private fun startAssetEdition() {
        logD("Request asset detail edition.")
        // Only the view model is asked here. What follows arrives through the observed dialog or
        // content events.
        viewModel.requestAssetEdition()
    }

    /**
     * Inside the already translated session-limit sentence, the untranslated max-number text is
     * swapped for its translated form, so the number wording is localized too.
     */
    private fun openInvitePresentersBottomSheet() {
        logD("Opening invite presenters bottom sheet.")
        openShareBottomSheet(
            options = getInvitePresenterOptions(ShareType.PRESENTER),
            titleResId = R.string.invite_presenters,
            warnings = listOf(
                getString(R.string.invite_presenters_session_limit)
                        .translate()
                        .replace(getString(R.string.invite_presenters_max_number), getString(R.string.invite_presenters_max_number).translate()),
                getString(R.string.invite_presenters_requirement).translate()
            )
        )
    }

    /**
     * handleActionClick passes the action's isOwner flag as showTeams.
     */
    private fun openInviteAttendeesBottomSheet(showTeams: Boolean, showSocial: Boolean) {
        logD("Opening invite attendees bottom sheet.")
        openShareBottomSheet(
            options = getAllOptions(showTeams, showSocial, ShareType.ATTENDEE),
            titleResId = R.string.invite_attendees
        )
    }

    private fun openRegularShareBottomSheet(showTeams: Boolean) {
        logD("Opening the regular bottom sheet.")
        openShareBottomSheet(
            options = getAllOptions(showTeams, viewModel.isSocialShareAllowed(), ShareType.REGULAR)
        )
    }

    /**
     * Shows the sheet and then registers a listener on the same result key. The listener is tied
     * to viewLifecycleOwner, and the fragment manager keeps one listener per key, so opening the
     * sheet again replaces the old callback instead of adding another.
     */
    private fun openShareBottomSheet(
        options: List<ShareOption>,
        titleResId: Int = R.string.share,
        warnings: List<String>? = null,
    ) {
        ShareBottomSheet.newInstance(RESULT_KEY_SHARE_BOTTOM_SHEET, titleResId, warnings, options)
            .show(childFragmentManager, SHARE_BOTTOM_SHEET_TAG)

        childFragmentManager.setFragmentResultListener(RESULT_KEY_SHARE_BOTTOM_SHEET, viewLifecycleOwner) { _, bundle ->
            pendingShareType = bundle.getSerializable("result_share_type") as ShareType
            handleShareByType(bundle.getSerializable("result_send_type") as SendType)
        }
    }

    private fun openRequestShareEdition() {
        ShareRequestEditBottomSheet.newInstance(RESULT_KEY_SHARE_REQUEST_EDIT_BOTTOM_SHEET)
            .show(childFragmentManager, SHARE_BOTTOM_SHEET_TAG)

        // The user's choice, whether to edit before sharing, is passed to the view model as a
        // boolean for validation.
        childFragmentManager.setFragmentResultListener(RESULT_KEY_SHARE_REQUEST_EDIT_BOTTOM_SHEET, viewLifecycleOwner) { _, bundle ->
            viewModel.validaAssetEditionBeforeSharing(bundle.getBoolean("result_request_edit"))
        }
    }

    private fun openVideoAnalytics(action: Action.ViewAnalytics){
        Intent(requireContext() , LivestreamDetailActivity::class.java).run {
            // The video id, title and creation date travel together in one AnalyticsBundle extra.
            putExtra("extra:live_video", AnalyticsBundle(action.videoId, action.title, action.createdDate))
            startActivity(this)
        }
    }

    private fun launchDrips(asset: Asset) {
        Intent(context, AddCampaignActivity::class.java).run {
            putExtra("asset", asset)
            startActivity(this)
        }
    }

    /**
     * Four send types are handled and any other is ignored. SEND_VIA also passes along the contact
     * option, if any, picked earlier. Copy and team go straight to requestShare with a fixed
     * channel name.
     */
    private fun handleShareByType(type: SendType, contactShareOption: ContactShareOption? = null) {
        logI("Selected share option $type")
        when (type) {
            SendType.SEND_VIA -> {
                viewModel.requestSendVia(pendingShareType, contactShareOption)
            }

            SendType.SEND_TO_CONTACT -> {
                viewModel.requestContactForShare()
            }

            SendType.CLIPBOARD_COPY -> {
                viewModel.requestShare("copy")
            }

            SendType.TEAM -> {
                viewModel.requestShare("team")
            }

            else -> Unit
        }
    }

    private fun openDownloadBottomSheet(assetKey: String, offlineUse: Boolean) {
        DownloadBottomSheet.newInstance(assetKey, offlineUse)
            .show(childFragmentManager, DOWNLOAD_BOTTOM_SHEET_TAG)
    }

    /**
     * A contact chosen at runtime overrides the argument id. Once contactId is cleared after a
     * share, the argument id applies again.
     */
    internal fun getContactId(): String? = contactId ?: _contactId

    private fun setToolbarTitle(title: String?) {
        // The category name, or the argument type when it is null, is mapped to a string resource.
        // A section title from the arguments overrides both.
        val titleValue = resources.getString(AssetTypes.getSingleAssetTypeResource(title ?: assetType)).translate()

        binding.toolbar.toolbarTitle.text = assetSection?.title ?: titleValue
    }

    private fun showError(message: String) {
        setLoading(false)
        showMessage(message)
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun setActivated(viewItem: MenuItem, isActive: Boolean) {
        viewItem.isEnabled = isActive
        // A disabled item keeps its icon at about half opacity: 127 out of 255.
        viewItem.icon?.alpha = if (isActive) 255 else 127
    }

    /**
     * Runs on each Success state. It clears the spinner, updates the title and the favorite state
     * without a toast, and binds the buttons, whose clicks go to handleActionClick.
     */
    private fun showDetails(data: AssetDetailsView) {
        logD("Show details for: $data")

        setLoading(false)

        setToolbarTitle(data.categoryName)
        updateFavorite(data.isFavorite)

        // Edit appears only for editable assets, and it is disabled and dimmed when isLocalNfusz
        // is set.
        binding.toolbar.root.findMenuItem(R.id.action_edit)?.let { edit ->
            edit.isVisible = data.isEditable
            setActivated(edit, !data.isLocalNfusz)
        }

        binding.details.apply {
            previewBtn.setIconResource(data.previewIconResId)
            setupActionButtons(data, ::handleActionClick)
            bindDetails(data, ::formatInfoPrice)
        }
    }

    /**
     * An inactive action always shows the unavailable dialog. Otherwise the first matching branch
     * wins: object actions are compared by equality, actions that carry data by type, and
     * unmatched actions do nothing.
     */
    internal fun handleActionClick(action: Action) {
        when {
            !action.isActive -> showDialogErrorForAction(action)

            action == Action.MainAction.AddRecipient -> viewModel.requestAddRecipient(getContactId())

            action == Action.MainAction.EditAssetBeforeShare -> openRequestShareEdition()

            action is Action.MainAction.Share -> openRegularShareBottomSheet(action.showTeams)

            action is Action.MainAction.InviteAttendees -> openInviteAttendeesBottomSheet(action.isOwner, viewModel.isSocialShareAllowed())

            action is Action.SecondaryAction.Download -> openDownloadBottomSheet(action.key, action.offlineUse)

            action == Action.MainAction.ScheduleDrip -> viewModel.scheduleDrip()

            action == Action.SecondaryAction.InvitePresenters -> openInvitePresentersBottomSheet()

            action is Action.ViewAnalytics -> openVideoAnalytics(action)
        }
    }

    /**
     * Dispatches each share action the view model emits. The Sharer callbacks clear the spinner,
     * so loading stays on until a share reports back.
     */
    internal fun handleShareAction(action: ShareAction) {
        when {
            action is ShareAction.Default -> {
                // The cast throws if the fragment is no longer attached. The callback refreshes
                // the free-share count once the share finishes.
                val sharer = Sharer(activity as Activity, this, action.action, action.assetKey) {
                    setLoading(false)
                    viewModel.updateFreeShares()
                }.also { sharer ->
                    sharer.setSharingDescription(action.sharingDescription)
                    sharer.setPendingShareType(pendingShareType)
                }

                lifecycleScope.launch {
                    launchSharer(sharer, action, this@AssetDetailFragment)
                }
                // Cleared right after the launch is scheduled, without waiting for the share to
                // finish.
                contactId = null
            }

            action == ShareAction.Recipient -> {
                // Unlike Default, this callback rechecks the contact only when the message was
                // actually sent.
                val sharer = Sharer(this) { isSent ->
                    setLoading(false)

                    if (isSent) viewModel.checkContactIdShare(getContactId())
                }

                lifecycleScope.launch {
                    launchRecipientSharer(sharer, this@AssetDetailFragment)
                }
            }

            action is ShareAction.Social -> {
                // The free-share count is refreshed before the compose screen opens, not after it
                // returns.
                viewModel.updateFreeShares()
                openSocialShare(action)
            }

            action is ShareAction.Clipboard -> copyToClipboard(action.trackingLink)

            action is ShareAction.Contact -> openContactPickerForShare(action.isSmsShareAllowed, action.isEmailShareAllowed)

            action is ShareAction.ScheduleDrip -> launchDrips(action.asset)

            else -> Unit
        }
    }

    private fun showDialogErrorForAction(action: Action) {
        // Only Download has its own message type; every other inactive action uses UNKNOWN.
        val type = when (action) {
            is Action.SecondaryAction.Download -> ShareActionType.TYPE_DOWNLOAD
            else -> ShareActionType.UNKNOWN
        }
        ConfirmationDialog.shareTypeUnavailable(context, type).show()
    }

    /**
     * Returns null when the asset has no price. If money is not allowed, it shows one credit. If
     * the user has credits and points, a price of 9.99 and 10 points per credit fill in
     * CREDIT_COUNT=1, COST=9.99 and POINT_COUNT=10. With credits but no points it shows credit
     * cost 1 or the price with currency. In every other case it shows just the price with
     * currency.
     */
    internal fun formatInfoPrice(asset: AssetDetailsView): String? {
        return asset.price?.let { price ->
            when {
                !viewModel.isMoneyAllowed() -> getString(R.string.one_credit).translate().replace("CREDIT_COUNT", "1")
                viewModel.hasCredits() -> {
                    val allowanceSummary = viewModel.getAllowanceSummary()

                    if (allowanceSummary?.hasPoints() == true) {
                        getString(R.string.credits_or_points_or_price)
                            .translate()
                            .replace("CREDIT_COUNT", "1")
                            .replace("COST", price)
                            .replace("POINT_COUNT", allowanceSummary.anyProduct?.pointsPerCredit.toString())
                    } else {
                        getString(R.string.credits_or_price).translate().replace("CREDIT_COST", "1").replace("SAMPLE_PRICE", asset.priceWithCurrency)
                    }
                }
                else -> asset.priceWithCurrency
            }
        }
    }

    private fun showDetailsBottomSheetDialog() {
        with(lifecycleScope) {
            launch {
                // take(1) keeps only the first details value, and flowWithLifecycle collects while
                // the fragment is at least CREATED. Each click therefore shows one sheet, after
                // which the coroutine ends.
                viewModel.details
                    .take(1)
                    .flowWithLifecycle(
                        lifecycle, Lifecycle.State.CREATED
                    )
                    .collect { data ->
                        val bottomSheetDialog = BottomSheetDialog(requireContext())
                        // Each click builds a fresh dialog and binding, so an earlier sheet's
                        // state is never reused.
                        val detailsBinding = FragmentAssetDetailsIntraBinding.inflate(layoutInflater)
                        detailsBinding.setDetailsData(data, viewModel.totalCredits.value, bottomSheetDialog)
                        bottomSheetDialog.setContentView(detailsBinding.root)
                        bottomSheetDialog.show()
                    }
            }
        }
    }

    /**
     * An extension on the sheet's binding. The title comes from the main binding's context, the
     * toolbar's navigation icon dismisses the sheet, and a missing credits value is passed on as
     * -1.
     */
    internal fun FragmentAssetDetailsIntraBinding.setDetailsData(
        data: AssetDetailsView,
        credits: Int?,
        bottomSheetDialog: BottomSheetDialog,
    ) {
        bindToolbar(binding.root.context.getString(R.string.asset_view_details).translate())
        doOnNavigationIconClicked { bottomSheetDialog.dismiss() }
        bindDetails(data)
        bindResume(data, credits ?: -1, { openCredits() }, ::formatInfoPrice)
    }

    private fun showNotEnoughCreditsDialog() {
        // The positive button hands off to the credits view model with this fragment. Other
        // buttons only close the dialog.
        ConfirmationDialog.notEnoughCredits(requireContext()) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) creditsViewModel.processClick(this)
        }.show()
    }

    /**
     * The dialog is prefilled with the asset's view URL. On confirm the keyboard is hidden and the
     * edit screen opens with the entered URL and media type, which makes openAssetEdit mark it as
     * editing.
     */
    private fun showRequestAssetEditionDialog(asset: Asset) {
        requireContext().showUrlDialog(asset.viewUrl) { urlEdit, mediaType ->
            KeyboardUtils.hideKeyboard(this, true)
            openAssetEdit(asset, urlEdit, mediaType)
        }
    }

    /**
     * Always makes the favorite control visible. A toast is shown only when showMessage is true,
     * and its text reflects the checked state just set.
     */
    private fun updateFavorite(isFavorite : Boolean, showMessage: Boolean = false) {
        logD("Changed like state has checked $isFavorite.")
        binding.details.favorite.apply {
            this.isChecked = isFavorite
            this.visibility = View.VISIBLE

            if (showMessage) showMessage(getString(if (isChecked) R.string.liked else R.string.disliked).translate())
        }
    }

    /**
     * Goes through _binding, so a Sharer callback that arrives after onDestroyView only logs
     * instead of throwing. The loading flag is stored either way.
     */
    internal fun setLoading(visible: Boolean) {
        loading = visible

        _binding?.let {
            it.details.loadingProgress.visibility = if (visible) View.VISIBLE else View.GONE
            logD("Changing loading visibility to $visible.")
        } ?: logD("Binding is null. Cannot change loading visibility.")
    }

    internal fun updateCredits(count: Int) {
        logD("Updating credits to $count")
        binding.details.resume.myCredits.bindCredits(count) { openCredits() }
    }

    /**
     * Loading shows the spinner. Error hides it and toasts the translated message. Success binds
     * the details. Any other state is ignored.
     */
    internal fun handleViewState(state: ViewState<AssetDetailsView>) = when (state) {
        is ViewState.Loading -> setLoading(true)
        is ViewState.Error -> showError(getString(state.errorDescriptionResId).translate())
        is ViewState.Success<AssetDetailsView> -> showDetails(state.data)
        else -> Unit
    }

    /**
     * Sends each content action to the screen that opens it. The first type match wins, and
     * unknown actions do nothing.
     */
    internal fun handlePreviewAction(action: LoadContentAction) = when {
        action is LoadContentAction.OpenDripList -> openDripList(action.asset)

        action is LoadContentAction.OpenAudio -> openPodcast(action.asset)

        action is LoadContentAction.OpenImage -> openImage(action.asset)

        action is LoadContentAction.OpenImageUrl -> openImageUrl(action.imageUrl)

        action is LoadContentAction.OpenPdf -> openPdf(action.asset)

        action is LoadContentAction.OpenURL -> openWebsite(action.url)

        action is LoadContentAction.OpenVideo -> openVideo(action.asset)

        action is LoadContentAction.Report -> reportAction(action.asset)

        action is LoadContentAction.OpenLiveStreamTutorial -> openLiveStreamTutorial()

        action is LoadContentAction.OpenContactPicker -> openContactPicker()

        action is LoadContentAction.OpenSendSample -> openSendSampleActivity(action.asset, action.contactId)

        action is LoadContentAction.OpenAssetEdit -> openAssetEdit(action.asset)

        action is LoadContentAction.OpenShareComposeTutorial -> openSocialShareTutorial()

        action is LoadContentAction.OpenAIMessagingTutorial -> openAIMessagingTutorial()

        action is LoadContentAction.OpenShareLearnMore -> openShareLearnMore(
            action.lastAppName,
            action.lastLink
        )

        action is LoadContentAction.OpenShareSheet -> openRegularShareBottomSheet(action.showTeams)

        else -> Unit
    }

    /**
     * AppReview and NotEnoughCredits are matched by identity (===), since they are single objects.
     * The others carry data and are matched by type, and unknown actions are logged as warnings.
     */
    internal fun handleShowDialog(action: ShowDialogAction) = when {
        action === ShowDialogAction.AppReview -> showInAppViewDialog()

        action === ShowDialogAction.NotEnoughCredits -> showNotEnoughCreditsDialog()

        action is ShowDialogAction.FreeShares -> showFreeSharesDialog(action.remainingSharesCounter)

        action is ShowDialogAction.ContactMissingInfo -> showContactMissingInfoDialog(action.missingInfo, action.isCountrySupported)

        action is ShowDialogAction.AssetEdit -> showRequestAssetEditionDialog(action.asset)

        action is ShowDialogAction.Notification -> showNotificationMessage(action.titleResId, action.messageResId)

        else -> logW("Ignoring action $action to show a dialog.")
    }

    private fun copyToClipboard(text: String) {
        logD("Copying to clipboard: $text")

        // The clip label is fixed. If the clipboard service is not available, the copy silently
        // does nothing.
        val clipboard = ClipData.newPlainText("label", text)

        requireContext().getSystemService<ClipboardManager>()?.setPrimaryClip(clipboard)
    }

    private fun openImage(asset: Asset) {
        logD("Opening an Image.")
        Intent(requireContext(), ImageActivity::class.java).run {
            // A downloaded image opens from its local path, any other from its remote URL, while
            // the download path is always the remote URL. GIF detection is a substring check on
            // the image URL, so any URL containing .gif counts.
            putExtra("image_path", if (asset.isDownloaded) asset.downloadedPath else asset.assetUrl)
            putExtra("path_to_download", asset.assetUrl)
            putExtra("is_gif", asset.imageUrl.contains(".gif"))
            startActivity(this)
        }
    }

    private fun openImageUrl(url: String) {
        logD("Opening a Image via URL.")
        Intent(requireContext(), ImageActivity::class.java).run {
            putExtra("image_path", url)
            putExtra("path_to_download", url)
            putExtra("sample_extra", true)
            startActivity(this)
        }
    }

    private fun openWebsite(url: String) {
        logD("Opening a URL.")
        WebsiteActivity.openWebsite(requireContext(), url)
    }

    private fun openPdf(asset: Asset) {
        logD("Opening a PDF.")
        Intent(requireContext(), PdfActivity::class.java).run {
            // The PDF viewer receives the asset wrapped as an AssetGeneric.
            putExtra("extra_asset_generic", AssetGeneric(asset))
            startActivity(this)
        }
    }

    private fun openVideo(asset: Asset) {
        logD("Opening a Video Stream.")
        VideoActivity.openStream(requireContext(), asset)
    }

    private fun openPodcast(asset: Asset) {
        logD("Opening a Podcast.")
        Intent(requireContext(), PodcastActivity::class.java).run {
            // As with images, the local path is used only when the asset has been downloaded.
            putExtra("audio_path", if (asset.isDownloaded) asset.downloadedPath else asset.assetUrl)
            putExtra("image_path", asset.imageUrl)
            putExtra("audio_title", asset.title)
            putExtra("pub_date", asset.publishDate)
            putExtra("author", asset.author)
            putExtra("audio_id", asset.key)
            startActivity(this)
        }
    }

    private fun openDripList(asset: Asset) {
        logD("Opening a drip list.")
        Intent(requireContext(), DripListActivity::class.java).run {
            putExtra("asset", asset)
            startActivity(this)
        }
    }

    /**
     * The only caller in this class passes no contactTempId, so that extra is never set from here.
     * Launching through launchSendSample makes credits refresh on return.
     */
    private fun openSendSampleActivity(asset: Asset, contactId: String? = null, contactTempId: String? = null) {
        logD("Open send sample.")
        Intent(context, SendSampleActivity::class.java).run {
            putExtra("sample_extra", asset.key)
            contactId?.let { putExtra("detail_contact_id", it) }
            contactTempId?.let { putExtra("detail_temp_contact_id", it) }
            launchSendSample.launch(this)
            requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
            // The qualified name is needed because the contactId parameter shadows the field. The
            // field is cleared once the sample screen is launched.
            this@AssetDetailFragment.contactId = null
        }
    }

    // Used to get a contact for a sample.
    private fun openContactPicker() {
        logD("Open contact picker for a sample.")
        Intent(context, ContactsActivity::class.java).run {
            putExtra("args_picker_flag", true)
            // The cast boxes sampleMode, so the Serializable overload of putExtra is chosen, which
            // also accepts null.
            putExtra("pick:sample:sample:mode", sampleMode as Serializable?)
            launchContactPickForSample.launch(this)
        }
    }

    /**
     * Picks a contact source in order. First the external contacts search, then the in-app list
     * when contacts are enabled and sync was not put off, and otherwise the system picker, which
     * needs READ_CONTACTS. Both app pickers get the same request value, 3, and their result comes
     * back through launchContactPick.
     */
    private fun openContactPickerForShare(isSmsShareAllowed: Boolean, isEmailShareAllowed: Boolean) {
        logD("Open contact picker for sharing")

        when {
            UserManager.isExternalContactsEnabled() -> launchContactPick.launch(
                SearchContactActivity.getContactPickerIntent(
                    requireActivity(),
                    3,
                    isSmsShareAllowed,
                    isEmailShareAllowed
                )
            )

            UserManager.isContactsEnabled() && !AppConfigManager.getInstance().isContactsSyncNotNow ->  launchContactPick.launch(
                ContactsActivity.getContactPickerIntent(
                    requireActivity(),
                    3,
                    isSmsShareAllowed,
                    isEmailShareAllowed
                )
            )

            else -> {
                // If the permission is already granted, the system picker opens at once. Otherwise
                // the settings dialog is shown when the system says a rationale should be shown,
                // and the permission is requested only when it says not.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    launchNativeContactPick.launch(null)
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                        showContactsSettingsDialog()
                    } else {
                        requestContactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                }
            }
        }
    }

    private fun openSocialShareTutorial() {
        logD("Open social share tutorial.")
        startActivity(Intent(context, SocialComposeTutorialActivity::class.java))
    }

    private fun openAIMessagingTutorial() {
        logD("Open AI Messaging tutorial.")
        startActivity(Intent(context, AIMessagingTutorialActivity::class.java))
    }

    private fun openShareLearnMore(lastAppName: String?, lastLink: String?) {
        logD("Open share learn more.")
        lastLink?.let {
            copyToClipboard(it)
        }

        LearnMoreAppActivity.startActivity(requireContext(), lastAppName)
    }

    /**
     * The compose screen's result comes back through launchSocialCompose, which turns it into a
     * share request.
     */
    private fun openSocialShare(action: ShareAction.Social) {
        logD("Open social share.")
        val intent = SocialComposeActivity.getIntent(
            requireContext(),
            action.asset,
            action.target,
            action.shareType
        )
        launchSocialCompose.launch(intent)
    }

    /**
     * The result comes back through launchAssetEdit, which closes this screen or reloads the
     * details depending on the returned code.
     */
    private fun openAssetEdit(asset: Asset, url: String? = null, type: Int? = null) {
        logD("Open asset edition.")
        Intent(requireContext(), CaptureActivity::class.java).run {
            putExtra("brightool_extra", asset)

            url?.let { putExtra("extra_path", it) }
            type?.let { putExtra("media_type", it) }
            // With neither a URL nor a type, the edit screen gets is_local from the asset. If
            // either is present it is flagged is_editing, so a blank URL paired with a non-null
            // type still counts as editing, and extra_path then holds the blank string.
            if (url.isNullOrBlank() && type == null) {
                putExtra("is_local", asset.isLocalNfusz)
            } else {
                putExtra("is_editing", true)
            }

            launchAssetEdit.launch(this)
        }
    }

    /**
     * The default notification type 3 is passed straight to NotificationManager; the title and
     * message are translated first.
     */
    private fun showNotificationMessage(titleResId: Int, messageResId: Int, notificationType: Int = 3) {
        logD("Showing a notification manager message.")

        NotificationManager.notify(
            requireContext(),
            notificationType,
            getString(titleResId).translate(),
            getString(messageResId).translate()
        )
    }

    private fun showContactMissingInfoDialog(missingList: List<ContactsPickerViewModel.InfoMissing>, isCountrySupported: Boolean) {
        // When the country is not supported, the missing-info list is not shown and a country
        // error appears instead.
        if (isCountrySupported) {
            ConfirmationDialog.contactMissingInfo(context, missingList, null, false).show()
        } else {
            ConfirmationDialog.incorrectCountry(context).show()
        }
    }

    private fun reportAction(asset: Asset) {
        "preview-${asset.type}_${asset.id}".also { trigger ->
            logD("Reporting action with trigger: $trigger")
            Utils.reportActivity(requireContext(), trigger)
        }
    }

    private fun openCredits() {
        logD("Opening credits activity.")
        Intent(requireContext(), CreditsActivity::class.java).run {
            // Passes this screen's assetKey under extra_sample and reuses the slide-in transition
            // used by the send-sample screen.
            putExtra("extra_sample", assetKey)
            startActivity(this)
            requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        }
    }

    private fun openLiveStreamTutorial() {
        logD("Opening live stream tutorial activity.")
        LiveStreamTutorialActivity.startLiveStreamQuickTip(requireContext())
    }

    private fun openSearch() {
        logD("Opening search activity.")
        activity?.let {
            SearchActivity.openSearchForSharing(it, getContactId())
        }
    }

    private fun showFreeSharesDialog(remainingSharesCounter: Int) {
        DialogFactory.showFreeSharesCountDialog(
            requireContext(),
            getString(R.string.iap_shares_left).translate().replace("SHARE_COUNT", remainingSharesCounter.toString()),
            Color.parseColor(ThemeManager.ACCENT_COLOR())
        ).show()
    }

    private fun showInAppViewDialog() {
        // Review info is requested asynchronously, and the flow is launched only if that request
        // succeeds. The Play review API does not report whether a review was left, so the
        // completion listener only logs.
        val request = reviewManager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val flow = reviewManager.launchReviewFlow(requireActivity(), task.result)
                flow.addOnCompleteListener {
                    logI("In-app review flow was completed.")
                }
            } else {
                logE("It was not possible to load the review info the in-app review.", task.exception)
            }
        }
    }

    private fun previewAsset() {
        // The preview runs only after the cellular check, and it is requested with this screen's
        // assetKey.
        doOnCellularData {
            viewModel.previewAsset(assetKey!!)
        }
    }

    private fun doOnCellularData(context: Context = requireContext(), onCellularData: () -> Unit) {
        // CellularChecker decides whether to run onCellularData. Its other callback asks the host
        // activity to open settings, but only if the activity implements
        // OnFragmentInteractionListener.
        CellularChecker.checkCellular(context, onCellularData) {
            (requireActivity() as? OnFragmentInteractionListener)?.onSettingsButtonClick()
        }
    }

    /**
     * Each showing registers a listener under RESULT_KEY_BOTTOM_SHEET_SHARE, which replaces the
     * one before. On a result the sheet is dismissed, and the parcelled option is sent with the
     * pending share type.
     */
    private fun showNativeContactSheet(name: String, phones: List<String>, emails: List<String>) {
        val sheet = NativeContactShareBottomSheet.newInstance(name, phones, emails)
        sheet.show(childFragmentManager, "tag")

        childFragmentManager.setFragmentResultListener("RESULT_KEY_BOTTOM_SHEET_SHARE", viewLifecycleOwner) { _, bundle ->
            sheet.dismiss()
            viewModel.requestSendVia(pendingShareType, bundle.getParcelable("CONTACT_SHARE_RESULT_OPTION"))
        }
    }
}
