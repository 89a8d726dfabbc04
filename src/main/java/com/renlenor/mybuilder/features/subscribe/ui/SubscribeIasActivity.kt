/*
 * Shows a subscription offer screen that loads the app's subscription products, asks the billing
 * layer for their store details, and shows the price, button label, discount badge and feature
 * list for the annual or the monthly plan. onCreate wires the click handlers, then collects the
 * view model's flows. When products arrive, initBilling runs. When billing setup completes,
 * querySkuDetails runs with the products' iapGoogleId values. When store details arrive, the
 * annual plan is selected. The chosen ProductDetails is kept in a field and passed to
 * startBillingFlow when the continue button is tapped. listProduction and listDetails are shared
 * by the flow collectors and the click handlers, so plan selection does nothing while both are
 * still empty.
 */
package com.renlenor.mybuilder.features.subscribe.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.databinding.ActivitySubscribeIasBinding
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.keyboard.util.KeyboardUtils
import com.renlenor.mybuilder.features.subscribe.adapters.IasSpikeAdapter
import com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature
import com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct
import com.renlenor.mybuilder.features.subscribe.models.SubscribeSlide
import com.renlenor.mybuilder.features.subscribe.models.toSubscribeSlides
import com.renlenor.mybuilder.features.subscribe.viewmodel.SharedViewModel
import com.renlenor.mybuilder.features.subscribe.viewmodel.SubscribeIasSpikeViewModel
import com.renlenor.mybuilder.features.subscribe.viewmodel.SubscribeIasSpikeViewModelFactory
import com.renlenor.mybuilder.features.terms_conditions.PolicyActivity
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.launch

class SubscribeIasActivity : BaseActivity() {

    /**
     * Nullable so onDestroy can release the binding; the binding getter throws once this has been
     * cleared.
     */
    private var _binding: ActivitySubscribeIasBinding? = null

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Flipped by the payment policy title click handler after each toggle; it says whether the
     * policy text is currently shown.
     */
    var isExpanded = false
    val binding get() = _binding!!
    /**
     * App-side products in the order the view model emitted them; selectButton uses index 0 for
     * the annual plan and index 1 for the monthly plan, so it needs at least two entries in that
     * order.
     */
    var listProduction: List<SubscribeProduct> = emptyList()
    var listDetails: List<ProductDetails> = emptyList()
    /**
     * Prices are in micros, where 1,000,000 equals one currency unit; initDataView overwrites each
     * one with the last pricing phase it visits for that plan.
     */
    var priceWithMonth: Long = 0
    var priceWithYear: Long = 0

    // Tracks the currently selected product from UI
    private var selectedProductDetails: ProductDetails? = null

    /**
     * The factory is given applicationContext rather than the activity itself.
     */
    private val viewModel: SubscribeIasSpikeViewModel by viewModels {
        SubscribeIasSpikeViewModelFactory(applicationContext)
    }

