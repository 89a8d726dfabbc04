/*
 * Lists subscription plans as tappable rows and starts a Play Billing purchase for the tapped one.
 * Rows come only from add(), and each row's label is tinted with the theme's accent color. A tap
 * parses that plan's stored SKU JSON into SkuDetails and hands it, with the host Activity, to the
 * app's billing client helper. InAppSubscription is the plain value each row is built from.
 */
package com.renlenor.mybuilder.features.settings.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.extensions.Logger;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscription plans of the out-of-shares screen, one row per Play SKU. Tapping a row starts
 * the Play purchase flow for it; the purchase itself is verified with the server by the main
 * screen's purchase listener.
 */
public class SharesSubscriptionsAdapter extends RecyclerView.Adapter<SharesSubscriptionsAdapter.ViewHolder> {

    /**
     * Held for launching the billing flow, which needs an Activity to show the Play purchase
     * screen over.
     */
    private final Activity mActivity;
    private final List<InAppSubscription> mItems = new ArrayList<>();

    public SharesSubscriptionsAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows every plan twice.
     * The whole list is then redrawn.
     */
    public void add(List<InAppSubscription> subscriptions) {
        mItems.addAll(subscriptions);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_shares_subscription, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InAppSubscription item = mItems.get(position);
        holder.label.setText(item.getLabel());
        // The accent color string is parsed on every bind, and Color.parseColor throws
        // IllegalArgumentException for a string it does not recognize.
        holder.label.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        // The listener is set again on each bind, so a recycled row buys the plan it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener(v -> purchase(item));
    }

    /** A SKU whose stored details cannot be read starts no purchase. */
    private void purchase(InAppSubscription item) {
        // A parse failure is only logged, so the tap then does nothing the user can see.
        try {
            SkuDetails skuDetails = new SkuDetails(item.getSkuJson());
            BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
            App.getInstance().getBillingClientHelper().launchBillingFlow(mActivity, params);
        } catch (JSONException e) {
            Logger.logE(this, "Error: " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ViewHolder(View itemView) {
            super(itemView);
            // The label view is looked up once per holder, not on each bind.
            label = itemView.findViewById(R.id.shares_subscription_label);
        }
    }

    /** One plan: the label shown (price and period), its Play SKU id and the SKU's details JSON. */
    public static class InAppSubscription {
        private final String label;
        private final String sku;
        private final String skuJson;
        private boolean monthly;

        public InAppSubscription(String label, String sku, String skuJson) {
            this.label = label;
            this.sku = sku;
            this.skuJson = skuJson;
        }

        public String getLabel() {
            return label;
        }

        public String getSku() {
            return sku;
        }

        public String getSkuJson() {
            return skuJson;
        }

        public boolean isMonthly() {
            return monthly;
        }

        public void setMonthly(boolean monthly) {
            this.monthly = monthly;
        }
    }
}
