package com.solrinix.taptarget;

import android.app.Activity;
import android.view.View;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

/**
 * Guided tours on TapTargetView: one target after another over the activity's window.
 */
public class TapTargetManager {

    public static void showSequence(Activity activity, TapTargetSequence.Listener listener, TapTarget... targets) {
        new TapTargetSequence(activity).targets(targets).listener(listener).start();
    }

    public static TapTarget getTapTargetSample(View root, int id, String title, String description) {
        return TapTarget.forView(root.findViewById(id), title, description);
    }
}
