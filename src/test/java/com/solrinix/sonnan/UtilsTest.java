/*
 * Robolectric tests for SharedUtil and ApplicationInstalled, run against the test app's own
 * package and Robolectric's package manager. SharedUtil must return its per-type defaults before a
 * write and the written values after. openOrInstallApplication must launch an installed app in a
 * new task, and open its market page when the package is missing or has nothing to launch.
 */
package com.solrinix.sonnan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.solrinix.utils.ApplicationInstalled;
import com.solrinix.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * Robolectric gives each test a fresh application, so the preferences start empty every time.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void sharedUtilKeepsEachTypeAndHasDefaults() {
        assertFalse(SharedUtil.getSharedBoolean(context, "flag"));
        assertNull(SharedUtil.getSharedString(context, "name"));
        assertEquals(-1, SharedUtil.getSharedInteger(context, "count"));
        SharedUtil.saveSharedBoolean(context, "flag", true);
        SharedUtil.saveSharedString(context, "name", "Sonnan");
        SharedUtil.saveSharedInteger(context, "count", 7);
        assertTrue(SharedUtil.getSharedBoolean(context, "flag"));
        assertEquals("Sonnan", SharedUtil.getSharedString(context, "name"));
        assertEquals(7, SharedUtil.getSharedInteger(context, "count"));
    }

    @Test
    public void anInstalledApplicationIsOpened() {
        // The app under test is installed, enabled and launchable through MainActivity, so it
        // serves as the installed case.
        assertTrue(ApplicationInstalled.applicationIsInstalled(context, context.getPackageName()));
        assertTrue(ApplicationInstalled.applicationIsEnabled(context, context.getPackageName()));
        ApplicationInstalled.openOrInstallApplication(context, context.getPackageName());
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The activity is started from an application context, which needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aMissingApplicationOpensItsStorePage() {
        // No such package is registered with Robolectric's package manager, so it counts as not
        // installed.
        assertFalse(ApplicationInstalled.applicationIsInstalled(context, "com.example.missing"));
        assertFalse(ApplicationInstalled.applicationIsEnabled(context, "com.example.missing"));
        ApplicationInstalled.openOrInstallApplication(context, "com.example.missing");
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.example.missing", started.getDataString());
    }

    @Test
    public void anInstalledApplicationWithNothingToLaunchOpensItsStorePage() {
        // A package registered without activities is installed but has no launch intent, and it
        // must fall back to the store page, the same as a missing app.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.service";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
        ApplicationInstalled.openOrInstallApplication(context, info.packageName);
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals("market://details?id=com.example.service", started.getDataString());
    }
}
