package com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * One running campaign of a drip for one person: the contact it goes to (or, for a support
 * contact, coachContactId), when the next message is due and which one it is (a zero-based index
 * held as a string). id is what stops it.
 */
@Parcelize
class CampaignRecipient(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("contact_id")
    val contactId: String? = null,
    @Expose
    @SerializedName("coach_contact_id")
    val coachContactId: String? = null,
    @Expose
    @SerializedName("date_to_send")
    val dateToSend: String? = null,
    @Expose
    @SerializedName("next_item_to_send")
    var nextItemToSend: String? = null,
) : Parcelable
