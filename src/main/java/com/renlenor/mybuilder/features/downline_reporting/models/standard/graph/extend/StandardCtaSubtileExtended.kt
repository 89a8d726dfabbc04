/*
 * Holds one subtile: a label and an optional StandardTileContainerExtended. Gson maps it from
 * JSON, Realm stores it under uId, and it is parcelled as uId, label, tileContainer.
 * StandardRankGraphExtendedDynamic.createUid assigns uId, and the setter then passes a derived key
 * on to the container.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardCtaSubtileExtended() : RealmObject(), Parcelable {

    /**
     * Assign this after tileContainer is in place. A container attached later does not receive the
     * derived key.
     */
    @PrimaryKey
    var uId: Long = 0
        set(value) {
            field = value
            propagateUid()
        }

    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("tile_container")
    @Expose
    var tileContainer: StandardTileContainerExtended? = null

    /**
     * Gives the nested rows keys derived from this one, so each stays unique in Realm.
     */
    private fun propagateUid() {
        // Does nothing when tileContainer is null. Otherwise the container's key is derived from
        // this uId with slot 0.
        tileContainer?.uId = Utils.uIdGenerator(uId, 0)
    }

    constructor(parcel: Parcel) : this() {
        // Read while tileContainer is still null, so the setter changes nothing, and the container
        // keeps the uId that was written into the parcel.
        uId = parcel.readLong()
        label = parcel.readString()
        tileContainer = parcel.readParcelable(StandardTileContainerExtended::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeString(label)
        parcel.writeParcelable(tileContainer, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardCtaSubtileExtended> {
        override fun createFromParcel(parcel: Parcel): StandardCtaSubtileExtended {
            return StandardCtaSubtileExtended(parcel)
        }

        override fun newArray(size: Int): Array<StandardCtaSubtileExtended?> {
            return arrayOfNulls(size)
        }
    }
}
