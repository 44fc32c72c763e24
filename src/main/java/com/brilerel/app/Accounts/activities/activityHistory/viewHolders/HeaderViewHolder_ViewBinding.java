/*
 * Finds the header's date view, checking that it is a TextView, and stores it on the holder;
 * unbind clears it again.
 */
package com.brilerel.app.Accounts.activities.activityHistory.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.app.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    target.mActivityData = Utils.findRequiredViewAsType(source, R.id.tvActivityDate, "field 'mActivityData'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityData = null;
  }
}
