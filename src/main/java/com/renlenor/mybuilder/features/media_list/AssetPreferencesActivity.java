/*
 * Shows the asset preferences screen. On first creation it adds one AssetPreferencesFragment to
 * the container under a fixed tag. On back press it finds that fragment by the same tag, so the
 * fragment can react before the default back handling closes the activity.
 */
package com.renlenor.mybuilder.features.media_list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding;
import com.renlenor.mybuilder.interfaces.OnBackPressedListener;

public class AssetPreferencesActivity extends BaseActivity {

    private static final String FRAGMENT_ASSET_SECTION_PREFS = "AssetPreferencesFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityOffMainBinding binding = ActivityOffMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment that was already added, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = AssetPreferencesFragment.newInstance(null);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, fragment, FRAGMENT_ASSET_SECTION_PREFS)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_ASSET_SECTION_PREFS);
        if(fragment instanceof OnBackPressedListener){
            ((OnBackPressedListener)fragment).onBackButtonPressed();
        }
        super.onBackPressed();
    }

}
