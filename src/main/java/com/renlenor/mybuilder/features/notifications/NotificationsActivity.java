/*
 * Builds the notification settings screen from a view binding: a toolbar, a master switch, and
 * entries for push, e-mail and SMS. The master switch is read from and written to
 * AppConfigManager.NOTIFICATIONS(), and its state decides whether the three channel controls are
 * visible. Turning it off also asks the API to stop notifications, and a failed request sets the
 * switch back on. Push is stored directly through the AppConfigManager instance, while the e-mail
 * and SMS entries open their own activities. The stop request is kept in a CompositeDisposable
 * that onDestroy clears.
 */
package com.renlenor.mybuilder.features.notifications;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.databinding.ActivityNotificationsBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Settings → notifications: push notifications on/off, the e-mail and SMS notification screens, and
 * a switch that stops every notification (notifications/edit.json with an empty list).
 */
public class NotificationsActivity extends BaseActivity {

    private ActivityNotificationsBinding binding;
    /**
     * Holds the stop request, so onDestroy can drop it if the activity goes away before the server
     * answers.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.mainToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(LocalizationManager.translate(getString(R.string.notifications_title)));
        }
        // The header color comes from ThemeManager as a color string parsed at runtime, and
        // Color.parseColor throws on a string it cannot read.
        binding.mainToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));

        AppConfigManager config = AppConfigManager.getInstance();

        binding.switchAll.setText(LocalizationManager.translate(getString(R.string.notifications_all)));
        // The checked state and the channel visibility are restored before the listener is
        // attached, so showing the stored "off" value does not call stopNotifications again.
        binding.switchAll.setChecked(AppConfigManager.NOTIFICATIONS());
        showChannels(AppConfigManager.NOTIFICATIONS());
        binding.switchAll.setOnCheckedChangeListener((button, isChecked) -> {
            AppConfigManager.NOTIFICATIONS(isChecked);
            showChannels(isChecked);
            // Only the change to off reaches the server; turning the switch back on only stores
            // the flag and shows the channels.
            if (!isChecked) {
                stopNotifications();
            }
        });

        binding.switchPush.setText(LocalizationManager.translate(getString(R.string.notifications_push)));
        binding.switchPush.setChecked(config.isPushNotificationEnabled());
        binding.switchPush.setOnCheckedChangeListener((button, isChecked) -> config.enablePushNotification(isChecked));

        binding.tvEmail.setText(LocalizationManager.translate(getString(R.string.notifications_email)));
        binding.tvEmail.setOnClickListener(v -> startActivity(new Intent(this, NotificationsEmailActivity.class)));

        binding.tvSms.setText(LocalizationManager.translate(getString(R.string.notifications_sms)));
        binding.tvSms.setOnClickListener(v -> startActivity(new Intent(this, NotificationsSmsActivity.class)));
    }

    private void showChannels(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.switchPush.setVisibility(visibility);
        binding.tvEmail.setVisibility(visibility);
        binding.tvSms.setVisibility(visibility);
    }

    private void stopNotifications() {
        mDisposable.add(App.getApiManager().getApiService().stopNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> { }, throwable -> {
                    throwable.printStackTrace();
                    // Checking the switch again fires the listener above with true, which stores
                    // the flag as on and shows the channels, so the screen goes back to the state
                    // the server still has.
                    binding.switchAll.setChecked(true);
                }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen;
        // every other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        mDisposable.clear();
        super.onDestroy();
    }
}
