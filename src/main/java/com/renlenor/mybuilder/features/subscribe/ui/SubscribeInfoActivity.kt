/*
 * Shows a subscription purchase screen backed by the app's API and Google Play Billing.
 * loadSubscribe fetches products and keeps those eligible for purchase. On completion, initBilling
 * connects to Play, and querySkuDetails fetches SKU details, fills the list and feature carousel,
 * and enables the continue button. The continue button launches the billing flow for
 * adapter.selectedPos, which also indexes products and skus. onPurchasesUpdated sends each
 * purchased token to the backend, acknowledges it and logs it. Success, load errors and billing
 * errors all end in reloadIasState, which refreshes the subscription status and finishes the
 * activity.
 */
package com.renlenor.mybuilder.features.subscribe.ui

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.AppConfig
import com.renlenor.mybuilder.databinding.ActivitySubscribeInfoBinding
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.logger.IAPLogger
import com.renlenor.mybuilder.features.logger.models.FailedApiCall
import com.renlenor.mybuilder.features.logger.models.IAPLogging
import com.renlenor.mybuilder.features.logger.models.IAPTransaction
import com.renlenor.mybuilder.features.subscribe.adapters.SubscribeInfoAdapter
import com.renlenor.mybuilder.features.subscribe.models.PurchaseResponse
import com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature
import com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct
import com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse
import com.renlenor.mybuilder.features.subscribe.models.SubscribeSlideBuilder
import com.renlenor.mybuilder.features.terms_conditions.adapters.PolicyAdapter
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Registered as the BillingClient listener in initBilling, so purchase results from
 * launchBillingFlow come back through onPurchasesUpdated.
 */
class SubscribeInfoActivity : BaseActivity(), PurchasesUpdatedListener {

