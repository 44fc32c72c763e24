/*
 * Binds the start/end row's views to fields on a route-plan holder, then releases them. The
 * constructor looks up thirteen views in the inflated item view and stores each on the holder. It
 * also keeps the holder as its target. unbind clears that target first and then sets the same
 * thirteen fields to null. Each binder can be unbound only once, because a second call throws.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.widget.DotView;

import o.ViewFinder;

/**
 * Binds the start/end row's views from the inflated item view onto the holder's fields. The
 * field-name strings only label each lookup.
 */
public class RoutePlanMapStartEndViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind uses this null as its sign that the bindings are already cleared.
   */
  private RoutePlanMapStartEndViewHolder target;

  /**
   * source must be the item view that holds every id looked up below. The lookups run in the
   * constructor, so the holder's fields are set as soon as the binder exists.
   */
  public RoutePlanMapStartEndViewHolder_ViewBinding(RoutePlanMapStartEndViewHolder target,
      View source) {
    // Keeps the holder so this binder stays tied to the instance whose fields it set.
    this.target = target;

    // Each lookup uses the view id and the expected widget type, so a layout change to either has
    // to match here.
    target.mStartEndRoutePlanLayout = ViewFinder.findRequiredViewAsType(source, R.id.route_plan_start_end_main_layout, "field 'mStartEndRoutePlanLayout'", RelativeLayout.class);
    target.mDistanceEtaLayout = ViewFinder.findRequiredViewAsType(source, R.id.rl_distance_eta_layout, "field 'mDistanceEtaLayout'", LinearLayout.class);
    target.mCurrentNodeLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_current_node_layout, "field 'mCurrentNodeLayout'", LinearLayout.class);
    target.mCurrentNodeTextView = ViewFinder.findRequiredViewAsType(source, R.id.tv_set_current_node, "field 'mCurrentNodeTextView'", TextView.class);
    target.mDistanceEtaMainLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_eta_distance_main_layout, "field 'mDistanceEtaMainLayout'", LinearLayout.class);
    target.mEndDetailsLayout = ViewFinder.findRequiredViewAsType(source, R.id.ll_end_details_layout, "field 'mEndDetailsLayout'", LinearLayout.class);
    target.mEndPlanButton = ViewFinder.findRequiredViewAsType(source, R.id.btn_end_plan, "field 'mEndPlanButton'", Button.class);
    target.mDistanceTextView = ViewFinder.findRequiredViewAsType(source, R.id.tv_distance, "field 'mDistanceTextView'", TextView.class);
    // The separator is read as a DotView rather than a plain View, so the widget at view_separator
    // in the layout must be a DotView.
    target.mDistanceTimeSeparatorView = ViewFinder.findRequiredViewAsType(source, R.id.view_separator, "field 'mDistanceTimeSeparatorView'", DotView.class);
    target.mEtaTextView = ViewFinder.findRequiredViewAsType(source, R.id.tv_eta, "field 'mEtaTextView'", TextView.class);
    target.mCurrentTimeRadioButton = ViewFinder.findRequiredViewAsType(source, R.id.rb_current_time, "field 'mCurrentTimeRadioButton'", RadioButton.class);
    target.mStartRoutePlanTextView = ViewFinder.findRequiredViewAsType(source, R.id.tv_start_route_plan, "field 'mStartRoutePlanTextView'", TextView.class);
    target.mRoutePlanStartLocationTextView = ViewFinder.findRequiredViewAsType(source, R.id.tv_route_plan_start_location, "field 'mRoutePlanStartLocationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the holder's fields are
    // nulled through that local.
    RoutePlanMapStartEndViewHolder target = this.target;
    // A repeated unbind stops here instead of setting fields to null a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines mirror the constructor's lookups one for one. A view added or removed above
    // needs the same change here.
    target.mStartEndRoutePlanLayout = null;
    target.mDistanceEtaLayout = null;
    target.mCurrentNodeLayout = null;
    target.mCurrentNodeTextView = null;
    target.mDistanceEtaMainLayout = null;
    target.mEndDetailsLayout = null;
    target.mEndPlanButton = null;
    target.mDistanceTextView = null;
    target.mDistanceTimeSeparatorView = null;
    target.mEtaTextView = null;
    target.mCurrentTimeRadioButton = null;
    target.mStartRoutePlanTextView = null;
    target.mRoutePlanStartLocationTextView = null;
  }
}
