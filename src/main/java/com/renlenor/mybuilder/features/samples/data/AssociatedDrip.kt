/*
 * Holds one drip campaign's id and title. It is read from JSON by Gson, stored by Realm and passed
 * between components as a Parcelable.
 */
package com.renlenor.mybuilder.features.samples.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * The drip campaign a sample starts at one stage of its delivery.
 */
open class AssociatedDrip() : RealmObject(), Parcelable {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    /**
     * Reads the fields in the same order writeToParcel writes them, id then title.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the static field Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<AssociatedDrip> {
        override fun createFromParcel(parcel: Parcel): AssociatedDrip = AssociatedDrip(parcel)

        override fun newArray(size: Int): Array<AssociatedDrip?> = arrayOfNulls(size)
    }
}
