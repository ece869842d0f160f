// A small working replacement for the RateThisApp library, which no registry here serves: it
// keeps the install date and the launch count in its own preferences and asks for a rating once
// both of the configured thresholds are reached.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

public class RateThisApp {
    private static final String PREFERENCES = "RateThisApp";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_OPT_OUT = "opt_out";

    private static Config config = new Config(7, 10);

    public static class Config {
        private final int installDays;
        private final int launchTimes;

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }

    public static void init(Config config) {
        RateThisApp.config = config;
    }

    /**
     * Records the install date on the first call and counts every call as a launch.
     */
    public static void onCreate(Context context) {
        SharedPreferences preferences = preferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        if (!preferences.contains(KEY_INSTALL_DATE)) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, preferences.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public static boolean showRateDialogIfNeeded(Context context) {
        SharedPreferences preferences = preferences(context);
        long installedFor = System.currentTimeMillis() - preferences.getLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        boolean due = !preferences.getBoolean(KEY_OPT_OUT, false)
                && installedFor >= TimeUnit.DAYS.toMillis(config.installDays)
                && preferences.getInt(KEY_LAUNCH_TIMES, 0) >= config.launchTimes;
        if (due) {
            // Only Rate now and Later are offered. The library adds a No thanks button that opts
            // out, and its Later restarts the wait, whereas Later here only closes the dialog, so
            // the dialog shows again at the next check.
            new AlertDialog.Builder(context)
                    .setTitle("Rate this app")
                    .setMessage("If you enjoy this app, would you take a moment to rate it?")
                    .setPositiveButton("Rate now", (dialog, which) -> {
                        preferences.edit().putBoolean(KEY_OPT_OUT, true).apply();
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    })
                    .setNegativeButton("Later", null)
                    .show();
        }
        return due;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
