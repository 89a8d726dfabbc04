/*
 * Holds one labelled leg of a report, parsed by Gson, stored by Realm and passed between Android
 * components as a Parcel. The volume numbers live in the nested Ov, and the getters read through
 * it, so callers need no null check on ov.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ExigoLeg() : RealmObject(), Parcelable {

    @SerializedName("leg_label")
    @Expose
    var legLabel: String? = null

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("short_label")
    @Expose
    var shortLabel: String? = null

    @SerializedName("ov")
    @Expose
    var ov: Ov? = null

    /**
     * The leg's used and unused volume; 0 when the leg came without its volume.
     */
    val used: Double
        get() = ov?.used ?: 0.0

    val unused: Double
        get() = ov?.unused ?: 0.0

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering or adding a
     * field on one side only would shift every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        legLabel = parcel.readString()
        label = parcel.readString()
        shortLabel = parcel.readString()
        ov = parcel.readParcelable(Ov::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(legLabel)
        parcel.writeString(label)
        parcel.writeString(shortLabel)
        parcel.writeParcelable(ov, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExigoLeg> {
        override fun createFromParcel(parcel: Parcel): ExigoLeg {
            return ExigoLeg(parcel)
        }

        override fun newArray(size: Int): Array<ExigoLeg?> {
            return arrayOfNulls(size)
        }
    }
}