    private val mShareViewModel: SharedViewModel by viewModels()
    private var progressDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the two animation resources as the enter transition for this screen.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)

        _binding = ActivitySubscribeIasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners are set before the collectors start, so values the flows emit immediately find
        // the views already wired.
        initTerms()
        initView()
        initContinueButton()
        observeViewModel()
        actionClick()
        // Enables the shared view model's listener once this screen is fully set up.
        mShareViewModel.setListenerEnabled(true)
    }

    private fun initView() {
        // BottomSheetBehavior.from throws unless the bottom_sheet view sits in a CoordinatorLayout
        // with a bottom sheet behavior attached.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet))
        // Each tap toggles between two states: the policy text hidden with the sheet collapsed, or
        // the text shown with the sheet expanded.
        binding.viewBottomSheet.paymentPolicyTitle.setOnClickListener {
            if (isExpanded) {
                binding.viewBottomSheet.paymentPolicyContent.visibility = View.GONE
                binding.viewBottomSheet.paymentPolicyTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ias_expand, 0)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                binding.viewBottomSheet.paymentPolicyContent.visibility = View.VISIBLE
                binding.viewBottomSheet.paymentPolicyTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            isExpanded = !isExpanded
        }
        // Tapping the overlay collapses the sheet but leaves isExpanded and the policy text
        // visibility unchanged.
        binding.overlay.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }

        bottomSheetBehavior.addBottomSheetCallback(ViewBottomSheetCallback(binding, this@SubscribeIasActivity))
    }

    private fun actionClick() {
        binding.btnAnnual.setOnClickListener {
            selectButton(true)
        }
        binding.btnMonthly.setOnClickListener { selectButton(false) }
        binding.paymentIasClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Goes through every pricing phase of every offer, so the last phase visited sets each plan's
     * price. Example: monthly 9.99 and yearly 59.99 give 9.99 / 30 * 365 = 121.55, then 1 − 59.99
     * / 121.55 = 0.5064, which rounds to the badge text "-51%".
     */
    private fun percentMonthByYear(productDetails: List<ProductDetails>) {
        var monthVal: Long = 0
        var yearVal: Long = 0
        productDetails.forEach { item ->
            item.subscriptionOfferDetails?.forEach { offer ->
                offer.pricingPhases.pricingPhaseList.forEach { phase ->
                    if (item.productId.contains("yearly")) {
                        yearVal = phase.priceAmountMicros
                    } else if (item.productId.contains("monthly")) {
                        monthVal = phase.priceAmountMicros
                    }
                }
            }
        }

        // If either plan price is missing or zero, the badge is left as it was.
        if (monthVal != 0L && yearVal != 0L) {
            val month = monthVal / 1_000_000.0
            val year = yearVal / 1_000_000.0
            val result = (1 - year / (month / 30 * 365)) * 100
            val result1 = Math.rint(result)

            val percentText = "-${result1.toInt()}%"
            binding.annualDiscount.setText(percentText)
            binding.annualDiscount.show()
        }
    }

    /**
     * Public so other code can switch plans. If no product ID contains the plan's word, the
     * selection becomes null and the continue button does nothing.
     */
    fun selectButton(selectAnnual: Boolean) {
        if (listProduction.isEmpty() && listDetails.isEmpty()) {
            return
        }

        if (selectAnnual) {
            val yearlyProduct = listDetails.find { productDetails ->
                productDetails.productId.contains("yearly")
            }
            selectedProductDetails = yearlyProduct

            // Re-renders the price and labels for the annual product, then recomputes the discount
            // badge; the monthly branch leaves the badge untouched.
            initDataView(listProduction[0], listDetails)
            percentMonthByYear(listDetails)
            binding.btnAnnual.isSelected = true
            binding.btnMonthly.isSelected = false
            binding.btnAnnualText.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.btnMonthlyText.setTextColor(ContextCompat.getColor(this, R.color.text_gray))
        } else {
            val monthlyProduct = listDetails.find { productDetails ->
                productDetails.productId.contains("monthly")
            }
            selectedProductDetails = monthlyProduct
            initDataView(listProduction[1], listDetails)
            binding.btnAnnual.isSelected = false
            binding.btnMonthly.isSelected = true
            binding.btnAnnualText.setTextColor(ContextCompat.getColor(this, R.color.text_gray))
            binding.btnMonthlyText.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
    }

    override fun onDestroy() {
        // The progress dialog is dismissed before the binding is cleared, so it is not left
        // attached to the window that is closing.
        progressDialog?.dismiss()
        _binding = null
        super.onDestroy()
    }

    private fun initTerms() {
        binding.paymentIasTerm.setOnClickListener {
            startPolicy(PolicyFragment.POLICY_TYPE.TERMS)
        }
        binding.paymentIasPrivacyPolicy.setOnClickListener {
            startPolicy(PolicyFragment.POLICY_TYPE.PRIVACY)
        }
    }

    /**
     * PolicyActivity must read the policy type from the same "policy_type" extra key.
     */
    private fun startPolicy(policyType: PolicyFragment.POLICY_TYPE) {
        val intent = Intent(this, PolicyActivity::class.java)
        intent.putExtra("policy_type", policyType)
        val options =
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left)
        startActivity(intent, options.toBundle())
    }

    /**
     * Builds a new layout manager and adapter on each call, so every products emission replaces
     * the feature list. Nested scrolling is turned off so the list moves with its parent's
     * scrolling.
     */
    fun initSubscribeAdapter(list: List<SubscribeSlide>) {
        val linearLayoutManager = LinearLayoutManager(this)
        val recyclerviewAdapter = IasSpikeAdapter(this, list)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerview.layoutManager = linearLayoutManager
        binding.recyclerview.isNestedScrollingEnabled = false
        binding.recyclerview.adapter = recyclerviewAdapter
    }

    /**
     * Taps are ignored until a plan's ProductDetails has been selected. The full details list is
     * passed along with the selected plan.
     */
    private fun initContinueButton() {
        binding.paymentIasAction.setOnClickListener {
            selectedProductDetails?.let {
                viewModel.startBillingFlow(it, this, listDetails)
            }
        }
    }

    private fun observeViewModel() {
        // One collector per flow. Each is launched in lifecycleScope, so each stops when the
        // activity is destroyed.
        lifecycleScope.launch {
            viewModel.loading.collect { isLoading ->
                if (isLoading) showLoadingView(getString(R.string.ias_spike_continue_loading)) else hideLoadingView()
            }
        }
        lifecycleScope.launch {
            // Uses listProduction as it is when setup completes; products without an iapGoogleId
            // are dropped from the query.
            viewModel.billingSetupComplete.collect { ready ->
                if (ready) viewModel.querySkuDetails(listProduction.mapNotNull { it.iapGoogleId })
            }
        }
        lifecycleScope.launch {
            viewModel.billingError.collect { errorMsg ->
                if (errorMsg != null) CustomToast.showToast(this@SubscribeIasActivity, errorMsg, R.drawable.ic_small_alert)
            }
        }
        lifecycleScope.launch {
            // listProduction is set before initBilling, so it is already filled when setup
            // completion triggers the details query. The first product is rendered before its
            // store details exist, so only its description is shown at this point.
            viewModel.products.collect { productsList ->
                if (productsList.isNotEmpty()) {
                    listProduction = productsList
                    initDataView(productsList[0], listDetails)
                    initSubscribeAdapter(mergeProductFeatures(productsList).toSubscribeSlides())
                    viewModel.initBilling(this@SubscribeIasActivity, productsList[0])
                }
            }
        }
        lifecycleScope.launch {
            // Details drive plan selection. Annual is the default, and selectButton(true) also
            // re-renders the view and the discount badge.
            viewModel.productDetails.collect { productDetailsList ->
                if (productDetailsList.isNotEmpty()) {
                    // Store the full list for reference
                    listDetails = productDetailsList
                    viewModel.debugProductDetails(productDetailsList)

                    // Set annual as default selected product
                    val yearlyProduct = listDetails.find { productDetails ->
                        productDetails.productId.contains("yearly")
                    }
                    selectedProductDetails = yearlyProduct

                    selectButton(true)
                    percentMonthByYear(productDetailsList)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.errorMessage.collect { }
        }

        // Observe purchase success
        lifecycleScope.launch {
            // A toast is shown only when the success value is true.
            viewModel.purchaseSuccess.collect { purchaseData ->
                if (purchaseData) CustomToast.showToast(
                    this@SubscribeIasActivity,
                    getString(R.string.ias_spike_purchase_successful),
                    R.drawable.ic_small_alert
                )
            }
        }

        // Observe reload state
        lifecycleScope.launch {
            viewModel.reloadState.collect { }
        }
    }

    /**
     * Maps each feature slug to a shared group name, then keeps the first feature for each name.
     * Example: ai_messaging and ai_composer both become "ai", so only the first one survives.
     * Slugs that are not in the map pass through unchanged.
     */
    private fun mergeProductFeatures(productList: List<SubscribeProduct>): List<SubscribeFeature> {
        val slugMapping = mapOf(
            "learn" to "lms",
            "ai_messaging" to "ai",
            "ai_composer" to "ai",
            "myship" to "myship",
            "team_leader" to "groups",
            "team_access" to "groups",
            "enhanced_keyboard" to "keyboard",
            "pulse" to "pulse",
            "verb_live" to "verb_live"
        )
        val allFeatures = productList.flatMap { it.features }
        val updatedFeatures =
            allFeatures.map { feature ->
                val mappedSlug = slugMapping[feature.slug] ?: feature.slug
                // Changes the feature objects in place, so the products in listProduction carry
                // the mapped slugs afterwards. A second pass gives the same result, because mapped
                // values either map to themselves or are not keys.
                feature.slug = mappedSlug
                feature
            }
        return updatedFeatures.distinctBy { it.slug }
    }

    /**
     * Creates the dialog once and reuses it. The text is set after show, so the dialog's view tree
     * exists when progressText is looked up.
     */
    private fun showLoadingView(message: String) {
        if (progressDialog == null) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            val view = layoutInflater.inflate(R.layout.custom_progress_dialog, null)
            alertDialogBuilder.setView(view)
            alertDialogBuilder.setCancelable(false)

            progressDialog = alertDialogBuilder.create()
            progressDialog?.show()
        }

        // Shows the dialog again if hideLoadingView dismissed it earlier.
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
        progressDialog?.findViewById<TextView>(R.id.progressText)?.text = message
    }

    /**
     * Keeps the dialog instance for reuse by showLoadingView; onDestroy dismisses it for the last
     * time.
     */
    private fun hideLoadingView() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Parses the billingPeriod string (ISO8601) and converts it into total days.
     * Example input: "P1M", "P3W", "P7D", "P1Y"
     *
     * @param billingPeriod ISO8601-formatted string representing a duration (e.g., P1Y2M3D)
     * @return Total number of days as an integer
     */
    private fun parseFreeTrialDays(billingPeriod: String): Int {
        // Regex breakdown:
        // P: Indicates a period
        // (?:([0-9]+)Y)?     → optional group for Years (Y)
        // (?:([0-9]+)M)?     → optional group for Months (M)
        // (?:([0-9]+)W)?     → optional group for Weeks (W)
        // (?:([0-9]+)D)?     → optional group for Days (D)
        val regex = Regex("P(?:([0-9]+)Y)?(?:([0-9]+)M)?(?:([0-9]+)W)?(?:([0-9]+)D)?")
        // Input that does not fit the pattern, such as a period with a time part like "PT1H",
        // gives 0 days.
        val match = regex.matchEntire(billingPeriod) ?: return 0

        var totalDays = 0

        match.groups.forEachIndexed { index, matchGroup ->
            val value = matchGroup?.value?.toInt() ?: 0
            when (index) {
                // Convert years to days
                1 -> totalDays += value * 365
                // Convert months to days (assumes 30 days per month)
                2 -> totalDays += value * 30
                // Convert weeks to days
                3 -> totalDays += value * 7
                // Add days directly
                4 -> totalDays += value
            }
        }

        // Final total in days
        return totalDays
    }

    /**
     * Renders only the store entry whose productId equals the selected product's iapGoogleId and
     * contains "monthly" or "yearly". If nothing matches, only the description is updated, with an
     * empty price.
     */
    private fun initDataView(productSelected: SubscribeProduct, productDetails: List<ProductDetails>) {
        // The result covers the whole details list, not just the selected product. The trial label
        // is shown only when this is false.
        val hasFreeTrial = viewModel.hasFreeTrial(productDetails)
        var mPrice = ""
        // Process product details for the specific selected product's pricing
        productDetails.forEach { productDetail ->
            val offers = productDetail.subscriptionOfferDetails

            // Only process the specific product that matches the selected duration
            if (productDetail.productId != productSelected.iapGoogleId) {
                return@forEach
            }

            // Only monthly or yearly products are handled
            if (!productDetail.productId.contains("monthly") && !productDetail.productId.contains("yearly")) {
                return@forEach
            }

            if (offers != null && offers.isNotEmpty()) {
                // Static labels are translated only once a matching product with offers is found,
                // so the layout's own texts remain until then.
                initText()

                // Process each offer's pricing phases
                var hasFreeTrialPhase = false
                offers.forEach { offer ->
                    val pricingPhases = offer.pricingPhases.pricingPhaseList
                    // Process each pricing phase in the current offer
                    pricingPhases.forEach { pricingPhase ->
                        // Extract recurring price in its smallest currency unit (e.g., micros)
                        val priceAmountMicros = pricingPhase.priceAmountMicros
                        if (productDetail.productId.contains("yearly")) priceWithYear = pricingPhase.priceAmountMicros
                        else if (productDetail.productId.contains("monthly")) priceWithMonth = pricingPhase.priceAmountMicros

                        val priceAmountMicrosShow = pricingPhase.formattedPrice
                        val isFreeTrial = isFreeTrial(priceAmountMicros, priceAmountMicrosShow)

                        // Handle free trial case
                        if (!hasFreeTrial && isFreeTrial) {
                            handleFreeTrial(pricingPhase)
                            hasFreeTrialPhase = true
                        } else if (!hasFreeTrialPhase) {
                            // Handle paid product case (fallback if no free trial)
                            handlePaidProduct()
                        }
                        // Paid phases set the price label, and the last one visited wins. Only the
                        // monthly plan builds an annualized price for the description; the yearly
                        // plan leaves mPrice empty.
                        if (!isFreeTrial) {
                            if (!productDetail.productId.contains("yearly")) {
                                val price = priceAmountMicros
                                val currencyCode = pricingPhase.priceCurrencyCode
                                mPrice = formatPrice(price, currencyCode)
                            }
                            binding.paymentIasPrice.setText(priceAmountMicrosShow)
                        }
                    }
                }
            }
        }
        displayPaymentIasDescription(productSelected, mPrice)
    }

    /**
     * TextUtils.isEmpty treats null and empty alike and clears the text. The monthly text has its
     * MONTH_DAYS placeholder replaced with the annualized price. The yearly text has no
     * substitution, and any other recurrence value clears the text.
     */
    private fun displayPaymentIasDescription(productSelected: SubscribeProduct, mPrice: String) {
        if (!TextUtils.isEmpty(productSelected.recurrence)) {
            binding.paymentIasDescription.text = when (productSelected.recurrence) {
                "monthly" -> KeyboardUtils().getTranslatedMessage(
                    baseContext,
                    R.string.ias_spike_monthly_des_key,
                    String.format(
                        baseContext.getString(R.string.ias_spike_monthly_des),
                        mPrice
                    )
                ).replace(
                    "MONTH_DAYS",
                    mPrice
                )

                "yearly" -> KeyboardUtils().getTranslatedMessage(
                    baseContext,
                    R.string.ias_spike_year_des_key,
                    baseContext.getString(R.string.ias_spike_year_des)
                )

                else -> ""
            }
        } else {
            binding.paymentIasDescription.text = ""
        }
    }

    /**
     * Checks if the pricing phase represents a free trial.
     */
    private fun isFreeTrial(priceAmountMicros: Long, priceAmountMicrosShow: String): Boolean {
        // Both conditions must hold: a zero-micros phase whose formatted price is any other text
        // counts as paid.
        return priceAmountMicros == 0L &&
            priceAmountMicrosShow.equals("Free", ignoreCase = true)
    }

    /**
     * Handles the logic when a free trial phase is detected.
     */
    private fun handleFreeTrial(pricingPhase: ProductDetails.PricingPhase) {
        // For example, a billing period of "P7D" gives 7, which replaces FREE_DAYS in the
        // translated button text.
        val billingPeriod = pricingPhase.billingPeriod
        val freeTrialDays: Int = parseFreeTrialDays(billingPeriod)
        val updatedFreeTrialDays = String.format(baseContext.getString(R.string.ias_spike_try_free), freeTrialDays)

        binding.paymentIasAction.text = KeyboardUtils().getTranslatedMessage(
            baseContext,
            R.string.ias_spike_try_free_key,
            updatedFreeTrialDays
        ).replace("FREE_DAYS", freeTrialDays.toString())
    }

    /**
     * Handles the logic when a regular paid phase is encountered.
     */
    private fun handlePaidProduct() {
        // Sets the continue label, replacing any trial label left from an earlier render.
        binding.paymentIasAction.text =
            KeyboardUtils().getTranslatedMessage(
                baseContext,
                R.string.continue_label,
                baseContext.getString(R.string.ias_spike_continue)
            )
    }

    /**
     * Annualizes a monthly price. For example, 4,990,000 micros in USD becomes 4.99 × 12 = 59.88,
     * formatted in the device's default locale with the currency's usual decimals (none for JPY).
     * Currency.getInstance throws for a code it does not know.
     */
    private fun formatPrice(priceInMicros: Long, currencyCode: String): String {
        val currency = Currency.getInstance(currencyCode)
        val currencyFormatter = NumberFormat.getCurrencyInstance()
        currencyFormatter.currency = currency
        currencyFormatter.maximumFractionDigits = currency.defaultFractionDigits
        return currencyFormatter.format((priceInMicros / 1_000_000.0) * 12)
    }

    private fun initText() {
        binding.paymentIasTerm.text = KeyboardUtils().getTranslatedMessage(
            baseContext,
            R.string.terms_simple,
            baseContext.getString(R.string.ias_spike_term)
        )
        binding.paymentIasPrivacyPolicy.text = KeyboardUtils().getTranslatedMessage(
            baseContext,
            R.string.privacy_policy,
            baseContext.getString(R.string.ias_spike_privacy_policy)
        )
        binding.btnMonthlyText.text = KeyboardUtils().getTranslatedMessage(
            baseContext,
            R.string.monthly,
            baseContext.getString(R.string.ias_spike_monthly)
        )
        binding.btnAnnualText.text = KeyboardUtils().getTranslatedMessage(
            baseContext,
            R.string.ias_spike_annually_key,
            baseContext.getString(R.string.ias_spike_annually)
        )
        binding.viewBottomSheet.paymentPolicyTitle.text = KeyboardUtils().getTranslatedMessage(
            baseContext,
            R.string.ias_spike_payment_policy_key,
            baseContext.getString(R.string.ias_spike_payment_policy)
        )
        // The PLATFORM placeholder in the payment policy text is replaced with the Google Play
        // label string.
        binding.viewBottomSheet.paymentPolicyContent.text = KeyboardUtils().getTranslatedMessage(
            baseContext,
            R.string.ias_spike_payment_policy_content_key,
            baseContext.getString(R.string.ias_spike_payment_content_policy)
        ).replace(
            "PLATFORM",
            baseContext.getString(R.string.ias_spike_payment_content_policy_google_play)
        )
        binding.paymentIasTitleToolbar.text = KeyboardUtils().getTranslatedMessage(
            baseContext,
            R.string.ias_spike_upgrade_key,
            baseContext.getString(R.string.ias_spike_upgrade)
        )
    }

    /**
     * No intent flags are added, so the context passed in decides which task the screen opens in.
     */
    companion object {
        /**
         * Starts the SubscribeIasActivity from any context
         *
         * @param context The context from which to start the activity
         */
        @JvmStatic
        fun startSubscribeIasActivity(context: Context) {
            val intent = Intent(context, SubscribeIasActivity::class.java)
            context.startActivity(intent)
        }
    }
}
