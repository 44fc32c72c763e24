/*
 * Looks up each view that AccountListFragment needs in the inflated layout, stores it in the
 * fragment's fields and routes taps on nine views to three fragment handlers: onAddAccountClick,
 * onTryAgainClick and onAddLeadClick. The constructor does all lookups and wiring in one pass, and
 * unbind reverses it by nulling the fragment's fields and detaching every listener. Each listener
 * captures the fragment, so the binding holds each clickable view in its own field until unbind
 * can clear it. unbind may run only once per binding, because it clears the target as it goes.
 */
package com.brilerel.app.Accounts.accountsnew.accountList.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.R;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

public class AccountListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so a null value marks a binding that
   * has already been cleared.
   */
  private AccountListFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for each of the
   * other View fields below.
   */
  private View addAccountView;

  private View accountTypeNameView;

  private View addAccountFabView;

  private View tryAgainView;

  private View errorTryAgainView;

  private View addRecordView;

  private View addAccountInlineView;

  private View addRecordTwoView;

  private View addRecordOneView;

  /**
   * Runs on the UI thread with source as the layout root. Every lookup is required, so a layout
   * missing any of these IDs, or holding a view of the wrong class, fails here with an exception
   * that names the field or method.
   */
  @UiThread
  public AccountListFragment_ViewBinding(final AccountListFragment target, View source) {
    this.target = target;

    View view;
    // Views with a declared class are found and cast in one step; views typed only as View use
    // findRequiredView, which skips the cast.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.paginatedRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_account_list_container, "field 'paginatedRecyclerView'", PaginatedRecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.sfl_list_loader, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.shimmerRecyclerView = Utils.findRequiredViewAsType(source, R.id.account_list_shimmer_loading_placeholder, "field 'shimmerRecyclerView'", RecyclerView.class);
    target.noAccountFoundView = Utils.findRequiredView(source, R.id.no_Account_view, "field 'noAccountFoundView'");
    target.noFilterFoundView = Utils.findRequiredView(source, R.id.no_filter_view, "field 'noFilterFoundView'");
    target.noInternetView = Utils.findRequiredView(source, R.id.ll_internet_error_view, "field 'noInternetView'");
    target.errorLayout = Utils.findRequiredView(source, R.id.ll_error_view, "field 'errorLayout'");
    target.noAccountFound = Utils.findRequiredViewAsType(source, R.id.txt_no_account_found, "field 'noAccountFound'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is found once, cast for
    // the field, and then kept in addAccountView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_Account, "field 'addAccount' and method 'onAddAccountClick'");
    target.addAccount = Utils.castView(view, R.id.btn_add_Account, "field 'addAccount'", Button.class);
    addAccountView = view;
    // DebouncingOnClickListener swallows a second tap that arrives before the main thread
    // re-enables clicks, so a fast double tap opens the add flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAccountClick();
      }
    });
    target.createLeadAccountBottomAction = Utils.findRequiredView(source, R.id.createLeadAccountBottomActionContainer, "field 'createLeadAccountBottomAction'");
    // The bottom action text doubles as an add button and routes to the same onAddAccountClick as
    // the main button, the FAB, the add-record button and the inline button.
    view = Utils.findRequiredView(source, R.id.action_bottom_addAccount, "field 'accountTypeNameTv' and method 'onAddAccountClick'");
    target.accountTypeNameTv = Utils.castView(view, R.id.action_bottom_addAccount, "field 'accountTypeNameTv'", TextView.class);
    accountTypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAccountClick();
      }
    });
    target.bottomActionLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_action_layout, "field 'bottomActionLayout'", LinearLayout.class);
    target.extraMessageTextView = Utils.findRequiredViewAsType(source, R.id.ll_error_extra_text, "field 'extraMessageTextView'", TextView.class);
    target.bottomBorder = Utils.findRequiredView(source, R.id.action_border, "field 'bottomBorder'");
    target.errorIllustrationMessageTv = Utils.findRequiredViewAsType(source, R.id.ll_error_illustration_msg, "field 'errorIllustrationMessageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_Account_FAB, "field 'addAccountFab' and method 'onAddAccountClick'");
    target.addAccountFab = Utils.castView(view, R.id.btn_add_Account_FAB, "field 'addAccountFab'", ImageButton.class);
    addAccountFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAccountClick();
      }
    });
    // These views are bound only for their click handler and get no fragment field; both the plain
    // retry button and the error layout's button call onTryAgainClick.
    view = Utils.findRequiredView(source, R.id.btn_try_again, "method 'onTryAgainClick'");
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTryAgainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error_btn, "method 'onTryAgainClick'");
    errorTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTryAgainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_record, "method 'onAddAccountClick'");
    addRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_Account_inline, "method 'onAddAccountClick'");
    addAccountInlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAccountClick();
      }
    });
    // Both add-record buttons, numbered one and two, route to onAddLeadClick rather than
    // onAddAccountClick.
    view = Utils.findRequiredView(source, R.id.btn_add_record_two, "method 'onAddLeadClick'");
    addRecordTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddLeadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_record_one, "method 'onAddLeadClick'");
    addRecordOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddLeadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountListFragment target = this.target;
    // A second call to unbind throws here, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so any later call fails fast at the check
    // above.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.paginatedRecyclerView = null;
    target.shimmerFrameLayout = null;
    target.shimmerRecyclerView = null;
    target.noAccountFoundView = null;
    target.noFilterFoundView = null;
    target.noInternetView = null;
    target.errorLayout = null;
    target.noAccountFound = null;
    target.addAccount = null;
    target.createLeadAccountBottomAction = null;
    target.accountTypeNameTv = null;
    target.bottomActionLayout = null;
    target.extraMessageTextView = null;
    target.bottomBorder = null;
    target.errorIllustrationMessageTv = null;
    target.addAccountFab = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep the fragment reachable after unbind.
    addAccountView.setOnClickListener(null);
    addAccountView = null;
    accountTypeNameView.setOnClickListener(null);
    accountTypeNameView = null;
    addAccountFabView.setOnClickListener(null);
    addAccountFabView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    addRecordView.setOnClickListener(null);
    addRecordView = null;
    addAccountInlineView.setOnClickListener(null);
    addAccountInlineView = null;
    addRecordTwoView.setOnClickListener(null);
    addRecordTwoView = null;
    addRecordOneView.setOnClickListener(null);
    addRecordOneView = null;
  }
}
