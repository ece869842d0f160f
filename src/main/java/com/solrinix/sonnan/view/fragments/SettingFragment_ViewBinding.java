/*
 * Connects a SettingFragment to its inflated view. The constructor fills the two radio-group
 * fields and attaches debounced click listeners to the about and play views, and unbind undoes all
 * of it.
 */
package com.solrinix.sonnan.view.fragments;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrinix.sonnan.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View aboutImageViewClick;

  private View playTextViewClick;

  /**
   * Every lookup is required, so a layout missing any of these four ids makes construction fail
   * instead of leaving a null field.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.timesRadioGroup = Utils.findRequiredViewAsType(source, R.id.timesRadioGroup, "field 'timesRadioGroup'", RadioGroup.class);
    target.teamRadioGroup = Utils.findRequiredViewAsType(source, R.id.teamRadioGroup, "field 'teamRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.aboutImageView, "method 'onClickAbout'");
    aboutImageViewClick = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // quick double tap navigates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAbout(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.playTextView, "method 'onClickPlay'");
    playTextViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPlay(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timesRadioGroup = null;
    target.teamRadioGroup = null;

    // The clicked views are kept in fields so their listeners, which hold the fragment, can be
    // removed here.
    aboutImageViewClick.setOnClickListener(null);
    aboutImageViewClick = null;
    playTextViewClick.setOnClickListener(null);
    playTextViewClick = null;
  }
}
