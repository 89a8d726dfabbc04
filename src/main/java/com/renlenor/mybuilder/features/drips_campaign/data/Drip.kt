package com.renlenor.mybuilder.features.drips_campaign.data

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A drip campaign: the messages (dripItems) sent to the recipient one by one, with the bundles of
 * messages that go along to the support contact (coachBundle) and to the user (userBundle). A
 * bundle is itself a drip with its own id.
 */
@Parcelize
class Drip(
    @Expose
    @SerializedName("id")
    val id: String = "",
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("drip_items")
    val dripItems: List<DripItem>? = null,
    @Expose
    @SerializedName("coach_bundle")
    val coachBundle: Drip? = null,
    @Expose
    @SerializedName("user_bundle")
    val userBundle: Drip? = null,
) : Parcelable {

    /**
     * The recipient's items, then the support contact's, then the user's, in the order the
     * campaign screens list them.
     */
    @IgnoredOnParcel
    val allDripItems: List<DripItem>
        get() = dripItems.orEmpty() + coachBundle?.dripItems.orEmpty() + userBundle?.dripItems.orEmpty()
}
