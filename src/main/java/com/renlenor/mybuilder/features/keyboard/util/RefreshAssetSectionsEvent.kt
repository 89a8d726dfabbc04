package com.renlenor.mybuilder.features.keyboard.util

/**
 * Posted (sticky) on the EventBus when the keyboard's market or language changed, so the keyboard
 * loads its sections again.
 */
data class RefreshAssetSectionsEvent(val shouldRefresh: Boolean)
