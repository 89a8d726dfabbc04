/*
 * Stand-in for Stripe's CardInputListener (see stubs/stripe/README.md): what CardMultilineWidget reports as
 * the user fills in the card.
 */
package com.stripe.android.view

interface CardInputListener {
    enum class FocusField {
        CardNumber,
        ExpiryDate,
        Cvc,
        PostalCode
    }

    fun onFocusChange(focusField: FocusField)

    fun onCardComplete()

    fun onExpirationComplete()

    fun onCvcComplete()

    fun onPostalCodeComplete()
}
