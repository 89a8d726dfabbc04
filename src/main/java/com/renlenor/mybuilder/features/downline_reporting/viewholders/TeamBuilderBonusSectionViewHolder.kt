package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.databinding.ListItemWidgetTeamBuilderBonusDynamicBinding
import com.renlenor.mybuilder.features.downline_reporting.models.Widget

/**
 * The team-builder-bonus tile: a ComposeView showing TeamBuilderBonusSectionComposable for the
 * widget's first StandardTeamBuilderDynamic entry.
 */
class TeamBuilderBonusSectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    private val binding = ListItemWidgetTeamBuilderBonusDynamicBinding.bind(v)

    init {
        // The composition lives as long as the view is attached, which fits a recycled row.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }

    fun setData(widget: Widget) {
        val data = widget.getStandardTeamBuilderDynamic().firstOrNull() ?: return
        binding.composeView.setContent(TeamBuilderBonusSectionContent(widget, data))
    }
}
