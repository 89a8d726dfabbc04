package com.renlenor.mybuilder.features.pulse.data

import com.google.gson.annotations.SerializedName

/**
 * What the pulse web page asks the app for through ISAPulseMessagingData.getData(): who is signed
 * in, the JWT for its own calls, the task's external event and the API the app talks to.
 */
data class PulseWebViewScreenData(
    @SerializedName("distributor_id") val distributorId: String?,
    @SerializedName("jwt") val jwt: String?,
    @SerializedName("external_event_code") val externalEventCode: String?,
    @SerializedName("external_event_id") val externalEventId: String?,
    @SerializedName("api_url") val apiUrl: String?
)
