package com.renlenor.mybuilder.features.teams.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * An announcement composed on the device, sent to the team with teamCode once its video or media
 * is uploaded.
 */
@Parcelize
data class AnnouncementLocal(
    val title: String,
    val htmlContent: String,
    val startDate: String,
    val endDate: String,
    val teamCode: String,
) : Parcelable
