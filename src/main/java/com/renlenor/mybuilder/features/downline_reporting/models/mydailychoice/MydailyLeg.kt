/*
 * Holds one leg's volume and count figures for a report as Gson reads them from JSON; Realm stores
 * it and Parcelable passes it on. Every field, including volumes, counts and dates, is a nullable
 * String kept exactly as sent. Any arithmetic or date handling must therefore parse the text first
 * and cope with null or non-numeric values. The class has no primary key, so Realm keeps these
 * rows without an id to find or replace them by. The parcel constructor reads the fourteen strings
 * in the order writeToParcel writes them.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The no-argument constructor is the one Realm and Gson use. The Parcel constructor calls it
 * first, so every field starts null.
 */
open class MydailyLeg() : RealmObject(), Parcelable {

    @SerializedName("enroller_bv")
    @Expose
    var enrollerBv: String? = null

    @SerializedName("total_bv")
    @Expose
    var totalBv: String? = null

    @SerializedName("personal_volume")
    @Expose
    var personalVolume: String? = null

    @SerializedName("autoships")
    @Expose
    var autoships: String? = null

    @SerializedName("carry_over")
    @Expose
    var carryOver: String? = null

    @SerializedName("new_pres")
    @Expose
    var newPres: String? = null

    @SerializedName("personal_affiliates")
    @Expose
    var personalAffiliates: String? = null

    @SerializedName("month_desc")
    @Expose
    var monthDesc: String? = null

    @SerializedName("week_desc")
    @Expose
    var weekDesc: String? = null

    @SerializedName("fast_start_bv")
    @Expose
    var fastStartBv: String? = null

    @SerializedName("binary_bv")
    @Expose
    var binaryBv: String? = null

    @SerializedName("carry_over_date")
    @Expose
    var carryOverDate: String? = null

    @SerializedName("time_stamp")
    @Expose
    var timeStamp: String? = null

    @SerializedName("new_affiliates")
    @Expose
    var newAffiliates: String? = null

    /**
     * All fields are strings, so if two lines here are swapped against writeToParcel nothing fails
     * at runtime; the values just land in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        enrollerBv = parcel.readString()
        totalBv = parcel.readString()
        personalVolume = parcel.readString()
        autoships = parcel.readString()
        carryOver = parcel.readString()
        newPres = parcel.readString()
        personalAffiliates = parcel.readString()
        monthDesc = parcel.readString()
        weekDesc = parcel.readString()
        fastStartBv = parcel.readString()
        binaryBv = parcel.readString()
        carryOverDate = parcel.readString()
        timeStamp = parcel.readString()
        newAffiliates = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(enrollerBv)
        parcel.writeString(totalBv)
        parcel.writeString(personalVolume)
        parcel.writeString(autoships)
        parcel.writeString(carryOver)
        parcel.writeString(newPres)
        parcel.writeString(personalAffiliates)
        parcel.writeString(monthDesc)
        parcel.writeString(weekDesc)
        parcel.writeString(fastStartBv)
        parcel.writeString(binaryBv)
        parcel.writeString(carryOverDate)
        parcel.writeString(timeStamp)
        parcel.writeString(newAffiliates)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MydailyLeg> {
        override fun createFromParcel(parcel: Parcel): MydailyLeg {
            return MydailyLeg(parcel)
        }

        override fun newArray(size: Int): Array<MydailyLeg?> {
            return arrayOfNulls(size)
        }
    }
}
