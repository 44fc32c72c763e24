/*
 * Connects a LeadTypeViewHolder to its views: it looks up the title, value and border views in
 * source, assigns them to the holder's fields, and routes debounced clicks on the value view to
 * onValueClick. unbind clears those references and removes the click listener.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.DebouncedClickListener;
import common.ViewFinder;

public class LeadTypeViewHolder_ViewBinding implements Unbinder {
  private LeadTypeViewHolder target;

  private View valueView;

  public LeadTypeViewHolder_ViewBinding(final LeadTypeViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = ViewFinder.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    View view;
    // The value view is kept in valueView so that unbind can remove its click listener after the
    // holder's fields are cleared.
    view = ViewFinder.findRequiredView(source, R.id.textView_value, "field 'textViewValue' and method 'onValueClick'");
    target.textViewValue = ViewFinder.castView(view, R.id.textView_value, "field 'textViewValue'", TextView.class);
    valueView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onValueClick();
      }
    });
    target.viewBorder = ViewFinder.findRequiredView(source, R.id.viewBorder, "field 'viewBorder'");
  }

  @Override
  public void unbind() {
    LeadTypeViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewValue = null;
    target.viewBorder = null;

    valueView.setOnClickListener(null);
    valueView = null;
  }
}
