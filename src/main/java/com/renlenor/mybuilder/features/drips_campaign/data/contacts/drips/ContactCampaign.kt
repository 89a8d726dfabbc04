package com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.drips_campaign.data.Drip

import kotlinx.parcelize.Parcelize

/**
 * A drip campaign of a contact: the drip, its campaign for the contact (recipient), and the ones
 * for the support contact (coachRecipient) and for the user (userRecipient) when those were
 * started with it.
 */
@Parcelize
class ContactCampaign(
    @Expose
    @SerializedName("drip_id")
    val dripId: String? = null,
    @Expose
    @SerializedName("drip")
    val drip: Drip? = null,
    @Expose
    @SerializedName("recipient")
    val recipient: CampaignRecipient? = null,
    @Expose
    @SerializedName("coach_recipient")
    val coachRecipient: CampaignRecipient? = null,
    @Expose
    @SerializedName("user_recipient")
    val userRecipient: CampaignRecipient? = null,
) : Parcelable
