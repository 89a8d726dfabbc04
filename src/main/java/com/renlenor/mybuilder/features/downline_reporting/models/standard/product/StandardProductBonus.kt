/*
 * Models the product-bonus tile item: enrollment count text, two headers, content, an unlocked
 * flag, one link, a cta list and an optional server error. Gson fills it, Realm stores it under
 * the server id, and it travels between screens as a Parcel. After parsing, createUid with the
 * widget id keys the single link under slot 0 and each cta row under slot 1 by position. Parsing
 * alone leaves those keys unset.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.readRealmList
import com.renlenor.mybuilder.extensions.writeRealmList
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.utils.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardProductBonus() : RealmObject(), Parcelable, ErrorBaseItem {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    /**
     * This is kept as the server's text. Nothing here parses it as a number.
     */
    @SerializedName("number_of_enrollments")
    @Expose
    var number_of_enrollments: String? = null

    @SerializedName("slug")
    @Expose
    var slug: String? = null

    @SerializedName("header1")
    @Expose
    var header1: String? = null

    @SerializedName("header2")
    @Expose
    var header2: String? = null

    @SerializedName("content")
    @Expose
    var content: String? = null

    /**
     * When the JSON omits this field, it stays at the Kotlin default of false.
     */
    @SerializedName("unlocked")
    @Expose
    var unlocked: Boolean = false

    @SerializedName("link")
    @Expose
    var link: Cta? = null

    @SerializedName("cta")
    @Expose
    var cta: RealmList<Cta> = RealmList()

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
        // A numeric widgetId is used as its Long value, otherwise its hashCode, and the item id is
        // mixed in to give the base.
        val base = Utils.uIdGenerator(widgetId.toLongOrNull() ?: widgetId.hashCode().toLong(), id)
        // The safe call skips a null link, leaving slot 0 unused. A present link takes the slot
        // key itself with no position level, uIdGenerator(base, 0).
        link?.uId = Utils.uIdGenerator(base, 0)
        // The third cta row, for example, gets uIdGenerator(uIdGenerator(base, 1), 2).
        cta.forEachIndexed { index, it ->
            it.uId = Utils.uIdGenerator(Utils.uIdGenerator(base, 1), index)
        }
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        number_of_enrollments = parcel.readString()
        slug = parcel.readString()
        header1 = parcel.readString()
        header2 = parcel.readString()
        content = parcel.readString()
        // Booleans travel as one byte. 1 reads back as true and 0 as false.
        unlocked = parcel.readByte() != 0.toByte()
        // The single link comes before the cta list, and errors comes last. writeToParcel below
        // keeps the same order.
        link = parcel.readParcelable(Cta::class.java.classLoader)
        cta = parcel.readRealmList(Cta::class.java) ?: RealmList()
        errors = parcel.readParcelable(Error::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(number_of_enrollments)
        parcel.writeString(slug)
        parcel.writeString(header1)
        parcel.writeString(header2)
        parcel.writeString(content)
        parcel.writeByte(if (unlocked) 1 else 0)
        parcel.writeParcelable(link, flags)
        parcel.writeRealmList(cta, Cta::class.java)
        parcel.writeParcelable(errors, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardProductBonus> {
        override fun createFromParcel(parcel: Parcel): StandardProductBonus {
            return StandardProductBonus(parcel)
        }

        override fun newArray(size: Int): Array<StandardProductBonus?> {
            return arrayOfNulls(size)
        }
    }
}
