/*
 * Gson reads the trigger list from the "notification_triggers" key. The field starts as an empty
 * list, so an answer without that key yields no triggers rather than a null list.
 */
package com.renlenor.mybuilder.data.remote.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of notifications/trigger_list.json.
 */
public class NotificationTriggers {

    @SerializedName("notification_triggers")
    @Expose
    private List<NotificationTrigger> notificationTriggers = new ArrayList<>();

    public List<NotificationTrigger> getNotificationTriggers() {
        return notificationTriggers;
    }

    public void setNotificationTriggers(List<NotificationTrigger> notificationTriggers) {
        this.notificationTriggers = notificationTriggers;
    }
}
