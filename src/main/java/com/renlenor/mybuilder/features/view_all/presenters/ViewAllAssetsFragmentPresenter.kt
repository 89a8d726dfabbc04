/*
 * Loads the assets of one section on an io thread, hides those tagged "Private" unless allowed,
 * and gives the view either a sorted tag list or a filtered, sorted asset list. getAssets runs
 * three steps in a fixed order: compileTaggedAssets keeps assets for the current market, applyData
 * groups them by tag, and getAssetArray picks the requested tags and sorts them. Each step reads
 * the fields the step before it set: mAssets, mTags, mAssetMap and mUniqueTags. Every subscription
 * goes into one CompositeDisposable, which detachView clears.
 */
package com.renlenor.mybuilder.features.view_all.presenters

import android.content.Context
import android.text.TextUtils
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.local.StringRealm
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.enums.AssetTypes
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel.Filter
import com.renlenor.mybuilder.features.view_all.contracts.ViewAllAssetsFragmentContract
import com.renlenor.mybuilder.utils.Utils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONException

class ViewAllAssetsFragmentPresenter(context: Context, private val shouldShowPrivateAssets: Boolean) : BaseMvpPresenter<ViewAllAssetsFragmentContract.View>(), ViewAllAssetsFragmentContract.Presenter {

    /**
     * Holds the subscriptions made by getTags and getAssets.
     */
    private val mDisposable = CompositeDisposable()

    private var mContext: Context? = context
    private var mDataManager: DataManager = App.dataManager
    private var mPrefManager: AppConfigManager = AppConfigManager.getInstance()
    /**
     * Assets that passed the market check in the last compileTaggedAssets call; applyData reads
     * them.
     */
    private var mAssets: ArrayList<AssetGeneric>? = null
    /**
     * Tag arrays of the kept assets joined end to end, so the same tag can appear more than once.
     */
    private var mTags: JSONArray? = null
    /**
     * Maps each tag to a list whose first element is a header AssetGeneric whose id is the tag;
     * the assets carrying that tag follow it.
     */
    private var mAssetMap: TreeMap<String, ArrayList<AssetGeneric>?>? = null
    /**
     * Distinct tags from mTags plus the uncategorized label, sorted by Utils.sortList; it is used
     * as the key set for mAssetMap.
     */
    private var mUniqueTags: ArrayList<String>? = null

    /**
     * The label is used as a tag entry and also as the map key for assets that have an empty tag
     * list.
     */
    private val mUncategorized: String = LocalizationManager.translate(context.getString(R.string.uncategorized))

    /**
     * Turns progress on; the observer in getAssets turns it off on completion or on error.
     */
    override fun downloadAssets(section: AssetSection, filter: Filter, tags: List<String>) {
        mvpView!!.showProgress(true, true)
        getAssets(section, filter, tags)
    }

    /**
     * Maps the given id to an internal contact id first; returns an empty string when no contact
     * is found.
     */
    override fun getContactName(contactId: String): String {
        val internalContactId = ContactsDbHelper.getInternalContactId(contactId)
        val emailContact = ContactsDbHelper.getContactById(internalContactId)
        return emailContact?.fullName ?: ""
    }

