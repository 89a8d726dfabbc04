/*
 * Stand-in for Firebase (not served, or needs a FirebaseApp set up from Google's config, which this app
 * cannot have here): see stubs/firebase/README.md.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

/** Sends no report: logs and exceptions are written to the log while collection is enabled. */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void log(String message) {
        if (collectionEnabled) Log.i("Crashlytics", message);
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) Log.e("Crashlytics", "non-fatal", throwable);
    }
}
