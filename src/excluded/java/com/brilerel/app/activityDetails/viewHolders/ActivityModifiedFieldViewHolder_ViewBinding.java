/*
 * Connects an ActivityModifiedFieldViewHolder to its layout and later releases it. The constructor
 * looks up the four text views by id in the source view and stores them directly in the holder's
 * fields. unbind clears those fields and the stored target so the views can be let go.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewFinder;

public class ActivityModifiedFieldViewHolder_ViewBinding implements Unbinder {
  private ActivityModifiedFieldViewHolder target;

  public ActivityModifiedFieldViewHolder_ViewBinding(ActivityModifiedFieldViewHolder target,
      View source) {
    this.target = target;

    // The quoted text is passed with each lookup to describe the field being filled.
    target.activityModifiedByTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_modified_by_tv, "field 'activityModifiedByTv'", TextView.class);
    target.activityModifiedByNameTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_modified_by_name_tv, "field 'activityModifiedByNameTv'", TextView.class);
    target.activityModifiedOnTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_modified_on_tv, "field 'activityModifiedOnTv'", TextView.class);
    target.activityModifiedOnValueTv = ViewFinder.findRequiredViewAsType(source, R.id.activity_modified_on_value_tv, "field 'activityModifiedOnValueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityModifiedFieldViewHolder target = this.target;
    // unbind can run only once. The first call nulls the target reference, so a second call finds
    // null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityModifiedByTv = null;
    target.activityModifiedByNameTv = null;
    target.activityModifiedOnTv = null;
    target.activityModifiedOnValueTv = null;
  }
}
