package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.utils.Utils

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * class hold data of pagination component.
 */
open class Pagination : RealmObject, Parcelable {

    /**
     * the value of [sortOrder].
     */
    @SerializedName("sort_order")
    @Expose
    var sortOrder: Int = -1

    /**
     * the value of [id].
     */
    @SerializedName("id")
    @Expose
    var id: Int = 0

    /**
     * the value of the unique identifier for each [Pagination].
     * Setting it also derives the ids of the table content and the CTAs.
     */
    @PrimaryKey
    @get:JvmName("getUId")
    var uId: Long = 0
        set(value) {
            // The stored key is derived from the passed value and sortOrder. Set sortOrder first,
            // or the default -1 is used.
            field = Utils.uIdGenerator(value, sortOrder)
            // Children get the derived key, not the raw value. A tableContent or cta list assigned
            // after uId keeps its old ids.
            tableContent?.uId = uId
            // Each CTA id depends on its list index, so reordering cta changes the CTA ids.
            cta.forEachIndexed { index, it ->
                it.uId = Utils.uIdGenerator(uId, index)
            }
        }

    /**
     * the value of [title].
     */
    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * the value of [subTitle].
     */
    @SerializedName("first_subtitle")
    @Expose
    var subTitle: String? = null

    /**
     * the value of [rightLabel].
     */
    @SerializedName("right_label")
    @Expose
    var rightLabel: String? = null

    /**
     * the value of [header].
     */
    @SerializedName("header")
    @Expose
    var header: String? = null

    /**
     * the value of [progress].
     */
    @SerializedName("progress")
    @Expose
    var progress: String? = null

    /**
     * the value of [currentRank].
     */
    @SerializedName("current_rank")
    @Expose
    var currentRank: Int = 0

    /**
     * the value of [tableContent].
     */
    @SerializedName("table_content")
    @Expose
    var tableContent: TableContent? = null

    /**
     * the value of CTAs.
     */
    @SerializedName("cta")
    @Expose
    var cta: RealmList<Cta> = RealmList()

    /**
     * empty constructor.
     */
    constructor()

    /**
     * constructor.
     */
    protected constructor(parcel: Parcel) {
        // Order must match writeToParcel exactly, with header and rightLabel last. uId is not
        // parcelled, so a Pagination read from a parcel has uId 0 until it is set again.
        sortOrder = parcel.readInt()
        id = parcel.readInt()
        title = parcel.readString()
        subTitle = parcel.readString()
        progress = parcel.readString()
        currentRank = parcel.readInt()
        tableContent = parcel.readParcelable(TableContent::class.java.classLoader)
        cta = parcel.readRealmList(Cta::class.java)
            ?: RealmList()
        header = parcel.readString()
        rightLabel = parcel.readString()
    }

    /**
     * [toString] method.
     */
    override fun toString(): String {
        // Serialises the whole object as JSON, including the nested table content and CTAs.
        return Gson().toJson(this).toString()
    }

    /**
     * [writeToParcel] method.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(sortOrder)
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(progress)
        dest.writeInt(currentRank)
        dest.writeParcelable(tableContent, flags)
        dest.writeRealmList(cta, Cta::class.java)
        dest.writeString(header)
        dest.writeString(rightLabel)
    }

    /**
     * [describeContents] method.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * companion object for parcel.
     */
    companion object CREATOR : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination {
            return Pagination(parcel)
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }

}