    /**
     * Set in onCreate and cleared in onDestroy; the binding getter throws if read outside that
     * window.
     */
    private var _binding: ActivitySubscribeInfoBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned only in initBilling, which runs after products load; the continue button stays
     * disabled until then, so its click never reaches an uninitialised client.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Created lazily and reused by showLoadingView, so only one dialog exists at a time.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Filtered backend products, replaced in onNext; the purchase request reads
     * products[adapter.selectedPos].id.
     */
    private val products: MutableList<SubscribeProduct> = mutableListOf()
    /**
     * Play SKU details, replaced in querySkuDetails; the continue click and failure logging read
     * skus[adapter.selectedPos].
     */
    private var skus: MutableList<SkuDetails> = mutableListOf()
    /**
     * Holds every network subscription so onDestroy can cancel them in one call.
     */
    private var disposable = CompositeDisposable()
    /**
     * Row adapter for the plan list; its selectedPos is the single selection used for buying,
     * purchasing and logging.
     */
    private val adapter = SubscribeInfoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opening animation; onPause plays the matching slide-out when the screen is finishing.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)

        _binding = ActivitySubscribeInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
        initTerms()
        // Starts the asynchronous load chain. The continue listener below is attached now but only
        // becomes clickable once SKU details arrive.
        initSubscribe()
        initContinueButton()
    }

    override fun onDestroy() {
        // Cancels pending requests so their callbacks do not touch the binding after it is nulled.
        // clear() leaves the container usable, unlike dispose().
        disposable.clear()
        super.onDestroy()
        _binding = null
    }

    private fun initToolbar() {
        setSupportActionBar(binding.mainToolbar)
        supportActionBar!!.title =
                LocalizationManager.translate(getString(R.string.title_activity_subscribe))
        binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()))
        binding.mainToolbar.navigationIcon?.setColorFilter(
                Color.parseColor(ThemeManager.ACCENT_COLOR()),
                PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun initTerms() {
        binding.tvTermsAndRestore.setOnClickListener {
            val params = Bundle()
            // Flag passed to WebsiteActivity under the SWIPE_UP key, matching the slide-in
            // animation applied after it.
            params.putBoolean(SWIPE_UP, true)
            WebsiteActivity.openWebsite(
                    this, "http://policy.example/terms",
                    params
            )
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }

    private fun initSubscribe() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerview.layoutManager = layoutManager
        // The list sits inside the page layout, so its own nested scrolling is turned off.
        binding.recyclerview.isNestedScrollingEnabled = false
        binding.recyclerview.adapter = adapter

        loadSubscribe()
    }

    /**
     * Shows the loading dialog and fetches "in_app_subscription" products on the io scheduler.
     * Results are delivered on the main thread; completion triggers initBilling, and errors end in
     * reloadIasState.
     */
    private fun loadSubscribe() {
        showLoadingView(LocalizationManager.translate(getString(R.string.actions_video_loading)))
        disposable.add(
                App.apiManager.apiService.loadSubscribe("in_app_subscription")
                        .subscribeOn(Schedulers.io())
                        .switchMap(Function<SubscribeResponse, Observable<List<SubscribeProduct>>> { response ->
                            if (response.success != null) {
                                // Only products with a non-empty Google id and a monthly or yearly
                                // recurrence are kept.
                                val valid: MutableList<SubscribeProduct> = ArrayList()

                                // Remove any products without IAP Google ID
                                for (subscribeProduct: SubscribeProduct in response.success!!.products
                                        .filter { !it.iapGoogleId.isNullOrEmpty() }) {
                                    // For example, a yearly product with id null is dropped by the
                                    // filter, and a "weekly" product with an id is dropped here.
                                    if (subscribeProduct.recurrence == "monthly"
                                                    || subscribeProduct.recurrence == "yearly"
                                                    ) valid.add(subscribeProduct)
                                }

                                return@Function Observable.just(valid)
                            }
                            // A response without success becomes an error, so onError shows a
                            // toast with the server message, which may be null.
                            return@Function Observable.error(Exception(response.error?.message))
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<List<SubscribeProduct>>() {
                            // Replaces rather than appends, so the list matches the latest
                            // response.
                            override fun onNext(subscribeProducts: List<SubscribeProduct>) {
                                products.clear()
                                products.addAll(subscribeProducts)
                            }

                            // reloadIasState finishes the activity, so a failed product load
                            // closes the screen after the toast.
                            override fun onError(e: Throwable) {
                                Toast.makeText(
                                        this@SubscribeInfoActivity,
                                        "There was an issue when loading the products: " + e.localizedMessage, Toast.LENGTH_LONG
                                ).show()
                                reloadIasState()
                            }

                            // Runs only after the product list has been delivered; billing setup
                            // needs the ids in products.
                            override fun onComplete() {
                                initBilling()
                            }
                        })
        )
    }

    override fun onPause() {
        super.onPause()
        // Plays the slide-out only when leaving for good, not when another screen covers this one.
        if (isFinishing) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
    }

    /**
     * Builds the feature carousel from monthly products only. For each slug in
     * SubscribeSlideBuilder.FEATS, in that order, it adds a slide for every matching feature in
     * the product. A slug with no known slide is skipped, and a duplicate feature yields a
     * duplicate slide.
     */
    private fun initSlider(products: List<SubscribeProduct>) {
        val adapter =
                PolicyAdapter(supportFragmentManager)

        for (product: SubscribeProduct in products) {
            if (product.recurrence == "monthly") {
                for (feat: String in SubscribeSlideBuilder.FEATS) {
                    for (productFeat: SubscribeFeature in product.features) {
                        if (feat == productFeat.slug) {
                            val slide = SubscribeSlideBuilder.instance
                                    .getSubscribeSlide(productFeat.slug)
                            if (slide != null) {
                                adapter.addFragment(SubscribeSlideFragment.newInstance(slide))
                            }
                        }
                    }
                }
            }
        }

        val pageMargin =
                resources.getDimension(R.dimen.carousel_page_margin).toInt()
        val partialWidth =
                resources.getDimension(R.dimen.carousel_partial_width).toInt()

        binding.vp.adapter = adapter
        binding.vp.pageMargin = pageMargin
        binding.vp.clipToPadding = false
        // Keeps every page alive so neighbouring pages peeking in at the edges are already drawn.
        binding.vp.offscreenPageLimit = adapter.count

        // Side padding exposes part of the adjacent pages. A 10px margin and a 30px partial width,
        // for example, give 40px on each side.
        val padding = pageMargin + partialWidth
        binding.vp.pageMargin = pageMargin
        binding.vp.setPadding(padding, Utils.dpToPx(16), padding, 0)
        binding.indicator.setViewPager(binding.vp)
        binding.indicator.fillColor = Color.parseColor(ThemeManager.ACCENT_COLOR())

        // The pager and indicator are revealed only when there is at least one slide.
        if (adapter.count != 0) {
            binding.vp.show()
            binding.indicator.show()
        }
    }

    /**
     * enablePendingPurchases is required by the billing library before build(). Setup success
     * leads to querySkuDetails; any failure or disconnect goes to handleBillingIssues.
     */
    private fun initBilling() {
        billingClient = BillingClient
            .newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails()
                } else {
                    handleBillingIssues()
                }
            }

            // A dropped connection is not retried; it takes the same exit path as a setup failure.
            override fun onBillingServiceDisconnected() {
                handleBillingIssues()
            }
        })
    }

    /**
     * Shows an error toast and then closes the screen through reloadIasState. The isFinishing
     * check stops a second toast and reload when the screen is already closing.
     */
    private fun handleBillingIssues() {
        if (!isFinishing) {
            Toast.makeText(
                    this,
                    "There was an issue with the billing service", Toast.LENGTH_LONG
            ).show()
            reloadIasState()
        }
    }

    private fun querySkuDetails() {
        val params: SkuDetailsParams = SkuDetailsParams
            .newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(products.map { it.iapGoogleId ?: "" })
            .build()
        billingClient.querySkuDetailsAsync(params) { billingResult: BillingResult, skuDetailsList: List<SkuDetails>? ->
            if (billingResult.responseCode != BillingResponseCode.OK || skuDetailsList.isNullOrEmpty()) {
                handleBillingIssues()
                return@querySkuDetailsAsync
            }

            skus.clear()
            skus.addAll(skuDetailsList)

            // Adapter, carousel and dialog changes run on the main thread.
            runOnUiThread {
                adapter.addData(products, skus)
                initSlider(products)
                hideLoadingView()

                // The button is enabled only when the adapter actually has rows to choose from.
                if (adapter.itemCount > 0) {
                    binding.bContinue.isEnabled = true
                }
            }
        }
    }

    private fun initContinueButton() {
        binding.bContinue.setOnClickListener {
            // selectedPos is used directly as an index into skus.
            val skuDetails = skus[adapter.selectedPos]
            startBillingFlow(skuDetails)
        }
    }

    private fun startBillingFlow(skuDetails: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        // Checks for subscription support before launching; if it is unsupported, the screen
        // reports a billing issue and closes.
        val responseCode = billingClient.isFeatureSupported(
                BillingClient.FeatureType.SUBSCRIPTIONS
        )
            .responseCode
        if (responseCode == BillingResponseCode.OK) {
            billingClient.launchBillingFlow(this, flowParams)
        } else {
            handleBillingIssues()
        }
    }

    /**
     * A non-OK result, including a user cancel, or a null list is only logged. The log uses empty
     * token and state fields plus the currently selected SKU, and the screen stays open.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            for (purchase: Purchase in purchases) {
                handlePurchase(purchase)
            }
        } else {
            IAPLogger.logMessage(
                    IAPLogging(
                            IAPTransaction(
                                    "", "", skus[adapter.selectedPos].sku
                            ),
                            FailedApiCall(
                                    "google/billing/callback",
                                    billingResult.debugMessage,
                                    billingResult.responseCode
                            )
                    )
            )
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        // Only completed purchases are verified; other states, such as pending, are ignored here.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            showLoadingView(getString(R.string.verifying_the_purchase))
            // Sends the selected product id and the Play token to the backend for verification on
            // the io scheduler.
            disposable.add(App.apiManager.apiService.purchase(
                            products[adapter.selectedPos].id, null, "google",
                            purchase.purchaseToken
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<PurchaseResponse>() {
                        override fun onNext(purchaseResponse: PurchaseResponse) {
                            hideLoadingView()
                            if (purchaseResponse.success != null) {
                                // Acknowledges only unacknowledged purchases; the acknowledge
                                // result callback is empty.
                                if (!purchase.isAcknowledged) {
                                    val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                                            AcknowledgePurchaseParams.newBuilder()
                                                    .setPurchaseToken(purchase.purchaseToken)
                                                    .build()
                                    billingClient.acknowledgePurchase(
                                            acknowledgePurchaseParams
                                    ) { }
                                }
                                IAPLogger.logMessage(
                                        IAPLogging(
                                                IAPTransaction(
                                                        purchase.purchaseToken,
                                                        purchase.purchaseState.toString(),
                                                        purchase.skus[0]
                                                )
                                        )
                                )
                                Toast.makeText(
                                        this@SubscribeInfoActivity,
                                        getString(R.string.purchase_completed),
                                        Toast.LENGTH_LONG
                                ).show()
                                // After a verified purchase, the subscription state is refreshed
                                // and the screen closes.
                                reloadIasState()
                            } else {
                                // A 200 response carrying an error is logged with code 200 before
                                // being handed to onError.
                                IAPLogger.logMessage(
                                        IAPLogging(
                                                IAPTransaction(
                                                        purchase.purchaseToken,
                                                        purchase.purchaseState.toString(),
                                                        purchase.skus[0]

                                                ),
                                                FailedApiCall(
                                                        "products/purchase.json",
                                                        purchaseResponse.error?.message,
                                                        200
                                                )
                                        )
                                )
                                // Calling onError directly reuses the toast and dismiss logic and
                                // logs a second entry with the "Not HttpException" prefix.
                                onError(Exception(purchaseResponse.error?.message))
                            }
                        }

                        override fun onError(e: Throwable) {
                            // Non-HTTP failures are logged with code 400; HTTP errors replace this
                            // with their real status code.
                            var failedApiCall =
                                FailedApiCall(
                                        "products/purchase.json",
                                        "Not HttpException - " + e.localizedMessage, 400
                                )
                            if (e is HttpException) {
                                failedApiCall = FailedApiCall(
                                        "products/purchase.json",
                                        e.localizedMessage, e.code()
                                )
                            }
                            IAPLogger.logMessage(
                                    IAPLogging(
                                            IAPTransaction(
                                                    purchase.purchaseToken,
                                                    purchase.purchaseState.toString(),
                                                    purchase.skus[0]

                                            ),
                                            failedApiCall
                                    )
                            )
                            Toast.makeText(
                                    this@SubscribeInfoActivity,
                                    e.localizedMessage, Toast.LENGTH_LONG
                            ).show()
                            // The screen stays open after a failed verification.
                            hideLoadingView()
                        }

                        // Nothing to do here, because onNext already dismisses the dialog.
                        override fun onComplete() {}
                    })
            )
        }
    }

    private fun showLoadingView(message: String) {
        // Reuses one dialog. If it is already showing, the new message is ignored and the current
        // text stays.
        progressDialog = (progressDialog ?: ProgressDialog(this)).apply {
            setCanceledOnTouchOutside(false)
            if (!isShowing) {
                setMessage(message)
                show()
            }
        }
    }

    private fun hideLoadingView() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Fetches the user, then the app config for the current language, site and market, and stores
     * the subscription status and grace period. Both completion and error call finish, so every
     * path through here closes the screen.
     */
    private fun reloadIasState() {
        disposable.add(App.apiManager.apiService.getUser()
            .switchMap { App.apiManager.apiService.getAppConfig(AppConfigManager.LANGUAGE_ID(), UserManager.getSiteId(), AppConfigManager.MARKET_ID()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<AppConfig>() {
                override fun onNext(appConfig: AppConfig) {
                    // A config without the config section leaves the stored subscription state
                    // unchanged.
                    appConfig.config?.let {
                        AppConfigManager.getInstance().setUserSubscribed(
                                it.iasStatus,
                                it.iasGracePeriodExpirationDate
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    finish()
                }

                override fun onComplete() {
                    finish()
                }
            }))
    }

    companion object {
        /**
         * Bundle key for the flag passed to WebsiteActivity in initTerms.
         */
        const val SWIPE_UP = "SWIPE_UP"
    }
}
