/*
 * Describes one tools banner that Gson fills from the JSON keys name, location, url, active_from
 * and active_to, that Realm stores keyed by url, and that can be parcelled. Through
 * BannerInterface it exposes url as the target, location as the image and name as the title, with
 * a fixed id and no SSO. The active window stays as two raw strings.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.data.local.BannerInterface

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ToolsBanner : RealmObject, Parcelable, BannerInterface {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @PrimaryKey
    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("active_from")
    @Expose
    var activeFrom: String? = null

    @SerializedName("active_to")
    @Expose
    var activeTo: String? = null

    override fun getTarget(): String {
        // Throws NullPointerException when url is null, as getImageUrl and getTitle do for
        // location and name.
        return url!!
    }

    override fun getId(): String {
        // Every tools banner returns this same string, so the id cannot tell banners apart.
        return "[No id - tools banner]"
    }

    override fun getImageUrl(): String {
        return location!!
    }

    override fun getTitle(): String {
        return name!!
    }

    override fun isSSOLink(): Boolean {
        return false
    }

    constructor()

    /**
     * Reads the five strings in the order writeToParcel writes them.
     */
    protected constructor(input: Parcel) {
        name = input.readString()
        location = input.readString()
        url = input.readString()
        activeFrom = input.readString()
        activeTo = input.readString()
    }

    override fun toString(): String {
        return "ToolsBanner [url: $url, name: $name]"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(name)
        dest.writeString(location)
        dest.writeString(url)
        dest.writeString(activeFrom)
        dest.writeString(activeTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolsBanner> = object : Parcelable.Creator<ToolsBanner> {
            override fun createFromParcel(source: Parcel): ToolsBanner {
                return ToolsBanner(source)
            }

            override fun newArray(size: Int): Array<ToolsBanner?> {
                return arrayOfNulls(size)
            }
        }

    }
}
