/*
 * Stand-in for Stripe's CardMultilineWidget (see stubs/stripe/README.md): a small working card form (number with
 * a Luhn check, MM/YY expiry not in the past, 3-4 digit CVC); it collects no postal code.
 */
package com.stripe.android.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.Calendar

/**
 * Stacks three EditText fields vertically; each reports gaining focus to the listener and, after
 * every edit, clears its own error and calls its completion callback whenever its check passes, so
 * the callback can fire again on later edits. paymentMethodCreateParams and validateAllFields
 * rerun the same checks on demand. Unlike Stripe's widget, onPostalCodeComplete and PostalCode
 * focus are never reported.
 */
class CardMultilineWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val numberField = field("Card number", InputType.TYPE_CLASS_NUMBER, CardInputListener.FocusField.CardNumber) {
        if (isNumberValid()) cardInputListener?.onCardComplete()
    }
    private val expiryField = field("MM/YY", InputType.TYPE_CLASS_DATETIME, CardInputListener.FocusField.ExpiryDate) {
        if (expiry() != null) cardInputListener?.onExpirationComplete()
    }
    private val cvcField = field("CVC", InputType.TYPE_CLASS_NUMBER, CardInputListener.FocusField.Cvc) {
        if (isCvcValid()) cardInputListener?.onCvcComplete()
    }

    private var cardInputListener: CardInputListener? = null

    init {
        orientation = VERTICAL
    }

    fun setCardInputListener(listener: CardInputListener?) {
        cardInputListener = listener
    }

    /** The card details when all fields are valid, else null. */
    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() {
            val expiry = expiry() ?: return null
            if (!isNumberValid() || !isCvcValid()) return null
            return PaymentMethodCreateParams(digits(numberField), expiry.first, expiry.second, digits(cvcField))
        }

    /** Marks each invalid field with an error; true when all are valid. */
    fun validateAllFields(): Boolean {
        val numberOk = isNumberValid()
        val expiryOk = expiry() != null
        val cvcOk = isCvcValid()
        numberField.error = if (numberOk) null else "Invalid card number"
        expiryField.error = if (expiryOk) null else "Invalid expiry date"
        cvcField.error = if (cvcOk) null else "Invalid CVC"
        return numberOk && expiryOk && cvcOk
    }

    private fun field(hint: String, inputType: Int, focusField: CardInputListener.FocusField, onChange: () -> Unit): EditText {
        val editText = EditText(context)
        editText.hint = hint
        editText.inputType = inputType
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) cardInputListener?.onFocusChange(focusField)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                editText.error = null
                onChange()
            }
        })
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        return editText
    }

    private fun digits(editText: EditText) = editText.text.toString().filter { it != ' ' }

    private fun isNumberValid(): Boolean {
        val number = digits(numberField)
        if (number.length !in 13..19 || !number.all { it.isDigit() }) return false
        // Luhn: from the right, double every second digit (subtracting 9 above 9); the sum must end in 0.
        var sum = 0
        number.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    /** (month, four-digit year) for a well-formed MM/YY (or MMYY) not before the current month, else null. */
    private fun expiry(): Pair<Int, Int>? {
        val text = expiryField.text.toString().filter { it.isDigit() }
        if (text.length != 4) return null
        val month = text.substring(0, 2).toInt()
        val year = 2000 + text.substring(2).toInt()
        if (month !in 1..12) return null
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        val thisMonth = now.get(Calendar.MONTH) + 1
        if (year < thisYear || (year == thisYear && month < thisMonth)) return null
        return month to year
    }

    private fun isCvcValid(): Boolean {
        val cvc = digits(cvcField)
        return cvc.length in 3..4 && cvc.all { it.isDigit() }
    }
}
