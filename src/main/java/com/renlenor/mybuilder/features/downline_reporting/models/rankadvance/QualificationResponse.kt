/*
 * Models one qualification requirement row: a description, the actual, required and completed
 * values, a score and weight, supporting table text, and whether it qualifies, with an optional
 * override. Apart from qualifies, every field is a nullable String kept as the JSON gives it;
 * nothing here parses or compares these values. The parcel form writes the nine fields in one
 * order, and the constructor reads them back in that order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.rankadvance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class QualificationResponse() : RealmObject(), Parcelable {

    @SerializedName("actual")
    @Expose
    var actual: String? = null

    @SerializedName("completed")
    @Expose
    var completed: String? = null

    @SerializedName("qualification_description")
    @Expose
    var qualificationDescription: String? = null

    /**
     * Has three states: true, false, or null when the JSON lacks the field; the parcel code keeps
     * all three apart.
     */
    @SerializedName("qualifies")
    @Expose
    var qualifies: Boolean? = null

    @SerializedName("qualifies_override")
    @Expose
    var qualifiesOverride: String? = null

    @SerializedName("required")
    @Expose
    var required: String? = null

    @SerializedName("score")
    @Expose
    var score: String? = null

    @SerializedName("supporting_table")
    @Expose
    var supportingTable: String? = null

    @SerializedName("weight")
    @Expose
    var weight: String? = null

    constructor(parcel: Parcel) : this() {
        actual = parcel.readString()
        completed = parcel.readString()
        qualificationDescription = parcel.readString()
        // readValue restores the boxed Boolean or the null that writeValue stored, and the safe
        // cast yields null instead of throwing if anything else comes back.
        qualifies = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        qualifiesOverride = parcel.readString()
        required = parcel.readString()
        score = parcel.readString()
        supportingTable = parcel.readString()
        weight = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actual)
        parcel.writeString(completed)
        parcel.writeString(qualificationDescription)
        parcel.writeValue(qualifies)
        parcel.writeString(qualifiesOverride)
        parcel.writeString(required)
        parcel.writeString(score)
        parcel.writeString(supportingTable)
        parcel.writeString(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualificationResponse> {
        override fun createFromParcel(parcel: Parcel): QualificationResponse {
            return QualificationResponse(parcel)
        }

        override fun newArray(size: Int): Array<QualificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
