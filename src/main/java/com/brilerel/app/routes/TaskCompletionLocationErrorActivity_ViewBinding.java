/*
 * Binds the location error screen's title, message and two buttons to its fields and routes each
 * button's clicks to its own method, undoing all of it on unbind.
 */
package com.brilerel.app.routes;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.app.R;

public class TaskCompletionLocationErrorActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind throws.
   */
  private TaskCompletionLocationErrorActivity target;

  private View closeDialogView;

  private View gotItView;

  public TaskCompletionLocationErrorActivity_ViewBinding(final TaskCompletionLocationErrorActivity target,
      View source) {
    this.target = target;

    View view;
    // button_close is a FrameLayout, so the close control is a tappable container rather than a
    // Button.
    view = Utils.findRequiredView(source, R.id.button_close, "field 'mCloseDialogButton' and method 'closeDialog'");
    target.mCloseDialogButton = Utils.castView(view, R.id.button_close, "field 'mCloseDialogButton'", FrameLayout.class);
    closeDialogView = view;
    // Debounced so a quick second tap does not call closeDialog again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_got_it, "field 'mGotItButton' and method 'done'");
    target.mGotItButton = Utils.castView(view, R.id.button_got_it, "field 'mGotItButton'", Button.class);
    gotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
    // The text views carry no listeners, so unbind only nulls their fields.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.txt_location_error_title, "field 'mTitleTv'", TextView.class);
    target.mErrorMessageTv = Utils.findRequiredViewAsType(source, R.id.txt_location_error_message, "field 'mErrorMessageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskCompletionLocationErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseDialogButton = null;
    target.mGotItButton = null;
    target.mTitleTv = null;
    target.mErrorMessageTv = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
    gotItView.setOnClickListener(null);
    gotItView = null;
  }
}
