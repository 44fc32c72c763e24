/*
 * Connects FileTypeViewHolder's title, value and border fields to views in the row, and forwards
 * taps on the value view to onValueClick. unbind reverses both and may run only once.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import o.ClickListener;
import o.ViewFinder;

public class FileTypeViewHolder_ViewBinding implements Unbinder {
  private FileTypeViewHolder target;

  /**
   * Holds the same view as textViewValue, so unbind can still remove its listener after the
   * holder's field is nulled.
   */
  private View viewValue;

  public FileTypeViewHolder_ViewBinding(final FileTypeViewHolder target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = ViewFinder.findRequiredViewAsType(source, 2131365275, "field 'textViewTitle'", TextView.class);
    // One lookup serves both the value field and the click handler, so both refer to the same
    // view.
    view = ViewFinder.findRequiredView(source, 2131365277, "field 'textViewValue' and method 'onValueClick'");
    target.textViewValue = ViewFinder.castRequiredView(view, 2131365277, "field 'textViewValue'", TextView.class);
    viewValue = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValueClick();
      }
    });
    target.viewBorder = ViewFinder.findRequiredView(source, 2131365378, "field 'viewBorder'");
  }

  @Override
  public void unbind() {
    FileTypeViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewValue = null;
    target.viewBorder = null;

    // The anonymous listener captures target, so removing it drops the view's reference to the
    // holder.
    viewValue.setOnClickListener(null);
    viewValue = null;
  }
}
