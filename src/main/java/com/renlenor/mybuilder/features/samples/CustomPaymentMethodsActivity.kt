/*
 * Shows the customer's saved Stripe card payment methods in a list. From here the user can pick
 * one to hand back to the caller, swipe a row right to detach that card, or open
 * CustomAddSourceActivity to add a new one. The list is fetched through CustomerSession and passed
 * to the adapter once the view model's customer LiveData emits. It is fetched again after an add
 * that returns RESULT_OK and after a successful detach. Selecting a row stores the method and
 * enables the save menu item, and save finishes with that method attached to the result intent.
 */
package com.renlenor.mybuilder.features.samples

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ActivityPaymentMethodsBinding
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.samples.adapters.StripePaymentMethodsAdapter
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.ui.DialogFactory
import com.stripe.android.CustomerSession
import com.stripe.android.core.StripeError
import com.stripe.android.model.PaymentMethod

class CustomPaymentMethodsActivity : BaseActivity() {

    private var _binding: ActivityPaymentMethodsBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    private lateinit var model: SendSampleViewModel
    private var adapter: StripePaymentMethodsAdapter? = null

    private var saveItem: MenuItem? = null

    /**
     * Registered as a field initializer because the result API must be registered before the
     * activity is started. Only RESULT_OK triggers a reload, so a cancelled add leaves the list
     * untouched.
     */
    private val addSourceResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            getPaymentMethods()
        }
    }

    /**
     * The method last reported by the adapter's selection callback. It stays null until a row is
     * selected, and save returns whatever it holds.
     */
    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPaymentMethodsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        model = ViewModelProvider(this)[SendSampleViewModel::class.java]
        model.initPayment()

        val toolbar = binding.paymentMethodsToolbar
        initToolbar(toolbar)
        initRecycler()
        initSwipe()

        binding.paymentMethodsAddPaymentContainer.setOnClickListener {
            addSourceResult.launch(Intent(it.context, CustomAddSourceActivity::class.java))
        }

        // Each emission of the customer LiveData starts a new fetch, so the list loads from this
        // signal rather than directly in onCreate.
        model.getInitCustomer().observe(this, {
            getPaymentMethods()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initRecycler() {
        binding.paymentMethodsRecycler.setHasFixedSize(true)
        adapter = StripePaymentMethodsAdapter { paymentMethod ->
            setEnabled(true)
            this.paymentMethod = paymentMethod
            return@StripePaymentMethodsAdapter true
        }
        binding.paymentMethodsRecycler.adapter = adapter
    }

    private fun initSwipe() {
        // Up and down drags are declared, but onMove returns false, so rows never reorder. Only a
        // right swipe has an effect.
        val itemTouchHelperCallback: ItemTouchHelper.SimpleCallback = object :
            ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                ItemTouchHelper.RIGHT
            ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is captured at swipe time and reused inside the dialog callback to
                // compare with the selection and to restore the row.
                val position = viewHolder.bindingAdapterPosition
                val item = adapter?.getItem(position) ?: return

                DialogFactory.showDeletePaymentMethod(this@CustomPaymentMethodsActivity,
                    buildCardString(item.card)) { d, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            // If the swiped row is the selected one, the save item is greyed out
                            // and disabled before the detach request goes out.
                            if (position == adapter?.selectedPosition) {
                                setEnabled(false)
                            }
                            // The detach is asynchronous: on success the whole list is fetched
                            // again, and on failure only a toast is shown.
                            deletePaymentMethod(item)
                        }
                        // Restore the swiped-away row when deletion is declined
                        DialogInterface.BUTTON_NEGATIVE -> adapter?.notifyItemChanged(position)
                    }

                    // Runs after either button, so the dialog closes whichever choice was made.
                    d?.dismiss()
                }.show()
            }
        }

        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.paymentMethodsRecycler)
    }

    private fun initToolbar(toolbar: Toolbar) {
        toolbar.title = getString(R.string.title_payment_method).translate()
        // Color.parseColor throws IllegalArgumentException if the accent string is not a valid
        // color.
        toolbar.navigationIcon?.colorFilter = PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()),
            PorterDuff.Mode.SRC_ATOP)
        setSupportActionBar(toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_stripe_card, menu)
        // Kept so setEnabled can tint and toggle it later. Until the menu is created this is null,
        // and setEnabled then has no effect.
        saveItem = menu.findItem(R.id.action_save)
        saveItem?.icon?.colorFilter = PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()),
            PorterDuff.Mode.SRC_ATOP)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_save -> {
                val resultIntent = Intent()
                // PaymentMethod is Parcelable, so it travels inside the result intent under the
                // key defined in the companion object.
                resultIntent.putExtra(EXTRA_SELECTED_PAYMENT_METHOD, paymentMethod)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs whenever the framework prepares the menu, so the save item is reset to disabled at
        // that point even if a method was already selected.
        setEnabled(false)
        return true
    }

    private fun getPaymentMethods() {
        // Only card-type methods are requested. On success, the retrieved list is handed to the
        // adapter.
        CustomerSession.getInstance()
            .getPaymentMethods(PaymentMethod.Type.Card,
                object : CustomerSession.PaymentMethodsRetrievalListener {
                    override fun onPaymentMethodsRetrieved(paymentMethods: List<PaymentMethod>) {
                        adapter?.fetchPaymentMethods(paymentMethods)
                    }

                    override fun onError(
                        errorCode: Int,
                        errorMessage: String,
                        stripeError: StripeError?
                    ) {
                        // The message combines the translated error label with the message text
                        // reported by Stripe.
                        Toast.makeText(this@CustomPaymentMethodsActivity,
                            "${getString(R.string.error).translate()}: $errorMessage",
                            Toast.LENGTH_SHORT)
                            .show()
                    }
                })
    }

    private fun deletePaymentMethod(paymentMethod: PaymentMethod) {
        CustomerSession.getInstance()
            .detachPaymentMethod(paymentMethod.id!!,
                object : CustomerSession.PaymentMethodRetrievalListener {
                    override fun onPaymentMethodRetrieved(paymentMethod: PaymentMethod) {
                        getPaymentMethods()
                    }

                    override fun onError(
                        errorCode: Int,
                        errorMessage: String,
                        stripeError: StripeError?
                    ) {
                        Toast.makeText(
                            this@CustomPaymentMethodsActivity,
                            "${App.instance.getString(R.string.error).translate()}: $errorMessage",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                })
    }

    /**
     * Builds the dialog text from the brand, the translated "ending in" label and the last four
     * digits, separated by spaces. With brand B and last4 4242 this gives "B <label> 4242". A null
     * card gives an empty string.
     */
    private fun buildCardString(card: PaymentMethod.Card?): String {
        return if (card != null) {
            "${card.brand} " +
                    "${App.instance
                        .getString(R.string.label_ending_in).translate()} ${card.last4}"
        } else ""
    }

    /**
     * An enabled item uses the theme accent tint, and a disabled one uses a fixed grey. Both
     * branches do nothing while saveItem is null.
     */
    private fun setEnabled(enabled: Boolean) {
        if (enabled) {
            saveItem?.icon?.colorFilter = PorterDuffColorFilter(
                Color.parseColor(ThemeManager.ACCENT_COLOR()),
                PorterDuff.Mode.SRC_ATOP
            )
        } else {
            saveItem?.icon?.colorFilter = PorterDuffColorFilter(
                Color.parseColor("#929292"),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        saveItem?.isEnabled = enabled
    }

    companion object {
        /**
         * The key under which the chosen PaymentMethod is put in the result intent.
         */
        const val EXTRA_SELECTED_PAYMENT_METHOD = "EXTRA_SELECTED_PAYMENT_METHOD"
    }
}