    /**
     * Reads the same assets as getAssets but skips the market check, so tags from other markets
     * can show up. The switchMap body runs on the main thread because observeOn comes before it.
     */
    fun getTags(section: AssetSection) {
        mDisposable.add(getAssetsSingle(section)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    val tags = parseTags(it)
                    Observable.just(tags)
                }
                .subscribeWith(object : DisposableObserver<List<String>>() {
                    override fun onNext(tags: List<String>) {
                        val newTags = ArrayList(tags)
                        mvpView!!.addTagsToViewModel(newTags)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView!!.showProgress(false, false)
                    }

                    override fun onComplete() {
                        mvpView!!.showProgress(false, false)
                    }
                }))
    }

    /**
     * Joins every asset's tag array, then removes duplicates and sorts.
     */
    private fun parseTags(assetGeneric: List<AssetGeneric>): List<String> {
        var tags = JSONArray()

        for (asset in assetGeneric) {
            tags = Utils.concatArray(tags, getJsonArrayTags(asset))
        }

        return Utils.sortList(getAllTags(tags))
    }

    /**
     * The result always starts with the uncategorized label, so it is never empty. For example
     * ["a","b","a"] gives [label, "a", "b"]. A JSONException stops the loop and returns the tags
     * gathered so far.
     */
    private fun getAllTags(jsonTags: JSONArray): ArrayList<String> {
        val uniqueTags = ArrayList<String>()
        uniqueTags.add(mUncategorized)
        try {
            for (y in 0 until jsonTags.length())
            {
                if (!uniqueTags.contains(jsonTags.getString(y))) {
                    uniqueTags.add(jsonTags.getString(y))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return uniqueTags
    }

    /**
     * The three steps inside switchMap must run in this order, and they run on the main thread
     * because observeOn comes before switchMap. One list is emitted, followed by completion.
     */
    override fun getAssets(section: AssetSection, filter: Filter, tags: List<String>) {
        mDisposable.add(getAssetsSingle(section)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    compileTaggedAssets(section, it)
                    applyData()
                    val list = getAssetArray(tags, filter)
                    Observable.just(list)
                }
                .subscribeWith(object : DisposableObserver<List<AssetGeneric>>() {
                    override fun onNext(list: List<AssetGeneric>) {
                        mvpView!!.showAssets(list)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView!!.showProgress(false, false)
                    }

                    override fun onComplete() {
                        mvpView!!.showProgress(false, false)
                    }
                }))
    }

    private fun compileTaggedAssets(assetSection: AssetSection, assets: List<AssetGeneric>) {
        // Downloads, my_likes and feed sections, matched ignoring case, get a null market id, so
        // every asset in them is kept.
        val marketId: String? = when (assetSection.assetTypeLowerCase.equals("downloads", true)
                || assetSection.assetTypeLowerCase.equals("my_likes", true)
                || assetSection.assetTypeLowerCase.equals("feed", true)) {
            true -> null
            false -> AppConfigManager.MARKET_ID()
        }

        // Both fields are reset on each call so that repeated loads do not pile up.
        mAssets = ArrayList()
        mTags = JSONArray()

        for (x in assets.indices) {
            // Market ids are joined with ", " and split on ",". For example ["US","CA"] gives "US,
            // CA, " and then ["US"," CA"," "]; each piece is trimmed before it is compared. With
            // no market ids the array ends up empty, so the asset is dropped whenever a market id
            // is set.
            val markets = StringBuilder()
            assets[x].realmMarketIds?.forEach {
                markets.append(it)
                markets.append(", ")
            }
            val marketArrays = markets.toString().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var include = true
            // A null or empty market id turns off filtering.
            if (!TextUtils.isEmpty(marketId)) {
                var found = false
                for (marketArray in marketArrays) {
                    if (marketArray.trim() == marketId) {
                        found = true
                        break
                    }
                }
                if (found) {
                    include = true
                } else {
                    include = false
                }
            }

            if (include) {
                mAssets!!.add(assets[x])
                // Only kept assets add their tags, so the tag list follows the market filter.
                mTags = Utils.concatArray(mTags, getJsonArrayTags(assets[x]))
            }
        }
    }

    /**
     * Works on a copy of the tag list and removes one element equal to StringRealm(""). It returns
     * null when the asset has no tag list and an empty array on a JSONException.
     */
    private fun getJsonArrayTags(asset: AssetGeneric): JSONArray? {
        return try {
            val list = asset.realmTags?.toMutableList()
            list?.remove(StringRealm(""))
            if (list != null) JSONArray(Utils.toJsonArray(list.toTypedArray())) else null
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONArray()
        }
    }

    /**
     * Any exception is printed and leaves mAssetMap partly built. The map's keys are in natural
     * string order.
     */
    private fun applyData() {
        populateSpinnerWithFilterableTags()
        mAssetMap = TreeMap()
        try {
            // The uncategorized label is always in mUniqueTags, so its entry always exists before
            // the loop below uses it.
            for (j in mUniqueTags!!.indices) {
                val tag = mUniqueTags!![j]
                val realm = AssetGeneric()
                realm.id = tag
                mAssetMap!![tag] = ArrayList()
                mAssetMap!![tag]!!.add(realm)
            }
            for (y in mAssets!!.indices) {
                // Assets with a null tag list are skipped here and also in the loop below, so they
                // end up in no group.
                if (mAssets!![y].realmTags == null) continue
                val realmList = mAssets!![y].realmTags
                val tags = Arrays.toString(realmList!!.toTypedArray())
                // Arrays.toString of an empty array is "[]", so assets with no tags go under the
                // uncategorized label.
                if (tags.contains("[]")) {
                    mAssetMap!![mUncategorized]!!.add(mAssets!![y])
                }
            }
            // An asset is added to every category whose tag it carries. Assets that have a "[]"
            // tag element are skipped.
            for (category in mUniqueTags!!) {
                for (i in mAssets!!.indices) {
                    val realmList = mAssets!![i].realmTags ?: continue
                    if (realmList.contains(StringRealm("[]"))) continue
                    if (realmList.contains(StringRealm(category))) {
                        mAssetMap!![category]!!.add(mAssets!![i])
                    }
                }
            }
            // If the uncategorized list holds only its header, the category is removed from both
            // the map and the tag list.
            if (mAssetMap!!.containsKey(mUncategorized)) {
                if (mAssetMap!![mUncategorized]!!.size == 1) {
                    mAssetMap!!.remove(mUncategorized)
                    mUniqueTags!!.remove(mUncategorized)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun populateSpinnerWithFilterableTags() {
        // Reads mTags, so it must run after compileTaggedAssets.
        mUniqueTags = Utils.sortList(getAllTags(mTags!!)) as ArrayList<String>
    }

    /**
     * Returns an empty list until applyData has built the map. Tags that are not in the map are
     * ignored.
     */
    private fun getAssetArray(tags: List<String>, filter: Filter): List<AssetGeneric> {
        if (mAssetMap == null) return emptyList()
        val newList = ArrayList<AssetGeneric>()
        for (x in tags) {
            val list = mAssetMap!![x] ?: continue
            for (element in list) {
                // Entries are merged in the order the tags were requested. An asset found under
                // two tags is added once, and entries with a null key are left out; the headers
                // built in applyData set only id.
                if (element.key != null && !newList.contains(element)) {
                    newList.add(element)
                }
            }
        }

        if (filter == Filter.TYPE) {
            // Sorts by type with null types first: a null o1 gives -1 against a non-null o2, and a
            // null o2 gives 1.
            newList.sortWith(Comparator { o1, o2 ->
                val type1 = o1.type ?: return@Comparator if (o2.type == null) 0 else -1
                val type2 = o2.type ?: return@Comparator 1
                type1.compareTo(type2)
            })
            val newListWithTitles = ArrayList<AssetGeneric>()
            // Reading a missing section stores a new empty list for it
            val sortedTypeWithTitle = LinkedHashMap<AssetSection?, MutableList<AssetGeneric>>().let { cache ->
                cache.withDefault { section -> cache.getOrPut(section) { ArrayList() } }
            }
            val dataManager = App.dataManager
            // Groups the items by the section resolved from their type; a null section also gets a
            // group. The LinkedHashMap keeps groups in the order they were first seen, which is
            // type order after the sort.
            for (model in newList) {
                val type = model.type
                val section = dataManager.getSectionFromParsedTypeString(type)
                AssetTypes.getPluralAssetTypeResource(type)
                sortedTypeWithTitle.getValue(section).add(model)
            }

            val sortOrder = AppConfigManager.getInstance().toolTypeSeeAllSortOrder
            // Configured type strings that do not resolve to a section are left out.
            val sortOrderList = ArrayList<AssetSection>()
            if (sortOrder != null && sortOrder.isNotEmpty()) {
                for (order in sortOrder) {
                    val section = dataManager.getSectionFromOriginalTypeString(order)
                    if (section != null) sortOrderList.add(section)
                }
                // Each configured section that has items adds a title and then its items. It is
                // then removed, so the loop below adds only the sections left over, in the order
                // they were first seen.
                for (aSortOrderList in sortOrderList) {
                    if (sortedTypeWithTitle[aSortOrderList].isNullOrEmpty()) continue
                    val typeList = sortedTypeWithTitle[aSortOrderList]!!
                    val title = AssetGeneric()
                    val resource = AssetTypes.getPluralAssetTypeResource(aSortOrderList.assetTypeParsed)
                    // The title is the translated plural string when a resource exists, and
                    // otherwise the parsed type string.
                    title.id = if (resource != 0) LocalizationManager.translate(mContext!!.resources.getString(resource)) else aSortOrderList.assetTypeParsed
                    newListWithTitles.add(title)
                    newListWithTitles.addAll(typeList)
                    sortedTypeWithTitle.remove(aSortOrderList)
                }
                for (type in sortedTypeWithTitle.entries) {
                    val title = AssetGeneric()
                    val resource = AssetTypes.getPluralAssetTypeResource(type.key?.assetTypeParsed)
                    title.id = if (resource != 0) LocalizationManager.translate(mContext!!.resources.getString(resource)) else type.key?.assetTypeParsed
                    newListWithTitles.add(title)
                    newListWithTitles.addAll(type.value)
                }

                return newListWithTitles
            } else {
                // With no configured order, a title is added each time the type changes, compared
                // ignoring case. Leading null-typed items get no title. For example
                // [null,"a","a","b"] gives null, title a, a, a, title b, b.
                var oldType: String? = null
                for (model in newList) {
                    var newType: String? = model.type
                    if (oldType == null && newType != null || oldType != null && !oldType.equals(newType, ignoreCase = true)) {
                        oldType = newType
                        val title = AssetGeneric()
                        val drawable = AssetTypes.getPluralAssetTypeResource(newType)
                        if (drawable != 0) {
                            newType = mContext!!.resources.getString(drawable)
                            title.id = LocalizationManager.translate(newType)
                        } else {
                            title.id = newType
                        }
                        newListWithTitles.add(title)
                    }
                    newListWithTitles.add(model)
                }
                return newListWithTitles
            }
        }

        // All other filters use the filter's own compare, converted with toInt. Collections.sort
        // is stable, so equal items keep their merged order.
        val compareAssets = filter::compare

        Collections.sort(newList) { asset1, asset2 -> compareAssets(asset1, asset2).toInt() }

        return newList
    }

    /**
     * The database read runs when the observable is subscribed, on the io scheduler. An error goes
     * downstream only if the emitter is still active; otherwise it is printed.
     */
    private fun getAssetsSingle(assetSection: AssetSection): Observable<List<AssetGeneric>> {
        return Observable.create { emitter: ObservableEmitter<List<AssetGeneric>> ->
            try {
                emitter.onNext(getAssetsFromDb(assetSection))
                emitter.onComplete()
            } catch (throwable: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(throwable)
                } else {
                    throwable.printStackTrace()
                }
            }
        }
    }

    private fun getAssetsFromDb(assetSection: AssetSection): List<AssetGeneric> {
        // Int.MAX_VALUE is passed as the count, and the section's tag narrows the query.
        val assets = mDataManager.getAssetsGeneric(assetSection.assetTypeLowerCase, Int.MAX_VALUE, assetSection.tag, false)
        return assets.filter {
            var allow = true
            // An asset is dropped when any of its tags prints as exactly "Private", unless private
            // assets are allowed.
            if (!shouldShowPrivateAssets && it.realmTags?.any { it.toString() == "Private" } == true) {
                allow = false
            }

            allow
        }
    }

    override fun detachView() {
        super.detachView()
        // Clearing stops every pending subscription, so no onNext or onComplete reaches mvpView
        // after it is detached; the presenter serves the view made again (back from the filter).
        mDisposable.clear()
    }

    /**
     * Reads the refresh flag and resets it, so a second call returns false until the flag is set
     * again.
     */
    fun isMediaUpdated(): Boolean {
        val isUpdate = AppConfigManager.getInstance().isRefreshMedia
        AppConfigManager.getInstance().isRefreshMedia = false
        return isUpdate
    }
}
