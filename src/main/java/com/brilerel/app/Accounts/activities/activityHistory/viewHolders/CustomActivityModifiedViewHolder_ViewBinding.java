/*
 * Assigns the three text views of the modified-activity holder and routes debounced clicks on its
 * main container to onItemClick; unbind undoes both and fails on a second call.
 */
package com.brilerel.app.Accounts.activities.activityHistory.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.app.R;

public class CustomActivityModifiedViewHolder_ViewBinding implements Unbinder {
  private CustomActivityModifiedViewHolder target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View view;

  public CustomActivityModifiedViewHolder_ViewBinding(
      final CustomActivityModifiedViewHolder target, View source) {
    this.target = target;

    target.mActivityNameTv = Utils.findRequiredViewAsType(source, R.id.tvActivityName, "field 'mActivityNameTv'", TextView.class);
    target.mActivityAddedByTv = Utils.findRequiredViewAsType(source, R.id.tvActivityAddedBy, "field 'mActivityAddedByTv'", TextView.class);
    target.mActivityDateTv = Utils.findRequiredViewAsType(source, R.id.tvActivityDate, "field 'mActivityDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlMainContainer, "method 'onItemClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomActivityModifiedViewHolder target = this.target;
    // target is nulled on the first unbind, so this guard rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityNameTv = null;
    target.mActivityAddedByTv = null;
    target.mActivityDateTv = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    view.setOnClickListener(null);
    view = null;
  }
}
