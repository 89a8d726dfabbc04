package com.renlenor.mybuilder.features.settings.viewholders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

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
}
