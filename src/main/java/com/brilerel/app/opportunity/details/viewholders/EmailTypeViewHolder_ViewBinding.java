/*
 * Connects EmailTypeViewHolder's title, value and border fields to the row views, and sends taps
 * on the value view to onEmailClick. unbind undoes both and may run only once.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;

import butterknife.Unbinder;

import common.ViewFinder;

import o.ClickListener;

public class EmailTypeViewHolder_ViewBinding implements Unbinder {
  private EmailTypeViewHolder target;

  /**
   * Holds the same view as textViewValue, kept here so unbind can remove its listener after the
   * holder's field is nulled.
   */
  private View viewValue;

  public EmailTypeViewHolder_ViewBinding(final EmailTypeViewHolder target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = ViewFinder.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    // A single lookup serves both the field and the click handler.
    view = ViewFinder.findRequiredView(source, R.id.text_view_value, "field 'textViewValue' and method 'onEmailClick'");
    target.textViewValue = ViewFinder.castRequiredView(view, R.id.text_view_value, "field 'textViewValue'", TextView.class);
    viewValue = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEmailClick();
      }
    });
    target.viewBorder = ViewFinder.findRequiredView(source, R.id.view_border, "field 'viewBorder'");
  }

  @Override
  public void unbind() {
    EmailTypeViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewValue = null;
    target.viewBorder = null;

    // The listener captures target, so it is removed to drop that reference.
    viewValue.setOnClickListener(null);
    viewValue = null;
  }
}
