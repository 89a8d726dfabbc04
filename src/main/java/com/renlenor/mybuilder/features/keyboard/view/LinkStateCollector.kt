package com.renlenor.mybuilder.features.keyboard.view

import com.renlenor.mybuilder.features.keyboard.data.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends each short-link state to the keyboard, which types the link once it arrives.
 */
internal class LinkStateCollector(
    private val keyboard: AutoTextKeyboard
) : FlowCollector<UiState<String>> {
    override suspend fun emit(uiState: UiState<String>) {
        keyboard.handleGetLinkUiState(uiState)
    }
}
