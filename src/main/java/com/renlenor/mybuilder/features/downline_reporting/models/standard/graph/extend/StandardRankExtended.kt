/*
 * Describes one rank with its enrolled and status groups, its graphs and a title. Realm stores it
 * under the server's id, and it can be parcelled for passing between screens. The two status lists
 * reuse StandardStatusExtended, but nothing here sets their keys. The Parcel constructor and
 * writeToParcel must keep one field order, and the list helpers are given each element's class to
 * rebuild it.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardRankExtended() : RealmObject(), Parcelable {

    /**
     * The primary key comes straight from the JSON id, so Realm holds at most one rank per id.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("enrolled")
    @Expose
    var enrolled: RealmList<StandardStatusExtended> = RealmList()

    @SerializedName("graphs")
    @Expose
    var graphs: RealmList<Graph> = RealmList()

    @SerializedName("status")
    @Expose
    var status: RealmList<StandardStatusExtended> = RealmList()

    @SerializedName("title")
    @Expose
    var title: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // A null list from the parcel becomes an empty list, so no list field is null after
        // unparcelling.
        enrolled = parcel.readRealmList(StandardStatusExtended::class.java) ?: RealmList()
        graphs = parcel.readRealmList(Graph::class.java) ?: RealmList()
        // enrolled and status share a type. Swapping their order in only one of the two methods
        // would still compile but would exchange the two lists.
        status = parcel.readRealmList(StandardStatusExtended::class.java) ?: RealmList()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here is id, enrolled, graphs, status, title. The constructor above must read
        // in exactly this order.
        parcel.writeInt(id)
        parcel.writeRealmList(enrolled, StandardStatusExtended::class.java)
        parcel.writeRealmList(graphs, Graph::class.java)
        parcel.writeRealmList(status, StandardStatusExtended::class.java)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardRankExtended> {
        override fun createFromParcel(parcel: Parcel): StandardRankExtended {
            return StandardRankExtended(parcel)
        }

        override fun newArray(size: Int): Array<StandardRankExtended?> {
            return arrayOfNulls(size)
        }
    }
}
