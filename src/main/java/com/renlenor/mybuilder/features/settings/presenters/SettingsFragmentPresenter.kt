/*
 * Drives the settings screen from the stored app config. It maps the stored subscription status to
 * one of three subscriptions-row calls and turns the contacts sync flags into a translated label.
 * Account deletion is handed to the shared function in DeleteAccountFragmentPresenter. Results go
 * to the attached view, and they are dropped when no view is attached.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.app.Application
import android.content.Context
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.settings.contracts.SettingsFragmentContract
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The settings screen's logic: payment availability, the subscriptions row, the contacts sync
 * type label and account deletion.
 */
class SettingsFragmentPresenter(
    private val application: Application,
    private val context: Context
) : BaseMvpPresenter<SettingsFragmentContract.View>(), SettingsFragmentContract.Presenter {

    private val disposable = CompositeDisposable()
    /**
     * The config singleton is fetched once, when the presenter is built.
     */
    private val preferences: AppConfigManager = AppConfigManager.getInstance()

    /** Payments (the payment method row) need Stripe access in the app config. */
    val isMoneyAllowed: Boolean
        get() = AppConfigManager.hasStripeAccess()

    /** Shows the subscriptions row for the stored subscription status. */
    suspend fun checkSubscriptionSus() {
        // The stored status is read on the Default dispatcher. When withContext returns, the view
        // calls below run back on the caller's dispatcher.
        val state = withContext(Dispatchers.Default) { SettingsViewModel.subscriptionState() }
        when (state) {
            SettingsViewModel.ScreenState.NotSubscribed -> mvpView?.showNotSubscribe()
            SettingsViewModel.ScreenState.AlreadySubscribed -> mvpView?.showAlreadySubscribed()
            SettingsViewModel.ScreenState.NoSubscribeFeature -> mvpView?.showNoSubscribeFeature()
        }
    }

    /** Same choices and order as ContactsSyncTypeFragmentPresenter.checkSyncType. */
    override fun checkSyncType() {
        // Traced: decided with auto sync gives contacts_sync_all, and decided without it gives
        // contacts_sync_select. Undecided but marked not-now gives contacts_sync_not_now. When
        // neither flag is set, the label is left blank.
        val label = when {
            preferences.isContactsSyncDecided() ->
                if (preferences.isContactsAutoSync()) R.string.contacts_sync_all else R.string.contacts_sync_select
            preferences.isContactsSyncNotNow() -> R.string.contacts_sync_not_now
            else -> null
        }
        mvpView?.setSyncType(if (label == null) "" else LocalizationManager.translate(context.getString(label)))
    }

    override fun deleteAccount(password: String?) {
        DeleteAccountFragmentPresenter.deleteAccount(
            context, password, null, { mvpView?.showSuccess() }, { mvpView?.showError(it) }
        )?.let { disposable.add(it) }
    }

    override fun detachView() {
        super.detachView()
        // clear() cancels a running deletion but keeps the container usable, so the presenter can
        // be attached again and delete later.
        disposable.clear()
    }
}
