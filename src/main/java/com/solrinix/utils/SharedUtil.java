/*
 * Wraps one private SharedPreferences file named "PREFERENCES" in typed save and read helpers
 * keyed by name. Every method opens that same file, so all keys from all callers share one
 * namespace.
 */
package com.solrinix.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedUtil {
    private static final String KEY_PREFERENCES = "PREFERENCES";
    public static final String TAG = SharedUtil.class.getSimpleName();

    public static void saveSharedBoolean(final Context context, String name, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(name, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after a save already sees the new value.
        editor.apply();
    }

    public static boolean getSharedBoolean(final Context context, final String name) {
        SharedPreferences preferences = context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE);
        // A missing key reads as false, so first-run flags such as the settings tour start out
        // unset.
        return preferences.getBoolean(name, false);
    }

    public static void saveSharedString(final Context context, String name, String value) {
        SharedPreferences preferences = context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(name, value);
        editor.apply();
    }

    public static String getSharedString(final Context context, final String name) {
        SharedPreferences preferences = context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE);
        // A missing key gives null, and reading a key that was stored with another type throws
        // ClassCastException.
        return preferences.getString(name, null);
    }

    public static void saveSharedInteger(final Context context, String name, int value) {
        SharedPreferences preferences = context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(name, value);
        editor.apply();
    }

    public static int getSharedInteger(final Context context, final String name) {
        SharedPreferences preferences = context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE);
        // A missing key reads as -1, so a stored -1 cannot be told apart from an absent key.
        return preferences.getInt(name, -1);
    }
}
