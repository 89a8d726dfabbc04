package com.renlenor.mybuilder.features.view_all

import com.renlenor.mybuilder.data.local.AssetGeneric

/**
 * The rows of the view-all list: assets, and headers (entries with a null key, whose id is the
 * header text) that open a section. assetType is the type of the section being shown.
 */
class ViewAllAdapterData(val items: List<AssetGeneric>, val assetType: String) {

    /** For each row, the position of the first row of its section (its header when it has one). */
    private val firstPositions: IntArray = IntArray(items.size).also { firsts ->
        var first = 0
        items.forEachIndexed { i, item ->
            if (item.key == null) first = i
            firsts[i] = first
        }
    }

    val size: Int
        get() = items.size

    operator fun get(position: Int): AssetGeneric = items[position]

    fun isHeader(position: Int): Boolean = items[position].key == null

    fun firstPositionOf(position: Int): Int = firstPositions[position]
}
