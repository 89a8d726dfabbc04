package com.renlenor.mybuilder.features.add_video.models

import com.renlenor.mybuilder.data.managers.AppConfigManager

/**
 * Where the video service is and how the app identifies itself to it, both from the app config's
 * video credentials (verb_video). Without them the endpoint is empty and no headers are sent.
 */
class VideoAuthenticationManager {

    companion object {

        /** The video service's base URL; the calls append their paths to it. */
        val videoEndpoint: String
            @JvmName("videoEndpoint") get() = getVideoEndpoint()

        fun getVideoEndpoint(): String = AppConfigManager.getInstance().verbVideoAuth?.apiUrl.orEmpty()

        /** The API key and secret headers every video service call carries. */
        fun buildHeaders(): Map<String, String> {
            val auth = AppConfigManager.getInstance().verbVideoAuth ?: return emptyMap()
            return mapOf(
                "X-Api-Key" to auth.apiKey,
                "X-Api-Secret" to auth.apiSecret
            )
        }
    }
}
