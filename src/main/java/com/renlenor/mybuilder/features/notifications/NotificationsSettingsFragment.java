/*
 * Runs the screen for one notification channel, with each subclass supplying the channel name, the
 * title and the get and set of its on/off flag. onViewCreated wires the channel switch and the
 * test button, then loadTriggers fetches the triggers. showTriggers builds one check box per
 * trigger and fills mSelected from the stored comma-joined slugs. The check boxes edit only
 * mTriggers and mSelected, which saveSettings reads when onBackButtonPressed runs, just before the
 * activity finishes.
 */
package com.renlenor.mybuilder.features.notifications;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers;
import com.renlenor.mybuilder.databinding.FragmentNotificationSettingsBinding;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.interfaces.OnBackPressedListener;
import com.renlenor.mybuilder.utils.ErrorType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The e-mail or SMS notification settings: a switch for the channel and the triggers (from
 * notifications/trigger_list.json, cached in Realm) that send on it. Leaving the screen sends the
 * choice to notifications/edit.json; the choice is also kept on the device, where an unset choice
 * means every trigger.
 */
public abstract class NotificationsSettingsFragment extends BaseFragment implements OnBackPressedListener {

    /**
     * The preferences file name, passed to SharedPreferencesManager together with each key.
     */
    private static final String STORE = "UserPreferences";

    private FragmentNotificationSettingsBinding binding;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Triggers in the order the server gave them; saveSettings walks this list, so the stored and
     * sent slugs keep that order.
     */
    private final List<NotificationTrigger> mTriggers = new ArrayList<>();
    /**
     * Slugs that are currently checked. It can hold slugs that are no longer among mTriggers;
     * saveSettings leaves those out.
     */
    private final Set<String> mSelected = new HashSet<>();
    private SharedPreferencesManager mPrefs;

    /** "email" or "sms": the channel sent to the server. */
    protected abstract String getChannel();

    protected abstract int getTitleRes();

    protected abstract boolean isChannelEnabled();

    protected abstract void setChannelEnabled(boolean enabled);

    /**
     * A separate key per channel, "email_notification_triggers" or "sms_notification_triggers", so
     * the two channels keep their own choices.
     */
    private String getTriggersKey() {
        return getChannel() + "_notification_triggers";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        updateMenu(root, LocalizationManager.translate(getString(getTitleRes())));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPrefs = new SharedPreferencesManager(requireContext());

        binding.mainToolbar.setNavigationOnClickListener(v -> onBackButtonPressed());

        SwitchCompat channelSwitch = binding.switchEnabled;
        channelSwitch.setText(LocalizationManager.translate(getString(getTitleRes())));
        channelSwitch.setChecked(isChannelEnabled());
        // The trigger list is hidden while the channel is off, and the listener below keeps that
        // in step with the switch.
        binding.llTriggers.setVisibility(isChannelEnabled() ? View.VISIBLE : View.GONE);
        // The listener is attached after setChecked, so restoring the initial state does not call
        // setChannelEnabled.
        channelSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            setChannelEnabled(isChecked);
            binding.llTriggers.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        binding.bSendTest.setText(LocalizationManager.translate(getString(R.string.notifications_send_test)));
        binding.bSendTest.setOnClickListener(v -> sendTest());

        // Loaded last because showTriggers needs both binding and mPrefs to be set.
        loadTriggers();
    }

