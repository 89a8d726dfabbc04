package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A bare success answer ({"success": ...}), as the terms-agreement calls give.
 */
class Success {
    @SerializedName("success")
    @Expose
    var success: Any? = null
}
