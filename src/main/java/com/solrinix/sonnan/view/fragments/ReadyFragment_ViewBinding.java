/*
 * Butter Knife binding for ReadyFragment. The constructor finds the four required views by id and
 * assigns them to the fragment's fields. It attaches debounced listeners to the start and end-game
 * views that forward the clicked view to onClickStart and onClickEndGame. unbind clears the fields
 * and listeners, and throws if the bindings were already cleared.
 */
package com.solrinix.sonnan.view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrinix.sonnan.R;

public class ReadyFragment_ViewBinding implements Unbinder {
    private ReadyFragment target;

    /**
     * Kept so unbind can detach the start listener.
     */
    private View startTextViewClick;

    private View endGameTextViewClick;

    public ReadyFragment_ViewBinding(ReadyFragment target, View source) {
        this.target = target;

        View view;
        target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timerTextView, "field 'timerTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.startTextView, "field 'startTextView' and method 'onClickStart'");
        target.startTextView = Utils.castView(view, R.id.startTextView, "field 'startTextView'", TextView.class);
        startTextViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on because the fragment uses it to find its
                // NavController.
                target.onClickStart(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.endGameTextView, "field 'endGameTextView' and method 'onClickEndGame'");
        target.endGameTextView = Utils.castView(view, R.id.endGameTextView, "field 'endGameTextView'", TextView.class);
        endGameTextViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickEndGame(clicked);
            }
        });
        // The team label is bound last, with no listener, since only its field is needed.
        target.teamTextView = Utils.findRequiredViewAsType(source, R.id.teamTextView, "field 'teamTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ReadyFragment target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timerTextView = null;
        target.startTextView = null;
        target.endGameTextView = null;
        target.teamTextView = null;

        // Detaching the listeners releases the anonymous classes that hold the fragment.
        startTextViewClick.setOnClickListener(null);
        startTextViewClick = null;
        endGameTextViewClick.setOnClickListener(null);
        endGameTextViewClick = null;
    }
}
