/*
 * Binds the fragment's fill_form button and addMoreLayout to its fillForm and addMoreLayout
 * fields, and routes their clicks to FillFormClick and onAddMoreClick. The constructor performs
 * the binding. unbind clears the fields and detaches both listeners, and may be called only once.
 */
package com.brilerel.app.activityRecording.activityRecordingFragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.DebouncingOnClickListener;
import o.Utils;

public class FillFormFragment_ViewBinding implements Unbinder {
  private FillFormFragment target;

  /**
   * Stored here so that unbind can still detach the listeners after nulling the fragment's fields.
   */
  private View fillFormView;

  private View addMoreView;

  public FillFormFragment_ViewBinding(final FillFormFragment target, View source) {
    this.target = target;

    View view;
    // One lookup gives the view used both for the fillForm field and for its click listener.
    view = Utils.findRequiredView(source, R.id.fill_form, "field 'fillForm' and method 'FillFormClick'");
    target.fillForm = Utils.castView(view, R.id.fill_form, "field 'fillForm'", Button.class);
    fillFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FillFormClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addMoreLayout, "field 'addMoreLayout' and method 'onAddMoreClick'");
    target.addMoreLayout = Utils.castView(view, R.id.addMoreLayout, "field 'addMoreLayout'", RelativeLayout.class);
    addMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    FillFormFragment target = this.target;
    // Throws on a repeated call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fillForm = null;
    target.addMoreLayout = null;

    // Clearing the listeners drops the fragment reference that each view's listener captured.
    fillFormView.setOnClickListener(null);
    fillFormView = null;
    addMoreView.setOnClickListener(null);
    addMoreView = null;
  }
}
