package com.renlenor.mybuilder.features.teams.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The leader's team with its subscribers, as teams/index.json answers it and as the team screens
 * pass it to each other.
 */
@Parcelize
data class TeamWrapper(
    @Expose
    @SerializedName("team")
    val team: Team? = null,
    @Expose
    @SerializedName("subscribers")
    val subscribers: List<TeamMember> = emptyList(),
) : Parcelable {

    /**
     * A team nobody has joined yet.
     */
    fun isEmpty(): Boolean = subscribers.isEmpty()
}
