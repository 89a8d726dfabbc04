package com.renlenor.mybuilder.utils.billing;

import android.content.Context;

import androidx.annotation.NonNull;

import android.app.Activity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The app-wide Play Billing connection. Screens register a listener under a tag and are told when
 * the connection is ready or gone; a listener added later is told the current state at once. Without
 * the Play Store the setup fails, listeners get onDisconnected and queries answer
 * SERVICE_DISCONNECTED with no products (so nothing counts as bought).
 */
public class BillingClientHelper implements PurchasesUpdatedListener {

    private static BillingClientHelper instance;

    private final Context context;
    private final Map<String, BillingClientConnectionListener> listeners = new LinkedHashMap<>();
    private BillingClient billingClient;
    private boolean connected = false;
    private boolean setupFinished = false;

    private BillingClientHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized BillingClientHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BillingClientHelper(context);
        }
        return instance;
    }

    /**
     * Builds the client and starts connecting to the Play Store.
     */
    public void create() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                    .setListener(this)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }
        connect();
    }

    private void connect() {
        try {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    setupFinished = true;
                    connected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                    Timber.d("Billing setup: %d %s", billingResult.getResponseCode(), billingResult.getDebugMessage());
                    notifyListeners();
                }

                @Override
                public void onBillingServiceDisconnected() {
                    setupFinished = true;
                    connected = false;
                    notifyListeners();
                }
            });
        } catch (RuntimeException e) {
            Timber.w(e, "Billing unavailable");
            setupFinished = true;
            connected = false;
            notifyListeners();
        }
    }

    private void notifyListeners() {
        for (BillingClientConnectionListener listener : new ArrayList<>(listeners.values())) {
            notify(listener);
        }
    }

    private void notify(BillingClientConnectionListener listener) {
        if (connected) {
            listener.onConnected();
        } else {
            listener.onDisconnected();
        }
    }

    /**
     * Registers the listener under tag (replacing an earlier one with that tag).
     */
    public void addConnectionListener(String tag, BillingClientConnectionListener listener) {
        listeners.put(tag, listener);
        if (setupFinished) {
            notify(listener);
        }
    }

    /**
     * Asks the Play Store for the products' details; without a connection the listener gets
     * SERVICE_DISCONNECTED and an empty list.
     */
    @SuppressWarnings("deprecation")
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (billingClient == null || !connected || !billingClient.isReady()) {
            BillingResult result = BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                    .setDebugMessage("Billing service not connected")
                    .build();
            listener.onSkuDetailsResponse(result, new ArrayList<>());
            return;
        }
        billingClient.querySkuDetailsAsync(params, (billingResult, list) ->
                listener.onSkuDetailsResponse(billingResult, list != null ? list : new ArrayList<>()));
    }

    /**
     * Opens the Play Store purchase flow; without a connection nothing opens and SERVICE_DISCONNECTED
     * comes back. The result of the purchase arrives in onPurchasesUpdated.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (billingClient == null || !connected || !billingClient.isReady()) {
            return BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                    .setDebugMessage("Billing service not connected")
                    .build();
        }
        return billingClient.launchBillingFlow(activity, params);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        // Purchases are made and verified by the screens that start them, with their own clients.
        Timber.d("Purchases updated: %d", billingResult.getResponseCode());
    }
}
