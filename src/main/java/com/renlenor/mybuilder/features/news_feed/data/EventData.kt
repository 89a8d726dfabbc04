/*
 * Carries one livestream event's fields, parsed from JSON by Gson and passed between components as
 * a Parcelable. writeToParcel and the private Parcel constructor handle the fields in the same
 * order, and CREATOR rebuilds an object through that constructor. Every field is nullable except
 * attendeeLastname, which falls back to an empty string.
 */
package com.renlenor.mybuilder.features.news_feed.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * What one livestream event carries: the attendee (and who referred them), the interaction it is
 * about, the stream's owner, its date and the seconds since the stream started.
 */
class EventData() : Parcelable {
    @Expose @SerializedName("attendee_id") var attendeeId: String? = null
    @Expose @SerializedName("attendee_email") var attendeeEmail: String? = null
    @Expose @SerializedName("attendee_firstname") var attendeeFirstname: String? = null
    /**
     * The only non-null text field; it starts empty, and a null read from a parcel also becomes
     * empty.
     */
    @Expose @SerializedName("attendee_lastname") var attendeeLastname: String = ""
    @Expose @SerializedName("interaction_id") var interactionId: String? = null
    @Expose @SerializedName("interaction_type") var interactionType: String? = null
    @Expose @SerializedName("interaction_label") var interactionLabel: String? = null
    @Expose @SerializedName("interaction_action") var interactionAction: String? = null
    @Expose @SerializedName("interaction_image_url") var interactionImageUrl: String? = null
    @Expose @SerializedName("issuer_referrer_id") var issuer_referrer_id: Int? = null
    @Expose @SerializedName("issuer_referrer_name") var issuer_referrer_name: String? = null
    @Expose @SerializedName("user_id") var userId: String? = null
    @Expose @SerializedName("date") var date: String? = null
    /**
     * Kept as Double so both fractional seconds and a missing value can be held.
     */
    @Expose @SerializedName("elapsed_seconds") var elapsedSeconds: Double? = null

    /**
     * Reads must follow writeToParcel's order exactly; swapping two lines would put one field's
     * data into another.
     */
    private constructor(parcel: Parcel) : this() {
        attendeeId = parcel.readString()
        attendeeEmail = parcel.readString()
        attendeeFirstname = parcel.readString()
        attendeeLastname = parcel.readString() ?: ""
        interactionId = parcel.readString()
        interactionType = parcel.readString()
        interactionLabel = parcel.readString()
        interactionAction = parcel.readString()
        interactionImageUrl = parcel.readString()
        // readValue and writeValue record the value's type along with it, so a null Int comes back
        // as null instead of 0.
        issuer_referrer_id = parcel.readValue(Int::class.java.classLoader) as Int?
        issuer_referrer_name = parcel.readString()
        userId = parcel.readString()
        date = parcel.readString()
        elapsedSeconds = parcel.readValue(Double::class.java.classLoader) as Double?
    }

    /**
     * This order is the one the Parcel constructor reads back; a new field has to be added at the
     * same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attendeeId)
        parcel.writeString(attendeeEmail)
        parcel.writeString(attendeeFirstname)
        parcel.writeString(attendeeLastname)
        parcel.writeString(interactionId)
        parcel.writeString(interactionType)
        parcel.writeString(interactionLabel)
        parcel.writeString(interactionAction)
        parcel.writeString(interactionImageUrl)
        parcel.writeValue(issuer_referrer_id)
        parcel.writeString(issuer_referrer_name)
        parcel.writeString(userId)
        parcel.writeString(date)
        parcel.writeValue(elapsedSeconds)
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventData> = object : Parcelable.Creator<EventData> {
            override fun createFromParcel(parcel: Parcel): EventData = EventData(parcel)
            override fun newArray(size: Int): Array<EventData?> = arrayOfNulls(size)
        }
    }
}
