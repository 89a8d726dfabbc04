/*
 * Carries one interaction in three forms: Gson fills it from the metadata JSON, Realm stores it,
 * and Android passes it between components as a Parcelable. The parcel constructor and
 * writeToParcel must handle the fourteen fields in exactly the same order and with the same types,
 * or every later field is read from the wrong bytes. A field added to the class therefore needs a
 * matching line in both.
 */
package com.renlenor.mybuilder.features.add_video.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.InstanceCreator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.lang.reflect.Type

/**
 * One interaction placed over a video: its type, size as a fraction of the video view (and that
 * view's size in px), rotation in radians, time span in seconds, center, attributes and style.
 * Registered with Gson as its own instance creator, so fields missing from the JSON keep these
 * defaults.
 */
open class Interaction(
        @Expose @SerializedName("interaction_id") var interaction_id: String? = null,
        @Expose @SerializedName("interaction_type") var interaction_type: String? = null,
        @Expose @SerializedName("interaction_subtype") var interaction_subtype: String? = null,
        @Expose @SerializedName("width_pc") var width_pc: Float = 0f,
        @Expose @SerializedName("width_max") var width_max: Float = 0f,
        @Expose @SerializedName("height_pc") var height_pc: Float = 0f,
        @Expose @SerializedName("height_max") var height_max: Float = 0f,
        @Expose @SerializedName("rotation_angle") var rotation_angle: Double = 0.0,
        @Expose @SerializedName("start") var start: Double = 0.0,
        @Expose @SerializedName("end") var end: Double = 0.0,
        @Expose @SerializedName("center_x") var center_x: Float = 0f,
        @Expose @SerializedName("center_y") var center_y: Float = 0f,
        @Expose @SerializedName("attributes") var attributes: Attribute? = null,
        @Expose @SerializedName("style") var style: Style? = null
) : RealmObject(), Parcelable, InstanceCreator<Interaction> {

    /**
     * Starts from the no-argument defaults, then overwrites every field from the parcel, so none
     * of the defaults survive a round trip; each float or double reader matches the declared
     * Kotlin type.
     */
    protected constructor(parcel: Parcel) : this() {
        interaction_id = parcel.readString()
        interaction_type = parcel.readString()
        interaction_subtype = parcel.readString()
        width_pc = parcel.readFloat()
        width_max = parcel.readFloat()
        height_pc = parcel.readFloat()
        height_max = parcel.readFloat()
        rotation_angle = parcel.readDouble()
        start = parcel.readDouble()
        end = parcel.readDouble()
        center_x = parcel.readFloat()
        center_y = parcel.readFloat()
        // Attribute and Style travel as nested parcelables; a null written by writeParcelable
        // reads back as null here, so an interaction without attributes or style keeps them null.
        attributes = parcel.readParcelable(Attribute::class.java.classLoader)
        style = parcel.readParcelable(Style::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(interaction_id)
        parcel.writeString(interaction_type)
        parcel.writeString(interaction_subtype)
        parcel.writeFloat(width_pc)
        parcel.writeFloat(width_max)
        parcel.writeFloat(height_pc)
        parcel.writeFloat(height_max)
        parcel.writeDouble(rotation_angle)
        parcel.writeDouble(start)
        parcel.writeDouble(end)
        parcel.writeFloat(center_x)
        parcel.writeFloat(center_y)
        parcel.writeParcelable(attributes, flags)
        parcel.writeParcelable(style, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Each call hands Gson a new default Interaction and ignores type, so deserialized objects
     * never share an instance.
     */
    override fun createInstance(type: Type?): Interaction = Interaction()

    /**
     * The companion is named CREATOR so that it becomes the static CREATOR field Android looks up
     * to rebuild the object; newArray returns an array of the given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Interaction> {
        override fun createFromParcel(parcel: Parcel): Interaction = Interaction(parcel)
        override fun newArray(size: Int): Array<Interaction?> = arrayOfNulls(size)
    }
}
