/*
 * Carries an interaction's style as Gson-read JSON, a Realm object and a Parcelable. The nullable
 * Boolean, Float and Double fields go through writeValue and readValue, which write a type tag
 * before each value, so a null survives the parcel where writeFloat could not mark it. Reading and
 * writing must keep the same nine-field order.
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
 * An interaction's style as stored in the video metadata. The ids of style_type and button_style are
 * those of add_tool's StyleType and ButtonStyle; font_size is in px. Registered with Gson as its own
 * instance creator, so fields missing from the JSON keep these defaults.
 */
open class Style(
        @Expose @SerializedName("style_type") var styleType: String? = null,
        @Expose @SerializedName("button_style") var buttonStyle: String? = null,
        @Expose @SerializedName("color") var color: Color? = null,
        @Expose @SerializedName("thumbnail_url") var thumbnailUrl: String? = null,
        @Expose @SerializedName("pulse_animation") var pulseAnimation: Boolean? = false,
        @Expose @SerializedName("text") var text: String? = null,
        @Expose @SerializedName("text_background") var textBackground: Boolean? = false,
        @Expose @SerializedName("opacity") var opacity: Float? = 1f,
        @Expose @SerializedName("font_size") var fontSize: Double? = null
) : RealmObject(), Parcelable, InstanceCreator<Style> {

    /**
     * Every field is overwritten from the parcel, so the defaults of false and 1f apply only to
     * objects built directly, not to parcelled ones.
     */
    protected constructor(parcel: Parcel) : this() {
        styleType = parcel.readString()
        buttonStyle = parcel.readString()
        color = parcel.readParcelable(Color::class.java.classLoader)
        thumbnailUrl = parcel.readString()
        // readValue returns a boxed value or null, hence the cast; for example, an opacity of 0.5f
        // written by writeValue comes back as Float 0.5f, and a null opacity comes back as null.
        pulseAnimation = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        text = parcel.readString()
        textBackground = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        opacity = parcel.readValue(Float::class.java.classLoader) as Float?
        fontSize = parcel.readValue(Double::class.java.classLoader) as Double?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(styleType)
        parcel.writeString(buttonStyle)
        parcel.writeParcelable(color, flags)
        parcel.writeString(thumbnailUrl)
        parcel.writeValue(pulseAnimation)
        parcel.writeString(text)
        parcel.writeValue(textBackground)
        parcel.writeValue(opacity)
        parcel.writeValue(fontSize)
    }

    override fun describeContents(): Int = 0

    /**
     * Gives Gson a fresh default Style on each call, whatever type asks for it.
     */
    override fun createInstance(type: Type?): Style = Style()

    companion object CREATOR : Parcelable.Creator<Style> {
        override fun createFromParcel(parcel: Parcel): Style = Style(parcel)
        override fun newArray(size: Int): Array<Style?> = arrayOfNulls(size)
    }
}
