package com.renlenor.mybuilder.features.downline_reporting.presenters

import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.utils.DateUtil
import io.reactivex.observers.DisposableObserver

/**
 * Shows the stored widgets while the tile containers are fetched again. A forced download keeps
 * the loading view instead; nothing is shown when nothing is stored or the fetch already put a
 * list in place.
 */
internal class FetchWidgetsObserver(private val download: Boolean, private val presenter: BusinessPresenter) :
    DisposableObserver<List<Widget>>() {

    override fun onNext(stored: List<Widget>) {
        if (download || stored.isEmpty() || presenter.mWidgets != null || !presenter.isViewAttached) return
        presenter.mWidgets = ArrayList(stored)
        presenter.getMvpView()!!.showWidgets(stored.filter { it.isEnabled }, DateUtil.currentDateIntoFormat("EEE MMM dd"))
        presenter.getMvpView()!!.hideLoadingView()
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {}
}
