/*
 * Drives a screen of business tiles for a BusinessContract.View. fetchWidgets reads the stored
 * container list from DataManager and requests each tile's detail through BusinessTilesManager. It
 * then copies sort order and enabled flags from the container list onto the tiles, stores the
 * sorted result back and shows the enabled tiles. refresh and updateFeed decide whether a fetch
 * forces a download, using a refresh flag and a last-update time kept in AppConfigManager. Service
 * clicks turn a slug into an autologin link from ApiService and open it in another app, in
 * WebsiteActivity or through a local broadcast. All subscriptions go into one CompositeDisposable,
 * which detachView disposes.
 */
package com.renlenor.mybuilder.features.downline_reporting.presenters

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.extensions.logV
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.downline_reporting.BusinessTilesManager
import com.renlenor.mybuilder.features.downline_reporting.contracts.BusinessContract
import com.renlenor.mybuilder.features.downline_reporting.models.TileContainerApiReturn
import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement
import com.renlenor.mybuilder.features.downline_reporting.models.server.CreateLinkResponse
import com.renlenor.mybuilder.features.downline_reporting.utils.BusinessTileCtaHelper
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.top_notifications.NotificationManager
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.utils.DateUtil
import com.renlenor.mybuilder.utils.ErrorType
import com.renlenor.mybuilder.utils.Utils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class BusinessPresenter(private val mContext: Context) : BaseMvpPresenter<BusinessContract.View>(), BusinessContract.Presenter {
    /**
     * Holds every subscription this presenter starts, so detachView can cancel them together; once
     * disposed, anything added later is disposed at once.
     */
    private val mDisposable: CompositeDisposable = CompositeDisposable()
    internal val mApi: ApiService
    private val mDataManager: DataManager
    private val mAppConfigManager: AppConfigManager

    /**
     * Last list built by a successful fetch, sorted and including disabled tiles; null until the
     * first fetch succeeds.
     */
    internal var mWidgets: ArrayList<Widget>? = null

    /**
     * Tile id to sort_order, taken from the container list of the latest non-empty fetch; used to
     * override the values in each tile's detail response.
     */
    private var mWidgetOrder: HashMap<String, Int>? = null
    /**
     * Tile id to enabled flag, filled alongside mWidgetOrder from the same container list.
     */
    private var mWidgetEnabled: HashMap<String, Boolean>? = null

    /**
     * Reset to false at the start of every fetchWidgets call.
     */
    internal var _override = false

    init {
        mApi = App.apiManager.apiService
        mDataManager = App.dataManager
        mAppConfigManager = AppConfigManager.getInstance()
    }

    /**
     * The loading view appears only when nothing usable is cached or a download is forced: with 5
     * cached widgets and download false the current tiles stay on screen, while null, empty or
     * download true shows the spinner.
     */
    override fun fetchWidgets(download: Boolean) {
        if (mWidgets != null) {
            if (mWidgets!!.size == 0 || download) {
                getMvpView()!!.showLoadingView()
            }
        } else {
            getMvpView()!!.showLoadingView()
        }

        _override = false

        // First of two subscriptions to widgetsObservable; FetchWidgetsObserver receives the
        // download flag and this presenter, and is disposed with the others.
        mDisposable.add(
            mDataManager.widgetsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(FetchWidgetsObserver(download, this))
        )

        // Second subscription builds the tile list: the container list is flattened to single
        // widgets, each gets its detail, and toList collects them into one Single.
        mDataManager.widgetsObservable
            .switchMap { FetchWidgetsMapper(download, this).invoke(it) }
            .flatMapIterable { drar ->
                if (drar == null || drar.getTileContainers().size == 0) {
                    // A null or empty container list yields no items, so toList emits an empty
                    // list, mWidgets becomes empty and setData shows the empty view; the order and
                    // enabled maps are then not read.
                    drar?.getTileContainers().orEmpty()
                } else drar.getTileContainers().also {

                    // Both maps are rebuilt from scratch on each non-empty container list, so ids
                    // absent from it get no override.
                    mWidgetOrder = HashMap()
                    mWidgetEnabled = HashMap()
                    for (widget in drar.getTileContainers()) {
                        if (widget.id != null) {
                            mWidgetOrder!![widget.id!!] = widget.sort_order
                            mWidgetEnabled!![widget.id!!] = widget.isEnabled
                        }
                    }
                }
            }
            .flatMap { widget ->
                if (widget.id != null) {
                    // onErrorReturn swaps a failed detail request for TileErrorFallback's result,
                    // so one failing tile does not fail the whole list.
                    BusinessTilesManager.getBusinessTileDetail(
                        mApi,
                        widget.id!!,
                        AppConfigManager.MEDIA_LANGUAGE_ID(),
                        AppConfigManager.MARKET_ID()
                    )
                        .onErrorReturn { TileErrorFallback(it).invoke() }
                } else {
                    // A widget without an id still produces an entry; the map step drops any entry
                    // whose tile_container is null.
                    Observable.just(TileContainerApiReturn())
                }
            }
            .toList()
            .map { value ->
                val result = ArrayList<Widget>()
                // flatMap does not keep request order, so the final sort below is what fixes the
                // display order.
                for (returned in value) {
                    val widget = returned.tile_container
                    if (widget != null) {
                        widget.correctWidget()
                        // Values from the container list take precedence: if the container list
                        // gave tile "a" sort_order 3, the detail's own sort_order is replaced by
                        // 3.
                        val sortOrder = mWidgetOrder!![widget.id]
                        if (sortOrder != null) {
                            widget.sort_order = sortOrder
                        }
                        val enabled = mWidgetEnabled!![widget.id]
                        if (enabled != null) {
                            widget.setEnabled(enabled)
                        }
                        result.add(widget)
                    }
                }
                // Sorts with Widget's own ordering, after sort_order has been copied over from the
                // container list.
                result.sort()

                mWidgets = result
                // Replaces the stored widgets with the fresh list so the next read of
                // widgetsObservable starts from it.
                mDataManager.clearWidgets()
                mDataManager.addMultipleObjects(mWidgets!!)
                mWidgets!!
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<Widget>> {
                override fun onSubscribe(d: Disposable) {
                    mDisposable.add(d)
                }

                // Clears the refresh flag and stamps the update time that updateFeed compares
                // against.
                override fun onSuccess(widgets: List<Widget>) {
                    mAppConfigManager.setRefreshBusiness(false)
                    mAppConfigManager.setLastTimeBusinessUpdated(System.currentTimeMillis())
                    getMvpView()!!.hideRefreshLoading()
                    getMvpView()!!.hideLoadingView()
                    setData()
                }

                // A 460 status inside a CompositeException sends the user to OAuth login and
                // returns before the refresh flag is set; a plain HttpException is only logged and
                // falls through to the generic error path.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    if (e is HttpException) {
                        val code = e.code()
                        logD("Http Exception code is $code")
                    }
                    if (e is CompositeException) {
                        val list = e.exceptions
                        for (e1 in list) {
                            if (e1 is HttpException) {
                                if (e1.code() == 460) {
                                    getMvpView()!!.showOauthLogin()
                                    return
                                }
                            }
                        }
                    }
                    // Setting the flag makes the next refresh() force a download.
                    AppConfigManager.getInstance().setRefreshBusiness(true)
                    getMvpView()!!.hideRefreshLoading()
                    getMvpView()!!.hideLoadingView()
                    getMvpView()!!.showError(ErrorType.newInstance(e))

                    // The empty view is only added when the cached list has nothing visible, so
                    // earlier tiles stay on screen after a failed fetch.
                    if (!Widget.isVisible(mWidgets)) {
                        getMvpView()!!.showEmptyView()
                    }
                }
            })
    }

    override fun updateFeed() {
        // Forces a download once more than 86,400,000 ms (24 hours) have passed: if the last
        // update was 25 hours ago the difference is 90,000,000 ms, so fetchWidgets(true) runs;
        // otherwise nothing happens.
        if (System.currentTimeMillis() - mAppConfigManager.getLastTimeBusinessUpdated() > 24 * 60 * 60 * 1000) {
            fetchWidgets(true)
        }
    }

    /**
     * Callers need a completed fetch first; before that mWidgets is null and the !! throws.
     */
    override fun getWidgets(): ArrayList<Widget> {
        return mWidgets!!
    }

    /**
     * Disposing here cancels in-flight requests, and any subscription added afterwards is disposed
     * immediately.
     */
    override fun detachView() {
        BusinessTileCtaHelper.onDestroy()
        mDisposable.dispose()
        super.detachView()
    }

    /**
     * Passes the refresh flag as the download argument; it is true after a failed fetch and false
     * after a successful one.
     */
    override fun refresh() {
        if (mAppConfigManager.isRefreshBusiness) {
            fetchWidgets(true)
        } else {
            fetchWidgets(false)
        }
    }

    /**
     * Only enabled tiles are shown, together with today's date formatted as weekday, month and
     * day; a non-empty list whose tiles are all disabled still goes to showWidgets, with an empty
     * list.
     */
    private fun setData() {
        if (mWidgets!!.size > 0) {
            getMvpView()!!.showWidgets(
                mWidgets!!.filter { it.isEnabled },
                DateUtil.currentDateIntoFormat("EEE MMM dd")
            )
            getMvpView()!!.hideLoadingView()
        } else {
            getMvpView()!!.showEmptyView()
        }
    }

    /**
     * Routes by the lowercased slug: taxbot first tries the installed app, repsites and myship go
     * through the expiration check, and anything else opens the link for the slug as given.
     */
    override fun onServiceClick(item: AdditionalServicesData) {
        getMvpView()!!.showProgressLoading()
        val slug = item.slug?.toStringDefaultEmpty()!!.lowercase()

        if (slug.contains("taxbot")) {
            checkIfTaxBotInstalledAndOpen(item)
        } else if (slug.contains("repsites") || slug.contains("myship") || slug.contains("myship_index")) {
            // checkExpirationAndOpen has no scheduler, so it runs synchronously in this call; true
            // continues to processClick with the lowercased slug, false only hides the progress
            // view.
            mDisposable.add(
                checkExpirationAndOpen(mAppConfigManager, mContext)
                    .subscribeWith(object : DisposableObserver<Boolean>() {
                        override fun onNext(aBoolean: Boolean) {
                            if (aBoolean) {
                                processClick(slug)
                            } else {
                                getMvpView()!!.hideProgressLoading()
                            }
                        }

                        override fun onError(e: Throwable) {
                            getMvpView()!!.showError(ErrorType.newInstance(e))
                        }

                        override fun onComplete() {

                        }
                    })
            )

        } else {
            processClick(item.slug.toStringDefaultEmpty())
        }
    }

    /**
     * Opens the app directly when Utils.getAppIntent finds one for the package; otherwise falls
     * back to the autologin link for the slug.
     */
    private fun checkIfTaxBotInstalledAndOpen(item: AdditionalServicesData) {
        val appIntent = Utils.getAppIntent(mContext, "com.taxbot")

        if (appIntent != null) {
            getMvpView()!!.hideProgressLoading()
            mContext.startActivity(appIntent)
        } else {
            processClick(item.slug.toStringDefaultEmpty())
        }
    }

    /**
     * Uploads the stored access token as the custom field "external_access_token" and opens the
     * link only after that request completes; on error the link is not opened.
     */
    fun serviceClick(slug: String?) {
        val accessToken = mAppConfigManager.accessToken
        mDisposable.add(
            mApi.addCustomField("external_access_token", accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(requestStatus: RequestStatus) {

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        getMvpView()!!.showError(ErrorType.newInstance(e))
                    }

                    override fun onComplete() {
                        processClick(slug)
                    }
                })
        )
    }

    /**
     * Requires a non-null slug. The response goes to executeLinkResponse with the presenter's
     * context, and the progress view is hidden only while the view is still attached.
     */
    private fun processClick(slug: String?) {
        mDisposable.add(
            mApi.createAutologinLink(slug!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<CreateLinkResponse>() {
                    override fun onNext(createLinkResponse: CreateLinkResponse) {
                        executeLinkResponse(mContext, createLinkResponse, slug)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        if (isViewAttached) {
                            getMvpView()!!.hideProgressLoading()
                        }
                    }

                    override fun onComplete() {
                        if (isViewAttached) {
                            getMvpView()!!.hideProgressLoading()
                        }
                    }
                })
        )
    }

    /**
     * Reloads one rank report tile for the rank at position; the result replaces the tile in the
     * view, and errors are only printed.
     */
    override fun refreshRankReportExigo(item: RankReportExigo, id: String, position: Int) {
        mDisposable.add(
            BusinessTilesManager.getBusinessRankTileDetail(
                mApi,
                id,
                item.id.toStringDefaultEmpty(),
                AppConfigManager.MEDIA_LANGUAGE_ID(),
                AppConfigManager.MARKET_ID(),
                item.ranks?.get(position)?.id.toStringDefaultEmpty()
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RankReportExigo>() {
                    override fun onNext(tileContainerApiReturn: RankReportExigo) {
                        getMvpView()!!.refreshRankReportExigo(tileContainerApiReturn)

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    /**
     * The rank at position must exist and be non-null: a null ranks list, a null entry or an
     * out-of-range position throws here, before any request starts.
     */
    override fun refreshRankAdvancement(item: RankAdvancement, id: String, position: Int) {
        mDisposable.add(
            BusinessTilesManager.getRankAdvancementTileDetail(
                mApi,
                id,
                AppConfigManager.MEDIA_LANGUAGE_ID(),
                AppConfigManager.MARKET_ID(),
                item.ranks!![position]!!.id.toString()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<TileContainerApiReturn>() {
                    override fun onNext(tileContainerApiReturn: TileContainerApiReturn) {
                        // A response without a tile_container is ignored, so the view keeps the
                        // old tile.
                        val widget = tileContainerApiReturn.tile_container ?: return
                        widget.correctWidget()
                        getMvpView()!!.refreshRankAdvancement(widget)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    /**
     * Unlike processClick, the link is handed off as a local broadcast carrying the URL, and an
     * error response is silently dropped instead of showing a notification.
     */
    fun getAutologinAndOpen(slug: String) {
        if (isViewAttached) {
            getMvpView()!!.showProgressLoading()
        }
        mDisposable.add(
            mApi.createAutologinLink(slug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<CreateLinkResponse>() {
                    override fun onNext(createLinkResponse: CreateLinkResponse) {
                        if (isViewAttached) {
                            getMvpView()!!.hideProgressLoading()
                        }
                        if (!createLinkResponse.isError) {
                            val intent = Intent("application-broadcast")
                            intent.putExtra("broadcast-key", "business_webview")
                            intent.putExtra("website_url_string", createLinkResponse.url)
                            val instance = LocalBroadcastManager.getInstance(mContext)
                            instance.sendBroadcast(intent)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        if (isViewAttached) {
                            getMvpView()!!.hideProgressLoading()
                        }
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    /**
     * Reads the last slug kept in AppConfigManager.
     */
    val slug: String?
        get() = mAppConfigManager.lastSlug

    companion object {
        fun checkExpirationAndOpen(
            appConfigManager: AppConfigManager,
            context: Context?
        ): Observable<Boolean> {
            // Emits exactly one Boolean and then completes, on the subscriber's thread. false
            // follows a broadcast that asks for a fresh access token, and true means the caller
            // may open the link.
            return Observable.create { emitter: ObservableEmitter<Boolean> ->
                try {
                    val isNeriem =
                        "rain".equals("nerium", ignoreCase = true)
                    if (isNeriem && !isAccessTokenOk(appConfigManager)) {
                        val intent = Intent("application-broadcast")
                        intent.putExtra("broadcast-key", "access_token_broadcast")
                        val instance = LocalBroadcastManager.getInstance(
                            context!!
                        )
                        instance.sendBroadcast(intent)
                        emitter.onNext(false)
                    } else {
                        emitter.onNext(true)
                    }
                    emitter.onComplete()
                } catch (e: Exception) {
                    // Skips onError once the subscriber has disposed, since RxJava would otherwise
                    // send the exception to its global error handler; it is printed instead.
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    } else {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Reads the token payload and checks its "exp" claim against the current time.
        private fun isAccessTokenOk(configManager: AppConfigManager): Boolean {
            val accessToken = configManager.accessToken
                ?: return false
            // Takes the second dot-separated segment of the token as the payload; a token with no
            // dot makes this index throw.
            val j_string = Utils.getJson(accessToken.split("\\.".toRegex()).toTypedArray()[1])
            var exp: Long = 0
            try {
                val j = JSONObject(j_string)
                // If parsing fails, exp stays 0, which becomes the epoch and makes the token count
                // as expired.
                exp = j.getLong("exp")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // exp is in seconds, so it is multiplied by 1000 for Date: exp 1,700,000,000 becomes
            // 1,700,000,000,000 ms, and the token is valid only while that instant is after now.
            val expDate = Date(exp * 1000)
            val now = System.currentTimeMillis()
            val currentDate = Date(now)
            return expDate.after(currentDate)
        }

        /**
         * An error response must carry an error with a non-null message, since both are unwrapped
         * with !! when building the notification.
         */
        fun executeLinkResponse(
            context: Context,
            createLinkResponse: CreateLinkResponse,
            slug: String? = null
        ) {
            if (!createLinkResponse.isError) {
                if (createLinkResponse.isOpenExternally) {
                    val uri = Uri.parse(createLinkResponse.url)
                    val wrapper = Intent(Intent.ACTION_VIEW, uri)

                    // Checking resolveActivity first avoids ActivityNotFoundException when no
                    // installed app handles the URL; in that case the click only logs.
                    if (wrapper.resolveActivity(context.packageManager) != null) {
                        context.startActivity(wrapper)
                    } else {
                        logV("Cannot handle this intent")
                    }
                } else {
                    // Links not meant to open in another app load in WebsiteActivity with the URL
                    // from getBusinessPostLogin.
                    WebsiteActivity.openWebsite(
                        context,
                        createLinkResponse.getBusinessPostLogin(context)
                    )
                }
            } else {
                val title = LocalizationManager.translate(context.getString(R.string.notification_system))
                val body = createLinkResponse.error!!.message
                NotificationManager.notify(context, title, body!!)
            }
        }

        /**
         * Fragment variant: it starts the viewer for a result and tolerates a missing error
         * message by defaulting it.
         */
        fun executeLinkResponse(context: Fragment, createLinkResponse: CreateLinkResponse) {
            if (!createLinkResponse.isError) {
                if (createLinkResponse.isOpenExternally) {
                    val uri = Uri.parse(createLinkResponse.url)
                    val wrapper = Intent(Intent.ACTION_VIEW, uri)
                    if (wrapper.resolveActivity(context.requireContext().packageManager) != null) {
                        context.startActivityForResult(wrapper, 54325)
                    } else {
                        logV("Cannot handle this intent")
                    }
                } else {
                    WebsiteActivity.openWebsite(
                        context,
                        createLinkResponse.getBusinessPostLogin(context.context)
                    )
                }
            } else {
                NotificationManager.notify(
                    context.requireContext(),
                    LocalizationManager.translate(context.requireContext().getString(R.string.notification_system)),
                    createLinkResponse.error?.message.toStringDefaultEmpty()
                )
            }
        }
    }
}
