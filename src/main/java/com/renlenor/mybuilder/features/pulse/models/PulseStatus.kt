/*
 * Holds a task's status flags and dates, mutable so the app can change them in place, with parcel
 * writing and reading done by hand. isCompleted is a second view of completed, with JVM names of
 * its own.
 */
package com.renlenor.mybuilder.features.pulse.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Where a task stands: new, followed up later, message sent, completed, or (autoship) canceled.
 * Parcelable by hand, nested in BucketItem's parcel.
 */
data class PulseStatus(
    @Expose @SerializedName("new") var newTag: Boolean = false,
    @Expose @SerializedName("completed") var completed: Boolean = false,
    @Expose @SerializedName("canceled") var canceled: Boolean = false,
    @Expose @SerializedName("followup_later_date") var followupLaterDate: String? = null,
    @Expose @SerializedName("message_sent_date") var messageSentDate: String? = null,
    @Expose @SerializedName("completed_date") var completedDate: String? = null
) : Parcelable {

    /** The same flag as completed. */
    var isCompleted: Boolean
        @JvmName("isCompletedFlag")
        get() = completed
        @JvmName("setCompletedFlag")
        set(value) {
            completed = value
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 and read back as "not 0". The order newTag, completed,
        // canceled, then the three dates must match createFromParcel exactly.
        parcel.writeInt(if (newTag) 1 else 0)
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeInt(if (canceled) 1 else 0)
        parcel.writeString(followupLaterDate)
        parcel.writeString(messageSentDate)
        parcel.writeString(completedDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PulseStatus> = object : Parcelable.Creator<PulseStatus> {
            override fun createFromParcel(p0: Parcel): PulseStatus {
                // The arguments follow constructor order, which is the write order above; a
                // mismatch would put values into the wrong fields without any error.
                return PulseStatus(
                        p0.readInt() != 0,
                        p0.readInt() != 0,
                        p0.readInt() != 0,
                        p0.readString(),
                        p0.readString(),
                        p0.readString())
            }

            override fun newArray(p0: Int): Array<PulseStatus?> = arrayOfNulls(p0)
        }
    }
}
