/*
 * Butter Knife binding for QuestionFragment. The constructor finds each required view by id in the
 * inflated layout and assigns it to the fragment's package-private fields. It also attaches
 * debounced click listeners that forward taps on the true and next images to onClickTrue and
 * onClickFalse. unbind reverses this by clearing every field and listener and dropping the target
 * reference. A second unbind throws, because a null target is the marker that the bindings are
 * already cleared.
 */
package com.solrinix.sonnan.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrinix.sonnan.R;

public class QuestionFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private QuestionFragment target;

    /**
     * Kept only so unbind can detach the listener from this view.
     */
    private View trueImageViewClick;

    private View nextImageViewClick;

    public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description is used in the exception thrown when the id is missing from the
        // layout or has the wrong type.
        target.teamTextView = Utils.findRequiredViewAsType(source, R.id.teamTextView, "field 'teamTextView'", TextView.class);
        target.sonnaTextView = Utils.findRequiredViewAsType(source, R.id.sonnaTextView, "field 'sonnaTextView'", TextView.class);
        target.hadethTextView = Utils.findRequiredViewAsType(source, R.id.hadethTextView, "field 'hadethTextView'", TextView.class);
        target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timerTextView, "field 'timerTextView'", TextView.class);
        target.constraintlayout = Utils.findRequiredViewAsType(source, R.id.constraintlayout, "field 'constraintlayout'", ConstraintLayout.class);
        // The view is looked up once and then cast, because the same instance is needed both for
        // the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.trueImageView, "field 'trueImageView' and method 'onClickTrue'");
        target.trueImageView = Utils.castView(view, R.id.trueImageView, "field 'trueImageView'", ImageView.class);
        trueImageViewClick = view;

        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap does not call win twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickTrue();
            }
        });
        view = Utils.findRequiredView(source, R.id.nextImageView, "field 'nextImageView' and method 'onClickFalse'");
        target.nextImageView = Utils.castView(view, R.id.nextImageView, "field 'nextImageView'", ImageView.class);
        nextImageViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickFalse();
            }
        });
    }

    @Override
    public void unbind() {
        QuestionFragment target = this.target;
        // The fragment is copied to a local before this.target is cleared, so its fields can still
        // be nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teamTextView = null;
        target.sonnaTextView = null;
        target.hadethTextView = null;
        target.timerTextView = null;
        target.constraintlayout = null;
        target.trueImageView = null;
        target.nextImageView = null;

        // Removing the listeners releases the anonymous classes that hold the fragment.
        trueImageViewClick.setOnClickListener(null);
        trueImageViewClick = null;
        nextImageViewClick.setOnClickListener(null);
        nextImageViewClick = null;
    }
}
