/*
 * Butter Knife binding for ResultFragment. It binds the required RecyclerView field and attaches a
 * debounced listener that forwards play-again taps to onClickPlayAgain. unbind clears both, and
 * throws if called twice.
 */
package com.solrinix.sonnan.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrinix.sonnan.R;

public class ResultFragment_ViewBinding implements Unbinder {
    private ResultFragment target;

    private View playAgainTextViewClick;

    public ResultFragment_ViewBinding(ResultFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The play-again view has no field in the fragment. It is looked up only to attach the
        // click listener.
        view = Utils.findRequiredView(source, R.id.playAgainTextView, "method 'onClickPlayAgain'");
        playAgainTextViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickPlayAgain(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ResultFragment target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        playAgainTextViewClick.setOnClickListener(null);
        playAgainTextViewClick = null;
    }
}
