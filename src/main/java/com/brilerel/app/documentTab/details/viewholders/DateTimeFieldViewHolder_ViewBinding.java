/*
 * Assigns the date-time holder's two labels from source by id, and unbind nulls them. A second
 * unbind throws.
 */
package com.brilerel.app.documentTab.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewUtils;

public class DateTimeFieldViewHolder_ViewBinding implements Unbinder {
  private DateTimeFieldViewHolder target;

  public DateTimeFieldViewHolder_ViewBinding(DateTimeFieldViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source; the quoted text names the field being
    // filled.
    target.textViewModifiedBy = ViewUtils.findRequiredViewAsType(source, R.id.textView_modifiedBy, "field 'textViewModifiedBy'", TextView.class);
    target.textViewModifiedOn = ViewUtils.findRequiredViewAsType(source, R.id.textView_modifiedOn, "field 'textViewModifiedOn'", TextView.class);
  }

  @Override
  public void unbind() {
    DateTimeFieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat unbind fails at the check above.
    this.target = null;

    target.textViewModifiedBy = null;
    target.textViewModifiedOn = null;
  }
}
