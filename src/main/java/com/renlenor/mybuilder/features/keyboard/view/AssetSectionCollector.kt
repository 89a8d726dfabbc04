package com.renlenor.mybuilder.features.keyboard.view

import com.renlenor.mybuilder.data.remote.Asset
import com.renlenor.mybuilder.features.keyboard.data.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends each asset-list state to the keyboard's shared handler, with setupRvAssetSection as the
 * list renderer.
 */
internal class AssetSectionCollector(
    private val keyboard: AutoTextKeyboard
) : FlowCollector<UiState<List<Asset>>> {
    override suspend fun emit(uiState: UiState<List<Asset>>) {
        // A section's late answer is not shown over the templates chosen since.
        if (keyboard.typeAsset != "template") keyboard.handleUiState(uiState, keyboard::setupRvAssetSection)
    }
}
