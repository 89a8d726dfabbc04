package com.renlenor.mybuilder.features.teams.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * One team the user has joined: the team, its owner and the user's subscription to it (whose id
 * leaving the team needs). message is the backend's note on a join answer.
 */
@Parcelize
data class TeamSubscriberWrapper(
    @Expose
    @SerializedName("team")
    val team: Team? = null,
    @Expose
    @SerializedName("owner")
    val owner: TeamMember? = null,
    @Expose
    @SerializedName("subscription")
    val subscription: Subscription? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
) : Parcelable
