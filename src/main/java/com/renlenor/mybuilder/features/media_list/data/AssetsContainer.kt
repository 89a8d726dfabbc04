/*
 * Gson-mapped holder for an assets payload and its server; assets default to an empty instance and
 * server to null.
 */
package com.renlenor.mybuilder.features.media_list.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.samples.data.Server

class AssetsContainer(
        @Expose
        @SerializedName(value = "assets")
        var assets: Assets = Assets(),

        @Expose
        @SerializedName(value = "server")
        var server: Server? = null
)
