/*
 * Connects AccountHeaderFieldViewHolder to its layout: each field is looked up by id, checked for
 * the expected type and assigned, and the phone, website and location texts get listeners that
 * call the holder's matching click handler. unbind() reverses this once, clearing the fields and
 * detaching the listeners.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.DebouncingOnClickListener;
import common.Utils;

public class AccountHeaderFieldViewHolder_ViewBinding implements Unbinder {
  private AccountHeaderFieldViewHolder target;

  private View viewHeaderLocation;

  private View viewHeaderPhone;

  private View viewHeaderWebsite;

  public AccountHeaderFieldViewHolder_ViewBinding(final AccountHeaderFieldViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.headerTitleTv = Utils.findRequiredViewAsType(source, R.id.headerTitleTv, "field 'headerTitleTv'", TextView.class);
    // The phone view fills the field and carries the listener; it is kept in viewHeaderPhone so
    // unbind() can detach the listener later.
    view = Utils.findRequiredView(source, R.id.headerPhoneTv, "field 'headerPhoneTv' and method 'onPhoneCLick'");
    target.headerPhoneTv = Utils.castView(view, R.id.headerPhoneTv, "field 'headerPhoneTv'", TextView.class);
    viewHeaderPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhoneCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headerWebsiteTv, "field 'headerWebsiteTv' and method 'onWebsiteCLick'");
    target.headerWebsiteTv = Utils.castView(view, R.id.headerWebsiteTv, "field 'headerWebsiteTv'", TextView.class);
    viewHeaderWebsite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWebsiteCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headerLocationTv, "field 'headerLocationTv' and method 'onLocationCLick'");
    target.headerLocationTv = Utils.castView(view, R.id.headerLocationTv, "field 'headerLocationTv'", TextView.class);
    viewHeaderLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationCLick();
      }
    });
    target.headerPhoneLl = Utils.findRequiredViewAsType(source, R.id.headerPhoneLl, "field 'headerPhoneLl'", LinearLayout.class);
    target.headerWebsiteLl = Utils.findRequiredViewAsType(source, R.id.headerWebsiteLl, "field 'headerWebsiteLl'", LinearLayout.class);
    target.headerLocationLl = Utils.findRequiredViewAsType(source, R.id.headerLocationLl, "field 'headerLocationLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountHeaderFieldViewHolder target = this.target;
    // The target is cleared before anything else, so a second unbind() throws instead of working
    // on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTv = null;
    target.headerPhoneTv = null;
    target.headerWebsiteTv = null;
    target.headerLocationTv = null;
    target.headerPhoneLl = null;
    target.headerWebsiteLl = null;
    target.headerLocationLl = null;

    // Removing the listeners drops the views' references back to the holder.
    viewHeaderPhone.setOnClickListener(null);
    viewHeaderPhone = null;
    viewHeaderWebsite.setOnClickListener(null);
    viewHeaderWebsite = null;
    viewHeaderLocation.setOnClickListener(null);
    viewHeaderLocation = null;
  }
}
