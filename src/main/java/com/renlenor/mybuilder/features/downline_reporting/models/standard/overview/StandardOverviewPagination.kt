/*
 * Holds one page of the overview tile: a grid title, a list of Grid cells and a list of
 * call-to-action rows, stored in Realm and parcelled between screens. StandardOverview.createUid
 * sets its key. The uId setter then derives keys for the grid cells in slot 0 and the cta rows in
 * slot 1. grid and cta must already be filled when uId is assigned.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.overview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardOverviewPagination() : RealmObject(), Parcelable {

    @PrimaryKey
    var uId: Long = 0
        set(value) {
            // Gson fills fields directly and leaves this at 0. The key arrives only through an
            // assignment in Kotlin.
            field = value
            propagateUid()
        }

    @SerializedName("grid_title")
    @Expose
    var gridTitle: String? = null

    @SerializedName("grid")
    @Expose
    var grid: RealmList<Grid> = RealmList()

    @SerializedName("cta")
    @Expose
    var cta: RealmList<Cta> = RealmList()

    /**
     * Gives the nested rows keys derived from this one, so each stays unique in Realm.
     */
    private fun propagateUid() {
        // With page key K, the fourth grid cell gets uIdGenerator(uIdGenerator(K, 0), 3). The
        // first cta row, in the loop below, gets uIdGenerator(uIdGenerator(K, 1), 0).
        grid.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(uId, 0), index)
        }
        cta.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(uId, 1), index)
        }
    }

    constructor(parcel: Parcel) : this() {
        // uId is read first, while grid and cta are still empty, so nothing is propagated. The
        // cells and cta rows read next keep the keys written into the parcel.
        uId = parcel.readLong()
        gridTitle = parcel.readString()
        grid = parcel.readRealmList(Grid::class.java) ?: RealmList()
        cta = parcel.readRealmList(Cta::class.java) ?: RealmList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is uId, gridTitle, grid, cta, matching the constructor.
        parcel.writeLong(uId)
        parcel.writeString(gridTitle)
        parcel.writeRealmList(grid, Grid::class.java)
        parcel.writeRealmList(cta, Cta::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardOverviewPagination> {
        override fun createFromParcel(parcel: Parcel): StandardOverviewPagination {
            return StandardOverviewPagination(parcel)
        }

        override fun newArray(size: Int): Array<StandardOverviewPagination?> {
            return arrayOfNulls(size)
        }
    }
}
