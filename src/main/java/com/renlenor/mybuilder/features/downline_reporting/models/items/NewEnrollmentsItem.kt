/*
 * Holds the new-enrollments tile: a numeric id, a slug, a list of NewEnrollmentsData members and
 * an optional error. Gson fills it from JSON, Realm stores it under its id, and ErrorBaseItem's
 * message returns the error text. Parceling writes the id, slug, list and error in that order and
 * reads them back the same way, so each member's own two KeyValueData lists are parceled inside
 * the list.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.items

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NewEnrollmentsItem() : RealmObject(), Parcelable, ErrorBaseItem {

    /**
     * Primitive Long key, so a missing JSON id leaves 0 as the key.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("data")
    @Expose
    var data: RealmList<NewEnrollmentsData>? = null

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    /**
     * Reads stay in write order, and the list comes before errors.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        slug = parcel.readString()
        data = parcel.readRealmList(NewEnrollmentsData::class.java)
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(slug)
        parcel.writeRealmList(data, NewEnrollmentsData::class.java)
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewEnrollmentsItem> {
        override fun createFromParcel(parcel: Parcel): NewEnrollmentsItem {
            return NewEnrollmentsItem(parcel)
        }

        override fun newArray(size: Int): Array<NewEnrollmentsItem?> {
            return arrayOfNulls(size)
        }
    }
}
