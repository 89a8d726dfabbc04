/*
 * Shows the order review screen for sending one sample and places that order, paid either with
 * credits or through Stripe. State comes from activity-scoped view models as LiveData and is drawn
 * into the two view bindings. Place Order clicks are throttled RxView subscriptions, and each call
 * to the model's placeOrder passes the payment token. A payment method id from
 * waitStripeConfirmation starts Stripe confirmation, whose result returns in onActivityResult and
 * becomes an order through createOrderFromPaymentIntent. The observers share the currency and
 * useCredits fields, and every observer is registered before the model is asked to load its data.
 */
package com.renlenor.mybuilder.features.samples

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.databinding.FragmentReviewSampleBinding
import com.renlenor.mybuilder.databinding.InnerPaymentFieldsBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.samples.adapters.RecipientsAdapter
import com.renlenor.mybuilder.features.samples.data.Cost
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm
import com.renlenor.mybuilder.features.samples.viewmodels.ContactViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ReturnAddressViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.StripeIntent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import java.util.Locale
import java.util.concurrent.TimeUnit

class ReviewSampleFragment : BaseFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that span.
     */
    private var _binding: FragmentReviewSampleBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Bound to the same root view as the main binding, so its views are part of that view tree.
     */
    private var _innerBinding: InnerPaymentFieldsBinding? = null

    private val innerBinding
        get() = _innerBinding!!

    /**
     * Set in onCreate and shared with the host activity, so other screens of that activity see the
     * same order state.
     */
    internal lateinit var model: SendSampleViewModel

    /**
     * Holds at most one Place Order click subscription, because each new subscription clears the
     * old one first; it is also cleared when the view or the fragment goes away.
     */
    private var compositeDisposable = CompositeDisposable()

    private var listenerOneClickOnce: ItemClickListener.OnOneClickListener<Fragment>? = null
    private var listenerOnPlaced: ItemClickListener.OnSimpleClickListener? = null
    private var adapter: RecipientsAdapter? = null

    private var returnAddressModel: ReturnAddressViewModel? = null
    private var pickContactsModel: ContactsPickerViewModel? = null
    private var contactModel: ContactViewModel? = null

    private var stripe: Stripe? = null

    /**
     * Filled by the sample observer from onCreate and appended to every price string built in this
     * class.
     */
    private var currency: String? = null

    private var progressDialog: ProgressDialog? = null
    /**
     * True while the server total is zero; the token observer in initPlaceOrder then leaves the
     * button to the credits path.
     */
    private var useCredits = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wildcard check is followed by a cast to the Fragment-typed listener; each listener
        // stays null unless the activity implements it.
        if (activity is ItemClickListener.OnOneClickListener<*>) {
            listenerOneClickOnce = activity as? ItemClickListener.OnOneClickListener<Fragment>
        }
        if (activity is ItemClickListener.OnSimpleClickListener) {
            listenerOnPlaced = activity as? ItemClickListener.OnSimpleClickListener
        }
    }

    override fun onDetach() {
        super.onDetach()
        compositeDisposable.clear()

        listenerOneClickOnce = null
        listenerOnPlaced = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to requireActivity() returns the instances already held by the activity instead
        // of creating new ones.
        model = ViewModelProvider(requireActivity())
                .get(SendSampleViewModel::class.java)

        returnAddressModel = ViewModelProvider(requireActivity())
                .get(ReturnAddressViewModel::class.java)

        pickContactsModel = ViewModelProvider(requireActivity())
                .get(ContactsPickerViewModel::class.java)

        contactModel = ViewModelProvider(requireActivity())
                .get(ContactViewModel::class.java)

        val sample = model.getSample(arguments?.getString("sample_extra"))
        // Observed with the fragment's own lifecycle rather than the view's, so currency keeps
        // updating while the view is recreated.
        sample.observe(this, androidx.lifecycle.Observer {
            currency = it.getCurrency()
        })

        // With an empty key no Stripe client is built; the later confirmPayment and
        // onPaymentResult calls then do nothing because of the safe calls.
        if (AppConfigManager.getInstance().stripePublicKey.isNotEmpty()) {
            stripe = Stripe(requireContext(), AppConfigManager.getInstance().stripePublicKey)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentReviewSampleBinding.inflate(inflater, container, false)
        val root = binding.root
        _innerBinding = InnerPaymentFieldsBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The click subscriptions hold the destroyed view's button, so they must end before the
        // bindings are released.
        compositeDisposable.clear()
        _innerBinding = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(R.string.review_order).translate()
        binding.title.text = title
        updateMenu(view, title, R.drawable.ic_arrow_back_black_24dp)

        initSample()
        initCharges()
        initPlaceOrder()
        // Without Stripe access all card and Google Pay views are hidden and no payment state is
        // observed.
        if (AppConfigManager.hasStripeAccess()) {
            initPayment()
            val paymentProgress = model.isPaymentInProgress()
            paymentProgress.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                // A null progress value counts as false and dismisses the dialog.
                showProgress(it ?: false)
            })
            val card = model.getCardText()
            card.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                binding.cardSelected.text = it
            })

        } else {
            binding.paymentDivider.gone()
            binding.paymentTitle.gone()
            binding.cardTitle.gone()
            binding.cardSelected.gone()
            binding.cardSelectOrAdd.gone()
            binding.googlePay.gone()
        }
    }

    private fun showGooglePay(available: Boolean?) {
        // Only an explicit true shows the button; false and null both hide it.
        if (available == true) {
            binding.googlePay.show()
            binding.googlePay.setOnClickListener {
                model.payWithGooglePay(true)
            }
        } else {
            binding.googlePay.gone()
        }
    }

    private fun initPayment() {
        // The observer is registered before model.initPayment(), so it receives the customer
        // result. The click listener is attached only once the value is true.
        val customer = model.getInitCustomer()
        customer.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            binding.cardSelectOrAdd.isEnabled = it ?: false
            if (it == true) {
                binding.cardSelectOrAdd.setOnClickListener { launchWithCustomer() }
            }
        })

        model.initPayment()
    }

    private fun launchWithCustomer() {
        // The chosen method comes back through onActivityResult under REQUEST_CODE_SELECT_SOURCE.
        startActivityForResult(Intent(context, CustomPaymentMethodsActivity::class.java),
                REQUEST_CODE_SELECT_SOURCE)
    }

    private fun initPlaceOrder() {
        adapter?.setMode(RecipientsAdapter.State.INITIAL)

        initDetailedCharges()

        // The button stays disabled until a payment token arrives or the server total is zero.
        setPlaceOrderEnabled(false)
        // Each non-null token replaces any earlier click subscription, so a click places the order
        // with the latest token only.
        model.getPaymentToken().observe(viewLifecycleOwner, androidx.lifecycle.Observer { customer ->
            if (customer != null) {
                // When the total is zero the subscription made in initDetailedCharges owns the
                // button, and it must not be replaced here.
                if (useCredits) return@Observer
                setPlaceOrderEnabled(true)

                compositeDisposable.clear()
                // throttleFirst lets only the first click in each one-second window through.
                // onNext also disables the button, which blocks a second order from a double tap.
                compositeDisposable.add(RxView.clicks(binding.placeOrderButton)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribeWith(object : DisposableObserver<Any>() {
                            override fun onNext(click: Any) {
                                setPlaceOrderEnabled(false)
                                model.placeOrder(customer)
                            }

                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                            }

                            override fun onComplete() {}
                        }))
            }
        })
    }

    private fun initDetailedCharges() {
        val charges = model.getDetailedCharges()
        charges.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it?.total != null) {
                // Costs are keyed by id. Costs with a null id are dropped, and for a duplicate id
                // the later cost wins.
                val costMap: MutableMap<String, Cost?> = HashMap()
                for (cost in it.costs) {
                    val id = cost.id
                    if (id != null) {
                        costMap[id] = cost
                    }
                }
                adapter?.setDetailedCharges(costMap)

                val total = it.total
                // For example, total 0 sets useCredits to true. A null total, or any other amount,
                // sets it to false.
                useCredits = total?.total == 0
                if (useCredits) {
                    binding.paymentDivider.gone()
                    binding.paymentTitle.gone()
                    binding.cardTitle.gone()
                    binding.cardSelected.gone()
                    binding.cardSelectOrAdd.gone()

                    innerBinding.subtotalTv.gone()
                    innerBinding.subtotalCount.gone()
                    innerBinding.taxTv.gone()
                    innerBinding.taxCount.gone()
                    innerBinding.taxDivider.gone()
                } else if (AppConfigManager.hasStripeAccess()) {
                    innerBinding.subtotalTv.show()
                    innerBinding.subtotalCount.show()
                    innerBinding.taxTv.show()
                    innerBinding.taxCount.show()
                    innerBinding.taxDivider.show()
                    innerBinding.total.show()
                    innerBinding.totalCount.show()
                    innerBinding.totalDivider.show()

                    // Subtotal is product plus shipping in minor units, with null parts counted as
                    // 0. For example, 1500 + 250 gives 1750, shown as "17.5 " plus the currency.
                    innerBinding.subtotalCount.text = getFormattedPrice((total?.product
                            ?: 0) + (total?.shipping ?: 0))
                    innerBinding.taxCount.text = getFormattedPrice(total?.tax)
                    innerBinding.totalCount.text = getFormattedPrice(total?.total)

                    initGooglePay()
                } else {
                    innerBinding.subtotalTv.gone()
                    innerBinding.subtotalCount.gone()
                    innerBinding.taxTv.gone()
                    innerBinding.taxCount.gone()
                    innerBinding.taxDivider.gone()

                    innerBinding.total.gone()
                    innerBinding.totalCount.gone()
                    innerBinding.totalDivider.gone()

                    showGooglePay(false)
                }

                // Overwrites the credit count set by initCharges with the server's allowance
                // count, where null shows as 0.
                innerBinding.creditsCount.text = (total?.allowances ?: 0).toString()
                innerBinding.totalCount.text = getFormattedPrice(total?.total)

                // A zero total gets its own click subscription, since the token observer returns
                // early while useCredits is true.
                if (total?.total == 0) {
                    setPlaceOrderEnabled(true)
                    compositeDisposable.clear()

                    compositeDisposable.add(RxView.clicks(binding.placeOrderButton)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribeWith(object : DisposableObserver<Any>() {
                                override fun onNext(click: Any) {
                                    setPlaceOrderEnabled(false)
                                    // useCredits is read again at click time, so a later non-zero
                                    // total sends the click to the token path. That path does
                                    // nothing while no token is held.
                                    if (useCredits) model.placeOrderWithCredits()
                                    else model.getPaymentToken().value?.let { model.placeOrder(it) }
                                }

                                override fun onError(e: Throwable) {
                                    e.printStackTrace()
                                }

                                override fun onComplete() {}
                            }))
                }

                // A null total counts as 0 here, so Google Pay is hidden.
                if ((total?.total ?: 0) > 0) {
                    initGooglePay()
                } else {
                    showGooglePay(false)
                }
            } else {
                // Without a total, the tax and total rows are hidden and the error text is shown;
                // that text may be null.
                innerBinding.taxTv.gone()
                innerBinding.taxCount.gone()
                innerBinding.taxDivider.gone()

                innerBinding.total.gone()
                innerBinding.totalCount.gone()
                innerBinding.totalDivider.gone()

                showError(it?.error?.messageAndId)
            }
        })
        // Called after the observer is registered so the first result is not missed.
        model.loadDetailedCharges()
    }

    private fun getFormattedPrice(cost: Int?): String {
        // Converts minor units with Double.toString and does not pad to two decimals. For example,
        // 1999 gives "19.99", 1000 gives "10.0" and null gives "0.0", each followed by the
        // currency.
        return ((cost?.toDouble() ?: 0.0) / 100).toString() + " " + currency
    }

    private fun initCharges() {
        // The recipients' holder must exist before the first recipient arrives (a value set earlier is dropped).
        model.getRecipients()
        val charges = model.getCharges()
        charges.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // A null charges value shows the text "null" in both counters.
            innerBinding.quantityCount.text = it?.samples.toString()
            innerBinding.creditsCount.text = it?.credits.toString()

            // Uses the same minor-unit conversion as getFormattedPrice, but reads the local money
            // value instead of the server total.
            val price = ((it?.money ?: 0) / 100.0).toString() + " " + currency
            innerBinding.subtotalCount.text = price
            // The server's charges follow the recipients.
            model.loadDetailedCharges()
        })

        val confirmation = model.waitStripeConfirmation()
        // A non-null value is a payment method id. It is paired with the held payment token as the
        // client secret that ConfirmPaymentIntentParams expects, and the !! throws if no token is
        // held yet.
        confirmation.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                val customer = model.getPaymentToken().value
                val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodId(customer!!, it)
                // Passing the fragment makes Stripe deliver the authentication result to this
                // fragment's onActivityResult.
                stripe?.confirmPayment(this, confirmParams)
            }
        })
    }

    /**
     * Besides isEnabled, the button gets the accent color at full opacity when enabled, and grey
     * at quarter opacity when disabled.
     */
    fun setPlaceOrderEnabled(enabled: Boolean) {
        if (enabled) {
            binding.placeOrderButton.setColor(ThemeManager.ACCENT_COLOR())
            binding.placeOrderButton.alpha = 1f
        } else {
            binding.placeOrderButton.setColor("#929292")
            binding.placeOrderButton.alpha = .25f
        }
        binding.placeOrderButton.isEnabled = enabled
    }

    private fun initSample() {
        val sample = model.getSample(arguments?.getString("sample_extra"))
        sample.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                val image = it.getImageUrl()
                if (image != null) {
                    val options = RequestOptions().fitCenter()
                            .centerCrop()
                            .placeholder(R.drawable.ic_credits_placeholder)
                    Glide.with(this).load(image).apply(options).into(binding.sampleImage)
                }

                binding.sampleName.text = it.getTitle()

                val currency = it.getCurrency()
                val price: String = try {
                    // Uses the device locale, so "12.5" becomes "12.50" or "12,50". A null price
                    // becomes "0.00", and a non-numeric price makes the catch return "0".
                    String.format(Locale.getDefault(), "%.2f", (it.getPrice() ?: "0").toDouble())
                } catch (e: NumberFormatException) {
                    "0"
                }

                // Credit pricing is offered when the user setting is on or the stored credit count
                // is positive.
                val isSampleCredits = UserManager.isShowSampleCredits() || App.dataManager.creditsCount > 0
                val text: String
                // There are three cost texts: credits only without Stripe access, credits or price
                // when credits apply, and price only otherwise. The credits rows are shown in the
                // first two cases only.
                if (!AppConfigManager.hasStripeAccess()) {
                    text = getString(R.string.one_credit).translate().replace("CREDIT_COUNT", "1")

                    innerBinding.credits.show()
                    innerBinding.creditsCount.show()
                    innerBinding.creditsDivider.show()
                } else if (isSampleCredits) {
                    val credits = App.dataManager.getItem(AllowanceSummaryRealm::class.java, null, false)
                    // The points wording is used only when the stored allowance summary reports
                    // points. A null pointsPerCredit becomes an empty string.
                    text = if (credits != null && credits.hasPoints()) {
                        getString(R.string.credits_or_points_or_price).translate()
                                .replace("CREDIT_COUNT", "1")
                                .replace("COST", price)
                                .replace("POINT_COUNT", credits.anyProduct?.pointsPerCredit.toStringDefaultEmpty())
                    } else {
                        getString(R.string.credits_or_price).translate()
                                .replace("CREDIT_COST", "1")
                                .replace("SAMPLE_PRICE", "$price $currency")
                    }

                    innerBinding.credits.show()
                    innerBinding.creditsCount.show()
                    innerBinding.creditsDivider.show()
                } else {
                    text = getString(R.string.price).translate().uppercase(Locale.getDefault()) + " " + price + " " + currency

                    innerBinding.credits.gone()
                    innerBinding.creditsCount.gone()
                    innerBinding.creditsDivider.gone()
                }
                binding.sampleCost.text = text

                initCreditCounter()
            }
        })
    }

    private fun initCreditCounter(sampleId: String? = null) {
        // The counter LiveData comes from the model by sample id; this call passes no id, so the
        // default null is used.
        val count = model.getCreditCounter(sampleId)
        count.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // A count of -1 hides the credits frame. Null or any other count shows it, with null
            // displayed as 0.
            if (it == null || it != -1) {
                binding.creditFrameLayout.setOnClickListener {
                    val intent = Intent(context, CreditsActivity::class.java)
                    intent.putExtra("extra_sample", sampleId)
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
                }
                binding.creditCount.text = (it ?: 0).toString()
            } else {
                binding.creditFrameLayout.gone()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result from the card picker updates the card text and registers the
        // chosen method with the model.
        if (requestCode == REQUEST_CODE_SELECT_SOURCE && resultCode == Activity.RESULT_OK) {
            val paymentMethod: PaymentMethod? = data?.getParcelableExtra("EXTRA_SELECTED_PAYMENT_METHOD")
            binding.cardSelected.text = HtmlCompat.fromHtml(buildCardString(paymentMethod?.card), 0, null, null)
            model.addCard(paymentMethod?.id)
        }

        // Every result is also passed to Stripe, which handles only its own payment request codes.
        stripe?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val paymentIntent = result.intent
                val status = paymentIntent.status
                // Only a succeeded intent with an id creates the order, using the intent amount.
                // Any other status re-enables the button so the user can try again.
                if (status == StripeIntent.Status.Succeeded) {
                    val paymentId = result.intent.id
                    if (paymentId != null) model.createOrderFromPaymentIntent(result.intent.amount?.toInt(), paymentId)
                } else {
                    Toast.makeText(App.instance, App.instance.getString(R.string.error).translate() + ": Payment Failed", Toast.LENGTH_SHORT).show()
                    showProgress(false)
                    setPlaceOrderEnabled(true)
                }
            }

            // On failure the progress dialog is closed and the button re-enabled, so the order can
            // be placed again.
            override fun onError(e: Exception) {
                e.printStackTrace()
                Toast.makeText(App.instance, App.instance.getString(R.string.error).translate() + ": " + e.message, Toast.LENGTH_SHORT).show()
                showProgress(false)
                setPlaceOrderEnabled(true)
            }
        })
    }

    private fun buildCardString(card: PaymentMethod.Card?): String {
        // Returns the card brand and last four digits in bold, joined by the translated label, as
        // HTML for HtmlCompat; a null card gives an empty string.
        return if (card != null) {
            "<b>" +
                    card.brand +
                    "</b> " +
                    getString(R.string.label_ending_in).translate() +
                    " <b>" +
                    card.last4 +
                    "</b>"
        } else {
            ""
        }
    }

    private fun initGooglePay() {
    }

    fun showError(message: String?) {
        Toast.makeText(context, "${getString(R.string.error).translate()} $message", Toast.LENGTH_SHORT).show()
    }

    fun showProgress(show: Boolean) {
        // Any open dialog is dismissed before a new one is shown, so at most one is visible. It
        // cannot be cancelled while the payment runs.
        if (show) {
            progressDialog?.dismiss()
            progressDialog = ProgressDialog(context)
            progressDialog!!.setMessage(getString(R.string.payment_progress).translate())
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    fun showEmpty() {
        Toast.makeText(context, getString(R.string.empty).translate(), Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Matches the card picker's result in onActivityResult.
         */
        const val REQUEST_CODE_SELECT_SOURCE = 55

        @JvmStatic
        fun newInstance(): ReviewSampleFragment {
            return ReviewSampleFragment()
        }
    }
}
