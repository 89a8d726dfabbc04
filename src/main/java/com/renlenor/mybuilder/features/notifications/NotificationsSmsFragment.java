/*
 * Plugs the SMS channel into NotificationsSettingsFragment. "sms" is the type sent to the server
 * and the prefix of the stored key "sms_notification_triggers", and the switch state is read and
 * written through the AppConfigManager instance.
 */
package com.renlenor.mybuilder.features.notifications;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;

/**
 * SMS notification settings (hosted by NotificationsSmsActivity).
 */
public class NotificationsSmsFragment extends NotificationsSettingsFragment {

    public static NotificationsSmsFragment newInstance() {
        return new NotificationsSmsFragment();
    }

    @Override
    protected String getChannel() {
        return "sms";
    }

    @Override
    protected int getTitleRes() {
        return R.string.notifications_sms;
    }

    @Override
    protected boolean isChannelEnabled() {
        return AppConfigManager.getInstance().isSmsNotificationEnabled();
    }

    @Override
    protected void setChannelEnabled(boolean enabled) {
        AppConfigManager.getInstance().enableSmslNotification(enabled);
    }
}
