package com.renlenor.mybuilder.features.downline_reporting.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of tile_containers/{id}.json: one tile container, or none when the server has none.
 */
class TileContainerApiReturn {

    @SerializedName("tile_container")
    @Expose
    var tile_container: Widget? = null
}
