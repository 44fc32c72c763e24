/*
 * Looks up the conditions LinearLayout by id for a DeDupRuleConditionViewHolder and nulls it again
 * on unbind. A second unbind throws IllegalStateException because the first call already cleared
 * the target.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class DeDupRuleConditionViewHolder_ViewBinding implements Unbinder {
  private DeDupRuleConditionViewHolder target;

  public DeDupRuleConditionViewHolder_ViewBinding(DeDupRuleConditionViewHolder target,
      View source) {
    this.target = target;

    target.conditionsLayout = ViewFinder.findRequiredViewAsType(source, R.id.conditions_layout, "field 'conditionsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeDupRuleConditionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conditionsLayout = null;
  }
}
