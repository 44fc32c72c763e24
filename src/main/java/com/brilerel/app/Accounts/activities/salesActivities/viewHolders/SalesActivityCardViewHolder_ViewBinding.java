/*
 * Connects SalesActivityCardViewHolder's five text view fields to views in the card layout by id.
 * It also routes taps on the card wrapper to onItemClick through a debounced listener. unbind
 * reverses both steps and may run only once; a second call throws IllegalStateException.
 */
package com.brilerel.app.Accounts.activities.salesActivities.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import butterknife.internal.DebouncingOnClickListener;

import common.ViewFinder;

public class SalesActivityCardViewHolder_ViewBinding implements Unbinder {
  private SalesActivityCardViewHolder target;

  /**
   * Held so unbind can remove the click listener set on it.
   */
  private View cardView;

  public SalesActivityCardViewHolder_ViewBinding(final SalesActivityCardViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.leadNameTv = ViewFinder.findRequiredViewAsType(source, R.id.wrapper_tv_account_sales_activity, "field 'leadNameTv'", TextView.class);
    target.orderValueTv = ViewFinder.findRequiredViewAsType(source, R.id.wrapper_coupon_name_tv_account_sales_activity, "field 'orderValueTv'", TextView.class);
    target.productTv = ViewFinder.findRequiredViewAsType(source, R.id.wrapper_description_tv_account_sales_activity, "field 'productTv'", TextView.class);
    target.statusTv = ViewFinder.findRequiredViewAsType(source, R.id.wrapper_status_tv_account_sales_activity, "field 'statusTv'", TextView.class);
    target.salesDateTv = ViewFinder.findRequiredViewAsType(source, R.id.sales_date_tv, "field 'salesDateTv'", TextView.class);
    // This is the view that backs the holder's id-less @OnClick, so clicks register on the whole
    // card wrapper.
    view = ViewFinder.findRequiredView(source, R.id.wrapper_card_view_account_sales_activity, "method 'onItemClick'");
    cardView = view;
    // The debounced listener ignores a tap that closely follows another, so a double tap reports
    // the record once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    SalesActivityCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any later unbind hit the guard above.
    this.target = null;

    target.leadNameTv = null;
    target.orderValueTv = null;
    target.productTv = null;
    target.statusTv = null;
    target.salesDateTv = null;

    // Removing the listener drops its reference to the holder, so the card view no longer keeps
    // the holder reachable.
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
