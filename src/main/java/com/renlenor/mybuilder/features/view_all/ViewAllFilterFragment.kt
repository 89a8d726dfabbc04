/*
 * Edits a private copy of the shared sort order and tag selection, taken from
 * FilterViewAllViewModel in onCreate, and publishes it only when apply is tapped. The sort list
 * reports taps by position through onItemClicked. The tag list's check boxes add to or remove from
 * pendingTags. Reset only rewrites the copy to the defaults. Both the close button and apply hide
 * the keyboard and go back, so edits that were not applied are dropped.
 */
package com.renlenor.mybuilder.features.view_all

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel.Filter
import com.renlenor.mybuilder.interfaces.ItemClickListener

/**
 * The filter screen over the view-all list: pick the sort order and the tags to show. Apply hands
 * both to the shared FilterViewAllViewModel (the list reloads) and closes; reset goes back to the
 * defaults.
 */
class ViewAllFilterFragment : BaseFragment(), ItemClickListener.OnOneClickListener<Int> {

    private lateinit var viewModel: FilterViewAllViewModel
    private lateinit var filterAdapter: FilterAdapter
    private lateinit var tagsAdapter: TagsAdapter

    /**
     * The filter shown as selected, kept apart from the view model until apply.
     */
    private var pendingFilter: Filter = Filter.CHRONOLOGICAL
    /**
     * Ticked tags in the order they were ticked; apply reorders them to the section's order.
     */
    private val pendingTags: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this screen and the list fragment share one instance.
        viewModel = ViewModelProvider(requireActivity())[FilterViewAllViewModel::class.java]
        pendingFilter = viewModel.filterImmediate
        // Copied rather than referenced, so ticking tags does not change the published selection
        // before apply.
        pendingTags.addAll(viewModel.tagsImmediate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_view_all_filter, container, false)
        view.setBackgroundColor(Color.parseColor(ThemeManager.M_APP_BACKGROUND()))
        // Taps must not fall through to the list under this screen.
        view.isClickable = true

        val titleColor = Color.parseColor(ThemeManager.M_TITLE_TEXT())
        val accent = Color.parseColor(ThemeManager.M_ACCENT_COLOR())

        view.findViewById<TextView>(R.id.filter_title).apply {
            text = getString(R.string.news_filter).translate()
            setTextColor(titleColor)
        }
        view.findViewById<TextView>(R.id.filter_tags_title).apply {
            text = getString(R.string.tags).translate()
            setTextColor(titleColor)
        }
        view.findViewById<View>(R.id.filter_close).setOnClickListener { close() }
        view.findViewById<TextView>(R.id.filter_reset).apply {
            text = getString(R.string.filter_reset).translate()
            setTextColor(accent)
            setOnClickListener {
                // Reset touches only the pending copy, and nothing is published until apply. A
                // custom section defaults to TYPE, any other section to CHRONOLOGICAL, and every
                // tag is ticked.
                pendingFilter = viewModel.defaultFilter
                pendingTags.clear()
                pendingTags.addAll(viewModel.defaultTags)
                filterAdapter.selectRadio(pendingFilter)
                // Rebinding every row refreshes the check boxes from the cleared and refilled
                // pendingTags.
                tagsAdapter.notifyDataSetChanged()
            }
        }
        view.findViewById<TextView>(R.id.filter_apply).apply {
            text = getString(R.string.filter_apply).translate()
            setTextColor(accent)
            setOnClickListener {
                // Tags keep the section's order, whatever order they were ticked in.
                viewModel.select(viewModel.tags.filter { pendingTags.contains(it) }, pendingFilter)
                close()
            }
        }

        // onItemClicked picks its position table from the same isCustomSection flag that is passed
        // here.
        filterAdapter = FilterAdapter(this, viewModel.isCustomSection)
        view.findViewById<RecyclerView>(R.id.filter_sort_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filterAdapter
        }
        // Marks the pending filter; after recreation onCreate has copied it from the view model
        // again.
        filterAdapter.selectRadio(pendingFilter)

        tagsAdapter = TagsAdapter()
        view.findViewById<RecyclerView>(R.id.filter_tags_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tagsAdapter
        }
        return view
    }

    /** A sort row was tapped: its position maps to the filter as FilterAdapter lays them out. */
    override fun onItemClicked(item: Int): Boolean {
        // Position 0 is TYPE in a custom section and CHRONOLOGICAL otherwise. For example,
        // position 2 gives ALPHABETICAL in a custom section and TAGS in any other.
        val options = if (viewModel.isCustomSection) {
            listOf(Filter.TYPE, Filter.CHRONOLOGICAL, Filter.ALPHABETICAL, Filter.TAGS)
        } else {
            listOf(Filter.CHRONOLOGICAL, Filter.ALPHABETICAL, Filter.TAGS)
        }
        // A position outside the table keeps the current choice.
        pendingFilter = options.getOrElse(item) { pendingFilter }
        filterAdapter.selectRadio(pendingFilter)
        return true
    }

    private fun close() {
        hideKeyboard()
        requireActivity().onBackPressed()
    }

    private inner class TagsAdapter : RecyclerView.Adapter<TagsAdapter.TagViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
            TagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_view_all_filter_tag, parent, false))

        /**
         * Rows follow viewModel.tags, the section's full tag list, not only the selected tags.
         */
        override fun getItemCount(): Int = viewModel.tags.size

        override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
            val tag = viewModel.tags[position]
            // The listener is removed before isChecked is set, so a recycled row's old listener
            // cannot add or remove its former tag while the row is rebound.
            holder.check.setOnCheckedChangeListener(null)
            holder.check.text = tag
            holder.check.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()))
            // The checked state is read from pendingTags on every bind, so scrolling cannot lose a
            // tick.
            holder.check.isChecked = pendingTags.contains(tag)
            holder.check.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    // Guarded so that a tag appears only once even if the box reports checked
                    // twice.
                    if (!pendingTags.contains(tag)) pendingTags.add(tag)
                } else {
                    pendingTags.remove(tag)
                }
            }
        }

        inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val check: CheckBox = itemView.findViewById(R.id.filter_tag_check)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ViewAllFilterFragment = ViewAllFilterFragment()
    }
}
