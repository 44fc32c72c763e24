/*
 * Sets the header holder's dateTime field from its row view when constructed; unbind clears that
 * field and this binder's target reference, so a second unbind throws.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBindingUtils;

/**
 * Fills dateTime from the tv_date_time view; the quoted field name must match the field.
 */
public class NewNotificationHeaderViewHolder_ViewBinding implements Unbinder {
  private NewNotificationHeaderViewHolder target;

  public NewNotificationHeaderViewHolder_ViewBinding(NewNotificationHeaderViewHolder target,
      View source) {
    this.target = target;

    // Requires the row to contain tv_date_time as a TextView.
    target.dateTime = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'dateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NewNotificationHeaderViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTime = null;
  }
}
