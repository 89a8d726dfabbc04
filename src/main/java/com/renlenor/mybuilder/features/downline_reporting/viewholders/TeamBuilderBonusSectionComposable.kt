/*
 * Draws the team-builder-bonus tile in Compose. The first function fills each missing server label
 * with a fixed default and passes everything to the TeamBuilderBonusSectionComposable overload
 * that takes the label parameters. TeamBuilderBonusCardContent draws the card for one MonthlyData,
 * and BonusState draws one coloured status dot with its label. The month picked in the drop-down
 * is local Compose state, so every figure, bar, weekly rank and status below follows that pick
 * without any callback to the caller.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData
import io.realm.RealmList

/**
 * The team-builder-bonus tile fed from the server's labels (StandardTeamBuilderDynamic): a label
 * the server leaves out keeps the section's default text.
 */
@Composable
fun TeamBuilderBonusSectionComposable(
    title: String?,
    selectMonth: String?,
    potentialBonus: String?,
    bonusEarned: String?,
    onTrackForLess: String?,
    onTrackForMore: String?,
    requirementsNotMet: String?,
    notesList: String?,
    weeklyRankLabel: String?,
    data: RealmList<MonthlyData>
) = TeamBuilderBonusSectionComposable(
    title = title ?: "Team Builder Bonus",
    selectMonthLabel = selectMonth ?: "Select month",
    potentialBonusLabel = potentialBonus ?: "Potential Bonus",
    bonusEarnedLabel = bonusEarned ?: "Bonus Earned",
    onTrackFor1to90DayBonusLabel = onTrackForLess ?: "On Track for 1-90 Day Bonus",
    onTrackFor90DaysPlusLabel = onTrackForMore ?: "On Track for 90+ Day Bonus",
    requirementsMetLabel = requirementsNotMet ?: "Requirements Met",
    bottomNotes = notesList ?: "Please see your back office for complete details",
    weeklyActiveRankLabel = weeklyRankLabel ?: "Weekly Active Rank",
    monthlyData = data
)

/**
 * The card of the team-builder-bonus tile: title, month picker, potential and earned bonus of the
 * chosen month, its personally-enrolled progress, the weekly active ranks, the on-track and
 * requirement states and the notes. The picker keeps its own choice, starting from
 * selectedMonthData.
 */
