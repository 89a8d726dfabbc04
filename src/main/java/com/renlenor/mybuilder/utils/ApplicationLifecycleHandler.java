/*
 * Tracks whether the app's UI is hidden through one static flag. onTrimMemory sets the flag and
 * stores the time in AppConfigManager, and the next resumed activity clears it. Both halves run
 * only when the object is registered as activity lifecycle callbacks and also as component
 * callbacks. All other callbacks do nothing.
 */
package com.renlenor.mybuilder.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.renlenor.mybuilder.data.managers.AppConfigManager;

import java.util.Date;

/**
 * Notes when the app's UI goes to the background (all its activities hidden): the time is stored as
 * AppConfigManager.USER_BACKGROUNDED.
 */
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * The flag is static, so every instance shares it. It stays false until the first UI-hidden
     * notice.
     */
    private static boolean isInBackground = false;

    public static boolean isInBackground() {
        return isInBackground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The resume of any activity counts as being back in the foreground.
        isInBackground = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
        // Any other trim level leaves both the flag and the stored time unchanged.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            isInBackground = true;
            AppConfigManager.USER_BACKGROUNDED(new Date());
        }
    }
}
