/*
 * Connects an OpportunityListItemViewHolder to its row layout. The constructor looks up nine views
 * in source by id and stores them in the holder's package-private fields. It then sends clicks on
 * item_view to onClickItem and long clicks to onLongPressed. These are the ids and handlers the
 * holder marks with @BindView, @OnClick and @OnLongClick, so an id changed in one place must
 * change in the other. unbind nulls the same fields and removes both listeners, and it can run
 * once.
 */
package com.brilerel.app.opportunity.list.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ClickListener;
import o.ViewUtils;

public class OpportunityListItemViewHolder_ViewBinding implements Unbinder {
  private OpportunityListItemViewHolder target;

  private View itemView;

  public OpportunityListItemViewHolder_ViewBinding(final OpportunityListItemViewHolder target,
      View source) {
    // Kept so unbind can reach the holder; unbind nulls it to mark the binding as used.
    this.target = target;

    View view;
    target.opportunityName = ViewUtils.findRequiredViewAsType(source, R.id.opp_name, "field 'opportunityName'", TextView.class);
    target.expectedDealSize = ViewUtils.findRequiredViewAsType(source, R.id.expected_deal_size, "field 'expectedDealSize'", TextView.class);
    target.status = ViewUtils.findRequiredViewAsType(source, R.id.opp_status, "field 'status'", TextView.class);
    target.expectedClosureDate = ViewUtils.findRequiredViewAsType(source, R.id.expected_closure_date, "field 'expectedClosureDate'", TextView.class);
    target.dealSizeLayout = ViewUtils.findRequiredViewAsType(source, R.id.deal_size_layout, "field 'dealSizeLayout'", RelativeLayout.class);
    target.checkBox = ViewUtils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
    target.view_spacing = ViewUtils.findRequiredView(source, R.id.view_spacing, "field 'view_spacing'");
    target.closureTextName = ViewUtils.findRequiredViewAsType(source, R.id.closure_text_name, "field 'closureTextName'", TextView.class);
    target.dealSizeImage = ViewUtils.findRequiredViewAsType(source, R.id.deal_size_image, "field 'dealSizeImage'", ImageView.class);
    view = ViewUtils.findRequiredView(source, R.id.item_view, "method 'onClickItem' and method 'onLongPressed'");
    // Stored because unbind needs the same view to clear its listeners.
    itemView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final target parameter, so it keeps calling this holder until
        // unbind removes it.
        target.onClickItem();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The holder's result is passed through, so the press is consumed only when a callback
        // exists and onLongPressed returns true.
        return target.onLongPressed();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunityListItemViewHolder target = this.target;
    // A second unbind fails here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.opportunityName = null;
    target.expectedDealSize = null;
    target.status = null;
    target.expectedClosureDate = null;
    target.dealSizeLayout = null;
    target.checkBox = null;
    target.view_spacing = null;
    target.closureTextName = null;
    target.dealSizeImage = null;

    itemView.setOnClickListener(null);
    itemView.setOnLongClickListener(null);
    itemView = null;
  }
}
