/*
 * Wraps a Widget and its StandardTeamBuilderDynamic data as a composable function object. A caller
 * can hold the tile content as a value and invoke it later, which draws
 * TeamBuilderBonusSectionComposable with the widget title, the data's labels and its months.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import androidx.compose.runtime.Composable

import com.renlenor.mybuilder.features.downline_reporting.models.Widget
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic

/**
 * Composable lambda that maps the widget title and StandardTeamBuilderDynamic fields onto
 * TeamBuilderBonusSectionComposable.
 */
internal class TeamBuilderBonusSectionContent(
    private val widget: Widget,
    private val data: StandardTeamBuilderDynamic
) : @Composable () -> Unit {
    /**
     * The fields are read on each invocation, so the values at composition time are shown, not
     * those at construction.
     */
    @Composable
    override fun invoke() = TeamBuilderBonusSectionComposable(
        title = widget.title,
        selectMonth = data.selectMonthLabel,
        potentialBonus = data.potentialBonusLabel,
        bonusEarned = data.bonusEarnedLabel,
        onTrackForLess = data.onTrackFor1To90DayBonusLabel,
        onTrackForMore = data.onTrackFor90PlusDayBonusLabel,
        requirementsNotMet = data.requirementsNotMetLabel,
        notesList = data.bottomNotes,
        weeklyRankLabel = data.weeklyActiveRankLabel,
        data = data.monthlyData
    )
}
