/*
 * Parcelable Gson model of one subscription; every field is nullable except sort_order, which
 * defaults to -1 when absent.
 */
package com.renlenor.mybuilder.features.teams.models

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.parcelize.Parcelize

@Parcelize
data class Subscription(
    @Expose
    val deleted: String? = null,
    @Expose
    val user_id: String? = null,
    @Expose
    val upstream_user_id: String? = null,
    @Expose
    val sort_order: Int = -1,
    @Expose
    val id: String? = null,
) : Parcelable
