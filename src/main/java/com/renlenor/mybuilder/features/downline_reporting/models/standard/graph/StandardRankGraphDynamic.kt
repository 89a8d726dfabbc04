/*
 * Holds one rank-progress tile: id, slug, the current rank as an id string and a name, a list of
 * StandardRank entries and an optional server error. Gson fills it from JSON and Realm stores it
 * under id. createUid keys every requirement of every rank from the widget id, this id, the rank's
 * index and the requirement's index. The ranks themselves keep their JSON ids as keys.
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
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardRankGraphDynamic() : RealmObject(), Parcelable, ErrorBaseItem {

    /**
     * Primary key taken from the JSON id, and also mixed into the base key in createUid.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * A String here while StandardRank.id is an Int, so matching the current rank to a list entry
     * needs a conversion.
     */
    @SerializedName("current_rank_id")
    @Expose
    var current_rank_id: String? = null

    @SerializedName("current_rank")
    @Expose
    var current_rank: String? = null

    @SerializedName("ranks")
    @Expose
    var ranks: RealmList<StandardRank> = RealmList()

    /**
     * Null when the server sent no errors. message then returns an empty string.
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
        // A numeric widget id is parsed as is; other strings fall back to hashCode, so "12" gives
        // 12L as the first argument.
        val base = Utils.uIdGenerator(widgetId.toLongOrNull() ?: widgetId.hashCode().toLong(), id)
        // Requirement i of rank index gets three nested calls: slot 0, then index, then i. For
        // example, the second requirement of the first rank uses index 0 and i 1. A rank with no
        // requirements contributes nothing.
        ranks.forEachIndexed { index, rank ->
            rank.requirements.forEachIndexed { i, it -> it.uId = Utils.uIdGenerator(Utils.uIdGenerator(Utils.uIdGenerator(base, 0), index), i) }
        }
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        slug = parcel.readString()
        current_rank_id = parcel.readString()
        current_rank = parcel.readString()
        // A null list becomes an empty RealmList, so createUid can iterate it.
        ranks = parcel.readRealmList(StandardRank::class.java) ?: RealmList()
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeString(current_rank_id)
        parcel.writeString(current_rank)
        parcel.writeRealmList(ranks, StandardRank::class.java)
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardRankGraphDynamic> {
        override fun createFromParcel(parcel: Parcel): StandardRankGraphDynamic {
            return StandardRankGraphDynamic(parcel)
        }

        override fun newArray(size: Int): Array<StandardRankGraphDynamic?> {
            return arrayOfNulls(size)
        }
    }
}
