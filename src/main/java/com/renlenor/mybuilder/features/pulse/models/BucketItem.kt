/*
 * Models one pulse task that Gson parses from JSON and that Android components pass around as a
 * Parcelable. The category string drives the boolean predicates, and those predicates choose the
 * text that getDescriptionMessage builds, while the status dates drive the follow-up, sent,
 * completed and overdue checks. Display dates and day counts come from the item's own date when it
 * is set, otherwise from the first order. writeToParcel and CREATOR must handle the same fields in
 * the same order, with the nested customer, orders and status written inline.
 */
package com.renlenor.mybuilder.features.pulse.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.utils.DateUtil
import com.renlenor.mybuilder.utils.Utils
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Gson maps the fields that carry Expose and SerializedName to JSON keys; toRemove has neither
 * annotation and defaults to false, yet it still travels through the parcel.
 */
data class BucketItem(
    @Expose @SerializedName("task_id") val taskId: String,
    @Expose @SerializedName("category") var category: String,
    @Expose @SerializedName("sub_category") val sub_category: String? = null, //for upcoming autoship, canceled autoship
    @Expose @SerializedName("sub_category_id") val subCategoryId: String?  = null,
    @Expose @SerializedName("rep_id") val distributorId: String? = null,
    @Expose @SerializedName("customer") val customer: PulseCustomer,
    @Expose @SerializedName("date") var date: String?,
    @Expose @SerializedName("orders") val orders: List<PulseOrder> = ArrayList(),
    @Expose @SerializedName("status") val status: PulseStatus,
    @Expose @SerializedName("external_event_code") val externalEventCode: String?,
    @Expose @SerializedName("external_event_id") val externalEventId: String?,
    var toRemove: Boolean = false
): Parcelable {

    fun isFirstOrder():Boolean{
        return category == "firstorder"
    }

    fun isAutoship(): Boolean {
        return category == "autoship"
    }

    /**
     * Upcoming means category autoship with any sub-category other than canceled, including a null
     * one.
     */
    fun hasUpcomingAutoship(): Boolean {
        return category == "autoship" && sub_category != "canceled"
    }

    /**
     * Unlike hasUpcomingAutoship, this reads sub_category alone, whatever the category is.
     */
    fun hasCanceledAutoship(): Boolean {
        return sub_category == "canceled"
    }

    fun isInactive(): Boolean {
        return category == "inactive"
    }

    fun isActive(): Boolean {
        return category == "active"
    }

    fun isDirectMessage(): Boolean {
        return category == "direct-messages"
    }

    fun isTeamNotification():Boolean{
        return category == "team-notifications"
    }

    fun isPersonallySponsored():Boolean{
        return category == "personal-sponsored"
    }

    /**
     * These three status checks treat both null and empty date strings as not set.
     */
    fun hasFollowUp(): Boolean {
        return !status.followupLaterDate.isNullOrEmpty()
    }


    fun sentMessage(): Boolean {
        return !status.messageSentDate.isNullOrEmpty()
    }

    fun hasCompleted(): Boolean {
        return !status.completedDate.isNullOrEmpty()
    }

    /**
     * Any exception raised while converting or comparing the follow-up date is printed and the
     * method returns false; only a date strictly before now returns true.
     */
    fun isOverdue(): Boolean {
        var result = false

        try {
            val followupLaterDate = Utils.toCalendar(status.followupLaterDate)
            if (followupLaterDate.timeInMillis < System.currentTimeMillis())
                result = true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return result
    }

    /**
     * Counts whole days since the item's date, or since the first order's date when date is null,
     * and returns 0 when neither exists.
     */
    fun lastOrderDays(): Int {
        var orderDate: String? = null

        if (date != null) {
            orderDate = date
        } else if (orders.isNotEmpty()) {
            orderDate = orders[0].orderDate
        }

        if(orderDate == null)
            return 0

        val lastOrderDate = Utils.toCalendar(orderDate)
        val len = Calendar.getInstance().timeInMillis - lastOrderDate.timeInMillis

        // toDays truncates, so a date 3.5 days ago gives 3, and a date in the future gives zero or
        // a negative count.
        return TimeUnit.MILLISECONDS.toDays(len).toInt()
    }

    /**
     * Returns an empty string for any category other than autoship, inactive, active and
     * firstorder; the autoship branch chooses its text by status.canceled, not by sub_category.
     */
    fun getDescriptionMessage(ctx: Context): String {
        return when {
            isAutoship() -> {
                if (status.canceled) {
                    LocalizationManager.translate(ctx.getString(R.string.tasks_shipment_canceled)) + ": " + getAutoshipCancelDateForDisplay()
                } else {
                    LocalizationManager.translate(ctx.getString(R.string.tasks_shipment_upcoming)) + ": " + getNextAutoshipDateForDisplay()
                }
            }
            isInactive() -> {
                val template = LocalizationManager.translate(ctx.getString(R.string.task_last_order))
                // The translated template is expected to contain DAY_COUNT; if it doesn't, replace
                // returns the template unchanged.
                template.replace("DAY_COUNT", this.lastOrderDays().toString())
            }
            isActive() -> {
                val template = LocalizationManager.translate(ctx.getString(R.string.task_last_purchase))
                template.replace("DATE", this.getLastOrderDateForDisplay())
            }
            isFirstOrder()-> {
                LocalizationManager.translate(ctx.getString(R.string.task_firstorder_description)) +
                        " " +
                        getLastOrderDateForDisplay()
            }
            else -> ""
        }
    }

    /**
     * All four display getters return the same value, from searchDateForDisplay.
     */
    fun getAutoshipCancelDateForDisplay(): String {
        return this.searchDateForDisplay()
    }

    fun getNextAutoshipDateForDisplay(): String {
        return this.searchDateForDisplay()
    }

    fun getLastOrderDateForDisplay(): String {
        return this.searchDateForDisplay()
    }

    fun getOrderDateForDisplay(): String {
        return this.searchDateForDisplay()
    }

    /**
     * Uses the same priority as lastOrderDays: date first, then the first order's orderDate,
     * otherwise an empty string.
     */
    private fun searchDateForDisplay(): String {
        return if (this.date != null) {
            DateUtil.convertToPulseDate(this.date!!)
        } else if (this.orders.isNotEmpty()) {
            DateUtil.convertToPulseDate(this.orders[0].orderDate)
        } else {
            ""
        }
    }

    /**
     * Joins category and a qualifier with an underscore: autoship with sub_category canceled gives
     * autoship_canceled, and personal-sponsored with subCategoryId 7 gives personal-sponsored_7;
     * every other case returns the category alone.
     */
    fun getMessageContentType(): String{
        return when{
            category == "autoship" && !sub_category.isNullOrEmpty() -> "${category}_${sub_category}"
            category == "personal-sponsored"  && !subCategoryId.isNullOrEmpty()-> "${category}_${subCategoryId}"
            else -> category
        }
    }

    override fun describeContents(): Int{
        return 0
    }

    /**
     * The field order here is the wire format that CREATOR reads back, so adding, removing or
     * reordering a field needs the same change in createFromParcel; the orders count comes before
     * the order records.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(taskId)
        parcel.writeString(category)
        parcel.writeString(sub_category)
        parcel.writeString(subCategoryId)
        parcel.writeString(distributorId)
        this.customer.writeToParcel(parcel, p1)
        parcel.writeString(date)
        parcel.writeInt(orders.size)
        this.orders.forEach {
            it.writeToParcel(parcel, p1)
        }
        this.status.writeToParcel(parcel, p1)
        parcel.writeString(externalEventCode)
        parcel.writeString(externalEventId)
        parcel.writeInt(if (toRemove) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BucketItem> = object : Parcelable.Creator<BucketItem> {
            // Reads fields in the order writeToParcel wrote them; taskId and category use !!, so a
            // parcel holding null for either fails here.
            override fun createFromParcel(p0: Parcel): BucketItem{
                return BucketItem(
                        p0.readString()!!,
                        p0.readString()!!,
                        p0.readString(),
                        p0.readString(),
                        p0.readString(),
                        PulseCustomer.CREATOR.createFromParcel(p0),
                        p0.readString(),
                        ArrayList<PulseOrder>().apply {
                            // Reads exactly the count that was written, which keeps the fields
                            // after the orders aligned for PulseStatus and the rest.
                            val size = p0.readInt()
                            var i = 0
                            while (i < size) {
                                this.add(parcelableCreator<PulseOrder>().createFromParcel(p0))
                                i++
                            }
                        },
                        PulseStatus.CREATOR.createFromParcel(p0),
                        p0.readString(),
                        p0.readString(),
                        p0.readInt() != 0)
            }

            override fun newArray(p0: Int): Array<BucketItem?> = arrayOfNulls(p0)
        }
    }
}
