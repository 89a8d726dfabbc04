/*
 * Stand-in for Pushwoosh's PushMessage (see stubs/pushwoosh/README.md): a received push, built from its JSON payload
 * (keys as the push service sends them, e.g. "title", "header", "l").
 */
package com.pushwoosh.notification;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage {
    @NonNull
    private final JSONObject payload;

    public PushMessage(@NonNull JSONObject payload) {
        this.payload = payload;
    }

    /** A copy of the payload, so callers can't change the message. */
    @NonNull
    public JSONObject toJson() {
        try {
            return new JSONObject(payload.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
