/*
 * Describes one line of an autoship list, with a name, id, quantity, volume and price, stored in
 * Realm under its id, mapped from JSON by Gson and sent through Android parcels; MyAutoshipItem
 * keeps a list of these.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MyAutoshipData() : RealmObject(), Parcelable {

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Realm primary key: storing another object with the same id targets the same row, and the
     * default 0 is itself a usable key value.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("qty")
    @Expose
    var qty: Int = 0

    @SerializedName("vol")
    @Expose
    var vol: Int = 0

    @SerializedName("price")
    @Expose
    var price: Float = 0f

    /**
     * Fields are read back by position in the order writeToParcel wrote them (string, long, two
     * ints, float); swapping the two readInt calls would quietly exchange qty and vol rather than
     * fail.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        id = parcel.readLong()
        qty = parcel.readInt()
        vol = parcel.readInt()
        price = parcel.readFloat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeInt(qty)
        parcel.writeInt(vol)
        parcel.writeFloat(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyAutoshipData> {
        override fun createFromParcel(parcel: Parcel): MyAutoshipData {
            return MyAutoshipData(parcel)
        }

        override fun newArray(size: Int): Array<MyAutoshipData?> {
            return arrayOfNulls(size)
        }
    }
}
