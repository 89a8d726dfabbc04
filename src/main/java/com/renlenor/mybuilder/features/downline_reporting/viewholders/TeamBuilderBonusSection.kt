/*
 * Renders the Team Builder Bonus card in Compose from a list of monthly records, plus the circular
 * badge that shows one week's active rank. The section composable copies the list into a plain
 * list and remembers two pieces of state: the selected month, which starts as the first month, and
 * a picker-expanded flag. When there is no month it draws nothing. Otherwise it wraps a flat,
 * transparent card in the app's theme provider and hands the labels, the state and the data to
 * TeamBuilderBonusCardContent. ActiveRank picks one of three circle styles from a nullable
 * requirement flag and prints the week label beneath.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.dashedBorder
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank
import com.renlenor.mybuilder.utils.MaterialThemeProviderComposable

import io.realm.RealmList

/**
 * Every label has an English default, and monthlyData defaults to a two-month sample, so the
 * composable can be called with no arguments; callers override these to supply real data and other
 * text.
 */
@Composable
fun TeamBuilderBonusSectionComposable(
    title: String = "Team Builder Bonus",
    selectMonthLabel: String = "Select month",
    potentialBonusLabel: String = "Potential Bonus",
    bonusEarnedLabel: String = "Bonus Earned",
    onTrackFor1to90DayBonusLabel: String = "On Track for 1-90 Day Bonus",
    onTrackFor90DaysPlusLabel: String = "On Track for 90+ Day Bonus",
    requirementsMetLabel: String = "Requirements Met",
    bottomNotes: String = "Please see your back office for complete details",
    weeklyActiveRankLabel: String = "Weekly Active Rank",

    /*Section specific data*/
    monthlyData: RealmList<MonthlyData> = RealmList<MonthlyData>().apply {
        // This first entry of the sample is the month that is selected initially, because the
        // selection starts at the first element.
        add(MonthlyData().apply {
            this.reportingMonth = "2024-09-01"
            this.reportingMonthFormatted = "September 2024"
            this.potentialBonusValue = "$0 USD"
            this.bonusEarnedValue = "$0 USD"
            // PersonallyEnrolled carries both a ready-made display label and the counts behind it,
            // here 0 actual against 2 required.
            this.personallyEnrolled = PersonallyEnrolled().apply {
                this.label = "0 of 2 Personally Enrolled"
                this.requiredValue = 2
                this.actualValue = 0
            }
            // Each month holds five weekly entries, and weeks 1 to 4 mix met and unmet
            // requirements, so the sample covers both filled badge styles.
            this.weeklyActiveRank = RealmList<WeeklyActiveRank>().apply {
                add(WeeklyActiveRank().apply {
                    this.label = "week 1"
                    this.value = "C"
                    this.meetRequirement = false
                })
                add(WeeklyActiveRank().apply {
                    this.label = "week 2"
                    this.value = "A"
                    this.meetRequirement = false
                })
                add(WeeklyActiveRank().apply {
                    this.label = "week 3"
                    this.value = "A"
                    this.meetRequirement = true
                })
                add(WeeklyActiveRank().apply {
                    this.label = "week 4"
                    this.value = "A"
                    this.meetRequirement = false
                })
                // Week 5 leaves both value and meetRequirement null, which is the case ActiveRank
                // draws as an empty dashed circle with no letter.
                add(WeeklyActiveRank().apply {
                    this.label = "week 5"
                    this.value = null
                    this.meetRequirement = null
                })
            }
            // The three bonus status flags are independent booleans; this sample month is on track
            // for the 1-90 day bonus only.
            this.onTrackFor1To90DayBonus = true
            this.onTrackFor90PlusDayBonus = false
            this.requirementsMet = false
        })
        add(MonthlyData().apply {
            this.reportingMonth = "2024-08-01"
            this.reportingMonthFormatted = "August 2024"
            this.potentialBonusValue = "$0 USD"
            this.bonusEarnedValue = "$0 USD"
            this.personallyEnrolled = PersonallyEnrolled().apply {
                this.label = "1 of 2 Personally Enrolled"
                this.requiredValue = 2
                this.actualValue = 1
            }
            this.weeklyActiveRank = RealmList<WeeklyActiveRank>().apply {
                add(WeeklyActiveRank().apply {
                    this.label = "week 1"
                    this.value = "C"
                    this.meetRequirement = true
                })
                add(WeeklyActiveRank().apply {
                    this.label = "week 2"
                    this.value = "A"
                    this.meetRequirement = false
                })
                add(WeeklyActiveRank().apply {
                    this.label = "week 3"
                    this.value = "A"
                    this.meetRequirement = true
                })
                add(WeeklyActiveRank().apply {
                    this.label = "week 4"
                    this.value = "A"
                    this.meetRequirement = false
                })
                add(WeeklyActiveRank().apply {
                    this.label = "week 5"
                    this.value = null
                    this.meetRequirement = null
                })
            }
            this.onTrackFor1To90DayBonus = true
            this.onTrackFor90PlusDayBonus = false
            this.requirementsMet = false
        })
    }
) {

    // The RealmList is copied into a plain Kotlin List, and an empty list makes firstOrNull return
    // null on the next line.
    val monthlyDataList = monthlyData.toTypedArray().toList()
    // remember has no key, so the initial selection comes from the first composition only; if a
    // different monthlyData arrives later, the selected month stays as it was.
    var selectedMonthData by remember { mutableStateOf(monthlyDataList.firstOrNull()) }
    // The picker starts closed, and this flag is passed down as a plain value.
    var expanded by remember { mutableStateOf(false) }

    // With no months the section returns before the theme provider and card, so nothing at all is
    // drawn. This check also guarantees selectedMonthData is non-null from here on.
    if (selectedMonthData == null) return

    MaterialThemeProviderComposable {

        // The transparent container, transparent background and zero elevation leave only the 6dp
        // rounded shape, so the card adds no visible surface or shadow of its own.
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.Transparent),
            shape = RoundedCornerShape(6.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            )
        ) {

            // The content receives the whole monthlyData list alongside the single selected entry
            // and the expanded flag.
            TeamBuilderBonusCardContent(
                title = title,
                selectMonthLabel = selectMonthLabel,
                expanded = expanded,
                selectedMonthData = selectedMonthData,
                monthlyData = monthlyData,
                potentialBonusLabel = potentialBonusLabel,
                bonusEarnedLabel = bonusEarnedLabel,
                weeklyActiveRankLabel = weeklyActiveRankLabel,
                onTrackFor1to90DayBonusLabel = onTrackFor1to90DayBonusLabel,
                onTrackFor90DaysPlusLabel = onTrackFor90DaysPlusLabel,
                requirementsMetLabel = requirementsMetLabel,
                bottomNotes = bottomNotes
            )

        }

    }

}

