package com.renlenor.mybuilder.features.settings.viewholders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Carries the clicks of the settings screens to the activity that hosts them (MainActivity,
 * ProfileActivity), which opens the matching screen.
 */
class SettingsViewModel : ViewModel() {

    sealed class SettingsClick {
        class AccountPreferencesClick : SettingsClick()
        class ContactSyncClick : SettingsClick()
        class ClientPoliciesClick : SettingsClick()
        class DataProcessingClick : SettingsClick()
        class PrivacyPolicyClick : SettingsClick()
        class PrivacyPolicyClientClick : SettingsClick()
        class TermsConditionsClientClick : SettingsClick()
        class TermsConditionsClick : SettingsClick()
        class HiddenPeopleClick : SettingsClick()
        class ContactsHideClick : SettingsClick()
        class HiddenDeleteClick : SettingsClick()
        class DeleteContactsClick : SettingsClick()
        class TimezoneClick : SettingsClick()
    }

    private val click = MutableLiveData<SettingsClick?>()

    /** Each click reaches the observers once; afterwards the value is null again. */
    fun getClick(): LiveData<SettingsClick?> = click

    fun setClick(settingsClick: SettingsClick) {
        click.value = settingsClick
        click.value = null
    }

    /** What the subscriptions row of the settings screen shows. */
    sealed class ScreenState {
        object NotSubscribed : ScreenState()
        object AlreadySubscribed : ScreenState()
        object NoSubscribeFeature : ScreenState()
    }

    private val mutableState = MutableStateFlow<ScreenState?>(null)

    /** Null until the first checkSubscription() has finished. */
    val state: StateFlow<ScreenState?> = mutableState

    /**
     * Refreshes the subscription status from the app config (GET sites/app_config.json), then
     * publishes the row state. A failed refresh keeps the stored status. Runs network I/O, so it
     * must be called off the main thread.
     */
    suspend fun checkSubscription() {
        try {
            val siteId = UserManager.getSiteId().takeUnless { it.isNullOrEmpty() }
                ?: App.instance.getString(R.string.site_id)
            val appConfig = App.getApiManager().apiService.getAppConfigPayment(
                AppConfigManager.LANGUAGE_ID(), siteId, AppConfigManager.MARKET_ID()
            )
            appConfig.config?.let {
                AppConfigManager.getInstance().setUserSubscribed(it.iasStatus, it.iasGracePeriodExpirationDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mutableState.value = subscriptionState()
    }

    companion object {
        /**
         * From the stored status: new clients see "subscribe" until they are subscribed; old
         * clients are offered shares; managed subscriptions show as subscribed; other clients
         * have no subscription feature.
         */
        fun subscriptionState(): ScreenState {
            val configManager = AppConfigManager.getInstance()
            return when (configManager.iasClientType) {
                AppConfigManager.NEW_CLIENT ->
                    if (configManager.isUserSubscribed) ScreenState.AlreadySubscribed else ScreenState.NotSubscribed
                AppConfigManager.OLD_CLIENT -> ScreenState.NotSubscribed
                AppConfigManager.MANAGE_SUBSCRIPTION -> ScreenState.AlreadySubscribed
                else -> ScreenState.NoSubscribeFeature
            }
        }
    }
}
