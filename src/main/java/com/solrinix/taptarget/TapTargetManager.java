/*
 * Builds guided tours in two steps. getTapTargetSample turns a view id under a root into a target,
 * or into null for a gone view. showSequence then drops the nulls and starts the rest in the order
 * given, reporting to the caller's listener.
 */
package com.solrinix.taptarget;

import android.app.Activity;
import android.view.View;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import java.util.ArrayList;
import java.util.List;

/**
 * Guided tours on TapTargetView: one target after another over the activity's window.
 */
public class TapTargetManager {

    /**
     * Null targets, those of views that are gone, are left out of the sequence.
     */
    public static void showSequence(Activity activity, TapTargetSequence.Listener listener, TapTarget... targets) {
        List<TapTarget> shown = new ArrayList<>();
        for (TapTarget target : targets) {
            // Order is kept, so the tour follows the argument order minus the skipped views.
            if (target != null) shown.add(target);
        }
        new TapTargetSequence(activity).targets(shown).listener(listener).start();
    }

    /**
     * Returns null for a view that is gone: it is never laid out, so its target would never show
     * and the tour would cover the screen without letting it be used.
     */
    public static TapTarget getTapTargetSample(View root, int id, String title, String description) {
        // The id must exist under root, since the result is dereferenced at once on the next line.
        View view = root.findViewById(id);
        return view.getVisibility() == View.GONE ? null : TapTarget.forView(view, title, description);
    }
}
