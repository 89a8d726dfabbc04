package com.renlenor.mybuilder.features.downline_reporting.fragments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the rank-advancement tile hands to its view-all screen: the tile container id (to reload
 * it), the rank chosen on the tile (-1: none, the screen then opens at the current rank), the
 * current rank's label and the tile's subtitle and period texts.
 */
@Parcelize
data class StandardRankAdvancementViewAllUiBundle(
    val widgetId: String,
    val rankPosition: Int,
    val currentRank: String,
    val period: String?,
    val subTitle: String?
) : Parcelable {
    val selectedRankPosition: Int
        get() = rankPosition
}