/**
 * Draws one week's rank badge as a 52dp circle whose style follows isMetRequirements, with the
 * week label centred below it.
 */
@Composable
fun ActiveRank(
    label: String? = "week 1",
    value: String? = "A",
    isMetRequirements: Boolean? = true
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // There are three cases. true shows the value on a 10% alpha tint of the active-rank
        // color. false shows it on the solid alert color with colorActive text. null draws an
        // empty transparent circle with a gray dashed border and no text.
        when (isMetRequirements) {
            true -> Box(
                modifier = Modifier
                    .size(52.dp)
                    .background(
                        color = colorResource(id = R.color.active_rank_active).copy(alpha = .1f),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A null value prints as an empty string, so the circle keeps its size and tint
                // with nothing inside.
                Text(
                    text = value ?: "",
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = colorResource(id = R.color.team_builder_bonus_label),
                        fontSize = 22.sp
                    )
                )
            }

            // Unlike the met case, the alert color here is used at full opacity, so an unmet week
            // stands out more strongly than a met one.
            false -> Box(
                modifier = Modifier
                    .size(52.dp)
                    .background(
                        color = colorResource(id = R.color.active_rank_alert),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = value ?: "",
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = colorResource(id = R.color.colorActive),
                        fontSize = 22.sp
                    )
                )
            }

            else -> Box(
                modifier = Modifier
                    .size(52.dp)
                    .background(
                        color = Color.Transparent,
                        shape = CircleShape
                    )
                    .dashedBorder(color = Color.Gray, shape = CircleShape)
            )

        }
        // The label is drawn for all three cases, and a null label becomes empty text beneath the
        // circle.
        Text(
            text = label ?: "",
            style = MaterialTheme.typography.labelSmall.copy(fontSize = 12.sp)
        )
    }
}
