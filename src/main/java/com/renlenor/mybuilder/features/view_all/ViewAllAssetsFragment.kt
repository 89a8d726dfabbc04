/*
 * Shows one asset section as a sectioned, pull-to-refresh list that reloads whenever the
 * activity-scoped FilterViewAllViewModel publishes a new tag and ordering pair. The fragment
 * arguments read in onCreate choose how a tapped asset is handled: it can be stored on
 * BuyViewModel, handed to PulseViewModel inside FollowUpNowActivity, returned as a navigation
 * result in picker mode, or left to the adapter in plain browsing. The presenter is created in
 * onCreate, attached in onCreateView and detached in onDestroyView, and it reports back through
 * showAssets, showProgress and addTagsToViewModel. Each showAssets call builds a new adapter from
 * the filtered list.
 */
package com.renlenor.mybuilder.features.view_all

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.databinding.FragmentViewallBinding
import com.renlenor.mybuilder.enums.AssetTypes
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.setNavigationResult
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.add_video.viewmodels.BuyViewModel
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.ContactCampaign
import com.renlenor.mybuilder.features.pulse.FollowUpNowActivity
import com.renlenor.mybuilder.features.pulse.PulseViewModel
import com.renlenor.mybuilder.features.search_assets.SearchActivity
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel.Filter
import com.renlenor.mybuilder.features.view_all.adapters.ViewAllAssetsAdapter
import com.renlenor.mybuilder.features.view_all.contracts.ViewAllAssetsFragmentContract
import com.renlenor.mybuilder.features.view_all.presenters.ViewAllAssetsFragmentPresenter
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.SoundUtil
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.transformation.PaintTransformation
import com.tonicartos.superslim.LayoutManager

class ViewAllAssetsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, ViewAllAssetsFragmentContract.View,
        ItemClickListener.OnOneClickListener<String> {

    /**
     * Set only when the host context implements OnSimpleClickListener; it decides whether the
     * filter menu item is visible and what tapping it does.
     */
    private var listener: ItemClickListener.OnSimpleClickListener? = null

    /**
     * In picker mode the list keeps only attachable assets, and search returns the chosen asset
     * instead of opening sharing.
     */
    private var isPickerModeEnabled: Boolean = false
    private var mContactId: String? = null
    private lateinit var mPresenter: ViewAllAssetsFragmentPresenter
    private var mAssetSection: AssetSection? = null
    /**
     * After onCreateView, x holds the display width in pixels and y holds the value from
     * Utils.getPixelMultiplicator rather than a height; the adapter receives it as is.
     */
    private var mWindowSize: Point? = null
    /**
     * Comes from the hosting activity's intent, not the fragment arguments; onItemClicked checks
     * drip ids against it.
     */
    private var mCampaigns: ArrayList<ContactCampaign>? = null

    private val pulseViewModel by activityViewModels<PulseViewModel>()
    /**
     * Created only when the arguments carry ARGS_VIEWMODEL as true, and shared with the activity
     * so the chosen asset is visible there.
     */
    private var buyViewModel: BuyViewModel? = null

    //filtering
    private lateinit var filterViewModel: FilterViewAllViewModel
    /**
     * Local copy of the last tags and ordering applied here; each emission is compared against it
     * so that an unchanged pair does not reload the list.
     */
    private val selectedTags: MutableList<String> = mutableListOf()
    private var selectedFilter: Filter = Filter.CHRONOLOGICAL

    private var shouldShowPrivateAsset: Boolean = false
    private var soundUtil: SoundUtil? = null

    private var _binding: FragmentViewallBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onResume() {
        super.onResume()

        //check for download only for updated media
        if (mPresenter.isMediaUpdated() && mAssetSection != null) {
            mPresenter.downloadAssets(mAssetSection!!, filterViewModel.filterImmediate, filterViewModel.tagsImmediate)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ItemClickListener.OnSimpleClickListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(arguments){
            if(this != null){
                // A missing key reads as false or null, so a fragment with no arguments at all
                // opens in plain browse mode.
                isPickerModeEnabled = getBoolean(ARGS_PICKER_MODE, false)
                mContactId = getString(ARGS_CONTACT_ID)
                mAssetSection = getParcelable(ARGS_SECTION)
                shouldShowPrivateAsset = getBoolean(ARGS_SHOW_PRIVATE_ASSETS, false)
                if (getBoolean(ARGS_VIEWMODEL)){
                    buyViewModel = ViewModelProvider(requireActivity())[BuyViewModel::class.java]
                }
            }
        }

        //presenter
        mPresenter = ViewAllAssetsFragmentPresenter(requireContext(), shouldShowPrivateAsset)

        //data
        if(mAssetSection == null){
            // With no section argument the fragment falls back to AssetSection.all(), so the later
            // !! uses of mAssetSection hold from here on.
            mAssetSection = AssetSection.all()
        }

        requireActivity().intent.also { intent ->
            if (intent != null && intent.hasExtra(ARGS_DRIPS)) {
                mCampaigns = intent.getParcelableArrayListExtra(ARGS_DRIPS)
            }
        }

        //filtering
        filterViewModel = ViewModelProvider(requireActivity())[FilterViewAllViewModel::class.java]
        // The view model is scoped to the activity and outlives this fragment, so sectionTitle
        // remembers the section shown last.
        filterViewModel.isCustomSection = mAssetSection!!.requiresThumbnails()

        //reset filter and tags when changing section
        if (filterViewModel.sectionTitle != null && filterViewModel.sectionTitle
                        .equals(mAssetSection!!.title, ignoreCase = true)
                        .not()) {
            filterViewModel.selectedFilter = filterViewModel.defaultFilter
            filterViewModel.selectedTags = filterViewModel.defaultTags
        }
        filterViewModel.sectionTitle = mAssetSection!!.title

        // The fragment is the lifecycle owner here, not its view. Lists are compared by content,
        // so emitting (["a"], CHRONOLOGICAL) while the local copies already equal that pair does
        // nothing.
        filterViewModel.selectedTagsAndFilter.observe(this){ pair ->
            if (pair != null && (pair.first != selectedTags || pair.second != selectedFilter)){
                selectedTags.clear()
                selectedTags.addAll(pair.first)
                selectedFilter = pair.second

                //get assets on filter change
                mPresenter.getAssets(mAssetSection!!, selectedFilter, selectedTags)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentViewallBinding.inflate(inflater, container, false)
        val view: View = binding.root

        //menu
        setHasOptionsMenu(true)

        //click on toolbar
        binding.mainToolbar.setOnClickListener { onToolbarClick() }

        //attach presenter
        mPresenter.attachView(this)

        //swipe to refresh
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor(ThemeManager.M_ACCENT_COLOR()))
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        //get actual density
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay

        //set window size
        mWindowSize = Point()
        // getSize fills both coordinates; the y value is overwritten two lines below.
        display.getSize(mWindowSize)

        //get pixel multiplicator according to screen
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        mWindowSize!!.y = Utils.getPixelMultiplicator(metrics)

        // This LayoutManager comes from the superslim library and replaces the default one.
        binding.recyclerView.layoutManager = LayoutManager(context)

        // The presenter answers through addTagsToViewModel, which also resets the selected tags to
        // the defaults.
        mPresenter.getTags(mAssetSection!!)

        //setup toolbar
        initToolbar()

        // showProgress calls playSoundAndVibrate on this with !!, so it must exist before any
        // progress update that asks for sound.
        soundUtil = SoundUtil(requireContext(), lifecycle)
        return view
    }

    /**
     * A tap anywhere on the toolbar scrolls the list back to the top.
     */
    private fun onToolbarClick() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * The title is the section title when it is not empty. Otherwise it is the translated plural
     * resource for the asset type, where 0 means no resource exists and the raw lowercase type is
     * shown instead.
     */
    private fun initToolbar() {
        val assetTitle = mAssetSection!!.assetTypeLowerCase

        //title
        binding.title.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()))
        if (mAssetSection!!.title.isNotEmpty()) {
            binding.title.text = mAssetSection!!.title
        } else {
            var resAssetType = AssetTypes.getPluralAssetTypeResource(assetTitle)

            if (resAssetType != 0) {
                binding.title.text = resources.getString(resAssetType).translate()
            } else {
                binding.title.text = assetTitle
            }
        }

        binding.toolbarDivider.setBackgroundColor(Color.parseColor(ThemeManager.M_APP_BACKGROUND()))
        binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.M_APP_BACKGROUND()))
        binding.mainToolbar.setTitleTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()))

        // Tints the back arrow with the accent colour when the toolbar has one.
        binding.mainToolbar.navigationIcon?.also{
            it.colorFilter = PorterDuffColorFilter(Color.parseColor(ThemeManager.M_ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
        }

        //image
        if (!TextUtils.isEmpty(mAssetSection!!.imageUrl)) {
            Glide.with(this)
                .load(mAssetSection!!.imageUrl)
                .apply(RequestOptions()
                    .fitCenter()
                    .centerInside()
                    .transform(PaintTransformation(Color.parseColor(ThemeManager.M_TITLE_TEXT()))))
                    .into(binding.sectionImage)
        } else {
            val img = AssetTypes.getListIconResource(assetTitle)

            if (img != 0) {
                Glide.with(this)
                    .load(img)
                    .apply(RequestOptions()
                        .fitCenter()
                        .centerInside()
                        .transform(PaintTransformation(Color.parseColor(ThemeManager.M_TITLE_TEXT()))))
                    .into(binding.sectionImage)
            }
        }


        //all media -> images from thumbnails
        if(mAssetSection!!.assetType == "all"){
            binding.sectionImage.gone()
        }

        // Registering the toolbar as the action bar is what puts the menu_view_all items into it.
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity?)!!.setSupportActionBar(binding.mainToolbar)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_view_all, menu)

        //search
        menu.findItem(R.id.action_search).also { item ->
            item.title = getString(R.string.search).translate()

            item.icon?.also { icon ->
                icon.colorFilter = PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
            }
        }

        // filter
        menu.findItem(R.id.action_filter).also { item ->
            item.isVisible = listener != null
            item.title = getString(R.string.news_filter).translate()

            item.icon?.also { icon ->
                icon.colorFilter = PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The activity's result is set to RESULT_OK before it goes back.
            android.R.id.home -> {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().onBackPressed()
                return true
            }
            R.id.action_filter -> {
                if (listener != null) {
                    listener!!.onClick()
                } else {
                    Toast.makeText(context, getString(R.string.error).translate(), Toast.LENGTH_SHORT).show()
                }
                return true
            }
            R.id.action_search -> {
                startSearch()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    //region search for picker
    private val searchActivityContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val asset = result.data?.getParcelableExtra<AssetGeneric?>("asset")
            when {
                buyViewModel != null -> {
                    buyViewModel!!.asset = asset
                }
                requireActivity() is FollowUpNowActivity -> {
                    if (asset != null) {
                        pulseViewModel.selectMedia(asset)
                        // Automatically return to previous screen with result.
                        requireActivity().onBackPressed()
                    }
                }
                else -> {
                    if (asset != null) {
                        setNavigationResult(asset)
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    /**
     * Only picker mode waits for a result; sharing mode just opens search.
     */
    private fun startSearch() {
        //picker mode returns the selected asset
        if (isPickerModeEnabled) {
            searchActivityContract.launch(SearchActivity.openSearchForPicker(requireContext(), mContactId))
        } else {
            activity?.also { SearchActivity.openSearchForSharing(it, mContactId) }
        }
    }
    //endregion

    //region Refresh listener
    override fun onRefresh() {
        //download assets
        mPresenter.downloadAssets(mAssetSection!!, filterViewModel.filterImmediate, filterViewModel.tagsImmediate)
    }
    //endregion

    override fun onDestroyView() {
        // The presenter is detached before the binding is cleared.
        mPresenter.detachView()

        super.onDestroyView()
        _binding = null
    }

    //region MVP
    override fun addTagsToViewModel(tags: List<String>) {
        //set tags to view model
        filterViewModel.tags = tags
        filterViewModel.selectedTags = filterViewModel.defaultTags
    }

    /**
     * Each call builds a new adapter and scrolls to the top. Thumbnails are shown only when the
     * section requires them and the local filter is not TYPE.
     */
    override fun showAssets(assetsAndHeaders: List<AssetGeneric>) {
        val assetTitle = mAssetSection!!.assetTypeLowerCase

        //when picking asset from contacts, filter list
        val filteredAssetModels = filterNotAttachable(assetsAndHeaders)

        //remove header without assets
        val filteredWithoutEmptyHeaders: List<AssetGeneric> = filterEmptyHeaders(filteredAssetModels)

        // The lowercase asset type is passed along with the list.
        val viewAllAdapterData = ViewAllAdapterData(filteredWithoutEmptyHeaders, assetTitle)

        //set adapter
        val adapter = ViewAllAssetsAdapter(
            viewAllAdapterData,
            mWindowSize,
            mContactId,
            this,
            filterViewModel.filterImmediate,
            (mAssetSection!!.requiresThumbnails()
                    && selectedFilter != Filter.TYPE),
            mAssetSection
        )

        // Same order as the search result handling: buy flow, then follow-up, then picker. Each
        // listener returns true, and in plain browsing the adapter gets no asset listener.
        if(buyViewModel != null) {
            adapter.setAssetListener { asset ->
                buyViewModel!!.asset = asset
                true
            }
        } else if(requireActivity() is FollowUpNowActivity) {
            adapter.setAssetListener{ asset ->
                if (asset != null) {
                    pulseViewModel.selectMedia(asset)
                    // Automatically return to previous screen with result.
                    requireActivity().onBackPressed()
                }
                true
            }
        } else if (isPickerModeEnabled) {
            adapter.setAssetListener { asset ->
                setNavigationResult(asset)
                findNavController().navigateUp()
                true
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * In picker mode only shareable assets are kept, and drips, live streams and samples are
     * removed; otherwise the list passes through unchanged.
     */
    private fun filterNotAttachable(assets: List<AssetGeneric>): List<AssetGeneric> {
        return if (isPickerModeEnabled) {
            assets.filter { !it.isDrip() && !it.isLiveStream() && !it.isSample() && it.isShareable() }
        } else {
            assets
        }
    }

    /**
     * Headers are the items with a null key. Example: for [H1, H2, a, H3], H1 is dropped because
     * H2 follows it, while H2 and the trailing H3 are kept, since the last index is never dropped.
     */
    private fun filterEmptyHeaders(assetsAndHeaders: List<AssetGeneric>) =
        assetsAndHeaders.filterIndexed { i, it ->
            // drop a header that is directly followed by another header
            !(i != assetsAndHeaders.size - 1 && it.key == null && assetsAndHeaders[i + 1].key == null)
        }

    override fun showProgress(isDownloading: Boolean, makeSound: Boolean) {
        // The spinner follows isDownloading. The pull sound plays when a download starts and the
        // refresh sound when it ends, but only if makeSound is set.
        binding.swipeRefreshLayout.isRefreshing = isDownloading

        if (makeSound) {
            soundUtil!!.playSoundAndVibrate(
                if (isDownloading) {
                    R.raw.pull
                } else {
                    R.raw.refresh
                }
            )
        }
    }

    /**
     * item is a drip id. If it matches a running campaign, ignoring case, a confirmation dialog is
     * shown and false is returned; with no campaigns or no match the method returns true.
     */
    override fun onItemClicked(item: String): Boolean {
        mCampaigns?.let { campaigns ->
            campaigns.firstOrNull { it.dripId.equals(item, ignoreCase = true) }?.let {
                //drip already active, confirm activating again
                ConfirmationDialog.dripAlreadyActive(
                    context,
                    mContactId?.let { mPresenter.getContactName(it) },
                    it.drip?.title
                ).show()
                return false
            }
        }

        return true
    }

    //endregion

    companion object {
        /**
         * Argument keys shared by the factory methods below and onCreate.
         */
        const val ARGS_PICKER_MODE = "picker_mode"
        const val ARGS_CONTACT_ID = "contact_id"
        const val ARGS_TAG = "category_type"
        const val ARGS_SECTION = "section_id"
        const val ARGS_DRIPS = "args_contact_campaigns"
        const val ARGS_SHOW_PRIVATE_ASSETS = "show_private_assets"
        const val ARGS_VIEWMODEL = "viewmodel"
        private const val ARGS_BUY = "buy"

        /**
         * JvmOverloads gives Java callers the shorter forms. Picker mode and ARGS_VIEWMODEL are
         * not set, so they read as false.
         */
        @JvmStatic
        @JvmOverloads
        fun showSection(section: AssetSection?, contactId: String? = null, shouldShowPrivateAsset: Boolean = false): ViewAllAssetsFragment =
                ViewAllAssetsFragment().apply {
                    arguments = Bundle().apply{
                        putParcelable(ARGS_SECTION, section)
                        putBoolean(ARGS_SHOW_PRIVATE_ASSETS, shouldShowPrivateAsset)
                        putString(ARGS_CONTACT_ID, contactId)
                    }
                }

        @JvmStatic
        fun newInstance(section: AssetSection?, args: Bundle): ViewAllAssetsFragment {
            // The section is written into the caller's bundle itself, and that same bundle becomes
            // the arguments.
            return ViewAllAssetsFragment().apply {
                arguments = args.apply {
                    putParcelable(ARGS_SECTION, section)
                }
            }
        }

        /**
         * ARGS_VIEWMODEL makes onCreate bind the activity's BuyViewModel, so a tapped asset is
         * stored there.
         */
        fun newInstanceViewModel(section: AssetSection?, args: Bundle): ViewAllAssetsFragment {
            return ViewAllAssetsFragment().apply {
                arguments = args.apply {
                    putParcelable(ARGS_SECTION, section)
                    putBoolean(ARGS_VIEWMODEL, true)
                }
            }
        }

        /**
         * Same as newInstanceViewModel, and also puts ARGS_BUY as true into the caller's bundle.
         */
        fun newInstanceViewModelBuy(section: AssetSection?, args: Bundle): ViewAllAssetsFragment {
            return ViewAllAssetsFragment().apply {
                arguments = args.apply {
                    putParcelable(ARGS_SECTION, section)
                    putBoolean(ARGS_VIEWMODEL, true)
                    putBoolean(ARGS_BUY, true)
                }
            }
        }
    }
}
