package com.renlenor.mybuilder.features.teams.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The answer of team_subscribers/index.json: the subscriptions asked for.
 */
@Parcelize
data class TeamSubscribersWrapper(
    @Expose
    @SerializedName("subscribers")
    val subscribers: List<TeamSubscriberWrapper> = emptyList(),
) : Parcelable
