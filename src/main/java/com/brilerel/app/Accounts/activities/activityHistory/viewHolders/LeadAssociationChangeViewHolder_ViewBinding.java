/*
 * Connects each view field of a LeadAssociationChangeViewHolder to the view with the matching id
 * inside the row's root view, and disconnects them again. The constructor looks up all six views
 * and assigns them straight to the holder's package-visible fields, and unbind sets the same
 * fields back to null.
 */
package com.brilerel.app.Accounts.activities.activityHistory.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class LeadAssociationChangeViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which holder to clear; null once unbind has run.
   */
  private LeadAssociationChangeViewHolder target;

  public LeadAssociationChangeViewHolder_ViewBinding(LeadAssociationChangeViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the target field, so a lookup that goes wrong can be traced to that
    // field.
    target.mActivityNameTv = ViewFinder.findRequiredViewAsType(source, R.id.activityName, "field 'mActivityNameTv'", TextView.class);
    target.mActivityNoteTv = ViewFinder.findRequiredViewAsType(source, R.id.note, "field 'mActivityNoteTv'", TextView.class);
    target.mActivityScoreTv = ViewFinder.findRequiredViewAsType(source, R.id.score, "field 'mActivityScoreTv'", TextView.class);
    target.mActivityAddedByTv = ViewFinder.findRequiredViewAsType(source, R.id.addedBy, "field 'mActivityAddedByTv'", TextView.class);
    target.mActivityDateTv = ViewFinder.findRequiredViewAsType(source, R.id.date, "field 'mActivityDateTv'", TextView.class);
    target.mActivityIcon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'mActivityIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeadAssociationChangeViewHolder target = this.target;
    // A second unbind throws here instead of silently clearing an already detached holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder.
    this.target = null;

    target.mActivityNameTv = null;
    target.mActivityNoteTv = null;
    target.mActivityScoreTv = null;
    target.mActivityAddedByTv = null;
    target.mActivityDateTv = null;
    target.mActivityIcon = null;
  }
}
