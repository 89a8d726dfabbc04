/*
 * Builds one checkbox row per feed message kind into filters_container and saves each toggle to
 * the preference store as it happens. onCreate themes the toolbar, then calls addRow for nine
 * keys, in the order the rows appear on screen. addRow reads the stored value, binds the row and
 * wires its listener to write the same key back. The up arrow closes the screen.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * Chooses which kinds of feed messages the news feed shows. Each switch is a boolean (default on)
 * in the "AppPreferences" store, under the key NewsFeedAdapter's built-in filter reads; the feed
 * re-filters when it is shown again.
 */
public class FilterFeedActivity extends BaseActivity {

    /**
     * Store name that every row both reads and writes.
     */
    private static final String STORE = "AppPreferences";

    private SharedPreferencesManager mPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_feed);
        mPrefs = new SharedPreferencesManager(this);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(LocalizationManager.translate(getString(R.string.news_filter_title)));
        }
        // The header color comes from the theme as a color string; parseColor throws on a string
        // it cannot read.
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));

        LinearLayout container = findViewById(R.id.filters_container);
        // The keys are the preference names themselves, so renaming one here loses the stored
        // choice for that kind; only the direct-message row passes an icon.
        addRow(container, "shared", R.string.news_filter_shared, 0);
        addRow(container, "visited", R.string.news_filter_visited, 0);
        addRow(container, "requests", R.string.news_filter_requests, 0);
        addRow(container, "learn", R.string.news_filter_learn, 0);
        addRow(container, "announcements", R.string.news_filter_announcements, 0);
        addRow(container, "live_video", R.string.news_filter_live_video, 0);
        addRow(container, "notification", R.string.news_filter_notifications, 0);
        addRow(container, "direct-message", R.string.news_filter_direct_messages, R.drawable.ic_direct_message);
        addRow(container, "livestream", R.string.news_filter_livestream, 0);
    }

    /**
     * One row per preference key: it shows the stored value and stores each change at once. A row
     * with an image (imageRes != 0) uses the image layout.
     */
    private void addRow(LinearLayout container, String key, int nameRes, int imageRes) {
        String name = LocalizationManager.translate(getString(nameRes));
        // The lambda captures this row's key, so each row writes only its own preference, on every
        // change.
        CompoundButton.OnCheckedChangeListener listener = (button, isChecked) -> mPrefs.change(STORE, key, isChecked);
        // ImageCheckBoxSettings takes no initial state, and the plain row's false is replaced on
        // the next line, so both kinds start from the stored value.
        CheckBoxSettings row = imageRes != 0
                ? new ImageCheckBoxSettings(name, imageRes, listener)
                : new CheckBoxSettings(name, listener, false);
        // Must run before bindData, because bindData copies mChecked into the checkbox while its
        // listener is detached; set afterwards, it would leave the box showing the constructor's
        // value.
        row.setChecked(mPrefs.getBooleanTrue(STORE, key));
        View view = row.getView(this, container);
        row.bindData(view);
        container.addView(view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled above arrives as android.R.id.home; every change is already stored,
        // so nothing is written on leaving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
