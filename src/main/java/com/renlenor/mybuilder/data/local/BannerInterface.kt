package com.renlenor.mybuilder.data.local

/**
 * What the media list's banner carousel shows of a banner: its image, title and the link it opens.
 */
interface BannerInterface {
    fun getId(): String
    fun getTitle(): String
    fun getImageUrl(): String
    fun getTarget(): String
    fun isSSOLink(): Boolean
}
