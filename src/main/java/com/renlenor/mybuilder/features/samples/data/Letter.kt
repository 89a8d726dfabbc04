package com.renlenor.mybuilder.features.samples.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * A letter that goes out with a sample, with the URL of its preview.
 */
open class Letter : RealmObject() {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("preview_url")
    var previewUrl: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null
}
