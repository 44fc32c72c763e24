package com.brilerel.app.documentTab.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewUtils;

/**
 * Binds the two text views of the modified-by/on row; neither has a click handler.
 */
public class DateTimeFieldViewHolder_ViewBinding implements Unbinder {
  private DateTimeFieldViewHolder target;

  public DateTimeFieldViewHolder_ViewBinding(DateTimeFieldViewHolder target, View source) {
    this.target = target;

    target.textViewModifiedBy = ViewUtils.findRequiredViewAsType(source, R.id.textView_modifiedBy, "field 'textViewModifiedBy'", TextView.class);
    target.textViewModifiedOn = ViewUtils.findRequiredViewAsType(source, R.id.textView_modifiedOn, "field 'textViewModifiedOn'", TextView.class);
  }
}
