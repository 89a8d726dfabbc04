package com.renlenor.mybuilder.features.launch_steps.data.launch_step

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An error answer of the backend: a message and, for whole-app errors (e.g. maintenance), a title.
 */
class RequestError(
    @SerializedName("message")
    @Expose
    var message: String? = null,
    @SerializedName("title")
    @Expose
    var title: String? = null,
) {

    /**
     * The text shown to the user: the title (when there is one) and the message, one a line; ""
     * when the error has neither.
     */
    val fullMessage: String
        get() = listOfNotNull(title, message).filter { it.isNotBlank() }.joinToString("\n")
}
