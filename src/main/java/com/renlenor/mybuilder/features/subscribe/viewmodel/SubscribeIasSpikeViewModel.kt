/*
 * Drives a subscription purchase screen with Google Play Billing and a backend API, and publishes
 * all UI state through read-only StateFlows. Construction starts loading the backend's
 * subscription products. The UI then calls initBilling to create and connect the billing client,
 * then querySkuDetails for store details, and startBillingFlow to open the purchase sheet. Both of
 * those read billingClient, so initBilling must run first. Purchases come back through the
 * listener set up in initBilling, which hands each one to processPurchase. processPurchase
 * verifies the purchase with the backend, acknowledges it, logs it and refreshes user data and
 * config.
 */
package com.renlenor.mybuilder.features.subscribe.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.features.keyboard.viewmodel.BaseViewModel
import com.renlenor.mybuilder.features.logger.IAPLogger
import com.renlenor.mybuilder.features.logger.models.FailedApiCall
import com.renlenor.mybuilder.features.logger.models.IAPLogging
import com.renlenor.mybuilder.features.logger.models.IAPTransaction
import com.renlenor.mybuilder.features.subscribe.models.PurchaseResponse
import com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class SubscribeIasSpikeViewModel(context: Context) : BaseViewModel() {
    // StateFlow for UI state
    private val _products = MutableStateFlow<List<SubscribeProduct>>(emptyList())
    /**
     * Each public property returns its private MutableStateFlow typed as StateFlow, so only this
     * class can write the values the UI collects.
     */
    val products: StateFlow<List<SubscribeProduct>> get() = _products

    private val _productDetails = MutableStateFlow<List<ProductDetails>>(emptyList())
    val productDetails: StateFlow<List<ProductDetails>> get() = _productDetails

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> get() = _loading

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> get() = _errorMessage

    private val _purchaseSuccess = MutableStateFlow(false)
    val purchaseSuccess: StateFlow<Boolean> get() = _purchaseSuccess

    /**
     * Set to true after any setup, load or billing failure, and after the post-purchase refresh
     * finishes whether or not that refresh succeeded; nothing in this class sets it back to false.
     */
    private val _reloadState = MutableStateFlow(false)
    val reloadState: StateFlow<Boolean> get() = _reloadState

    /**
     * Only a successful onBillingSetupFinished sets this to true.
     */
    private val _billingSetupComplete = MutableStateFlow(false)
    val billingSetupComplete: StateFlow<Boolean> get() = _billingSetupComplete

    private val _billingError =  MutableStateFlow<String?>(null)
    val billingError: StateFlow<String?> get() = _billingError

    val mSharedPreferencesManager = SharedPreferencesManager(context)

    /**
     * Assigned only in initBilling, so calling startBillingFlow or querySkuDetails first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Used only as the endpoint label on FailedApiCall log entries about purchase verification.
     */
    private val endpoint = "products/purchase.json"

    /**
     * Loading starts as soon as the view model is built, before the UI subscribes to any flow.
     */
    init {
        loadSubscribe()
    }

    private fun loadSubscribe() {
        // The success branch below does not clear loading; it stays true until querySkuDetails
        // finishes or an error path resets it.
        _loading.value = true
        handleSuspendFunction(
            suspendBlock = { retrySuspendFunction { fetchSubscribeResponse() } },
            onSuccess = { subscribeResponse ->
                val filteredProducts = subscribeResponse.success?.products
                    ?.asSequence()
                    ?.filter { it.iapGoogleId?.isNotEmpty() == true && (it.recurrence == "monthly" || it.recurrence == "yearly") }
                    ?.sortedByDescending { it.recurrence }
                    ?.toList() ?: emptyList()

                _products.value = filteredProducts
            },
            onError = { errorMessage ->
                _errorMessage.value = "There was an issue when loading the subscriptions: $errorMessage"
                Timber.d("There was an issue when loading the subscriptions: $errorMessage")
                _loading.value = false
                _reloadState.value = true
            }
        )
    }

    /**
     * Makes `times` attempts and rethrows only the last failure. With the defaults it runs attempt
     * 1, waits 1000 ms, runs attempt 2, waits 2000 ms, then runs attempt 3 unguarded. Each wait is
     * multiplied by factor and capped at maxDelay. With times of 1 or less, repeat runs no
     * iterations and block is tried once.
     */
    private suspend fun <T> retrySuspendFunction(
        times: Int = 3,
        initialDelay: Long = 1000,
        maxDelay: Long = 10000,
        factor: Double = 2.0,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        repeat(times - 1) {
            try {
                // repeat is inline, so this return exits retrySuspendFunction itself on the first
                // success.
                return block()
            } catch (e: Exception) {
                e.printStackTrace()
                delay(currentDelay)
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        return block() // last attempt, let it throw if still failing
    }

    /**
     * The `products` argument is used only to name the product in failure logs, and its name must
     * be non-null or the listener throws when a result is not OK or has no purchases.
     */
    fun initBilling(context: Context, products: SubscribeProduct) {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener { billingResult, purchases ->
                // Handle the result of the purchase flow
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
                    for (purchase in purchases) {
                        viewModelScope.launch {
                            // Each purchase is verified in its own coroutine, keyed by its first
                            // product id.
                            processPurchase(purchase, purchase.products[0], billingClient)
                        }
                    }
                }
                else {
                    val transaction = IAPTransaction("", "", products.name!!)
                    val failedCall = FailedApiCall("google/billing/callback", billingResult.debugMessage, billingResult.responseCode)
                    IAPLogger.logMessage(IAPLogging(transaction, failedCall))
                }
            }
            .build()

        // Start the connection
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A failed setup is reported like a disconnect: the error is published, the
                // spinner stops and a reload is requested.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    _billingSetupComplete.value = true
                } else {
                    _billingError.value = "Error setting up billing: ${billingResult.debugMessage}"
                    _loading.value = false
                    _reloadState.value = true
                }
            }

            override fun onBillingServiceDisconnected() {
                _billingError.value = "Billing service disconnected"
                _loading.value = false
                _reloadState.value = true
            }
        })
    }

    /**
     * Nothing is returned; the outcome of the purchase arrives later through the listener built in
     * initBilling.
     */
    fun startBillingFlow(productDetail: ProductDetails, context: AppCompatActivity, productDetailList: List<ProductDetails>) {
        // Check if subscriptions are supported
        val billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            _errorMessage.value = "Subscriptions are not supported on this device"
            _reloadState.value = true
            return
        }

        if (productDetail.subscriptionOfferDetails == null) {
            _errorMessage.value = "No valid subscription offer details found for the product"
            _reloadState.value = true
            return
        }

        // Get the offer token (for subscriptions)
        val offerIndex = if (hasFreeTrial(productDetailList)) 1 else 0
        // With a single offer, that offer is used whatever offerIndex is. Otherwise the offer at
        // offerIndex is used, or an empty token if it is out of range or the list is empty.
        // Example: offer counts of 2 and 1 make offerIndex 1, so the two-offer product uses its
        // second offer and the one-offer product uses its only one.
        val offerToken = productDetail.subscriptionOfferDetails
            ?.takeIf { it.isNotEmpty() }
            ?.let { if (it.size == 1) it[0] else it.getOrNull(offerIndex) }
            ?.offerToken ?: ""

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetail)
                .setOfferToken(offerToken)
                .build()
        )

        // Create the BillingFlowParams object
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow using the billing client
        billingClient.launchBillingFlow(context, billingFlowParams)
    }

    /**
     * Queries every id as a subscription product and replaces productDetails with the result; a
     * null list from the library becomes an empty list.
     */
    fun querySkuDetails(skuList: List<String>) {
        viewModelScope.launch {
            val productList = skuList.map { sku ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
            // This is the suspending Kotlin extension from the billing library, so the coroutine
            // waits here without blocking the main thread.
            val result = billingClient.queryProductDetails(params)
            _productDetails.value = result.productDetailsList.orEmpty()
            _loading.value = false
        }
    }

    /**
     * Logged with code 200 because the HTTP call itself succeeded and only the body lacked
     * success. The exception thrown here is caught by processPurchase and passed to
     * handlePurchaseError, which writes a second log entry and sets the error message.
     */
    private fun handleApiFailure(response: PurchaseResponse, purchaseToken: String, productId: String) {
        logTransaction(purchaseToken, productId, FailedApiCall(endpoint, response.error?.message, 200))
        throw Exception(response.error?.message ?: "Unknown error")
    }

    /**
     * HttpException entries keep their real HTTP status; any other exception is logged with 400
     * and a "Not HttpException" prefix.
     */
    private fun handlePurchaseError(exception: Exception, purchaseToken: String, productId: String) {
        _errorMessage.value = "There was an issue verifying the purchase: ${exception.localizedMessage}"
        logTransaction(
            purchaseToken,
            productId,
            if (exception is HttpException) {
                FailedApiCall(endpoint, exception.localizedMessage, exception.code())
            } else {
                FailedApiCall(endpoint, "Not HttpException - ${exception.localizedMessage}", 400)
            }
        )
    }

    private fun logTransaction(purchaseToken: String, productId: String, failedApiCall: FailedApiCall? = null) {
        // Records the fixed state string "1" instead of reading a state from the purchase.
        val transaction = IAPTransaction(purchaseToken, "1", productId)
        IAPLogger.logMessage(IAPLogging(transaction, failedApiCall))
    }

    /**
     * Unlike logTransaction, this logs the purchase's own purchaseState and carries no
     * FailedApiCall.
     */
    private fun logPurchaseSuccess(purchase: Purchase) {
        val transaction = IAPTransaction(
            purchase.purchaseToken,
            purchase.purchaseState.toString(),
            purchase.products[0]
        )
        IAPLogger.logMessage(IAPLogging(transaction))
    }

    /**
     * Reports true when any product's offer count differs from the first product's, counting null
     * offer details as 0. Offer counts of [2, 2] give false, [2, 1] give true, and a single-item
     * list gives false because the range is empty. Offer contents and prices are never inspected.
     */
    fun hasFreeTrial(productDetailsList: List<ProductDetails>): Boolean {
        if (productDetailsList.isEmpty()) {
            return false // If there are no products, there can't be a free trial
        }

        val firstSize = productDetailsList.first().subscriptionOfferDetails?.size ?: 0

        // Check if any item has a different size
        return (1 until productDetailsList.size).any {
            val size = productDetailsList[it].subscriptionOfferDetails?.size ?: 0
            size != firstSize
        }
    }

    /**
     * The purchase is acknowledged only after the backend accepts it, and only if Play has not
     * already marked it acknowledged.
     */
    private suspend fun processPurchase(purchase: Purchase, productId: String, billingClient: BillingClient) {
        var success = false
        try {
            _loading.value = true
            val response = App.apiManager.apiService.purchasePayment(
                id = productId,
                stripeToken = null,
                type = "google",
                iapId = purchase.purchaseToken
            )

            // A null success goes to handleApiFailure, which throws straight into the catch below.
            if (response.success != null) {
                if (!purchase.isAcknowledged) {
                    acknowledgePurchase(purchase.purchaseToken, billingClient)
                }
                success = true
                logPurchaseSuccess(purchase)
                fetchUserDataAndConfig()
            } else {
                handleApiFailure(response, purchase.purchaseToken, purchase.products[0])
            }
        } catch (e: Exception) {
            handlePurchaseError(e, purchase.purchaseToken, purchase.products[0])
        } finally {
            // Runs on every path, so the spinner always stops. When several purchases are
            // processed at once, purchaseSuccess ends up holding whichever one finishes last.
            _loading.value = false
            _purchaseSuccess.value = success
        }
    }

    private fun acknowledgePurchase(purchaseToken: String, billingClient: BillingClient) {
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        // The callback is empty, so this returns immediately and processPurchase carries on
        // without waiting for the acknowledgement result.
        billingClient.acknowledgePurchase(acknowledgeParams) { }
    }

    private fun fetchUserDataAndConfig() {
        viewModelScope.launch {
            try {
                // Both requests start concurrently, and reloadState is set only after both awaits
                // return or one of them throws.
                val userDataTask = async { fetchUserData() }
                val configTask = async { fetchAppConfig(this@SubscribeIasSpikeViewModel) }
                userDataTask.await()
                configTask.await()
                _reloadState.value = true
            } catch (e: Exception) {
                Timber.d("SubscribeIasSpikeViewModel${e.message}")
                _reloadState.value = true
            }
        }
    }
}
