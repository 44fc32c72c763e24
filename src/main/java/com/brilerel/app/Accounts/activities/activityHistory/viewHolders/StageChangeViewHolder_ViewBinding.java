/*
 * Connects each view field of a StageChangeViewHolder to the view with the matching id in the row
 * layout, and disconnects them again. The constructor assigns the five views, including the
 * from-stage and to-stage pills, directly to the holder's fields, and unbind sets them back to
 * null.
 */
package com.brilerel.app.Accounts.activities.activityHistory.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class StageChangeViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private StageChangeViewHolder target;

  public StageChangeViewHolder_ViewBinding(StageChangeViewHolder target, View source) {
    this.target = target;

    // The quoted description identifies which holder field the lookup is for.
    target.mActivityNameTv = ViewFinder.findRequiredViewAsType(source, R.id.activityName, "field 'mActivityNameTv'", TextView.class);
    target.mActivityAddedByTv = ViewFinder.findRequiredViewAsType(source, R.id.addedBy, "field 'mActivityAddedByTv'", TextView.class);
    target.mActivityDateTv = ViewFinder.findRequiredViewAsType(source, R.id.date, "field 'mActivityDateTv'", TextView.class);
    target.mStageFromTv = ViewFinder.findRequiredViewAsType(source, R.id.stageFrom, "field 'mStageFromTv'", TextView.class);
    target.mStageToTv = ViewFinder.findRequiredViewAsType(source, R.id.stageTo, "field 'mStageToTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StageChangeViewHolder target = this.target;
    // Unbinding twice throws instead of clearing a holder that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared.
    this.target = null;

    target.mActivityNameTv = null;
    target.mActivityAddedByTv = null;
    target.mActivityDateTv = null;
    target.mStageFromTv = null;
    target.mStageToTv = null;
  }
}
