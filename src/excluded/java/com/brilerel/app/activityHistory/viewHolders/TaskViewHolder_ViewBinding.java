/*
 * Connects TaskViewHolder to its layout. The constructor stores the three text views in the
 * holder's fields and routes clicks on item_view through a DebouncingClickListener to onItemClick.
 * unbind nulls those fields and removes the listener.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.DebouncingClickListener;
import o.Utils;

public class TaskViewHolder_ViewBinding implements Unbinder {
  private TaskViewHolder target;

  /**
   * Held so unbind can detach the listener from the same view.
   */
  private View itemClickView;

  public TaskViewHolder_ViewBinding(final TaskViewHolder target, View source) {
    this.target = target;

    View view;
    target.mActivityNameTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mActivityNameTv'", TextView.class);
    target.mActivityTaskCompletionNoteTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_completed_on, "field 'mActivityTaskCompletionNoteTv'", TextView.class);
    target.mActivityAddedByTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_added_by, "field 'mActivityAddedByTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "method 'onItemClick'");
    itemClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    TaskViewHolder target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityNameTv = null;
    target.mActivityTaskCompletionNoteTv = null;
    target.mActivityAddedByTv = null;

    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
