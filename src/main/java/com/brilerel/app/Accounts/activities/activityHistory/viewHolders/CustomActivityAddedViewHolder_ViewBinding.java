/*
 * Assigns the five text views of the added-activity holder from the item view, and makes a
 * debounced click on the main container call the holder's onItemClick. unbind nulls those fields
 * and removes the listener, and it throws if called twice.
 */
package com.brilerel.app.Accounts.activities.activityHistory.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.app.R;

public class CustomActivityAddedViewHolder_ViewBinding implements Unbinder {
  private CustomActivityAddedViewHolder target;

  /**
   * The clicked container, kept only so unbind can remove its listener.
   */
  private View view;

  public CustomActivityAddedViewHolder_ViewBinding(
      final CustomActivityAddedViewHolder target, View source) {
    this.target = target;

    target.mActivityNameTv = Utils.findRequiredViewAsType(source, R.id.tvActivityName, "field 'mActivityNameTv'", TextView.class);
    target.mActivityNoteTv = Utils.findRequiredViewAsType(source, R.id.tvActivityNote, "field 'mActivityNoteTv'", TextView.class);
    target.mActivityScoreTv = Utils.findRequiredViewAsType(source, R.id.tvActivityScore, "field 'mActivityScoreTv'", TextView.class);
    target.mActivityAddedByTv = Utils.findRequiredViewAsType(source, R.id.tvActivityAddedBy, "field 'mActivityAddedByTv'", TextView.class);
    target.mActivityDateTv = Utils.findRequiredViewAsType(source, R.id.tvActivityDate, "field 'mActivityDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlMainContainer, "method 'onItemClick'");
    // The debouncing listener filters repeated clicks that arrive close together before passing
    // one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomActivityAddedViewHolder target = this.target;
    // target is null after the first unbind, so it acts as the already-cleared check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityNameTv = null;
    target.mActivityNoteTv = null;
    target.mActivityScoreTv = null;
    target.mActivityAddedByTv = null;
    target.mActivityDateTv = null;

    // Clearing the listener drops the anonymous class's hold on the holder.
    view.setOnClickListener(null);
    view = null;
  }
}
