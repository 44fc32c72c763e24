/*
 * Connects a LocationFieldViewHolder to the views of its row and sends taps on the value view to
 * onLocationClick. The constructor looks up each required view and assigns it to the holder's
 * fields. unbind undoes this and works once only.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ClickListener;
import o.ViewFinder;

public class LocationFieldViewHolder_ViewBinding implements Unbinder {
  private LocationFieldViewHolder target;

  private View fieldValueView;

  public LocationFieldViewHolder_ViewBinding(final LocationFieldViewHolder target, View source) {
    this.target = target;

    View view;
    target.fieldLabelTv = ViewFinder.findRequiredViewAsType(source, R.id.textView_fieldLabel_Field, "field 'fieldLabelTv'", TextView.class);
    // One lookup supplies both the holder's value field and the click target, so the message names
    // both.
    view = ViewFinder.findRequiredView(source, R.id.textView_fieldValue_Field, "field 'fieldValueTv' and method 'onLocationClick'");
    target.fieldValueTv = ViewFinder.castView(view, R.id.textView_fieldValue_Field, "field 'fieldValueTv'", TextView.class);
    fieldValueView = view;
    fieldValueView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocationFieldViewHolder target = this.target;
    // A second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldLabelTv = null;
    target.fieldValueTv = null;

    // Removing the listener drops the anonymous class's reference to the holder, and with it the
    // target.
    fieldValueView.setOnClickListener(null);
    fieldValueView = null;
  }
}
