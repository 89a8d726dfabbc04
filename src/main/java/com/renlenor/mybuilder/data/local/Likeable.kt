package com.renlenor.mybuilder.data.local

/**
 * A stored item the user can favourite (tag): Asset and Sample. DataManager marks favourites through
 * it, keyed by the item's asset key.
 */
interface Likeable {
    fun getAssetKey(): String?
    fun isLiked(): Boolean
    fun setLiked(like: Boolean)
    fun setTimeTagged(time: Long)
    fun setTaggedDate(date: String?)
}
