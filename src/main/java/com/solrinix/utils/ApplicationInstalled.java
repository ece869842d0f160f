/*
 * Checks through PackageManager whether a package is installed and enabled, and opens it or falls
 * back to its store page. Lookup failures are logged and turned into false instead of being
 * thrown, so callers always get a plain boolean.
 */
package com.solrinix.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

public class ApplicationInstalled {
    static String TAG = ApplicationInstalled.class.getSimpleName();

    public static boolean applicationIsInstalled(Context context, String packageName) {
        Log.d(TAG, "applicationIsInstalled: ");
        Boolean installedApplication;
        try {
            // Only whether this call throws matters; the returned info is discarded, so finding
            // the package means it is installed.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installedApplication = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            installedApplication = false;
        }
        Log.d(TAG, "applicationIsInstalled: " + installedApplication);
        return installedApplication;
    }

    public static boolean applicationIsEnabled(Context context, String packageName) {
        Log.d(TAG, "applicationIsEnabled: ");
        Boolean enableApplication;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, 0);
            // An installed but disabled package gives false here, and an unknown package gives
            // false through the catch below.
            enableApplication = ai != null && ai.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            enableApplication = false;
        }
        Log.d(TAG, "applicationIsEnabled: " + enableApplication);
        return enableApplication;
    }

    public static void openOrInstallApplication(Context context, String packageName) {
        Log.d(TAG, "openOrInstallApplication: packageName "+packageName);
        // An installed package is opened directly; otherwise, or when it has nothing to launch, the
        // store page for it is shown.
        Intent intent = applicationIsInstalled(context, packageName) ? context.getPackageManager().getLaunchIntentForPackage(packageName) : getIntent(packageName);
        // getLaunchIntentForPackage returns null for a package with no launchable activity, and
        // this fallback covers that case.
        if (intent == null) {
            intent = getIntent(packageName);
        }
        // This flag lets the activity start from a context that is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Intent getIntent(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The market scheme asks a store app on the device to show the listing for packageName.
        intent.setData(Uri.parse("market://details?id=" + packageName));
        Log.d(TAG, "openOrInstallPlanetApplication: intent from Uri " + intent);
        return intent;
    }
}
