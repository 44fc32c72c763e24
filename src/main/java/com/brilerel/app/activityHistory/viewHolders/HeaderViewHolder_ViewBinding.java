/*
 * Fills the header holder's single text view from the row by id and clears it in unbind, which
 * throws if called a second time.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    // mActivityData is bound to the activity_date view, which shows the header title.
    target.mActivityData = ViewFinder.findRequiredViewAsType(source, R.id.activity_date, "field 'mActivityData'", TextView.class);
  }

  public void unbind() {
    HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityData = null;
  }
}
