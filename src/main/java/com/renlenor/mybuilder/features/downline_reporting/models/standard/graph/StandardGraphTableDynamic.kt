/*
 * Holds one tile that combines graphs and a table: id, slug, subtitle, header, a link, cta
 * entries, Graph rows, an optional TableContent and an optional server error. Gson fills it from
 * JSON and Realm stores it under id. createUid keys link, cta, graphs and the table under slots 0
 * to 3 of a base built from the widget id and this id. The table's uId setter then cascades down
 * to every cell. message exposes the error text for ErrorBaseItem.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardGraphTableDynamic() : RealmObject(), Parcelable, ErrorBaseItem {

    /**
     * Primary key taken straight from the JSON id, and the second input to the base key in
     * createUid.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null

    @SerializedName("header")
    @Expose
    var header: String? = null

    @SerializedName("link")
    @Expose
    var link: Cta? = null

    @SerializedName("cta")
    @Expose
    var cta: RealmList<Cta> = RealmList()

    @SerializedName("graphs")
    @Expose
    var graphs: RealmList<Graph> = RealmList()

    /**
     * Keyed under slot 3. Setting its uId cascades through its headers, rows, Content entries and
     * Attributes.
     */
    @SerializedName("table_content")
    @Expose
    var tableContent: TableContent? = null

    /**
     * Null when the server sent no errors. It is not keyed by createUid.
     */
    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    /**
     * Derives the keys of the nested rows from the tile container id and this item's id, so rows of
     * different tiles never share a Realm primary key.
     */
    fun createUid(widgetId: String) {
        // Widget id "7" with tile id 3 gives base uIdGenerator(7L, 3). A non-numeric id such as
        // "w7" uses its hashCode in place of 7L.
        val base = Utils.uIdGenerator(widgetId.toLongOrNull() ?: widgetId.hashCode().toLong(), id)
        // The safe call skips a null link.
        link?.uId = Utils.uIdGenerator(base, 0)
        cta.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(base, 1), index)
        }
        // Graphs take slot 2, the same layout StandardGraphDynamic uses.
        graphs.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(base, 2), index)
        }
        // Runs after the lists are keyed. tableContent must already hold its headers and rows for
        // them to receive keys.
        tableContent?.uId = Utils.uIdGenerator(base, 3)
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        slug = parcel.readString()
        subtitle = parcel.readString()
        header = parcel.readString()
        link = parcel.readParcelable(Cta::class.java.classLoader)
        cta = parcel.readRealmList(Cta::class.java) ?: RealmList()
        graphs = parcel.readRealmList(Graph::class.java) ?: RealmList()
        // tableContent sits between graphs and errors in both directions of the parcel.
        tableContent = parcel.readParcelable(TableContent::class.java.classLoader)
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeString(subtitle)
        parcel.writeString(header)
        parcel.writeParcelable(link, flags)
        parcel.writeRealmList(cta, Cta::class.java)
        parcel.writeRealmList(graphs, Graph::class.java)
        parcel.writeParcelable(tableContent, flags)
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardGraphTableDynamic> {
        override fun createFromParcel(parcel: Parcel): StandardGraphTableDynamic {
            return StandardGraphTableDynamic(parcel)
        }

        override fun newArray(size: Int): Array<StandardGraphTableDynamic?> {
            return arrayOfNulls(size)
        }
    }
}
