/*
 * Binds the label, the ClickableTextView value and the divider of a FieldLargeLabelValueViewHolder
 * by id, and clears them on unbind.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.views.ClickableTextView;

import common.ViewFinder;

public class FieldLargeLabelValueViewHolder_ViewBinding implements Unbinder {
  private FieldLargeLabelValueViewHolder target;

  public FieldLargeLabelValueViewHolder_ViewBinding(FieldLargeLabelValueViewHolder target,
      View source) {
    this.target = target;

    target.fieldLabelTv = ViewFinder.findRequiredViewAsType(source, R.id.field_label_tv, "field 'fieldLabelTv'", TextView.class);
    // The value view is requested as a ClickableTextView to match the holder's field type, so the
    // layout must supply that class at this id.
    target.fieldValueTv = ViewFinder.findRequiredViewAsType(source, R.id.field_value_tv, "field 'fieldValueTv'", ClickableTextView.class);
    target.bottomLineView = ViewFinder.findRequiredView(source, R.id.bottom_line_view, "field 'bottomLineView'");
  }

  @Override
  public void unbind() {
    FieldLargeLabelValueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws IllegalStateException.
    this.target = null;

    target.fieldLabelTv = null;
    target.fieldValueTv = null;
    target.bottomLineView = null;
  }
}
