/*
 * Stand-in for Stripe's PaymentMethod model (see stubs/stripe/README.md): id and card summary, parcelable so it
 * travels in an Intent extra.
 */
package com.stripe.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(val id: String?, val card: Card?) : Parcelable {

    @Parcelize
    data class Card(val brand: String?, val last4: String?) : Parcelable

    enum class Type {
        Card
    }
}
