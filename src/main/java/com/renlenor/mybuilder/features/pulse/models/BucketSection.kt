/*
 * Groups pulse tasks under one sub-category with a localized label and a sort position; Gson
 * parses it and Android passes it as a Parcelable. Its tasks are written after a count by
 * delegating to BucketItem.writeToParcel and are read back through BucketItem.CREATOR, so both
 * formats must stay in step.
 */
package com.renlenor.mybuilder.features.pulse.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class BucketSection(
    @Expose @SerializedName("sub_category") val sub_category: String?,
    @Expose @SerializedName("sub_category_localize") val sub_category_localize: String?,
    @Expose @SerializedName("sort_order") val sort_order: Int,
    @Expose @SerializedName("tasks") var tasks: MutableList<BucketItem>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes must match createFromParcel; the task count comes before the task
     * records so the reader knows how many BucketItem entries to consume.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(sub_category)
        parcel.writeString(sub_category_localize)
        parcel.writeInt(sort_order)
        parcel.writeInt(tasks.size)
        tasks.forEach {
            it.writeToParcel(parcel, p1)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BucketSection> = object : Parcelable.Creator<BucketSection> {
            override fun createFromParcel(p0: Parcel): BucketSection {
                return BucketSection(
                        p0.readString(),
                        p0.readString(),
                        p0.readInt(),
                        ArrayList<BucketItem>().apply {
                            // Always builds a mutable ArrayList, even for a count of zero, which
                            // fits the MutableList type of tasks.
                            val size = p0.readInt()
                            var i = 0
                            while (i < size) {
                                this.add(BucketItem.CREATOR.createFromParcel(p0))
                                i++
                            }
                        }
                )
            }

            override fun newArray(p0: Int): Array<BucketSection?> = arrayOfNulls(p0)
        }
    }
}
