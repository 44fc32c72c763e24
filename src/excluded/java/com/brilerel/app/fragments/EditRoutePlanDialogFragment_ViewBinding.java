/*
 * Connects the route plan editing dialog to its views. Start time, start location, end time and
 * end location each get a label TextView, a RoutePlanCustomSpinner, a LinearLayout and a hint
 * TextView. A cancel button and a save button forward clicks to handleCancelButtonClick and
 * handleSaveChangeButtonClick. That makes eighteen fields in all. unbind nulls all eighteen, then
 * detaches the two listeners through the views kept here, and it throws IllegalStateException if
 * called twice.
 */
package com.brilerel.app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.widget.RoutePlanCustomSpinner;

import binding.DebouncedClickListener;
import binding.ViewBindingUtils;

public class EditRoutePlanDialogFragment_ViewBinding implements Unbinder {
  private EditRoutePlanDialogFragment target;

  /**
   * cancelButtonView and saveChangesView keep the two buttons that got listeners, so unbind can
   * detach them after the target's button fields are cleared.
   */
  private View cancelButtonView;

  private View saveChangesView;

  public EditRoutePlanDialogFragment_ViewBinding(final EditRoutePlanDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The eight label and spinner views need no listener, so they use the typed lookup and are not
    // kept in this class.
    target.mStartTimeTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131364749, "field 'mStartTimeTextView'", TextView.class);
    target.mStartTimeSpinner = ViewBindingUtils.findRequiredViewAsType(source, 2131364747, "field 'mStartTimeSpinner'", RoutePlanCustomSpinner.class);
    target.mStartLocationTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131364739, "field 'mStartLocationTextView'", TextView.class);
    target.mStartLocationSpinner = ViewBindingUtils.findRequiredViewAsType(source, 2131364738, "field 'mStartLocationSpinner'", RoutePlanCustomSpinner.class);
    target.mEndTimeTimeTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131362898, "field 'mEndTimeTimeTextView'", TextView.class);
    target.mEndTimeSpinner = ViewBindingUtils.findRequiredViewAsType(source, 2131362896, "field 'mEndTimeSpinner'", RoutePlanCustomSpinner.class);
    target.mEndLocationTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131362887, "field 'mEndLocationTextView'", TextView.class);
    target.mEndLocationSpinner = ViewBindingUtils.findRequiredViewAsType(source, 2131362886, "field 'mEndLocationSpinner'", RoutePlanCustomSpinner.class);
    // The cancel button is found as a plain View so it can be cast into mCancelButton and also
    // kept in cancelButtonView.
    view = ViewBindingUtils.findRequiredView(source, 2131362367, "field 'mCancelButton' and method 'handleCancelButtonClick'");
    target.mCancelButton = ViewBindingUtils.castView(view, 2131362367, "field 'mCancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.handleCancelButtonClick();
      }
    });
    // The save handler's name, handleSaveChangeButtonClick, differs from the field name
    // mSaveChangesButton, so both strings must be kept in step with the target when either is
    // renamed.
    view = ViewBindingUtils.findRequiredView(source, 2131364424, "field 'mSaveChangesButton' and method 'handleSaveChangeButtonClick'");
    target.mSaveChangesButton = ViewBindingUtils.castView(view, 2131364424, "field 'mSaveChangesButton'", Button.class);
    saveChangesView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.handleSaveChangeButtonClick();
      }
    });
    // The layout and hint views for all four groups are bound without listeners, so only the two
    // buttons above need cleanup beyond nulling fields.
    target.mStartTimeLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131364745, "field 'mStartTimeLayout'", LinearLayout.class);
    target.mStartTimeHintTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131364744, "field 'mStartTimeHintTextView'", TextView.class);
    target.mStartLocationLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131364737, "field 'mStartLocationLayout'", LinearLayout.class);
    target.mStartLocationHintTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131364736, "field 'mStartLocationHintTextView'", TextView.class);
    target.mEndTimeLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131362894, "field 'mEndTimeLayout'", LinearLayout.class);
    target.mEndTimeHintTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131362893, "field 'mEndTimeHintTextView'", TextView.class);
    target.mEndLocationLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131362885, "field 'mEndLocationLayout'", LinearLayout.class);
    target.mEndLocationHintTextView = ViewBindingUtils.findRequiredViewAsType(source, 2131362884, "field 'mEndLocationHintTextView'", TextView.class);
  }
  @Override
  public void unbind() {
    EditRoutePlanDialogFragment target = this.target;
    // A second unbind finds target already null and throws here, before any field or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mStartTimeTextView = null;
    target.mStartTimeSpinner = null;
    target.mStartLocationTextView = null;
    target.mStartLocationSpinner = null;
    target.mEndTimeTimeTextView = null;
    target.mEndTimeSpinner = null;
    target.mEndLocationTextView = null;
    target.mEndLocationSpinner = null;
    target.mCancelButton = null;
    target.mSaveChangesButton = null;
    target.mStartTimeLayout = null;
    target.mStartTimeHintTextView = null;
    target.mStartLocationLayout = null;
    target.mStartLocationHintTextView = null;
    target.mEndTimeLayout = null;
    target.mEndTimeHintTextView = null;
    target.mEndLocationLayout = null;
    target.mEndLocationHintTextView = null;
    
    // Listeners are removed through the kept references, since the target's button fields were
    // nulled in the block above.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    saveChangesView.setOnClickListener(null);
    saveChangesView = null;
  }
}
