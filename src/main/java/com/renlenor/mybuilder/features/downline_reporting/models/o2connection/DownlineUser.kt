/*
 * Holds one downline member's name, email and enroll date under an integer id, which Realm uses as
 * the primary key. Gson fills it and Parcelable passes it on; the parcel constructor reads the
 * fields in writeToParcel's order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DownlineUser() : RealmObject(), Parcelable {

    /**
     * Int primary key that defaults to 0. A member sent without an id gets 0, so two such members
     * would map to the same Realm key.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("first_name")
    @Expose
    var firstName: String? = null

    @SerializedName("last_name")
    @Expose
    var lastName: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("enroll_date")
    @Expose
    var enrollDate: String? = null

    constructor(parcel: Parcel) : this() {
        // Read with readInt because the id is a non-null Int, from the same first slot that
        // writeInt fills.
        id = parcel.readInt()
        firstName = parcel.readString()
        lastName = parcel.readString()
        email = parcel.readString()
        enrollDate = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(enrollDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownlineUser> {
        override fun createFromParcel(parcel: Parcel): DownlineUser {
            return DownlineUser(parcel)
        }

        override fun newArray(size: Int): Array<DownlineUser?> {
            return arrayOfNulls(size)
        }
    }
}
