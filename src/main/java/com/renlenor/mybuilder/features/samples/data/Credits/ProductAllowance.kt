package com.renlenor.mybuilder.features.samples.data.Credits

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.InstanceCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

import java.lang.reflect.Type

/**
 * The sample credits of one product (id), or of any product when id is null: the total, the
 * credits with no expiry and those expiring by date. Where credits are bought with points,
 * points and pointsPerCredit are set. Registered with Gson as its own instance creator, so an
 * answer without expire dates reads as an empty list.
 */
open class ProductAllowance() : RealmObject(), Parcelable, InstanceCreator<ProductAllowance> {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("total")
    var total: Int = 0

    @Expose
    @SerializedName("points")
    var points: Int? = null

    @Expose
    @SerializedName("points_per_credit")
    var pointsPerCredit: Int? = null

    @Expose
    @SerializedName("no_expiration")
    var noExpiration: Int = 0

    @Expose
    @SerializedName("product_expire_dates")
    var productExpireDates: RealmList<ProductExpireDate> = RealmList()

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        total = parcel.readInt()
        points = parcel.readValue(Int::class.java.classLoader) as? Int
        pointsPerCredit = parcel.readValue(Int::class.java.classLoader) as? Int
        noExpiration = parcel.readInt()
        productExpireDates = RealmList<ProductExpireDate>().apply {
            addAll(parcel.createTypedArrayList(ProductExpireDate.CREATOR) ?: emptyList())
        }
    }

    override fun createInstance(type: Type?): ProductAllowance = ProductAllowance()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(total)
        parcel.writeValue(points)
        parcel.writeValue(pointsPerCredit)
        parcel.writeInt(noExpiration)
        parcel.writeTypedList(productExpireDates)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductAllowance> {
        override fun createFromParcel(parcel: Parcel): ProductAllowance = ProductAllowance(parcel)

        override fun newArray(size: Int): Array<ProductAllowance?> = arrayOfNulls(size)
    }
}
