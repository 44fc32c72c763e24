/*
 * Connects an ActivityAddedViewHolder to its layout. The constructor looks up four required
 * TextViews by id in the source view and assigns them to the holder's fields, and unbind clears
 * them again. unbind can succeed only once per binding instance.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBindingUtils;

public class ActivityAddedViewHolder_ViewBinding implements Unbinder {
  private ActivityAddedViewHolder target;

  public ActivityAddedViewHolder_ViewBinding(
      ActivityAddedViewHolder target,
      View source
  ) {
    this.target = target;

    // The description string passed with each lookup names the holder field that receives the
    // view.
    target.activityDateLabelTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.activityDateLabelTv, "field 'activityDateLabelTv'", TextView.class);
    target.activityDateTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.activityDateTv, "field 'activityDateTv'", TextView.class);
    target.activityDescriptionTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.activityDescriptionTv, "field 'activityDescriptionTv'", TextView.class);
    target.activityAddedByTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.activityAddedByTv, "field 'activityAddedByTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityAddedViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDateLabelTv = null;
    target.activityDateTv = null;
    target.activityDescriptionTv = null;
    target.activityAddedByTv = null;
  }
}
