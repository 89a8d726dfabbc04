package com.renlenor.mybuilder.features.downline_reporting.models.server

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError

/**
 * The answer of users/create_autologin_link.json: a link that logs the user in at a provider's
 * site, or an error.
 */
class CreateLinkResponse {

    @SerializedName("url")
    @Expose
    var url: String? = null

    /**
     * true when the provider's site must open in the device's browser rather than in the app.
     */
    @SerializedName("open_externally")
    @Expose
    var isOpenExternally: Boolean = false

    @SerializedName("error")
    @Expose
    var error: RequestError? = null

    val isError: Boolean
        get() = error != null || url.isNullOrEmpty()

    /**
     * The address the in-app browser opens to log the user in; "" when the answer has no link.
     */
    fun getBusinessPostLogin(context: Context?): String {
        return url ?: ""
    }
}
