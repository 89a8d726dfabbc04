/*
 * Holds one category of pulse tasks, grouped into BucketSection entries, read from JSON through
 * Gson. Its tasks are edited in place inside the sections. Derived properties such as the
 * customer-name summary and the new-task count are recomputed from content on every read.
 * Parcelable support writes the fields and sections in a fixed order that CREATOR reads back in
 * the same order.
 */
package com.renlenor.mybuilder.features.pulse.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Bucket (
    @Expose
    @SerializedName("category")
    val category: String,

    @Expose
    @SerializedName("category_localize")
    val category_localize: String,

    @Expose
    @SerializedName("icon_image")
    val icon_image: String,

    @Expose
    @SerializedName("sort_order")
    val sort_order: Int,

    @Expose
    @SerializedName("content")
    val content: List<BucketSection>
) : Parcelable {

    /**
     * Joins the customer names of every task in every section, in order. For example, tasks for
     * Ann and Bo give "Ann, Bo".
     */
    val bucketDescription: String
        get() {
            return if (content.isEmpty()) ""
            else content.map { it.tasks }.flatten().joinToString(separator = ", ") { it.customer.name }
        }

    /**
     * Builds a new list on each read, so adding to or removing from it does not change content.
     */
    val items: MutableList<BucketItem>
        get() = content.map { it.tasks }.flatten().toMutableList()

    val isAutoship: Boolean
        get() = category == "autoship"

    val isActive: Boolean
        get() = category == "active"

    val isFirstOrder: Boolean
        get() = category == "firstorder"

    val isInactive: Boolean
        get() = category == "inactive"

    val isCompleted: Boolean
        get() = category == "completed"

    val isDirectMessage: Boolean
        get() = category == "direct-messages"

    val isTeamNotifications: Boolean
        get() = category == "team-notifications"

    val isPersonalSponsored: Boolean
        get() = category == "personal-sponsored"

    /**
     * Counts tasks across all sections whose status has newTag set.
     */
    val newTasks: Int
        get() = content.map { it.tasks }.flatten().count { it.status.newTag }

    /**
     * Removes at most one task with a matching taskId from each section, so a duplicate inside one
     * section survives.
     */
    fun removeTask(item: BucketItem) {
        content.forEach {
            val index = it.tasks.indexOfFirst { task -> task.taskId == item.taskId }
            if (index > -1) {
                it.tasks.removeAt(index)
            }
        }
    }

    /**
     * Only the first section is searched. A match is replaced at the same position and its index
     * is returned. For tasks [A, B, C], an item with B's taskId replaces B and returns 1. No match
     * returns -1. No sections returns 0.
     */
    fun updateItem(item: BucketItem): Int {
        val firstSection = content.firstOrNull() ?: return 0
        val index = firstSection.tasks.indexOfFirst { it.taskId == item.taskId }
        if (index > -1) {
            firstSection.tasks.removeAt(index)
            firstSection.tasks.add(index, item)
        }
        return index
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(category_localize)
        parcel.writeString(icon_image)
        parcel.writeInt(sort_order)
        // The section count is written before the sections so that createFromParcel knows how many
        // to read.
        parcel.writeInt(content.size)
        content.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Bucket> {
            override fun createFromParcel(parcel: Parcel): Bucket {
                // The !! throws if a null string was written in this slot.
                val category = parcel.readString()!!
                val category_localize = parcel.readString()!!
                val icon_image = parcel.readString()!!
                val sort_order = parcel.readInt()
                val contentSize = parcel.readInt()
                val content = mutableListOf<BucketSection>()
                for (index in 0 until contentSize) {
                    val section = BucketSection.CREATOR.createFromParcel(parcel)
                    content.add(section)
                }
                return Bucket(category, category_localize, icon_image, sort_order, content)
            }

            override fun newArray(size: Int): Array<Bucket?> {
                return arrayOfNulls(size)
            }
        }

        const val AUTOSHIP_REMINDERS = "reminders" // Autoship Reminders
        const val AUTOSHIP_CANCELLED = "canceled"
    }
}
