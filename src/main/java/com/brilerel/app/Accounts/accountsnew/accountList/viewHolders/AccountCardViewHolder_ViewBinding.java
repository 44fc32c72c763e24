/*
 * Binds AccountCardViewHolder's six view fields and wires seven views to its three handlers. Both
 * assign-lead and add-activity are reachable from three views each: a text, a row layout and an
 * icon. The root card gets both a tap and a long-press listener. unbind nulls the fields and
 * detaches every listener, and it may run only once.
 */
package com.brilerel.app.Accounts.accountsnew.accountList.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.app.R;
import com.brilerel.app.views.swipereveallayout.SwipeRevealLayout;

public class AccountCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, so a null value marks a binding that is already cleared.
   */
  private AccountCardViewHolder target;

  /**
   * These seven View fields exist only so unbind can detach the listeners they carry.
   */
  private View assignLeadTextView;

  private View assignLeadLayoutView;

  private View assignLeadButtonView;

  private View addActivityLayoutView;

  private View addActivityButtonView;

  private View addActivityTextView;

  private View rootCardView;

  /**
   * Every ID is required, so a card layout that lacks any of them, or has a view of the wrong
   * class, throws here with the field or method name in the message.
   */
  @UiThread
  public AccountCardViewHolder_ViewBinding(final AccountCardViewHolder target, View source) {
    this.target = target;

    View view;
    target.accountAvatar = Utils.findRequiredViewAsType(source, R.id.tv_account_avatar, "field 'accountAvatar'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'accountName'", TextView.class);
    target.accountStage = Utils.findRequiredViewAsType(source, R.id.tv_account_stage, "field 'accountStage'", TextView.class);
    target.accountOwner = Utils.findRequiredViewAsType(source, R.id.tv_account_owner, "field 'accountOwner'", TextView.class);
    // tv_assign_lead serves as both the assignLeadActionTv field and a click target, so a single
    // lookup feeds both.
    view = Utils.findRequiredView(source, R.id.tv_assign_lead, "field 'assignLeadActionTv' and method 'onAssignLeadClick'");
    target.assignLeadActionTv = Utils.castView(view, R.id.tv_assign_lead, "field 'assignLeadActionTv'", TextView.class);
    assignLeadTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAssignLeadClick();
      }
    });
    target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.srl_account_card_swipe, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_assign_lead, "method 'onAssignLeadClick'");
    assignLeadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAssignLeadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_assign_lead, "method 'onAssignLeadClick'");
    assignLeadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAssignLeadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_activity, "method 'onAddActivityClick'");
    addActivityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddActivityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_add_activity, "method 'onAddActivityClick'");
    addActivityButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddActivityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_activity, "method 'onAddActivityClick'");
    addActivityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddActivityClick();
      }
    });
    // The root card carries two handlers. Taps go through the debouncing listener, while the long
    // press is a plain listener that returns the holder's result, which decides whether the press
    // is consumed.
    view = Utils.findRequiredView(source, R.id.cv_root_card_layout, "method 'onCardClick' and method 'onLongClick'");
    rootCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCardViewHolder target = this.target;
    // A second unbind throws here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountAvatar = null;
    target.accountName = null;
    target.accountStage = null;
    target.accountOwner = null;
    target.assignLeadActionTv = null;
    target.swipeRevealLayout = null;

    assignLeadTextView.setOnClickListener(null);
    assignLeadTextView = null;
    assignLeadLayoutView.setOnClickListener(null);
    assignLeadLayoutView = null;
    assignLeadButtonView.setOnClickListener(null);
    assignLeadButtonView = null;
    addActivityLayoutView.setOnClickListener(null);
    addActivityLayoutView = null;
    addActivityButtonView.setOnClickListener(null);
    addActivityButtonView = null;
    addActivityTextView.setOnClickListener(null);
    addActivityTextView = null;
    // The root card had two listeners set, so both are cleared before the reference is dropped,
    // and neither anonymous class keeps the holder reachable.
    rootCardView.setOnClickListener(null);
    rootCardView.setOnLongClickListener(null);
    rootCardView = null;
  }
}
