/*
 * Runs a text search over asset sections on a background coroutine and gives the view a flat list
 * in which each section with matches gets a header entry followed by its matching assets sorted by
 * title. searchAssets cancels any running search and loads the section list once, caching it. It
 * then builds per-section asset groups through getAssetGroups, filters each group with
 * searchMatcher, and switches to the main dispatcher to post the results. Every coroutine runs in
 * uiContext plus a job that detachView cancels, so any search still running is cancelled when the
 * view detaches.
 */
package com.renlenor.mybuilder.features.search_assets.presenters

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.enums.AssetTypes
import com.renlenor.mybuilder.features.search_assets.contracts.SearchFragmentContract
import com.renlenor.mybuilder.utils.AssetGroup
import com.renlenor.mybuilder.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils
import kotlin.coroutines.CoroutineContext

class SearchFragmentPresenter(
    private val uiContext: CoroutineContext = Dispatchers.Main,
    private val isPickerMode: Boolean = false
) : BaseMvpPresenter<SearchFragmentContract.View>(),
    CoroutineScope,
    SearchFragmentContract.Presenter {

    /**
     * Loaded on the first non-empty search and reused afterwards; nothing here resets it, so later
     * section changes are not seen by this presenter.
     */
    private var assetSectionList: List<AssetSection>? = null

    /**
     * Combines the given dispatcher (main by default) with job, so every launch inherits job and
     * is cancelled with it in detachView.
     */
    override val coroutineContext: CoroutineContext
        get() = uiContext + job

    private var job = Job()

    /**
     * Holds the latest search so that a new query, or an empty one, can cancel it first.
     */
    private var searchJob: Job? = null

    private var mDataManager = App.getDataManager()

    /**
     * Replaces the data source for the lazy section load and for every group built after this
     * call.
     */
    fun setDataManager(dataManager: DataManager) {
        mDataManager = dataManager
    }

    override fun searchAssets(searchText: String?) {
        // Cancelling first stops a slower earlier query from posting stale results over a newer
        // one; mvpView!! below throws if no view is attached.
        searchJob?.cancel()
        if (searchText.isNullOrEmpty()) {
            mvpView!!.showEmpty()
            return
        }

        // Work runs on IO, but launch still carries the presenter's job, so detachView cancels it.
        searchJob = launch(Dispatchers.IO) {
            if (assetSectionList == null)
                assetSectionList = mDataManager.getAllItems(AssetSection::class.java)

            // Groups are rebuilt on every search, so asset and credit data are read fresh even
            // though the sections are cached.
            val filterGroupsList = getAssetGroups(assetSectionList!!)

            val searchResultList = mutableListOf<AssetGroup>()

            filterGroupsList.forEach { assetGroup ->
                if (assetGroup.assets() != null) {
                    // A set, so the order within a group means nothing until the sort below.
                    val filteredList = HashSet<AssetGeneric>()
                    assetGroup.assets().forEach { asset ->
                        if (searchMatcher(
                                searchText,
                                asset
                            )
                        ) filteredList.add(asset)
                    }

                    // Groups with no matches are still added here with an empty set and are
                    // dropped in the next loop.
                    val assetFiltered = AssetGroup(filteredList, assetGroup.section())
                    searchResultList.add(assetFiltered)
                }
            }

            val mutableAssetList = mutableListOf<AssetGeneric>()

            searchResultList.forEach { searchResult ->
                if (searchResult.assets() != null && searchResult.assets().isNotEmpty()) {
                    // Header entry for the section, followed by its matching assets
                    val sectionGroup = AssetGeneric().apply {
                        id = searchResult.section().id
                        thumbnailUrl = searchResult.section().imageUrl
                        title = searchResult.section().title
                    }

                    mutableAssetList.add(sectionGroup)
                    // sortedBy uses case-sensitive String order, e.g. matches "alpha" and "Zeta"
                    // come out as "Zeta", "alpha" because uppercase letters sort before lowercase.
                    mutableAssetList.addAll(searchResult.assets().toMutableList().sortedBy { it.title })
                }
            }

            // Results are posted on Main whatever uiContext is; mvpView is null-checked because
            // the view may have detached while the search ran.
            withContext(Dispatchers.Main) {
                mvpView?.updateSearchResults(mutableAssetList)
            }
        }
    }

    /**
     * Checks title, key, each tag string, then description, case-insensitively, and returns on the
     * first hit; containsIgnoreCase returns false when either side is null, so a null field just
     * fails its check. Example: "wall" matches the title "Brick Wall".
     */
    private fun searchMatcher(text: String?, asset: AssetGeneric): Boolean {
        if (StringUtils.containsIgnoreCase(asset.title, text)) return true

        if (StringUtils.containsIgnoreCase(asset.key, text)) return true

        asset.realmTags?.let { realmTags ->
            for (realmTag in realmTags) {
                if (StringUtils.containsIgnoreCase(
                        realmTag.string,
                        text
                    )
                ) return true
            }
        }

        if (StringUtils.containsIgnoreCase(asset.description, text)) return true

        return false
    }

    override fun detachView() {
        super.detachView()
        // Cancelling the parent job also cancels searchJob, since it was launched as its child.
        job.cancel()
    }

    /**
     * Only enabled sections are used; the "myship_asset" type gets a samples group and every other
     * type an asset group, and a group is kept only if it has assets, has samples, or has isNfusz
     * set.
     */
    private fun getAssetGroups(assetSectionList: List<AssetSection>): List<AssetGroup> {
        val groupList = mutableListOf<AssetGroup>()
        for (assetSection in assetSectionList) {
            val type = AssetTypes.findType(assetSection.assetTypeLowerCase)
            if (assetSection.isEnabled) {
                val group: AssetGroup
                group = if (type.equals(
                        "myship_asset",
                        ignoreCase = true
                    )
                ) {
                    getSamplesGroup(
                        assetSection,
                        mDataManager.creditsCount
                    )
                } else {
                    val assets =
                        mDataManager.getAssets(assetSection.assetTypeLowerCase, 0, assetSection.tag, true)

                    // In picker mode, assets tagged "Private" are left out
                    val filteredList = assets.filter { item ->
                        !(item.realmTags != null && isPickerMode && item.realmTags!!.any{xx -> xx.toString() == "Private" })
                    }

                    val set = Utils.convertListToSet(filteredList)
                    AssetGroup(set, assetSection)
                }

                val assets = group.assets()
                val samples = group.samples()

                if (assets != null && assets.isNotEmpty()) groupList.add(group)
                else if (samples != null && samples.isNotEmpty()) groupList.add(group)
                else if (group.isNfusz) groupList.add(group)
            }
        }

        return groupList
    }

    /**
     * The group carries the section's samples, the credit count passed in and the isCreditsUpdated
     * config flag as its density setting.
     */
    private fun getSamplesGroup(assetSection: AssetSection, count: Int): AssetGroup {
        val densityEnabled = AppConfigManager.getInstance().isCreditsUpdated
        val samples =
            mDataManager.getSamples(0, assetSection.tag)
        return AssetGroup(samples, assetSection, count, densityEnabled)
    }
}
