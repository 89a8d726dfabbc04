/*
 * Holds one order read from JSON through Gson and passed between Android components as a
 * Parcelable, with most amounts and volumes kept as strings. The same class reads either an
 * "order_details" or an "autoship_details" list into orderDetails. The display methods turn these
 * raw strings into text for the screen. Subtotal and total go through toDisplayFloat and then
 * formattedCurrency, which adds a currency sign. Shipping, tax, discount and the volume values get
 * toDisplayFloat only, with no sign. The order date is converted by DateUtil.
 */
package com.renlenor.mybuilder.features.pulse.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.extensions.toDisplayFloat
import com.renlenor.mybuilder.extensions.toSymbol
import com.renlenor.mybuilder.utils.DateUtil
import kotlinx.parcelize.Parcelize

/**
 * Model for an order.
 *
 * @see PulseOrderDetails
 * @see PulseAddress
 */
@Parcelize
data class PulseOrder(
    @Expose
    @SerializedName("id")
    val orderId : String? = null ,

    @Expose
    @SerializedName("date")
    val orderDate : String? = null,

    @Expose
    @SerializedName("sub_total_amount")
    val subTotalAmount : String? = null ,

    @Expose
    @SerializedName("total_amount")
    val totalAmount : String? = null,

    @Expose
    @SerializedName("tax_amount")
    val taxAmount : String? = null,

    @Expose
    @SerializedName("shipping_amount")
    val shippingAmount : String? = null,

    @Expose
    @SerializedName("qv")
    val qv : String? = null,

    @Expose
    @SerializedName("cv")
    val cv : String? = null,

    @Expose
    @SerializedName("sv")
    val sv : String? = null,

    @Expose
    @SerializedName("pv")
    val pv : String? = null,

    @Expose
    @SerializedName("bv")
    val bv: String? = null,

    @Expose
    @SerializedName("ibv")
    val ibv : String? = null,

    @Expose
    @SerializedName("currency_code")
    val currencyCode : String,

    @Expose
    @SerializedName("shipping_address")
    val shipping_address : PulseAddress? = null,

    @Expose
    @SerializedName(value = "order_details", alternate = ["autoship_details"])
    val orderDetails : List<PulseOrderDetails>,

    @Expose
    @SerializedName("order_status")
    val orderStatus : String? = null,

    @Expose
    @SerializedName("order_source")
    val orderSource : String? = null,

    @Expose
    @SerializedName("subscriptionWeight")
    val subscriptionWeight : Int? = 0,

    @Expose
    @SerializedName("discount")
    val discount : String? = null

) : Parcelable {

    // Passes the raw date string unchanged to DateUtil.convertToPulseDate, so the display format
    // and the result for a null or unparseable date depend on that helper.
    fun getOrderDateForDisplay(): String? {
        return DateUtil.convertToPulseDate(this.orderDate)
    }

    // Both totals format the raw string with toDisplayFloat first and then add the currency sign
    // in formattedCurrency.
    fun formattedSubTotal(): String? {
        return formattedCurrency(subTotalAmount?.toDisplayFloat())
    }

    fun formattedTotal(): String? {
        return formattedCurrency(totalAmount?.toDisplayFloat())
    }

    /**
     * Convenience method to format the amount with currency
     * Adds currency symbol to front or back based on the currency code
     *
     * @param amount the amount to format as String
     */
    private fun formattedCurrency(amount : String?): String? {
        // The match ignores case because of uppercase(), so "usd" and "USD" give the same layout.
        // "USD" puts the sign directly before the amount, "CAD" puts the amount, a space, then the
        // sign, and "AUD" puts the sign, a space, then the amount. In the first three branches the
        // amount goes through toDisplayFloat again. The else branch adds the amount unchanged
        // after the sign.
        return when(currencyCode.uppercase()) {
            "GBP", "USD" -> currencyCode.toSymbol() + amount?.toDisplayFloat()
            "CAD", "ZL", "PLN" -> amount?.toDisplayFloat() + " " + currencyCode.toSymbol()
            "AUD", "NZD" -> currencyCode.toSymbol() + " " + amount?.toDisplayFloat()
            else -> currencyCode.toSymbol() + amount
        }
    }

    // Null fields stay null because of the safe call, and this value and the ones below carry no
    // currency sign.
    fun formattedShipping(): String? = shippingAmount?.toDisplayFloat()

    fun formattedTax(): String? = taxAmount?.toDisplayFloat()

    fun formattedDiscount(): String? = discount?.toDisplayFloat()

    fun formattedQv(): String? = qv?.toDisplayFloat()

    fun formattedCv(): String? = cv?.toDisplayFloat()

    fun formattedSv(): String? = sv?.toDisplayFloat()

    fun formattedPv(): String? {
        return pv?.toDisplayFloat()
    }

    fun formattedBv(): String? {
        return bv?.toDisplayFloat()
    }

    fun formattedIbv(): String? {
        return ibv?.toDisplayFloat()
    }


    // Returns true only when a shipping address exists and its address1 is neither null nor empty.
    // A missing address gives false.
    fun hasAddress(): Boolean {
        return shipping_address?.address1.isNullOrEmpty().not()
    }

}
