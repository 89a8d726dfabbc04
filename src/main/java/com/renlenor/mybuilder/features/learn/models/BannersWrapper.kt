/*
 * Envelope of the learn banners answer. banners is null when the field is missing.
 */
package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose
import com.renlenor.mybuilder.features.media_list.data.Banner

data class BannersWrapper(@Expose var banners: List<Banner>? = null)
