/*
 * Holds a banner tile that links out: image, title, target url, an sso slug, an optional
 * embedded-view flag and any server error. Gson fills it, Realm stores it by the Int id and
 * Parcelable passes it on. The parcel constructor reads eight values in the order writeToParcel
 * writes them.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DeeplinkBanner() : RealmObject(), Parcelable, ErrorBaseItem {

    /**
     * Primary key; it is 0 when absent. createUid also combines it with a tile id.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("image_url")
    @Expose
    var image_url: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("errors")
    @Expose
    var errors: Error? = null

    @SerializedName("sso_slug")
    @Expose
    var sso_slug: String? = null

    /**
     * A nullable Boolean has three states: true, false, or null when the key is missing. It goes
     * through writeValue and readValue to keep the null, unlike the byte that non-null flags use.
     */
    @SerializedName("embedded_view")
    @Expose
    var embedded_view: Boolean? = null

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
        // widgetId counts as a number when it parses as a Long and falls back to its hashCode
        // otherwise. For example, "42" gives 42L, while "abc" gives 96354L.
        val base = Utils.uIdGenerator(widgetId.toLongOrNull() ?: widgetId.hashCode().toLong(), id)
        // no nested rows with keys of their own
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        slug = parcel.readString()
        image_url = parcel.readString()
        title = parcel.readString()
        url = parcel.readString()
        errors = parcel.readParcelable(Error::class.java.classLoader)
        sso_slug = parcel.readString()
        // The as? cast turns a missing or non-Boolean value into null.
        embedded_view = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeString(image_url)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeParcelable(errors, flags)
        parcel.writeString(sso_slug)
        parcel.writeValue(embedded_view)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeeplinkBanner> {
        override fun createFromParcel(parcel: Parcel): DeeplinkBanner {
            return DeeplinkBanner(parcel)
        }

        override fun newArray(size: Int): Array<DeeplinkBanner?> {
            return arrayOfNulls(size)
        }
    }
}
