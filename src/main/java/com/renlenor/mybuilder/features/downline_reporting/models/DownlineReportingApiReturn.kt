package com.renlenor.mybuilder.features.downline_reporting.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of tile_containers/index.json: the user's tile containers (without their items).
 */
class DownlineReportingApiReturn {

    @SerializedName("tile_containers")
    @Expose
    private var tile_containers: ArrayList<Widget>? = null

    /**
     * An answer without the list reads as an empty list.
     */
    fun getTileContainers(): ArrayList<Widget> {
        return tile_containers ?: ArrayList()
    }
}
