/*
 * Plugs the e-mail channel into NotificationsSettingsFragment. "email" is the type sent to the
 * server and the prefix of the stored key "email_notification_triggers", and the switch state is
 * read and written through the AppConfigManager instance.
 */
package com.renlenor.mybuilder.features.notifications;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;

/**
 * E-mail notification settings (hosted by NotificationsEmailActivity).
 */
public class NotificationsEmailFragment extends NotificationsSettingsFragment {

    public static NotificationsEmailFragment newInstance() {
        return new NotificationsEmailFragment();
    }

    @Override
    protected String getChannel() {
        return "email";
    }

    @Override
    protected int getTitleRes() {
        return R.string.notifications_email;
    }

    @Override
    protected boolean isChannelEnabled() {
        return AppConfigManager.getInstance().isEmailNotificationEnabled();
    }

    @Override
    protected void setChannelEnabled(boolean enabled) {
        AppConfigManager.getInstance().enableEmailNotification(enabled);
    }
}
