/*
 * Binds TopRow entries, each with optional left and right texts and icons, into tappable rows. A
 * row whose action is select_rank opens a drop-down of ranks anchored under it, and picking an
 * entry reports its index through rankCallback. ranks is read each time the drop-down opens, so
 * replacing it affects the next opening.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.databinding.ListItemStandardToprowBinding
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue
import com.renlenor.mybuilder.ui.TextViewDrawableTarget

class StandardTopRowsAdapter(
    private var rows: List<TopRow>,
    var ranks: List<String>,
    private val rankCallback: (Int) -> Unit
) : RecyclerView.Adapter<StandardTopRowsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandardTopRowsViewHolder {
        val binding = ListItemStandardToprowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StandardTopRowsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StandardTopRowsViewHolder, position: Int) {
        val row = rows[position]
        row.content?.left?.apply {
            holder.binding.tvLeft.text = this.text
            showIcon(holder.binding.tvLeft, this)
        }

        row.content?.right?.apply {
            holder.binding.tvRight.text = this.text
            showIcon(holder.binding.tvRight, this)
        }

        // Clears any listener left on a recycled holder first, so rows with a null or empty action
        // get none.
        holder.binding.rlContainer.setOnClickListener(null)
        row.action?.takeIf { it.isNotEmpty() }?.let {

            holder.binding.rlContainer.setOnClickListener {
                // Any other non-empty action gets a listener that does nothing on tap.
                if (row.action == "select_rank") {
                    initAndShowSelection(holder.binding.rlContainer)
                }
            }

        }
    }

    /**
     * With an icon URL, Glide loads into a target that places the drawable at iconPosition;
     * without one, drawables left by a recycled holder are cleared.
     */
    private fun showIcon(tv: TextView, topRow: TopRowValue) {
        topRow.iconUrl?.let {
            Glide.with(tv)
                .load(it)
                .into(TextViewDrawableTarget(tv, topRow.iconPosition))
        } ?: run {
            tv.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun getItemCount() = rows.size

    private fun initAndShowSelection(view: View) {
        val window = ListPopupWindow(view.context).apply {
            this.setAdapter(
                ArrayAdapter(
                    view.context,
                    android.R.layout.simple_expandable_list_item_1, ranks
                )
            )
            // pos indexes into ranks as listed and is reported before the drop-down closes.
            this.setOnItemClickListener { _, _, pos, _ ->
                rankCallback.invoke(pos)
                this.dismiss()
            }
            this.anchorView = view
            this.setDropDownGravity(Gravity.BOTTOM)
        }

        window.show()
    }
}
