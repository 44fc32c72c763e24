/*
 * Binder for LargeTextTypeViewHolder: the constructor assigns textViewTitle, textViewValue and
 * viewBorder through ViewFinder by their R.id ids, with the expected class for the two text views,
 * and unbind clears all three fields.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.views.ClickableTextView;

import common.ViewFinder;

public class LargeTextTypeViewHolder_ViewBinding implements Unbinder {
  private LargeTextTypeViewHolder target;

  public LargeTextTypeViewHolder_ViewBinding(LargeTextTypeViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = ViewFinder.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewValue = ViewFinder.findRequiredViewAsType(source, R.id.text_view_value, "field 'textViewValue'", ClickableTextView.class);
    // viewBorder is fetched as a plain View, so no type is passed.
    target.viewBorder = ViewFinder.findRequiredView(source, R.id.view_border, "field 'viewBorder'");
  }

  @Override
  public void unbind() {
    LargeTextTypeViewHolder target = this.target;
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewValue = null;
    target.viewBorder = null;
  }
}
