package com.renlenor.mybuilder.features.keyboard.view

import com.renlenor.mybuilder.data.database.room.model.TemplatedMessage
import com.renlenor.mybuilder.features.keyboard.data.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends each template-list state to the keyboard's shared handler, with setupRvTemplate as the
 * list renderer.
 */
internal class TemplateSectionCollector(
    private val keyboard: AutoTextKeyboard
) : FlowCollector<UiState<List<TemplatedMessage>>> {
    override suspend fun emit(uiState: UiState<List<TemplatedMessage>>) {
        if (keyboard.typeAsset == "template") keyboard.handleUiState(uiState, keyboard::setupRvTemplate)
    }
}
