/*
 * Shows the subscription offer screen after fetching details for the monthly and yearly
 * subscription products. onCreate registers a billing connection listener, reads the two product
 * ids and starts an asynchronous details query. The query callback packs each matched product's
 * JSON into a Bundle keyed by its id and places OutOfSharesFragment in the container. If billing
 * disconnects on a fresh start, the same fragment is placed with no product data. Both paths use
 * the same container and tag, so whichever replace runs last is the one shown.
 */
package com.renlenor.mybuilder.features.settings;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.databinding.ActivityOutOfSharesBinding;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.billing.BillingClientConnectionListener;

import java.util.ArrayList;
import java.util.List;

public class OutOfSharesActivity extends BaseActivity {

    private static final String TAG = OutOfSharesActivity.class.getSimpleName();

    /**
     * One tag for both replace calls keeps a single fragment name in the container.
     */
    private static final String TAG_OUT_OF_SHARES_FRAGMENT = "out_of_shares";

    /**
     * Set in onCreate before querySkuDetails runs, because the query and its callback compare
     * results against these ids.
     */
    private String monthlySku;
    private String yearlySku;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityOutOfSharesBinding.inflate(getLayoutInflater()).getRoot());
        // Registered under TAG; onDisconnected uses the savedInstanceState captured from this
        // onCreate call.
        App.getInstance().getBillingClientHelper().addConnectionListener(TAG, new BillingClientConnectionListener() {

            @Override
            public void onConnected() {
                // no implementation
            }

            @Override
            public void onDisconnected() {
                handleBillingIssues(savedInstanceState);
            }
        });

        monthlySku = Utils.getSkuSubscriptionMonthlyNew(getApplicationContext());
        yearlySku = Utils.getSkuSubscriptionYearly(getApplicationContext());
        // Must follow the two assignments above, since the query list is built from them.
        querySkuDetails();
    }

    // Request SkuDetails info
    private void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add(monthlySku);
        skuList.add(yearlySku);
        SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.SUBS)
                .setSkusList(skuList)
                .build();

        App.getInstance().getBillingClientHelper().querySkuDetailsAsync(skuDetailsParams,
                (billingResult, skuDetailsList) -> {
                    Bundle arguments = new Bundle();
                    // Each returned entry is matched case-insensitively to one of the two ids and
                    // stored under that id, which is the key the fragment reads back; unmatched
                    // entries are dropped, so if only the monthly product returns, the Bundle
                    // holds one key.
                    for (SkuDetails skuDetails : skuDetailsList) {
                        if (skuDetails.getSku().equalsIgnoreCase(monthlySku)) {
                            arguments.putString(monthlySku, skuDetails.getOriginalJson());
                        } else if (skuDetails.getSku().equalsIgnoreCase(yearlySku)) {
                            arguments.putString(yearlySku, skuDetails.getOriginalJson());
                        }

                    }
                    // The callback can arrive after the activity has started closing; the fragment
                    // transaction is skipped then.
                    if (isFinishing()) {
                        return;
                    }
                    OutOfSharesFragment outOfSharesFragment = OutOfSharesFragment.newInstance(arguments);
                    getSupportFragmentManager().beginTransaction().
                            replace(R.id.container, outOfSharesFragment, TAG_OUT_OF_SHARES_FRAGMENT).commit();
                });
    }

    private void handleBillingIssues(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the earlier fragment, so a new one is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.container, OutOfSharesFragment.newInstance(null), TAG_OUT_OF_SHARES_FRAGMENT).commit();

        }
    }
}
