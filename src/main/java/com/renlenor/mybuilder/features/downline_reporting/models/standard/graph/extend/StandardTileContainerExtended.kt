/*
 * Holds a tile's content text, its call-to-action list, graphs, a single link and an optional
 * table, stored in Realm and parcelled between screens. Assigning uId derives keys for all four
 * kinds of child row, each in its own slot: cta 0, graphs 1, link 2, tableContent 3. Lists add a
 * further level keyed by position, while the single link and table take the slot key directly.
 * Children must be attached before uId is set to receive these keys.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardTileContainerExtended() : RealmObject(), Parcelable {

    @PrimaryKey
    var uId: Long = 0
        set(value) {
            // Propagation happens only on a Kotlin assignment. After a later change to cta,
            // graphs, link or tableContent, uId has to be set again for the new children to get
            // keys.
            field = value
            propagateUid()
        }

    @SerializedName("content")
    @Expose
    var content: String? = null

    @SerializedName("cta")
    @Expose
    var cta: RealmList<Cta> = RealmList()

    @SerializedName("graphs")
    @Expose
    var graphs: RealmList<Graph> = RealmList()

    @SerializedName("link")
    @Expose
    var link: Cta? = null

    @SerializedName("table_content")
    @Expose
    var tableContent: TableContent? = null

    /**
     * Gives the nested rows keys derived from this one, so each stays unique in Realm.
     */
    private fun propagateUid() {
        // The pattern is slot, then position. The first cta gets uIdGenerator(uIdGenerator(uId,
        // 0), 0), and the second uses index 1.
        cta.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(uId, 0), index)
        }
        graphs.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(uId, 1), index)
        }
        // The safe call skips a null link or table, and slots 2 and 3 then go unused.
        link?.uId = Utils.uIdGenerator(uId, 2)
        tableContent?.uId = Utils.uIdGenerator(uId, 3)
    }

    constructor(parcel: Parcel) : this() {
        // The key is set before any child is read, so the children read afterwards keep the keys
        // stored in the parcel.
        uId = parcel.readLong()
        content = parcel.readString()
        cta = parcel.readRealmList(Cta::class.java) ?: RealmList()
        graphs = parcel.readRealmList(Graph::class.java) ?: RealmList()
        // link and tableContent may be null. writeParcelable writes a null marker for them, and
        // readParcelable returns null when it reads one.
        link = parcel.readParcelable(Cta::class.java.classLoader)
        tableContent = parcel.readParcelable(TableContent::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uId)
        parcel.writeString(content)
        parcel.writeRealmList(cta, Cta::class.java)
        parcel.writeRealmList(graphs, Graph::class.java)
        parcel.writeParcelable(link, flags)
        parcel.writeParcelable(tableContent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardTileContainerExtended> {
        override fun createFromParcel(parcel: Parcel): StandardTileContainerExtended {
            return StandardTileContainerExtended(parcel)
        }

        override fun newArray(size: Int): Array<StandardTileContainerExtended?> {
            return arrayOfNulls(size)
        }
    }
}
