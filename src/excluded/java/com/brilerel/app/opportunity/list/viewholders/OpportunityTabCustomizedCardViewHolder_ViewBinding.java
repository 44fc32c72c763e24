/*
 * Connects an OpportunityTabCustomizedCardViewHolder to its card layout. The constructor finds the
 * check box, header, footer, spacer and detail section by id in source and assigns them to the
 * holder. It then routes taps and long presses on item_view to onClickItem and onLongPressed.
 * unbind nulls the same fields and removes both listeners, and it may be called once.
 */
package com.brilerel.app.opportunity.list.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ClickListener;
import o.ViewUtils;

public class OpportunityTabCustomizedCardViewHolder_ViewBinding implements Unbinder {
  private OpportunityTabCustomizedCardViewHolder target;

  private View itemView;

  public OpportunityTabCustomizedCardViewHolder_ViewBinding(
      final OpportunityTabCustomizedCardViewHolder target, View source) {
    this.target = target;

    View view;
    target.checkBox = ViewUtils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
    target.headerLayout = ViewUtils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.footer = ViewUtils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.view_spacing = ViewUtils.findRequiredView(source, R.id.view_spacing, "field 'view_spacing'");
    target.relativeDetailSection = ViewUtils.findRequiredViewAsType(source, R.id.relative_details_sections, "field 'relativeDetailSection'", LinearLayout.class);
    view = ViewUtils.findRequiredView(source, R.id.item_view, "method 'onClickItem' and method 'onLongPressed'");
    // Stored because unbind needs the same view again to remove the listeners set below.
    itemView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // Returning the holder's own answer means the press is consumed only when onLongPressed
        // returns true.
        return target.onLongPressed();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunityTabCustomizedCardViewHolder target = this.target;
    // The first unbind sets this.target to null, so any later call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.headerLayout = null;
    target.footer = null;
    target.view_spacing = null;
    target.relativeDetailSection = null;

    itemView.setOnClickListener(null);
    itemView.setOnLongClickListener(null);
    itemView = null;
  }
}
