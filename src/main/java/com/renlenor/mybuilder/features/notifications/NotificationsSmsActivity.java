/*
 * Hosts NotificationsSmsFragment and forwards back presses to it. The fragment can call
 * onBackActivity when the activity itself should go back.
 */
package com.renlenor.mybuilder.features.notifications;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.databinding.ActivityOffMainBinding;
import com.renlenor.mybuilder.interfaces.OnBackPressedListener;

public class NotificationsSmsActivity extends BaseActivity implements OnBackPressedListener {

    private static final String FRAGMENT_TAG = "notif_sms_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityOffMainBinding binding = ActivityOffMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Adds the fragment only on first creation. After recreation the tagged fragment is
        // restored, so adding it would make two.
        if (savedInstanceState == null) {
            Fragment fragment = NotificationsSmsFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public void onBackActivity() {
        // Real back navigation, used when the fragment gives the back press back to the activity.
        super.onBackPressed();
    }

    @Override
    public void onBackButtonPressed() {
        // Forwards only to a fragment under FRAGMENT_TAG that implements OnBackPressedListener.
        // Otherwise the press is dropped.
        Fragment frg = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (frg != null && frg instanceof OnBackPressedListener) {
            ((OnBackPressedListener) frg).onBackButtonPressed();
        }
    }
}
