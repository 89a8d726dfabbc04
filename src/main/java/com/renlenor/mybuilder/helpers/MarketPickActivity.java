/*
 * Lets the user pick a market and then that market's tool language, and returns both to the caller
 * in one result. onCreate shows the loading view and asks the presenter for markets, which arrive
 * in showMarkets. A tap stores the market in mSelectedMarketHelper and asks the presenter for that
 * market's tool languages. The presenter may answer with autoPickToolLanguage, which returns at
 * once, or with pickToolLanguage. pickToolLanguage opens LanguagePickActivity with request code
 * 1301, and onActivityResult forwards the language picked there to autoPickToolLanguage.
 */
package com.renlenor.mybuilder.helpers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.databinding.FragmentLocalizationMarketsBinding;
import com.renlenor.mybuilder.features.localization_settings.Language;
import com.renlenor.mybuilder.features.localization_settings.adapters.MarketListAdapter;
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationMarketsContract;
import com.renlenor.mybuilder.features.localization_settings.presenters.LocalizationMarketsPresenter;

import java.util.List;

/**
 * A list ui to pick a market and its tool language.
 */
public class MarketPickActivity extends BaseActivity implements LocalizationMarketsContract.View {

    /**
     * Passed to MarketListAdapter, which receives it alongside the market list.
     */
    public static final String EXTRA_PRESELECT_MARKET = "preselect_market";
    public static final String EXTRA_TOOL_LANGUAGE_ID = "tool_language_id";
    //  Returns: the picked market
    public static final String EXTRA_MARKET = "market";
    private FragmentLocalizationMarketsBinding binding;
    private ListView mMarketList;
    private Toolbar mToolbar;
    /**
     * Filled only by a list tap. pickToolLanguage and autoPickToolLanguage dereference it, so they
     * rely on a tap having happened first.
     */
    private MarketHelper mSelectedMarketHelper;
    private LocalizationMarketsPresenter mPresenter;
    /**
     * Shared by showError and showProgress; whichever dialog was created last is the one
     * dismissed.
     */
    private ProgressDialog mProgressDialog;
    private String preselectedMarket;

    /**
     * The result comes back to the fragment's onActivityResult with request code 1300.
     */
    public static void startActivityForResult(BaseFragment frag, String preselectMarket) {
        Intent intent = new Intent(frag.getActivity(), MarketPickActivity.class);
        intent.putExtra(MarketPickActivity.EXTRA_PRESELECT_MARKET, preselectMarket);
        frag.startActivityForResult(intent, 1300);
    }

    public static Intent createIntent(Context context, String preselectMarket) {
        Intent intent = new Intent(context, MarketPickActivity.class);
        intent.putExtra(MarketPickActivity.EXTRA_PRESELECT_MARKET, preselectMarket);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentLocalizationMarketsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mMarketList = binding.marketList;
        mToolbar = binding.mainToolbar;

        initToolbar();

        preselectedMarket = getIntent().getStringExtra(EXTRA_PRESELECT_MARKET);

        // The loading view stays visible until the first showMarkets call hides it.
        showLoading();

        mPresenter = new LocalizationMarketsPresenter(this);
        mPresenter.attachView(this);
        mPresenter.getMarkets();
    }

    private void initToolbar() {
        //init toolbar
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(LocalizationManager.translate(getString(R.string.market)));
        mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        if (mToolbar.getNavigationIcon() != null)
            mToolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void showMarkets(List<Market> markets) {
        hideLoading();
        //show markets
        if (mMarketList.getAdapter() != null) {
            // A later delivery refills the existing adapter instead of creating a new one, so the
            // click listener is not added again.
            MarketListAdapter adapter = (MarketListAdapter) mMarketList.getAdapter();
            adapter.clear();
            adapter.addAll(markets);
            adapter.notifyDataSetChanged();
        } else {
            final MarketListAdapter adapter = new MarketListAdapter(this, R.layout.list_item_market, markets, preselectedMarket);
            mMarketList.setAdapter(adapter);

            mMarketList.setOnItemClickListener((parent, view1, position, id) -> {
                Market item = markets.get(position);
                // Only the id, name and flag URL are copied. This object is what gets returned
                // under EXTRA_MARKET.
                mSelectedMarketHelper = new MarketHelper(item.getId(), item.getName(), item.getFlagUrl());

                // Marks the row by market id, not by position.
                adapter.setSelected(item.getId());
                // Next get list of languages specific to this market
                mPresenter.getToolLanguages(item.getId());

            });
        }
    }

    /**
     * Lets the user pick the tool language for the picked market.
     */
    @Override
    public void pickToolLanguage() {
        // Passes null as the preselected language. The 1301 request code is the one matched in
        // onActivityResult.
        startActivityForResult(LanguagePickActivity.createIntent(this, mSelectedMarketHelper.id, null), 1301);
    }

    /**
     * Returns the picked market and tool language to the calling activity.
     *
     * @param language the tool language to return
     */
    @Override
    public void autoPickToolLanguage(Language language) {
        //Let's return the language back to the calling activity
        Intent data = new Intent();
        data.putExtra(EXTRA_MARKET, mSelectedMarketHelper);
        // Uses LanguagePickActivity's key, so callers read the language with the same key from
        // both activities.
        data.putExtra(LanguagePickActivity.EXTRA_LANGUAGE, language);

        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        // The dialog is dismissed before super.onDestroy so it is not left showing over a
        // destroyed activity.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        super.onDestroy();
        binding = null;
    }

    @Override
    public void showLoading() {
        // Uses binding, which onDestroy sets to null, so this must not be called after
        // destruction.
        binding.vLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.vLoading.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(LocalizationManager.translate(getString(R.string.error)));
        mProgressDialog.show();
    }

    @Override
    public void showProgress(boolean visible) {
        // true builds a new dialog that touching outside cannot close. false dismisses whatever
        // dialog the field holds, which may be an error dialog from showError.
        if (visible) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(LocalizationManager.translate(getString(R.string.loading)));
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null)
                mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1301:
                // A cancelled language pick does nothing, so the user stays on the market list and
                // can tap again.
                if (resultCode == RESULT_OK) {
                    // The literal "language" equals LanguagePickActivity.EXTRA_LANGUAGE.
                    Language language = data.getParcelableExtra("language");
                    autoPickToolLanguage(language);
                }
                break;
            default:
                // Other request codes go to the superclass, for example to fragments hosted by
                // this activity.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
