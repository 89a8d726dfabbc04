package com.renlenor.mybuilder.features.view_all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.data.local.AssetGeneric

/**
 * The sort order and tags of the view-all screen, shared by ViewAllAssetsFragment and
 * ViewAllFilterFragment through the activity. Every change of the selection is published as one
 * (tags, filter) pair.
 */
class FilterViewAllViewModel : ViewModel() {

    enum class Filter {
        /** Newest first. */
        CHRONOLOGICAL,
        /** By title, ignoring case. */
        ALPHABETICAL,
        /** Grouped by tag, in the order of the selected tags. */
        TAGS,
        /** Grouped by asset type, under a title per type. */
        TYPE;

        fun compare(asset1: AssetGeneric, asset2: AssetGeneric): Int = when (this) {
            CHRONOLOGICAL -> (asset2.createdDate ?: "").compareTo(asset1.createdDate ?: "")
            ALPHABETICAL -> (asset1.title ?: "").compareTo(asset2.title ?: "", ignoreCase = true)
            // The list is already grouped by tag (or by type); a stable sort keeps that order.
            TAGS, TYPE -> 0
        }
    }

    /** Whether the section mixes asset types, which offers the sort by type (its default). */
    var isCustomSection: Boolean = false

    /** The title of the section the selection belongs to. */
    var sectionTitle: String? = null

    /** Every tag of the section's assets. */
    var tags: List<String> = emptyList()

    val defaultFilter: Filter
        get() = if (isCustomSection) Filter.TYPE else Filter.CHRONOLOGICAL

    /** All tags: nothing is filtered out. */
    val defaultTags: List<String>
        get() = tags

    /** False while select() sets both values, so only one pair is published. */
    private var publishing = true

    private val _selectedTagsAndFilter = MutableLiveData<Pair<List<String>, Filter>>()
    val selectedTagsAndFilter: LiveData<Pair<List<String>, Filter>> = _selectedTagsAndFilter

    var selectedFilter: Filter = Filter.CHRONOLOGICAL
        set(value) {
            field = value
            publish()
        }

    var selectedTags: List<String> = emptyList()
        set(value) {
            field = ArrayList(value)
            publish()
        }

    /** The selected filter, read now rather than through the observer. */
    val filterImmediate: Filter
        get() = selectedFilter

    /** The selected tags, read now rather than through the observer. */
    val tagsImmediate: List<String>
        get() = selectedTags

    /** Sets both at once, publishing a single change. */
    fun select(tags: List<String>, filter: Filter) {
        publishing = false
        selectedTags = tags
        selectedFilter = filter
        publishing = true
        publish()
    }

    private fun publish() {
        if (publishing) _selectedTagsAndFilter.value = Pair(ArrayList(selectedTags), selectedFilter)
    }
}
