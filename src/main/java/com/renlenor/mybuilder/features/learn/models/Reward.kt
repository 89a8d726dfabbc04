package com.renlenor.mybuilder.features.learn.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A promo code unlocked by an award or a lesson (parent_uuid), worth percentage off at shop_url.
 */
@Parcelize
data class Reward(
    val uuid: String?,
    val parent_uuid: String?,
    val description: String?,
    val percentage: Float,
    val promo_code: String?,
    val shop_url: String?
) : Parcelable
