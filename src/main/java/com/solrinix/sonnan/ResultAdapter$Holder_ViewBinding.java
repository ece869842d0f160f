/*
 * Finds the two TextViews of a ResultAdapter row in the row view and assigns them to the holder,
 * then releases them on unbind. The constructor throws if either id is missing or holds another
 * view type.
 */
package com.solrinix.sonnan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ResultAdapter$Holder_ViewBinding implements Unbinder {
  private ResultAdapter.Holder target;

  @UiThread
  public ResultAdapter$Holder_ViewBinding(ResultAdapter.Holder target, View source) {
    this.target = target;

    target.playerNumberTextView = Utils.findRequiredViewAsType(source, R.id.playerNumberTextView, "field 'playerNumberTextView'", TextView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.resultTextView, "field 'resultTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call fail the check above.
    this.target = null;

    target.playerNumberTextView = null;
    target.resultTextView = null;
  }
}
