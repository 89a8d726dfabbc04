/*
 * Holds a tile that lists the user's downline members, the count of personally sponsored members
 * and any server error. Gson fills it, and Realm stores it by id with the members as a RealmList
 * of DownlineUser rows. Parcelable passes it on, and the parcel constructor must read in the same
 * order writeToParcel writes.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ActiveDownline() : RealmObject(), Parcelable, ErrorBaseItem {

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    @SerializedName("personally_sponsored_total")
    @Expose
    var personallySponsoredTotal: Int = 0

    @SerializedName("downline_users")
    @Expose
    var downlineUsers: RealmList<DownlineUser>? = null

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    constructor(parcel: Parcel) : this() {
        errors = parcel.readParcelable(Error::class.java.classLoader)
        personallySponsoredTotal = parcel.readInt()
        // Read in third place to match writeRealmList. A mismatch would shift id and slug.
        downlineUsers = parcel.readRealmList(DownlineUser::class.java)
        id = parcel.readString()
        slug = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(errors, flags)
        parcel.writeInt(personallySponsoredTotal)
        parcel.writeRealmList(downlineUsers, DownlineUser::class.java)
        parcel.writeString(id)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveDownline> {
        override fun createFromParcel(parcel: Parcel): ActiveDownline {
            return ActiveDownline(parcel)
        }

        override fun newArray(size: Int): Array<ActiveDownline?> {
            return arrayOfNulls(size)
        }
    }
}
