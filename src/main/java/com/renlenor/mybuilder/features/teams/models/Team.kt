package com.renlenor.mybuilder.features.teams.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A team led by the user: its name and the code members join with. message is the backend's note
 * on a create, edit or delete answer.
 */
@Parcelize
data class Team(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("code")
    val code: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
) : Parcelable {

    /**
     * A team the backend has not stored yet has no id.
     */
    fun isNew(): Boolean = id.isNullOrEmpty()
}
