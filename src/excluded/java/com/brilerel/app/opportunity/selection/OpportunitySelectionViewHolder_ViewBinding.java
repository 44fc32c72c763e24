/*
 * Wires an OpportunitySelectionViewHolder to its row layout. The constructor looks up each
 * required view by id, stores it in the holder's fields, and makes taps on either the radio button
 * or the container call onItemClickedForSelection. unbind() undoes all of this and may run only
 * once.
 */
package com.brilerel.app.opportunity.selection;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.DebouncingListener;
import common.Utils;

public class OpportunitySelectionViewHolder_ViewBinding implements Unbinder {
  private OpportunitySelectionViewHolder target;

  private View radioButtonView;

  private View containerView;

  public OpportunitySelectionViewHolder_ViewBinding(final OpportunitySelectionViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One view serves as both a field and a click target, so it is looked up once and kept in
    // radioButtonView for unbind().
    view = Utils.findRequiredView(source, R.id.checkedTextView, "field 'radioButton' and method 'onItemClickedForSelection'");
    target.radioButton = Utils.castView(view, R.id.checkedTextView, "field 'radioButton'", RadioButton.class);
    radioButtonView = view;
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View v) {
        target.onItemClickedForSelection();
      }
    });
    target.opportunityNameTv = Utils.findRequiredViewAsType(source, R.id.opportunityNameTv, "field 'opportunityNameTv'", TextView.class);
    target.dealSizeLayout = Utils.findRequiredViewAsType(source, R.id.dealSizeLayout, "field 'dealSizeLayout'", RelativeLayout.class);
    target.mExpectedDealSizeTv = Utils.findRequiredViewAsType(source, R.id.expectedDealSizeTv, "field 'mExpectedDealSizeTv'", TextView.class);
    target.opportunityTypeTv = Utils.findRequiredViewAsType(source, R.id.opportunityTypeTv, "field 'opportunityTypeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.ownerTv = Utils.findRequiredViewAsType(source, R.id.ownerTv, "field 'ownerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.containerView, "method 'onItemClickedForSelection'");
    containerView = view;
    // Tapping the container reports the same selection as tapping the radio button.
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View v) {
        target.onItemClickedForSelection();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunitySelectionViewHolder target = this.target;
    // Clearing target first means a second unbind() throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.opportunityNameTv = null;
    target.dealSizeLayout = null;
    target.mExpectedDealSizeTv = null;
    target.opportunityTypeTv = null;
    target.statusTv = null;
    target.ownerTv = null;

    // Detaching the listeners drops the anonymous classes' references to the holder.
    radioButtonView.setOnClickListener(null);
    radioButtonView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
