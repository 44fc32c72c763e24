/*
 * Assigns LabelFieldViewHolder's title and content TextViews from the layout by id, and unbind
 * clears both fields. A second unbind throws, because target is set to null before the fields are
 * cleared.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import common.ViewUtils;

public class LabelFieldViewHolder_ViewBinding implements Unbinder {
  private LabelFieldViewHolder target;

  public LabelFieldViewHolder_ViewBinding(LabelFieldViewHolder target, View source) {
    this.target = target;

    target.mLabelName = ViewUtils.findRequiredViewAsType(source, 2131364681, "field 'mLabelName'", TextView.class);
    target.mLabelContent = ViewUtils.findRequiredViewAsType(source, 2131364680, "field 'mLabelContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LabelFieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelName = null;
    target.mLabelContent = null;
  }
}
