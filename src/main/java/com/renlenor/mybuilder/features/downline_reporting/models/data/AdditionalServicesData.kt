/*
 * Holds one additional-service entry (slug, logo URL, title, description, and a button link and
 * label) that Realm stores with slug as its primary key and that can be passed between Android
 * components as a Parcelable. writeToParcel writes the six strings in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AdditionalServicesData : RealmObject, Parcelable {

    @PrimaryKey
    var slug: String? = null
    var logo_url: String? = null
    var title: String? = null
    var description: String? = null
    var button_link: String? = null
    /**
     * Any null or empty label reads as "Open". Because writeToParcel goes through this getter, a
     * parcel round trip turns a missing label into "Open".
     */
    var button_label: String? = null
        get() = if (field.isNullOrEmpty()) "Open" else field

    constructor()

    /**
     * Reads must follow the order in writeToParcel exactly, or every later field gets a
     * neighbour's value.
     */
    protected constructor(parcel: Parcel) {
        slug = parcel.readString()
        logo_url = parcel.readString()
        title = parcel.readString()
        description = parcel.readString()
        button_link = parcel.readString()
        button_label = parcel.readString()
    }

    override fun toString(): String {
        return "AdditionalServicesData, slug: $slug, logo_url: $logo_url, title: $title, " +
                "description: $description, button link: $button_link, button label: $button_label"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(logo_url)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(button_link)
        parcel.writeString(button_label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalServicesData> = object : Parcelable.Creator<AdditionalServicesData> {
            override fun createFromParcel(parcel: Parcel): AdditionalServicesData {
                return AdditionalServicesData(parcel)
            }

            override fun newArray(size: Int): Array<AdditionalServicesData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