@Composable
fun TeamBuilderBonusCardContent(
    title: String,
    selectMonthLabel: String,
    expanded: Boolean,
    selectedMonthData: MonthlyData?,
    monthlyData: RealmList<MonthlyData>,
    potentialBonusLabel: String,
    bonusEarnedLabel: String,
    weeklyActiveRankLabel: String,
    onTrackFor1to90DayBonusLabel: String,
    onTrackFor90DaysPlusLabel: String,
    requirementsMetLabel: String,
    bottomNotes: String
) {
    // Keyed on expanded: when the caller passes a new value, the menu state restarts from it.
    // Otherwise taps and dismissals change it locally and it survives recomposition.
    var menuExpanded by remember(expanded) { mutableStateOf(expanded) }
    // Keyed on selectedMonthData, so a different month from the caller discards the user's pick,
    // while the same object keeps it. Null means no month, and every month field below shows
    // empty.
    var month by remember(selectedMonthData) { mutableStateOf(selectedMonthData) }
    // The same colour tints the picker background at 8% alpha and the two bonus figures.
    val labelColor = colorResource(id = R.color.team_builder_bonus_label)

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
        Spacer(modifier = Modifier.height(12.dp))

        // Month picker
        Box {
            // A click anywhere on this box opens the menu. The DropdownMenu is its sibling in the
            // same Box and is placed relative to that Box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = labelColor.copy(alpha = .08f), shape = RoundedCornerShape(6.dp))
                    .clickable { menuExpanded = true }
                    .padding(12.dp)
            ) {
                Text(text = selectMonthLabel, style = MaterialTheme.typography.labelSmall)
                // The formatted month name is preferred, then the raw reportingMonth, then an
                // empty line.
                Text(text = month?.reportingMonthFormatted ?: month?.reportingMonth ?: "", style = MaterialTheme.typography.bodyLarge)
            }
            DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                // Each entry of monthlyData becomes an item. Choosing one sets month and closes
                // the menu, which recomposes the whole card for that month. An empty list opens an
                // empty menu.
                monthlyData.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(text = item.reportingMonthFormatted ?: item.reportingMonth ?: "") },
                        onClick = {
                            month = item
                            menuExpanded = false
                        }
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        // Bonus figures
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Column {
                Text(text = potentialBonusLabel, style = MaterialTheme.typography.labelSmall)
                // The server's strings are shown as they are, with no formatting. A missing month
                // or value leaves them blank.
                Text(text = month?.potentialBonusValue ?: "", style = MaterialTheme.typography.titleMedium.copy(color = labelColor))
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(text = bonusEarnedLabel, style = MaterialTheme.typography.labelSmall)
                Text(text = month?.bonusEarnedValue ?: "", style = MaterialTheme.typography.titleMedium.copy(color = labelColor))
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        // Personally enrolled progress: actual of required
        month?.personallyEnrolled?.let { enrolled ->
            Text(text = enrolled.label ?: "", style = MaterialTheme.typography.bodyMedium)
            // The fraction is actual divided by required, clamped to 0..1. For example, 3 of 4
            // gives 0.75 and 6 of 4 gives 1. A required value of 0 or less gives 0 instead of
            // dividing by zero.
            val progress = if (enrolled.requiredValue > 0) (enrolled.actualValue.toFloat() / enrolled.requiredValue).coerceIn(0f, 1f) else 0f
            // The float-progress form draws a determinate bar at that fixed fraction.
            LinearProgressIndicator(progress = progress, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp))
            Spacer(modifier = Modifier.height(12.dp))
        }

        // Weekly active ranks
        Text(text = weeklyActiveRankLabel, style = MaterialTheme.typography.labelMedium)
        Spacer(modifier = Modifier.height(8.dp))
        // SpaceBetween spreads the weeks across the full width. With no month or no weekly ranks
        // the row stays empty, but the label above is still shown.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            month?.weeklyActiveRank?.forEach { week ->
                ActiveRank(label = week.label, value = week.value, isMetRequirements = week.meetRequirement)
            }
        }
        // The three status lines below read nullable Booleans from the chosen month. With no
        // month, all three draw the unknown dot.
        Spacer(modifier = Modifier.height(12.dp))

        // States of the chosen month
        BonusState(label = onTrackFor1to90DayBonusLabel, state = month?.onTrackFor1To90DayBonus)
        BonusState(label = onTrackFor90DaysPlusLabel, state = month?.onTrackFor90PlusDayBonus)
        BonusState(label = requirementsMetLabel, state = month?.requirementsMet)

        Spacer(modifier = Modifier.height(12.dp))
        Text(text = bottomNotes, style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp))
    }
}

/** One state line: a filled dot (met), an alert dot (not met) or an empty dot (unknown), then the label. */
@Composable
private fun BonusState(label: String, state: Boolean?) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 2.dp)) {
        // true, false and null map to three colours. Null falls to else, which is the faded label
        // colour at 20% alpha.
        val color = when (state) {
            true -> colorResource(id = R.color.active_rank_active)
            false -> colorResource(id = R.color.active_rank_alert)
            else -> colorResource(id = R.color.team_builder_bonus_label).copy(alpha = .2f)
        }
        // A 12 dp circle filled with that colour. It is the only part that changes with the state,
        // since the label text stays the same.
        Box(modifier = Modifier.size(12.dp).background(color = color, shape = CircleShape))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = label, style = MaterialTheme.typography.bodyMedium)
    }
}
