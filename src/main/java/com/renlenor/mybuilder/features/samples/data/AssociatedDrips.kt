/*
 * Holds the drip campaign of each delivery stage, each a nested AssociatedDrip. Gson fills it,
 * Realm stores it and Parcelable carries it across components. A stage with no campaign stays
 * null, and writeParcelable and readParcelable carry that null through a parcel.
 */
package com.renlenor.mybuilder.features.samples.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * The drip campaigns of a sample, one per stage: when it is ordered, shipped, delivered, or
 * handed over in person. A stage without a campaign is null.
 */
open class AssociatedDrips() : RealmObject(), Parcelable {
    @Expose
    @SerializedName("ordered")
    var ordered: AssociatedDrip? = null

    @Expose
    @SerializedName("shipped")
    var shipped: AssociatedDrip? = null

    @Expose
    @SerializedName("delivered")
    var delivered: AssociatedDrip? = null

    @Expose
    @SerializedName("in_person")
    var in_person: AssociatedDrip? = null

    /**
     * Reads the stages in the order writeToParcel writes them: ordered, shipped, delivered, then
     * in person. Changing one order without the other would fill the wrong stages. The
     * AssociatedDrip class loader lets the nested objects be rebuilt.
     */
    constructor(parcel: Parcel) : this() {
        ordered = parcel.readParcelable(AssociatedDrip::class.java.classLoader)
        shipped = parcel.readParcelable(AssociatedDrip::class.java.classLoader)
        delivered = parcel.readParcelable(AssociatedDrip::class.java.classLoader)
        in_person = parcel.readParcelable(AssociatedDrip::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ordered, flags)
        parcel.writeParcelable(shipped, flags)
        parcel.writeParcelable(delivered, flags)
        parcel.writeParcelable(in_person, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the static field Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<AssociatedDrips> {
        override fun createFromParcel(parcel: Parcel): AssociatedDrips = AssociatedDrips(parcel)

        override fun newArray(size: Int): Array<AssociatedDrips?> = arrayOfNulls(size)
    }
}
