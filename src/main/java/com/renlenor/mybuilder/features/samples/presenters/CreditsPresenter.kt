/*
 * Shows sample and credit-allowance data on a view by first reading the copy stored in the local
 * database and then refreshing it from the API. Each public load method reads the cache on an IO
 * thread and delivers it on the main thread. It then starts a network download that replaces the
 * stored data and sends the new result to the same view. Every subscription goes into one
 * CompositeDisposable, which detachView disposes. updateTokenAndFetchCredits sends the access
 * token as a custom field before it downloads the credits.
 */
package com.renlenor.mybuilder.features.samples.presenters

import android.content.Context

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer
import com.renlenor.mybuilder.features.samples.contracts.CreditsContract
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.utils.ErrorType

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.realm.RealmObject

class CreditsPresenter(
    private val context: Context
) : BaseMvpPresenter<CreditsContract.View>(), CreditsContract.Presenter {


    val api: ApiService = App.getApiManager().apiService
    val preferences: AppConfigManager = AppConfigManager.getInstance()
    val dataManager: DataManager = App.getDataManager()
    /**
     * This is the single owner of every request the presenter starts. Once detachView disposes it,
     * the container also disposes anything added later.
     */
    private val disposable: CompositeDisposable =
        CompositeDisposable()


    /**
     * Cached samples and the network download both hide the progress indicator when they finish.
     * The indicator can therefore disappear when the cache read finishes, while the download is
     * still running.
     */
    override fun getSamples() {
        mvpView?.showProgress(true)
        mvpView?.showProgress(true)
        disposable.add(
            Observable.create(
                ObservableOnSubscribe<List<Sample>> { emitter: ObservableEmitter<List<Sample>> ->
                    try {
                        // Emit the samples currently stored in the database
                        emitter.onNext(dataManager.getSamples(0, null))
                        emitter.onComplete()
                    } catch (e: Exception) {
                        // An error is emitted only while a subscriber is still attached. Emitting
                        // on a disposed emitter would send it to RxJava's global error handler
                        // instead.
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        } else {
                            e.printStackTrace()
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Sample?>?>() {

                    override fun onNext(value: List<Sample?>) {
                        mvpView?.showSamples(value)
                        mvpView?.showProgress(false)
                    }

                    override fun onError(e: Throwable) {
                        mvpView?.showError(ErrorType.newInstance(e).toString())
                        e.printStackTrace()
                        mvpView?.showProgress(false)
                    }

                    override fun onComplete() {
                    }
                })
        )

        // The download starts right after the cache subscription. Because both run on IO threads,
        // the cached and downloaded lists can arrive in either order.
        downloadSamples()
    }

    private fun downloadSamples() {

        disposable.add(
            api.getSamples()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<AssetsContainer?>() {

                    override fun onSuccess(container: AssetsContainer) {
                        // Only a non-null, non-empty asset list is stored and republished. An
                        // empty or missing list leaves the database and the shown list unchanged,
                        // but progress is still hidden.
                        if (container.assets.myshipAsset != null && container.assets.myshipAsset!!.isNotEmpty()) {
                            // After storing, the list is read back with the same getSamples(0,
                            // null) query as the cache path, so both paths show data in the same
                            // form.
                            dataManager.addSamples(
                                null,
                                false,
                                container.assets.myshipAsset,
                                null
                            )

                            //Publish fetched samples
                            mvpView?.showSamples(dataManager.getSamples(0, null))
                        }
                        mvpView?.showProgress(false)
                    }

                    override fun onError(e: Throwable) {
                        mvpView?.showError(ErrorType.newInstance(e).toString())
                        e.printStackTrace()
                        mvpView?.showProgress(false)
                    }
                })
        )
    }

    /**
     * Both preference flags are set before any loading starts, so they change even if the cache
     * read and the download both fail.
     */
    override fun getCredits() {
        preferences.isRefreshMedia = true
        preferences.isCreditsUpdated = false
        mvpView?.showProgress(true)
        disposable.add(
            Observable.create(
                ObservableOnSubscribe<AllowanceSummaryRealm> { emitter: ObservableEmitter<AllowanceSummaryRealm> ->
                    try {

                        emitter.onNext(
                            dataManager.getItem(
                                AllowanceSummaryRealm::class.java,
                                null,
                                false
                            )
                        )
                        emitter.onComplete()
                    } catch (e: Exception) {
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        } else {
                            e.printStackTrace()
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<AllowanceSummaryRealm?>() {
                    override fun onNext(value: AllowanceSummaryRealm) {
                        // Points are shown only when hasPoints is true. The non-null assertions
                        // rely on anyProduct and both of its values being present in that case.
                        if (value.hasPoints()) {
                            mvpView?.showPoints(value.anyProduct?.points!!, value.anyProduct?.pointsPerCredit!!)
                        }
                        mvpView?.showCredits(value)
                        mvpView?.showProgress(false)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView?.showError(ErrorType.newInstance(e).toString())
                        mvpView?.showProgress(false)
                    }

                    override fun onComplete() {
                    }
                })
        )
        // Passing true lets a summary that needs login trigger the view's login request.
        downloadCredits(true)
    }

    /**
     * The token is sent first so that the credits download that follows runs after the custom
     * field has been accepted.
     */
    override fun updateTokenAndFetchCredits() {
        mvpView?.showProgress(true)


        disposable.add(
            api.addCustomField(
                "external_access_token",
                AppConfigManager.getInstance().accessToken
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus?>() {

                    // The returned status is not examined; any emitted value starts the download.
                    // Passing false means this path never asks the view to log in again.
                    override fun onNext(requestStatus: RequestStatus) {


                        downloadCredits(false)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView?.showError(ErrorType.newInstance(e).toString())
                        mvpView?.showProgress(false)
                    }

                    override fun onComplete() {
                    }
                })
        )
    }

    /**
     * The retry flag does not repeat any request. It only decides whether requestLogin is called
     * when the summary reports that login is needed.
     */
    private fun downloadCredits(retry: Boolean) {
        mvpView?.showProgress(true)
        disposable.add(
            api.getCreditsSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    DisposableSingleObserver<AllowanceSummaryResponse?>() {
                    override fun onSuccess(allowanceSummary: AllowanceSummaryResponse) {
                        val allowanceSummaryRealm =
                            allowanceSummary.allowanceSummary.realmObject
                        // The old summary is cleared before the new one is added, so the database
                        // holds one summary for getCredits to read back with getItem.
                        dataManager.clearAllowanceSummary()
                        dataManager.addObject(allowanceSummaryRealm as RealmObject)

                        if (allowanceSummaryRealm.hasPoints()) {
                            mvpView?.showPoints(allowanceSummaryRealm.anyProduct?.points!!, allowanceSummaryRealm.anyProduct?.pointsPerCredit!!)
                        }
                        mvpView?.showCredits(allowanceSummaryRealm)
                        mvpView?.showProgress(false)
                        // Login is requested only after the credits have been shown and progress
                        // hidden, so the view already displays the new data. For example,
                        // getCredits passes true and prompts, while updateTokenAndFetchCredits
                        // passes false and does not.
                        if (allowanceSummary.allowanceSummary.needsLogin() && retry) {
                            //Request the user to login
                            mvpView?.requestLogin()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // A failed download also drops the stored summary, so the next getCredits
                        // cache read will not return the previous credits.
                        dataManager.clearAllowanceSummary()
                        mvpView?.showError(ErrorType.newInstance(e).toString())
                        mvpView?.showProgress(false)
                    }
                })
        )
    }

    override fun detachView() {
        // Pending requests are disposed before the base class detaches the view, so no callback
        // reaches the view afterwards. This presenter instance cannot load data again after this
        // call.
        disposable.dispose()
        super.detachView()
    }


    /**
     * Returns true exactly when AppConfigManager reports no Stripe access.
     */
    fun paymentsDisabled(): Boolean {
        return !AppConfigManager.hasStripeAccess()
    }
}
