/*
 * Shows the tool languages of one market as a list and hands the tapped one back to the caller as
 * an activity result. The caller builds the launch intent with createIntent. onCreate reads the
 * market id and the optional preselected language from the intent and asks the presenter to load
 * languages. Through the contract's View methods the presenter then calls showLanguages, showError
 * or showEmpty. A tap marks the row in the adapter, stores the adapter's selected language with
 * RESULT_OK, and finishes the activity.
 */
package com.renlenor.mybuilder.helpers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.databinding.FragmentLocalizationLanguagesBinding;
import com.renlenor.mybuilder.features.localization_settings.Language;
import com.renlenor.mybuilder.features.localization_settings.adapters.LanguageListAdapter;
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationMediaContract;
import com.renlenor.mybuilder.features.localization_settings.presenters.LocalizationMediaPresenter;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

import java.util.List;

/**
 * A list ui to pick a tool language for a market.
 */
public class LanguagePickActivity extends BaseActivity implements LocalizationMediaContract.View {

    public static final String EXTRA_MARKET_ID = "market_id";
    /**
     * Can be null, and MarketPickActivity passes null here; it is only forwarded to the presenter
     * together with the market id.
     */
    public static final String EXTRA_PRESELECT_LANGUAGE = "preselect_language";
    //  Returns: the picked tool language
    public static final String EXTRA_LANGUAGE = "language";
    /**
     * Set in onCreate and cleared in onDestroy after super, so no view access may happen after
     * destruction.
     */
    private FragmentLocalizationLanguagesBinding binding;
    private ListView mLanguagesList;
    private Toolbar mToolbar;
    private LocalizationMediaPresenter mPresenter;
    private ProgressDialog mProgressDialog;

    /**
     * The caller must start this intent for a result to receive EXTRA_LANGUAGE back.
     */
    public static Intent createIntent(Context context, String marketId, String preselectLanguage) {
        Intent intent = new Intent(context, LanguagePickActivity.class);
        intent.putExtra(LanguagePickActivity.EXTRA_MARKET_ID, marketId);
        intent.putExtra(LanguagePickActivity.EXTRA_PRESELECT_LANGUAGE, preselectLanguage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentLocalizationLanguagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mLanguagesList = binding.languageList;
        mToolbar = binding.mainToolbar;

        // Must run after the binding assigns mToolbar, since it dereferences the toolbar.
        initToolbar();

        String marketId = getIntent().getStringExtra(EXTRA_MARKET_ID);
        String preselectLanguage = getIntent().getStringExtra(EXTRA_PRESELECT_LANGUAGE);

        mPresenter = new LocalizationMediaPresenter(this);
        mPresenter.attachView(this);
        // The load may answer through showLanguages, showError or showEmpty, so the presenter must
        // be attached before this call.
        mPresenter.getLanguages(marketId, preselectLanguage);
    }

    private void initToolbar() {
        //init toolbar
        setSupportActionBar(mToolbar);
        // getSupportActionBar is only non-null after the setSupportActionBar call above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(LocalizationManager.translate(getString(R.string.content_language)));
        // Color.parseColor throws IllegalArgumentException if the theme string is not a valid
        // color.
        mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        if (mToolbar.getNavigationIcon() != null)
            mToolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void showLanguages(List<Language> languageList) {
        // Read once here and captured by the anonymous adapter below, so every row uses the same
        // title color.
        String title_color =
                ThemeManager.TITLE_TEXT()
        ;
        if (mLanguagesList == null) return;
        //show languages
        if (mLanguagesList.getAdapter() != null) {
            // On a later delivery the existing adapter is refilled in place, and the click
            // listener set on the first delivery stays in use.
            LanguageListAdapter adapter = (LanguageListAdapter) mLanguagesList.getAdapter();
            adapter.clear();
            adapter.addAll(languageList);
            adapter.notifyDataSetChanged();
        } else {
            final LanguageListAdapter adapter = new LanguageListAdapter(this, R.layout.list_item_language, languageList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    //Enlarge and color the language label of the default view
                    View v = super.getView(position, convertView, parent);
                    ((TranslatedText) v.findViewById(R.id.language_label)).setTextSize(20);
                    ((TranslatedText) v.findViewById(R.id.language_label)).setTextColor(Color.parseColor(title_color));
                    return v;
                }
            };
            mLanguagesList.setAdapter(adapter);
            mLanguagesList.setOnItemClickListener((parent, view, position, id) -> {
                // The adapter must mark the row first, because updateToolLanguage reads
                // getSelectedLanguage from it.
                adapter.setSelected(position);
                updateToolLanguage(adapter);
                // setResult runs before finish, so the caller receives RESULT_OK. Leaving with
                // Back instead sets no result here.
                finish();
            });
        }
    }

    /**
     * Sets the picked tool language as the result.
     *
     * @param adapter the list of languages
     */
    private void updateToolLanguage(LanguageListAdapter adapter) {
        //picked language
        Language toolLanguage = adapter.getSelectedLanguage();

        //Let's return the language back to the calling activity
        Intent data = new Intent();
        // MarketPickActivity reads this back with getParcelableExtra under the literal key
        // "language".
        data.putExtra(EXTRA_LANGUAGE, toolLanguage);

        setResult(RESULT_OK, data);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
        binding = null;
    }

    @Override
    public void showError() {
        // Any earlier dialog is dismissed first, so only the newest error dialog stays on screen.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(LocalizationManager.translate(getString(R.string.error)));
        mProgressDialog.show();
    }

    /**
     * Left empty, so the list keeps whatever it showed before.
     */
    @Override
    public void showEmpty() {
    }
}
