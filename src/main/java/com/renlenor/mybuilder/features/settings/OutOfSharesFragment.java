/*
 * Presents subscription offers and their payment terms. Arguments map each product id to its
 * details JSON; onCreateView turns each present entry into one adapter row labelled with its
 * price. Both payment-terms texts get clickable Privacy Policy and Terms and Conditions phrases
 * that open PolicyActivity with the matching policy type. The learn-more view scrolls down to the
 * first terms text.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.databinding.FragmentOutOfSharesBinding;
import com.renlenor.mybuilder.extensions.Logger;
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment;
import com.renlenor.mybuilder.features.settings.adapters.SharesSubscriptionsAdapter;
import com.renlenor.mybuilder.features.terms_conditions.PolicyActivity;
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment;
import com.renlenor.mybuilder.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OutOfSharesFragment extends FooterPolicyFragment {

    private FragmentOutOfSharesBinding binding;

    /**
     * Assigned from the binding in onCreateView; initLearnMore and initPaymentTerms rely on them
     * being set first.
     */
    TextView mTextPaymentTerms;

    TextView mTextPaymentTerms2;

    TextView vLearnMore;

    NestedScrollView svLayout;

    RecyclerView mSharesSubscriptions;

    /**
     * The given Bundle becomes the arguments directly; a null Bundle yields a screen with no
     * subscription rows.
     */
    public static OutOfSharesFragment newInstance(Bundle skuJson) {
        OutOfSharesFragment fragment = new OutOfSharesFragment();
        Bundle args = skuJson;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = (binding = FragmentOutOfSharesBinding.inflate(inflater, container, false)).getRoot();

        mTextPaymentTerms = binding.subscriptionPaymentDescription;
        mTextPaymentTerms2 = binding.subscriptionPaymentDescription2;
        mSharesSubscriptions = binding.sharesSubscriptionRecyclerView;
        vLearnMore = binding.subscriptionLearnMore;
        svLayout = binding.nestedScrollview;

        initPaymentTerms(mTextPaymentTerms, getString(R.string.subscription_payment_details));
        initPaymentTerms(mTextPaymentTerms2, getString(R.string.subscription_payment_details2));

        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.subscribe)));

        SharesSubscriptionsAdapter adapter = new SharesSubscriptionsAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mSharesSubscriptions.setLayoutManager(layoutManager);
        mSharesSubscriptions.setAdapter(adapter);

        // Both stay null when arguments are absent, which leaves the row list empty.
        String monthlySkuJson = null;
        String yearlySkuJson = null;
        if (getArguments() != null) {
            // Keys are the same product ids the host activity used when filling the Bundle.
            monthlySkuJson = getArguments().getString(Utils.getSkuSubscriptionMonthlyNew(getContext()));
            yearlySkuJson = getArguments().getString(Utils.getSkuSubscriptionYearly(getContext()));
        }

        ArrayList<SharesSubscriptionsAdapter.InAppSubscription> inAppSubscriptions = new ArrayList<>();
        // One try covers both products: if the monthly JSON is malformed or lacks "price", the
        // yearly row is never built and the list stays empty.
        try {
            if (monthlySkuJson != null) {
                JSONObject jsonObject = new JSONObject(monthlySkuJson);
                // Row label is the JSON price, a space, then the translated suffix, so a price of
                // "$4.99" gives "$4.99 " followed by the translated monthly text.
                SharesSubscriptionsAdapter.InAppSubscription monthlySub =
                        new SharesSubscriptionsAdapter.InAppSubscription(jsonObject.getString("price")
                                + " " + LocalizationManager.translate(getString(R.string.subscription_usd_monthly)), Utils.getSkuSubscriptionMonthlyNew(getActivity()), monthlySkuJson);
                monthlySub.setMonthly(true);
                inAppSubscriptions.add(monthlySub);
            }
            if (yearlySkuJson != null) {
                JSONObject jsonObject = new JSONObject(yearlySkuJson);
                SharesSubscriptionsAdapter.InAppSubscription yearlySub =
                        new SharesSubscriptionsAdapter.InAppSubscription(jsonObject.getString("price")
                                + " " + LocalizationManager.translate(getString(R.string.subscription_usd_yearly)), Utils.getSkuSubscriptionYearly(getActivity()), yearlySkuJson);
                yearlySub.setMonthly(true);
                inAppSubscriptions.add(yearlySub);
            }
        } catch (JSONException e) {
            Logger.logE(this, "Error: " + e.getMessage());
            e.printStackTrace();
        }
        // Receives whatever rows were built, which may be none after a parse error or missing
        // arguments.
        adapter.add(inAppSubscriptions);

        initLearnMore();

        return view;
    }

    private void initLearnMore() {
        vLearnMore.setOnClickListener(view -> {
            // getTop is the text's offset within its parent, used as the scroll target so the
            // first terms block comes into view.
            int scrollBy = mTextPaymentTerms.getTop();
            svLayout.smoothScrollTo(0, scrollBy);
        });
    }

    private void initPaymentTerms(TextView textPaymentTerms, String termsText) {
        // The text is translated first and then searched for the English phrases, so a translation
        // lacking them gets no links.
        String termsString = LocalizationManager.translate(termsText);

        SpannableString spannableString = new SpannableString(termsString);
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startPolicy(PolicyFragment.POLICY_TYPE.PRIVACY);
            }
        };
        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startPolicy(PolicyFragment.POLICY_TYPE.TERMS);
            }
        };
        String privacyPolicy = "Privacy Policy";
        // indexOf finds only the first occurrence; with the phrase at index 10, the span covers 10
        // up to 24, the phrase's 14 characters.
        int privacyIndex = spannableString.toString().indexOf(privacyPolicy);
        if (privacyIndex != -1) {
            int privacyIndexEnd = privacyIndex + privacyPolicy.length();
            if (privacyIndex < privacyIndexEnd) {
                spannableString.setSpan(clickableSpanPrivacy, privacyIndex, privacyIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        String termsConditions = "Terms and Conditions";
        int termsIndex = spannableString.toString().indexOf(termsConditions);
        if (termsIndex != -1) {
            int termsIndexEnd = termsIndex + termsConditions.length();
            if (termsIndex < termsIndexEnd) {
                spannableString.setSpan(clickableSpanTerms, termsIndex, termsIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        textPaymentTerms.setText(spannableString);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        textPaymentTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void startPolicy(PolicyFragment.POLICY_TYPE policyType) {
        Intent intent = new Intent(getContext(), PolicyActivity.class);
        // PolicyActivity reads the chosen enum back from this "policy_type" extra.
        intent.putExtra("policy_type", policyType);
        startActivity(intent);
        // Called right after startActivity, so the launch uses these slide animations.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the fragment holds no view references once its view is gone.
        binding = null;
    }
}
