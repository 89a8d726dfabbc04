/*
 * Shows the OV detail of a rank graph subtile read from the activity intent under "subtile". A
 * text block holds the tile's content followed by one line per graph. The tile's table goes in the
 * list through StandardRankAdvancementExtendedDynamicAdapter with the true flag, and the title is
 * the subtile's label. A missing subtile gives a hidden text block, no adapter and an empty title.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.features.downline_reporting.adapters.StandardRankAdvancementExtendedDynamicAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended

/**
 * The OV detail of a rank graph tile's subtile ("subtile"): its text, each graph's figures and the
 * full table.
 */
class ViewRankGraphOvDetailFragment : BaseFragment() {

    companion object {
        fun newInstance(): ViewRankGraphOvDetailFragment = ViewRankGraphOvDetailFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_downline_view_all, container, false)
        val subtile: StandardCtaSubtileExtended? = requireActivity().intent?.getParcelableExtra("subtile")
        val tile = subtile?.tileContainer

        val lines = ArrayList<String>()
        // Empty content is skipped, so it adds no blank first line.
        tile?.content?.takeIf { it.isNotEmpty() }?.let { lines.add(it) }
        tile?.graphs?.forEach { graph ->
            if (graph != null) {
                // Joins completed and total with " / " after dropping nulls: completed "300" and
                // total "500" give "300 / 500". With both null this is "", which the next line
                // filters out.
                val figures = listOfNotNull(graph.completed_value, graph.total_value).joinToString(" / ")
                // Title "OV", figures "300 / 500" and needed "200" give "OV  300 / 500  200". Null
                // and empty parts are removed, so no doubled gaps appear.
                lines.add(listOfNotNull(graph.title, figures, graph.needed_value).filter { it.isNotEmpty() }.joinToString("  "))
            }
        }
        val content = view.findViewById<TextView>(R.id.tv_content)
        content.text = lines.joinToString("\n")
        // The text view is hidden when no line was collected, that is, with no content and no
        // non-null graph.
        content.visibility = if (lines.isEmpty()) View.GONE else View.VISIBLE

        val list = view.findViewById<RecyclerView>(R.id.rv_view_all)
        list.layoutManager = LinearLayoutManager(view.context)
        tile?.tableContent?.let { list.adapter = StandardRankAdvancementExtendedDynamicAdapter(it, true) }

        updateMenu(view, subtile?.label.orEmpty(), R.drawable.ic_arrow_back_black_24dp)
        return view
    }
}
