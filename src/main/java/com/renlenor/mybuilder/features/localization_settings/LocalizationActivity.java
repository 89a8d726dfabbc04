/*
 * Shows three "label: value" rows built from AppConfigManager settings and lets the user change
 * each one. Market and content language go through picker activities started for a result.
 * onActivityResult stores what comes back, sets RESET_DATA and redraws the rows. Display languages
 * go through the presenter, which is attached in onCreate and detached in onDestroy. Its list
 * comes back through the View callbacks and is offered in a dialog; picking one hands it to the
 * presenter. callBackPressed then redraws the rows.
 */
package com.renlenor.mybuilder.features.localization_settings;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationLanguagesContract;
import com.renlenor.mybuilder.features.localization_settings.presenters.LocalizationLanguagesPresenter;
import com.renlenor.mybuilder.helpers.LanguagePickActivity;
import com.renlenor.mybuilder.helpers.MarketHelper;
import com.renlenor.mybuilder.helpers.MarketPickActivity;

import java.util.List;

/**
 * Profile → market and language: the user's market, the content (tool) language of that market
 * and the app's display language. Market and content language are picked in MarketPickActivity and
 * LanguagePickActivity; a change makes the Tools tab reload (RESET_DATA).
 */
public class LocalizationActivity extends BaseActivity implements LocalizationLanguagesContract.View {

    /**
     * onActivityResult tells the two pickers apart by these codes, so they must differ.
     */
    private static final int REQUEST_MARKET = 1300;
    private static final int REQUEST_CONTENT_LANGUAGE = 1301;

    private TextView mMarket;
    private TextView mContentLanguage;
    private TextView mDisplayLanguage;
    private ProgressBar mProgress;

    private LocalizationLanguagesPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localization);
        mMarket = findViewById(R.id.localization_market);
        mContentLanguage = findViewById(R.id.localization_content_language);
        mDisplayLanguage = findViewById(R.id.localization_display_language);
        mProgress = findViewById(R.id.localization_progress);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(LocalizationManager.translate(getString(R.string.market_language)));
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        // The null check skips tinting when the toolbar has no up icon.
        if (toolbar.getNavigationIcon() != null)
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);

        mPresenter = new LocalizationLanguagesPresenter(this);
        // Paired with detachView in onDestroy.
        mPresenter.attachView(this);

        // The market picker gets the stored market id. The language picker gets that market id and
        // the current content language id.
        mMarket.setOnClickListener(v ->
                startActivityForResult(MarketPickActivity.createIntent(this, AppConfigManager.MARKET_ID()), REQUEST_MARKET));
        mContentLanguage.setOnClickListener(v ->
                startActivityForResult(LanguagePickActivity.createIntent(this, AppConfigManager.MARKET_ID(),
                        AppConfigManager.MEDIA_LANGUAGE_ID()), REQUEST_CONTENT_LANGUAGE));
        // No result comes back here. The presenter answers through showLanguages, showEmpty or
        // showError.
        mDisplayLanguage.setOnClickListener(v -> mPresenter.downloadDisplayLanguages());

        // The rows are filled from stored settings now, and again after each change.
        showSettings();
    }

    /**
     * Each row reads "label: value" from the stored settings. Login stores only the content language's id
     * (LoginFragmentPresenter.setDefaultMediaLanguage): without a stored name, that id's stored translation names it.
     */
    private void showSettings() {
        mMarket.setText(row(R.string.market, AppConfigManager.MARKET_NAME()));
        String content = AppConfigManager.MEDIA_LANGUAGE_NAME();
        // The stored translation is looked up only when the name is empty. If the lookup gives
        // null, the row shows the empty name.
        Translation media = content.isEmpty() ? App.getDataManager().mediaTranslation() : null;
        mContentLanguage.setText(row(R.string.content_language, media != null ? media.getTitle() : content));
        mDisplayLanguage.setText(row(R.string.display_language, AppConfigManager.LANGUAGE_NAME()));
    }

    private String row(int labelRes, String value) {
        // A null value gives "label: " with nothing after it, not "label: null".
        return LocalizationManager.translate(getString(labelRes)) + ": " + (value == null ? "" : value);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result with no data, leaves every setting unchanged.
        if (resultCode != RESULT_OK || data == null) return;
        // Read before the branch because a market result is checked for a language under the same
        // key.
        Language language = data.getParcelableExtra(LanguagePickActivity.EXTRA_LANGUAGE);
        if (requestCode == REQUEST_MARKET) {
            MarketHelper market = data.getParcelableExtra(MarketPickActivity.EXTRA_MARKET);
            // A market result with no market keeps the stored market but still goes on to the
            // reset below.
            if (market != null) {
                AppConfigManager.MARKET_ID(market.id);
                AppConfigManager.MARKET_NAME(market.name);
                AppConfigManager.MARKET_URL(market.flagUrl);
            }
        }
        if (requestCode == REQUEST_MARKET || requestCode == REQUEST_CONTENT_LANGUAGE) {
            // With no language returned the stored one stays, but RESET_DATA is still set, so the
            // Tools tab reloads either way.
            if (language != null) {
                AppConfigManager.MEDIA_LANGUAGE_ID(language.id);
                AppConfigManager.MEDIA_LANGUAGE_NAME(language.name);
            }
            AppConfigManager.RESET_DATA(true);
            showSettings();
        }
    }

    @Override
    public void showLanguages(List<Language> languageList) {
        // Names are copied in list order, so the dialog's which index maps back to the same
        // Language.
        String[] names = new String[languageList.size()];
        for (int i = 0; i < names.length; i++) names[i] = languageList.get(i).name;
        new AlertDialog.Builder(this)
                .setTitle(LocalizationManager.translate(getString(R.string.display_language)))
                .setItems(names, (dialog, which) -> mPresenter.updateLanguage(languageList.get(which)))
                .setNegativeButton(LocalizationManager.translate(getString(R.string.cancel)), null)
                .show();
    }

    @Override
    public void showLoading() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        Toast.makeText(this, LocalizationManager.translate(getString(R.string.no_languages_available)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        Toast.makeText(this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
    }

    /** The new display language is in use; the labels are read again in it. */
    @Override
    public void callBackPressed() {
        showSettings();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow works the same as the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, pairing with attachView in onCreate.
        mPresenter.detachView();
        super.onDestroy();
    }
}
