package com.renlenor.mybuilder.features.settings

import com.renlenor.mybuilder.features.settings.contracts.SettingsFragmentContract
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each subscription state of SettingsViewModel on the settings screen. Null (not checked
 * yet) leaves the row as the layout has it.
 */
class ScreenStateCollector(
    private val view: SettingsFragmentContract.View
) : FlowCollector<SettingsViewModel.ScreenState?> {

    override suspend fun emit(value: SettingsViewModel.ScreenState?) {
        when (value) {
            SettingsViewModel.ScreenState.NotSubscribed -> view.showNotSubscribe()
            SettingsViewModel.ScreenState.AlreadySubscribed -> view.showAlreadySubscribed()
            SettingsViewModel.ScreenState.NoSubscribeFeature -> view.showNoSubscribeFeature()
            null -> {}
        }
    }
}
