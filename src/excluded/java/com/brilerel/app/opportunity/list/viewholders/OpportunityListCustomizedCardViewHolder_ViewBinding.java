/*
 * Connects an OpportunityListCustomizedCardViewHolder to its card layout. The constructor looks up
 * five views in source by id and stores them in the holder's fields, then sends clicks on
 * item_view to onClickItem and long clicks to onLongPressed. unbind reverses this by nulling those
 * fields and removing both listeners, and it can run only once per binding.
 */
package com.brilerel.app.opportunity.list.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ClickListener;
import o.ViewUtils;

public class OpportunityListCustomizedCardViewHolder_ViewBinding implements Unbinder {
  private OpportunityListCustomizedCardViewHolder target;

  private View itemView;

  public OpportunityListCustomizedCardViewHolder_ViewBinding(
      final OpportunityListCustomizedCardViewHolder target, View source) {
    this.target = target;

    View view;
    target.checkBox = ViewUtils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", ImageView.class);
    target.headerLayout = ViewUtils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.footer = ViewUtils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.view_spacing = ViewUtils.findRequiredView(source, R.id.view_spacing, "field 'view_spacing'");
    target.relativeDetailSection = ViewUtils.findRequiredViewAsType(source, R.id.relative_details_sections, "field 'relativeDetailSection'", LinearLayout.class);
    view = ViewUtils.findRequiredView(source, R.id.item_view, "method 'onClickItem' and method 'onLongPressed'");
    // Kept so unbind can still reach the view and detach its listeners after target has been
    // cleared.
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
        // The holder's result is passed on, so the long press counts as handled only when
        // onLongPressed returns true.
        return target.onLongPressed();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunityListCustomizedCardViewHolder target = this.target;
    // this.target is nulled just below, so a second unbind call stops here with
    // IllegalStateException.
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
