/*
 * Collects card details in Stripe's card widget, creates a PaymentMethod from them, attaches it to
 * the current CustomerSession, and finishes with RESULT_OK. Card listener callbacks keep the save
 * menu item enabled only while all fields validate. Pressing save runs createPaymentMethod, and
 * its success callback runs attachPaymentMethod, which sets the result and closes the screen. A
 * failure at either step shows a toast and leaves the activity open so the user can try again. The
 * PaymentConfiguration and CustomerSession singletons it reads must be set up before this runs.
 */
package com.renlenor.mybuilder.features.samples

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityPaymentAddSourceBinding
import com.renlenor.mybuilder.extensions.translate
import com.stripe.android.ApiResultCallback
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.core.StripeError
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.view.CardInputListener

class CustomAddSourceActivity : BaseActivity() {
    /**
     * Null until onCreateOptionsMenu runs; until then, setEnabled calls change nothing because of
     * the safe calls.
     */
    private var saveItem: MenuItem? = null
    private var _binding: ActivityPaymentAddSourceBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPaymentAddSourceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar(binding.paymentMethodsToolbar)
        // Only card number, expiry and CVC completion re-run validation; focus changes and postal
        // code completion do nothing.
        binding.cardMultilineWidget.setCardInputListener(object: CardInputListener {
            override fun onCardComplete() {
                setEnabled(binding.cardMultilineWidget.validateAllFields())
            }

            override fun onExpirationComplete() {
                setEnabled(binding.cardMultilineWidget.validateAllFields())
            }

            override fun onCvcComplete() {
                setEnabled(binding.cardMultilineWidget.validateAllFields())
            }

            override fun onFocusChange(focusField: CardInputListener.FocusField) {}
            override fun onPostalCodeComplete() {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initToolbar(toolbar: Toolbar) {
        toolbar.title = getString(R.string.title_add_a_card).translate()
        toolbar.navigationIcon?.colorFilter = PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
        setSupportActionBar(toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_stripe_card, menu)
        saveItem = menu.findItem(R.id.action_save)
        // Save starts disabled and becomes usable only once the card listener reports that all
        // fields are valid.
        setEnabled(false)
        return true
    }

    private fun setEnabled(isEnabled: Boolean) {
        // Both branches take the same icon and differ only in tint: the accent colour when enabled
        // and a fixed grey when disabled. isEnabled is applied either way.
        var icon: Drawable?
        if (isEnabled) {
            icon = saveItem?.icon
            icon?.colorFilter = PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)
        } else {
            icon = saveItem?.icon
            icon?.colorFilter = PorterDuffColorFilter(Color.parseColor("#929292"), PorterDuff.Mode.SRC_ATOP)
        }
        saveItem?.isEnabled = isEnabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                handled = true
                onBackPressed()
            }
            R.id.action_save -> {
                handled = true
                binding.cardMultilineWidget.validateAllFields()
                val paymentMethodCreateParams: PaymentMethodCreateParams? = binding.cardMultilineWidget.paymentMethodCreateParams
                // No request is sent when the widget cannot build create params from its current
                // fields.
                if (paymentMethodCreateParams != null) {
                    createPaymentMethod(paymentMethodCreateParams)
                }
            }
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    private fun createPaymentMethod(paymentMethodCreateParam: PaymentMethodCreateParams) {
        // A new Stripe client is built on each save, using the publishable key held by the
        // PaymentConfiguration singleton.
        val stripe = Stripe(
            this,
            PaymentConfiguration.getInstance(this).publishableKey)
        stripe.createPaymentMethod(
            paymentMethodCreateParam,
            callback = object: ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    attachPaymentMethod(result)
                }

                override fun onError(e: Exception) {
                    // Shows the translated error prefix followed by the exception message; the
                    // entered card stays on screen.
                    Toast.makeText(this@CustomAddSourceActivity, App.instance.getString(R.string.error).translate() + ": " + e.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun attachPaymentMethod(paymentMethod: PaymentMethod) {
        // The !! throws NullPointerException if the created PaymentMethod has no id. On success
        // the caller receives RESULT_OK with an empty Intent, and this activity finishes.
        CustomerSession.getInstance().attachPaymentMethod(paymentMethod.id!!, object: CustomerSession.PaymentMethodRetrievalListener {
            override fun onPaymentMethodRetrieved(paymentMethod: PaymentMethod) {
                val result = Intent()
                setResult(RESULT_OK, result)
                finish()
            }

            override fun onError(errorCode: Int, errorMessage: String, stripeError: StripeError?) {
                // A failed attach keeps the activity open and shows the translated error prefix
                // followed by Stripe's message.
                Toast.makeText(this@CustomAddSourceActivity, App.instance.getString(R.string.error).translate() + ": $errorMessage", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
