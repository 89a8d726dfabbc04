/*
 * Models the overview tile for one person: name, photo URL, rank, subtitle and join date with its
 * label. It also holds a list of StandardOverviewPagination pages and a possible server error.
 * Gson fills it, Realm keys it by the server id, and it can be parcelled between screens. After
 * parsing, createUid with the widget id gives each page a key, and each page's uId setter passes
 * keys on to its own grid and cta rows. The pages must therefore hold their children before
 * createUid runs.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.overview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardOverview() : RealmObject(), Parcelable, ErrorBaseItem {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("photo_url")
    @Expose
    var photoUrl: String? = null

    @SerializedName("rank")
    @Expose
    var rank: String? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null

    @SerializedName("join_date")
    @Expose
    var joinDate: String? = null

    @SerializedName("join_date_label")
    @Expose
    var joinDateLabel: String? = null

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    /**
     * Page keys are set only through createUid, which numbers the pages by position.
     */
    @SerializedName("pagination")
    @Expose
    var pagination: RealmList<StandardOverviewPagination> = RealmList()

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
        // The base is built as in the other tile items: a numeric widgetId is used as its value
        // and other text by its hash, then id is mixed in. Pages use only slot 0, so the first
        // page gets uIdGenerator(uIdGenerator(base, 0), 0).
        val base = Utils.uIdGenerator(widgetId.toLongOrNull() ?: widgetId.hashCode().toLong(), id)
        // Assigning uId here runs StandardOverviewPagination's setter, which in turn keys that
        // page's grid cells and cta rows.
        pagination.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(base, 0), index)
        }
    }

    constructor(parcel: Parcel) : this() {
        // The constructor reads seven strings after id, then errors, then pagination, mirroring
        // writeToParcel. Any change to the order in one method needs the same change in the other.
        id = parcel.readInt()
        slug = parcel.readString()
        name = parcel.readString()
        photoUrl = parcel.readString()
        rank = parcel.readString()
        subtitle = parcel.readString()
        joinDate = parcel.readString()
        joinDateLabel = parcel.readString()
        errors = parcel.readParcelable(Error::class.java.classLoader)
        // A null list from the parcel becomes an empty list, so pagination is never null after
        // unparcelling.
        pagination = parcel.readRealmList(StandardOverviewPagination::class.java) ?: RealmList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(photoUrl)
        parcel.writeString(rank)
        parcel.writeString(subtitle)
        parcel.writeString(joinDate)
        parcel.writeString(joinDateLabel)
        parcel.writeParcelable(errors, flags)
        parcel.writeRealmList(pagination, StandardOverviewPagination::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardOverview> {
        override fun createFromParcel(parcel: Parcel): StandardOverview {
            return StandardOverview(parcel)
        }

        override fun newArray(size: Int): Array<StandardOverview?> {
            return arrayOfNulls(size)
        }
    }
}
