package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Named SharedPreferences stores ("AppConfig", "UserSettings", "UserPreferences", "AppPreferences",
 * ...): each store is its own preferences file, values are read and written by store and key.
 * A value read with another type than it was stored with reads as the default.
 */
public class SharedPreferencesManager {

    private static SharedPreferencesManager instance;

    private final Context context;

    public SharedPreferencesManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized SharedPreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesManager(context);
        }
        return instance;
    }

    /**
     * The instance made by getInstance(Context), which the application creates first.
     */
    public static SharedPreferencesManager getInstance() {
        return instance;
    }

    private SharedPreferences prefs(String store) {
        return context.getSharedPreferences(store, Context.MODE_PRIVATE);
    }

    /** Removes every key of the store at once. */
    public void clear(String store) {
        prefs(store).edit().clear().commit();
    }

    public void change(String store, String key, String value) {
        prefs(store).edit().putString(key, value).apply();
    }

    public void change(String store, String key, boolean value) {
        prefs(store).edit().putBoolean(key, value).apply();
    }

    public void change(String store, String key, int value) {
        prefs(store).edit().putInt(key, value).apply();
    }

    public void change(String store, String key, long value) {
        prefs(store).edit().putLong(key, value).apply();
    }

    /**
     * Stores every field of a server object (e.g. the app Config) under its serialized name: strings,
     * booleans and whole numbers as such, other numbers as text, nested objects and lists as JSON.
     * A null field is not serialized and leaves the stored value alone: keys such as api_base_url
     * (typed at login) and ias_status are also written by others.
     */
    public void change(String store, Object object) {
        if (object == null) return;
        SharedPreferences.Editor editor = prefs(store).edit();
        for (Map.Entry<String, JsonElement> entry : new Gson().toJsonTree(object).getAsJsonObject().entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                editor.remove(key);
            } else if (value.isJsonPrimitive()) {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                if (primitive.isBoolean()) {
                    editor.putBoolean(key, primitive.getAsBoolean());
                } else if (primitive.isNumber()) {
                    double number = primitive.getAsDouble();
                    if (number == Math.rint(number) && number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE) {
                        editor.putInt(key, (int) number);
                    } else if (number == Math.rint(number) && number >= Long.MIN_VALUE && number <= Long.MAX_VALUE) {
                        editor.putLong(key, primitive.getAsLong());
                    } else {
                        editor.putString(key, primitive.getAsString());
                    }
                } else {
                    editor.putString(key, primitive.getAsString());
                }
            } else {
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
    }

    public String getString(String store, String key) {
        return getString(store, key, null);
    }

    public String getString(String store, String key, String defaultValue) {
        try {
            return prefs(store).getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String store, String key) {
        return getBoolean(store, key, false);
    }

    /**
     * Reads a flag that is on until it is stored off.
     */
    public boolean getBooleanTrue(String store, String key) {
        return getBoolean(store, key, true);
    }

    private boolean getBoolean(String store, String key, boolean defaultValue) {
        try {
            return prefs(store).getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public int getInt(String store, String key, int defaultValue) {
        try {
            return prefs(store).getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long getLong(String store, String key) {
        try {
            return prefs(store).getLong(key, 0L);
        } catch (ClassCastException e) {
            return 0L;
        }
    }
}
