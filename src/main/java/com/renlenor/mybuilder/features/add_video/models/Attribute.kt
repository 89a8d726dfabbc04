/*
 * A Realm-stored, Gson-mapped model that also moves between components as a Parcelable. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. Nullable Int and
 * Boolean fields go through writeValue and readValue, so null survives the round trip. createdOn
 * is outside the primary constructor, so it starts at 0 and is set separately.
 */
package com.renlenor.mybuilder.features.add_video.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * What an interaction does and says: its action (a URL, phone number, ...), label and label size in
 * px, the linked asset, and when it was created (seconds since the epoch).
 */
open class Attribute(
        @Expose @SerializedName("action") var action: String? = null,
        @Expose @SerializedName("label") var label: String? = null,
        @Expose @SerializedName("label_font_size") var labelFontSize: Int? = null,
        @Expose @SerializedName("asset_id") var assetId: String? = null,
        @Expose @SerializedName("is_default") var isDefault: Boolean? = null,
        @Expose @SerializedName("should_show") var shouldShow: Boolean? = null
) : RealmObject(), Parcelable {

    /**
     * Seconds, so 0 means not set.
     */
    @Expose @SerializedName("created_on") var createdOn: Long = 0L

    /**
     * Delegates to the all-defaults constructor, which also gives Realm the no-argument
     * constructor it needs.
     */
    protected constructor(parcel: Parcel) : this() {
        action = parcel.readString()
        label = parcel.readString()
        // readValue returns Any?, so the boxed value is cast back to the nullable type.
        labelFontSize = parcel.readValue(Int::class.java.classLoader) as Int?
        assetId = parcel.readString()
        isDefault = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        shouldShow = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        createdOn = parcel.readLong()
    }

    /**
     * Keep this order in step with the parcel constructor; a mismatch would silently shift values
     * between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(label)
        parcel.writeValue(labelFontSize)
        parcel.writeString(assetId)
        parcel.writeValue(isDefault)
        parcel.writeValue(shouldShow)
        parcel.writeLong(createdOn)
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it to Android as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute = Attribute(parcel)
        override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
    }
}
