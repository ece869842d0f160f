/*
 * A manual harness rather than a check. Its one test launches MainActivity, replays the
 * comma-separated clicks property by resolving each name as a view id, or back through
 * onBackPressed, and lets 4 s pass after each. It then walks the window's view tree, printing
 * every visible view that has text, a content description or a tour overlay, followed by the
 * latest toast and whether the activity is finishing.
 */
package com.solrinix.sonnan;

import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, its host here: `mvn -q test -Dtest=Start` launches
 * MainActivity and prints what the screen shows. -Dclicks=playTextView,startTextView taps the
 * views with those ids in turn (or "back" presses back), letting 4 s pass after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Without media info for a data source, Robolectric's MediaPlayer cannot set up the app's
        // sounds.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowMainLooper().idle();
        // An unset property gives a single empty entry, which is skipped, so no clicks run.
        for (String click : System.getProperty("clicks", "").split(",")) {
            if (click.isEmpty()) continue;
            if (click.equals("back")) {
                activity.onBackPressed();
            } else {
                activity.findViewById(activity.getResources().getIdentifier(click, "id", activity.getPackageName())).performClick();
            }
            // 4 s on the clock covers the Ready countdown, so a click on start ends on the
            // question.
            shadowMainLooper().idleFor(Duration.ofSeconds(4));
            System.out.println("> " + click);
        }
        print(activity.getWindow().getDecorView());
        if (ShadowToast.getLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println(activity.isFinishing() ? "(finished)" : "");
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, because its children are never visited.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            // Ids outside the app's resources throw NotFoundException, and such a view prints with
            // an empty id.
            if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException ignored) {
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString()
                : view.getContentDescription() != null ? "[" + view.getContentDescription() + "]" : "";
        if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) text += " (checked)";
        // Tour overlays print even without text, so a pending tour shows up in the output.
        if (!text.isEmpty() || view.getClass().getSimpleName().equals("TapTargetView")) {
            System.out.println(view.getClass().getSimpleName() + " " + id + ": " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
