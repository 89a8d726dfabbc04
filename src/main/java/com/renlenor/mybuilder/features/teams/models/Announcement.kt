package com.renlenor.mybuilder.features.teams.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A team announcement as the backend returns it; the detail screen shows its title and start date.
 */
@Parcelize
data class Announcement(
    @Expose
    @SerializedName("title")
    val title: String = "",
    @Expose
    @SerializedName("start_date")
    val startDate: String = "",
) : Parcelable
