/*
 * Opens the media list for sharing with one person. shareWithPerson starts the activity with the
 * person id as an extra, and onCreate adds a MediaFragment for that id on first creation, or
 * finishes when the extras or the id are missing. As the fragment's interaction listener, it can
 * stack a SettingsFragment above the media list. It finishes with RESULT_OK when a search, detail
 * or view-all screen returns RESULT_OK.
 */
package com.renlenor.mybuilder.features.media_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.databinding.ActivityShareAssetForPersonBinding;
import com.renlenor.mybuilder.features.settings.SettingsFragment;
import com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener;

public class ShareAssetForPersonActivity extends BaseActivity implements OnFragmentInteractionListener {

    private static final String TAG_MEDIA_FRAGMENT = "media_fragment";
    private static final String TAG_SETTINGS_FRAGMENT = "settings_fragment";
    /**
     * This intent extra key differs from MediaFragment's own argument key; the id reaches the
     * fragment through newInstance.
     */
    private static final String ARGS_CONTACT_ID = "person_id";


    public static void shareWithPerson(Context ctx, String personId) {
        Intent intent = new Intent(ctx, ShareAssetForPersonActivity.class)
                .putExtra(ARGS_CONTACT_ID, personId);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityShareAssetForPersonBinding binding = ActivityShareAssetForPersonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle args = getIntent().getExtras();
        if (args == null) {
            finish();
        } else {
            String personId = args.getString(ARGS_CONTACT_ID);

            if (personId != null) {
                // The fragment is added only on first creation, because the fragment manager
                // restores it after recreation.
                if (savedInstanceState == null) {
                    MediaFragment fragment = MediaFragment.newInstance(personId);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.container, fragment, TAG_MEDIA_FRAGMENT)
                            .commit();
                }
            } else {
                finish();
            }

        }
    }

    @Override
    public void onSettingsButtonClick() {
        SettingsFragment settings = SettingsFragment.Companion.newInstance();

        // Settings is added on top rather than replacing the media fragment, and goes on the back
        // stack, so Back removes it and shows the list again.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .add(R.id.container, settings, TAG_SETTINGS_FRAGMENT).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The three cases fall through to one shared branch. Results with other request codes, or
        // with codes other than RESULT_OK, leave the activity open.
        switch (requestCode) {
            case MediaFragment.REQUEST_SEARCH:
            case MediaFragment.REQUEST_DETAIL:
            case MediaFragment.REQUEST_VIEW_ALL:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
        }
    }

    @Override
    public void onMediaButtonClick() {

    }
}
