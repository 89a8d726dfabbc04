/*
 * Stand-in for Pushwoosh's notification factory base class (see stubs/pushwoosh/README.md): turns a received
 * PushMessage into a Notification through the subclass's onGenerateNotification.
 */
package com.pushwoosh.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PushwooshNotificationFactory {
    @Nullable
    private Context applicationContext;

    /** The notification to show for this push, or null to show none. */
    @Nullable
    public abstract Notification onGenerateNotification(@NonNull PushMessage pushMessage);

    /** The application context, once a push has been handed to this factory; null before. */
    @Nullable
    public final Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Where a received push enters the factory (the push service would call this; here, a test does): keeps the
     * application context for the subclass, then asks it for the notification.
     */
    @Nullable
    public final Notification generateNotification(@NonNull Context context, @NonNull PushMessage pushMessage) {
        applicationContext = context.getApplicationContext();
        return onGenerateNotification(pushMessage);
    }

    private static int nextId = 1;

    /**
     * What the push service does with a push it receives: the notification the subclass makes (if any) is
     * posted, each push under its own id.
     */
    public final void onPushReceived(@NonNull Context context, @NonNull PushMessage pushMessage) {
        Notification notification = generateNotification(context, pushMessage);
        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(nextId++, notification);
        }
    }
}
