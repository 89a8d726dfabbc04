package com.renlenor.mybuilder.features.samples.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * One letter that can go out with a sample: its id, title and the URL of its preview.
 */
open class Letter(
        @Expose @SerializedName("id") var id: String? = null,
        @Expose @SerializedName("title") var title: String? = null,
        @Expose @SerializedName("preview_url") var previewUrl: String? = null
) : RealmObject()
