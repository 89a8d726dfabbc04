/*
 * Holds an autoship tile: a list of MyAutoshipData lines, a MyAutoshipTotal, a label and link for
 * a manage button, and an optional error. Gson maps it from JSON, and Realm stores it under its
 * numeric id. message gives the error text through ErrorBaseItem. The parcel constructor and
 * writeToParcel mirror each other over all seven fields, using the RealmList helpers for the lines
 * and nested Parcelables for total and errors.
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
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MyAutoshipItem() : RealmObject(), Parcelable, ErrorBaseItem {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("data")
    @Expose
    var data: RealmList<MyAutoshipData>? = null

    /**
     * Totals arrive as a separate JSON object; nothing in this class sums data to produce them.
     */
    @SerializedName("total")
    @Expose
    var total: MyAutoshipTotal? = null

    /**
     * Link and label for the manage-autoship button, taken as strings from JSON without checks.
     */
    @SerializedName("manage_autoship_button_link")
    @Expose
    var manage_autoship_button_link: String? = null

    @SerializedName("manage_autoship_button_label")
    @Expose
    var manage_autoship_button_label: String? = null

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    /**
     * Seven reads in the exact order of writeToParcel; total and errors use readParcelable with
     * their own class loaders and come back null if null was written.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        slug = parcel.readString()
        data = parcel.readRealmList(MyAutoshipData::class.java)
        total = parcel.readParcelable(MyAutoshipTotal::class.java.classLoader)
        manage_autoship_button_link = parcel.readString()
        manage_autoship_button_label = parcel.readString()
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(slug)
        parcel.writeRealmList(data, MyAutoshipData::class.java)
        parcel.writeParcelable(total, flags)
        parcel.writeString(manage_autoship_button_link)
        parcel.writeString(manage_autoship_button_label)
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyAutoshipItem> {
        override fun createFromParcel(parcel: Parcel): MyAutoshipItem {
            return MyAutoshipItem(parcel)
        }

        override fun newArray(size: Int): Array<MyAutoshipItem?> {
            return arrayOfNulls(size)
        }
    }
}
