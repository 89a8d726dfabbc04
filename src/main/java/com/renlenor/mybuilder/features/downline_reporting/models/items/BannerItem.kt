/*
 * Holds a banner tile: the same id, slug, errors and providers fields as AdditionalServicesItem
 * plus a list of ToolsBanner entries. Gson maps both lists from JSON, and Realm stores the item
 * under its string id. message reports the error text through ErrorBaseItem. Parceling writes and
 * reads the five fields in one fixed order, and both lists go through the project's RealmList
 * helpers.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.items

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData
import com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BannerItem() : RealmObject(), Parcelable, ErrorBaseItem {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    @SerializedName("providers")
    @Expose
    var providers: RealmList<AdditionalServicesData>? = null

    /**
     * Second nested list; it is parceled after providers, so both sides keep that order.
     */
    @SerializedName("banners")
    @Expose
    var banners: RealmList<ToolsBanner>? = null

    /**
     * Text of the server's error for this tile item; "" when the item came without errors.
     */
    override val message: String
        get() = errors?.message ?: ""

    /**
     * Each RealmList read names its element class, AdditionalServicesData and then ToolsBanner,
     * matching the two writeRealmList calls in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        slug = parcel.readString()
        errors = parcel.readParcelable(Error::class.java.classLoader)
        providers = parcel.readRealmList(AdditionalServicesData::class.java)
        banners = parcel.readRealmList(ToolsBanner::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(slug)
        parcel.writeParcelable(errors, flags)
        parcel.writeRealmList(providers, AdditionalServicesData::class.java)
        parcel.writeRealmList(banners, ToolsBanner::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerItem> {
        override fun createFromParcel(parcel: Parcel): BannerItem {
            return BannerItem(parcel)
        }

        override fun newArray(size: Int): Array<BannerItem?> {
            return arrayOfNulls(size)
        }
    }
}
