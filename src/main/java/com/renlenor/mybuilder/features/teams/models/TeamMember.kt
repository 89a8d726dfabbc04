package com.renlenor.mybuilder.features.teams.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A user in a team: a subscriber of the team or its owner.
 */
@Parcelize
data class TeamMember(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("full_name")
    val fullName: String? = null,
) : Parcelable
