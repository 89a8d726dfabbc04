/*
 * Holds a titled status group with its list of StandardItemExtended rows, stored in Realm and
 * parcelled between screens. Setting uId pushes derived keys down to every item already in the
 * list through propagateUid. Items must therefore be in place before the key is assigned if they
 * are to get keys.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardStatusExtended() : RealmObject(), Parcelable {

    @PrimaryKey
    var uId: Long = 0
        set(value) {
            // This runs on every assignment from Kotlin code. Gson fills fields directly and does
            // not pass through this setter.
            field = value
            propagateUid()
        }

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("items")
    @Expose
    var items: RealmList<StandardItemExtended> = RealmList()

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Gives the nested rows keys derived from this one, so each stays unique in Realm.
     */
    private fun propagateUid() {
        // Each item key is built in two steps: first the parent key with slot 0, then the item's
        // position. For example, the third item gets uIdGenerator(uIdGenerator(uId, 0), 2).
        items.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(uId, 0), index)
        }
    }

    constructor(parcel: Parcel) : this() {
        // uId is read before items, so the setter runs over the still-empty default list. The
        // items read next keep the uId values they carried in the parcel.
        uId = parcel.readLong()
        description = parcel.readString()
        items = parcel.readRealmList(StandardItemExtended::class.java) ?: RealmList()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is uId, description, items, title, matching the constructor.
        parcel.writeLong(uId)
        parcel.writeString(description)
        parcel.writeRealmList(items, StandardItemExtended::class.java)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardStatusExtended> {
        override fun createFromParcel(parcel: Parcel): StandardStatusExtended {
            return StandardStatusExtended(parcel)
        }

        override fun newArray(size: Int): Array<StandardStatusExtended?> {
            return arrayOfNulls(size)
        }
    }
}