    private void loadTriggers() {
        binding.progress.setVisibility(View.VISIBLE);
        // Every result goes to showTriggers, which clears and rebuilds the list, so a later
        // emission replaces the earlier one.
        mDisposable.add(App.getDataManager().getNotificationTriggers(App.getApiManager().getApiService())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NotificationTriggers>() {
                    @Override
                    public void onNext(NotificationTriggers triggers) {
                        showTriggers(triggers.getNotificationTriggers());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The view may already be gone when the error arrives, since binding is
                        // set to null in onDestroyView.
                        if (binding == null) return;
                        binding.progress.setVisibility(View.GONE);
                        showError(ErrorType.newInstance(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void showTriggers(List<NotificationTrigger> triggers) {
        // The same guard for a result that arrives after onDestroyView.
        if (binding == null) return;
        binding.progress.setVisibility(View.GONE);
        mTriggers.clear();
        mTriggers.addAll(triggers);

        // A null value means nothing was ever stored, so every trigger starts checked. An empty
        // value means it was stored with nothing checked, because TextUtils.join of an empty list
        // gives "". Otherwise it is split on commas, so "a,b" gives {a, b}.
        String stored = mPrefs.getString(STORE, getTriggersKey(), null);
        mSelected.clear();
        if (stored == null) {
            for (NotificationTrigger trigger : mTriggers) {
                mSelected.add(trigger.getSlug());
            }
        } else if (!stored.isEmpty()) {
            mSelected.addAll(Arrays.asList(stored.split(",")));
        }

        // The old boxes are removed first, so a repeated result does not list the triggers twice.
        binding.llTriggers.removeAllViews();
        for (NotificationTrigger trigger : mTriggers) {
            CheckBox checkBox = new CheckBox(requireContext());
            checkBox.setText(LocalizationManager.translate(trigger.getTitle()));
            // The checked state is set before the listener, so building the boxes does not change
            // mSelected.
            checkBox.setChecked(mSelected.contains(trigger.getSlug()));
            // Only mSelected changes here; nothing is stored or sent until the screen is left.
            checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    mSelected.add(trigger.getSlug());
                } else {
                    mSelected.remove(trigger.getSlug());
                }
            });
            binding.llTriggers.addView(checkBox);
        }
    }

    /**
     * Sends type, enabled and the chosen trigger slugs as triggers[i].
     */
    private void saveSettings() {
        // The walk follows mTriggers, not mSelected, so only loaded slugs are kept, in server
        // order. With triggers [a, b, c] and mSelected {c, a, x}, the result is [a, c].
        List<String> selected = new ArrayList<>();
        for (NotificationTrigger trigger : mTriggers) {
            if (mSelected.contains(trigger.getSlug())) {
                selected.add(trigger.getSlug());
            }
        }
        // With no triggers loaded (the request failed or has not answered yet), nothing is stored
        // and nothing is sent, so an earlier choice is not overwritten by an empty one.
        if (!mTriggers.isEmpty()) {
            mPrefs.change(STORE, getTriggersKey(), TextUtils.join(",", selected));
        }

        if (mTriggers.isEmpty()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", getChannel());
        // "enabled" comes from the stored channel flag, which the switch listener keeps equal to
        // the switch.
        params.put("enabled", isChannelEnabled() ? "1" : "0");
        // Indexed keys: [a, c] gives triggers[0]=a and triggers[1]=c. With nothing chosen, only
        // type and enabled are sent.
        for (int i = 0; i < selected.size(); i++) {
            params.put("triggers[" + i + "]", selected.get(i));
        }
        // The activity finishes right after this call, so the error toast uses the application
        // context instead of the fragment's.
        App.getApiManager().getApiService().editNotifications(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> { }, e -> {
                    e.printStackTrace();
                    Toast.makeText(App.getInstance(),
                            LocalizationManager.translate(App.getInstance().getString(R.string.error)),
                            Toast.LENGTH_SHORT).show();
                });
    }

    private void sendTest() {
        mDisposable.add(App.getApiManager().getApiService().sendTestNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        Toast.makeText(requireContext(),
                                LocalizationManager.translate(getString(R.string.notifications_test_sent)),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showError(ErrorType.newInstance(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Back from the toolbar or the activity: the settings are sent, then the screen closes.
     */
    @Override
    public void onBackButtonPressed() {
        // The settings are collected and sent first, while the fragment still holds the triggers
        // and preferences, and only then is the activity closed.
        saveSettings();
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // Pending load and test requests are dropped before binding is cleared, and the null
        // binding makes any late callback return early.
        mDisposable.clear();
        super.onDestroyView();
        binding = null;
    }
}
