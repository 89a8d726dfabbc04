package com.renlenor.mybuilder.data.database.room.model

import android.os.Parcelable
import com.google.gson.InstanceCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.lang.reflect.Type

/**
 * A message template: stored locally in templated_messages_table (title, subject, message, id) and
 * exchanged with the follow-up service, which also sends kind, market, uuid_user and alerts.
 * Registered with Gson as its own InstanceCreator so parsed messages start from these defaults
 * (a field the service leaves out keeps its default rather than null).
 */
@Parcelize
data class TemplatedMessage(
    @Expose @SerializedName("title") val title: String = "",
    @Expose @SerializedName("subject") val subject: String = "",
    @Expose @SerializedName("message") val message: String = "",
    @Expose @SerializedName("kind") val kind: List<Int> = emptyList(),
    @Expose @SerializedName("market") val market: List<String> = emptyList(),
    @Expose @SerializedName("uuid_user") val uuid_user: Int? = null,
    @Expose @SerializedName("alerts") val alerts: List<String> = emptyList(),
    @Expose @SerializedName("id") var id: Int = 0
) : Parcelable, InstanceCreator<TemplatedMessage> {

    override fun createInstance(type: Type?): TemplatedMessage = TemplatedMessage()
}
