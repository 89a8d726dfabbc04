/*
 * Models one rank report tile item: a title and subtitle, a list of Rank entries, a Data block of
 * typed detail rows, and an error holder that feeds the message. The ov, pv and personallyEnrolled
 * getters each search data.detail through detail(). The left, middle and right getters go one step
 * further, into the ov row's legs, so each returns null as soon as any link on the way is missing.
 * None of these getters has a backing field, so Realm and Gson see only the annotated properties.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.Rank
import io.realm.RealmList
import io.realm.RealmObject

open class RankReportExigo() : RealmObject(), Parcelable, ErrorBaseItem {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("sub_title")
    @Expose
    var subTitle: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("ranks")
    @Expose
    var ranks: RealmList<Rank>? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    /**
     * The report's detail rows by their type: "ov" (organisation volume, split over three legs),
     * "pv" (personal volume) and "personally_enrolled"; null when the report has no such row.
     */
    val ov: Detail?
        get() = detail(TYPE_OV)

    val pv: Detail?
        get() = detail(TYPE_PV)

    val personallyEnrolled: Detail?
        get() = detail(TYPE_PERSONALLY_ENROLLED)

    val left: ExigoLeg?
        get() = ov?.legs?.left

    val middle: ExigoLeg?
        get() = ov?.legs?.middle

    val right: ExigoLeg?
        get() = ov?.legs?.right

    /**
     * Returns the first detail row whose type equals the given string exactly, case included, and
     * ignores later rows of the same type; with rows typed pv, ov, ov it returns the first ov row.
     */
    private fun detail(type: String): Detail? {
        return data?.detail?.firstOrNull { it.type == type }
    }

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        subTitle = parcel.readString()
        data = parcel.readParcelable(Data::class.java.classLoader)
        // The Rank list goes through the project's readRealmList/writeRealmList helpers with Rank
        // as the element class; a null result stays null in ranks.
        ranks = parcel.readRealmList(Rank::class.java)
        id = parcel.readString()
        slug = parcel.readString()
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeParcelable(data, flags)
        parcel.writeRealmList(ranks, Rank::class.java)
        parcel.writeString(id)
        parcel.writeString(slug)
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankReportExigo> {
        /**
         * Type strings that detail() compares with ==, so they must match the server's type values
         * character for character.
         */
        const val TYPE_OV = "ov"
        const val TYPE_PV = "pv"
        const val TYPE_PERSONALLY_ENROLLED = "personally_enrolled"

        override fun createFromParcel(parcel: Parcel): RankReportExigo {
            return RankReportExigo(parcel)
        }

        override fun newArray(size: Int): Array<RankReportExigo?> {
            return arrayOfNulls(size)
        }
    }
}
