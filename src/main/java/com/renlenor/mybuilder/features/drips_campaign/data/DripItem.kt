package com.renlenor.mybuilder.features.drips_campaign.data

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.index.DripDetailed

import kotlinx.parcelize.Parcelize

/**
 * One message of a drip campaign. recipient is set on the device when the item is picked from the
 * recipient's part of the campaign.
 */
@Parcelize
class DripItem(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("subject")
    val subject: String? = null,
    var recipient: Boolean = false,
) : Parcelable {

    /**
     * Items are the same message when their ids match; an item also matches the detailed form of
     * the same message (a DripDetailed with its id).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return when (other) {
            is DripItem -> id == other.id
            is DripDetailed -> id != null && id == other.id
            else -> false
        }
    }

    override fun hashCode(): Int = id?.hashCode() ?: 0
}
