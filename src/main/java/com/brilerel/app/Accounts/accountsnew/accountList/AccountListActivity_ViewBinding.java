/*
 * Assigns the activity's toolbar, filter-count layout and filter-count text view from a source
 * view by id, and clears those fields again on unbind.
 */
package com.brilerel.app.Accounts.accountsnew.accountList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brilerel.app.R;

import butterknife.Unbinder;

import common.ViewFinder;

public class AccountListActivity_ViewBinding implements Unbinder {
  private AccountListActivity target;

  public AccountListActivity_ViewBinding(AccountListActivity target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.account_list_toolbar, "field \'toolbar\'", Toolbar.class);
    target.filterCountLayout = ViewFinder.findRequiredViewAsType(source, R.id.layout_filter_count, "field \'filterCountLayout\'", LinearLayout.class);
    target.filterCountTv = ViewFinder.findRequiredViewAsType(source, R.id.tv_filter_count, "field \'filterCountTv\'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountListActivity target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    target.toolbar = null;
    target.filterCountLayout = null;
    target.filterCountTv = null;
  }
}
