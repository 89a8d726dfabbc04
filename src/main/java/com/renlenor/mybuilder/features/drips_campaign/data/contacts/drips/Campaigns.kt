package com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of contacts/drips/{contactId}.json: the contact's running campaigns and the ones
 * that ended.
 */
class Campaigns(
    @Expose
    @SerializedName("active")
    val active: List<ContactCampaign> = emptyList(),
    @Expose
    @SerializedName("history")
    val history: List<ContactCampaign> = emptyList(),
)
