/*
 * Binds the account row's four TextViews into the card's fields and attaches both a click and a
 * long-click listener to the card view. The click goes to onCardClick and the long click goes to
 * onLongClick. unbind nulls the fields, removes both listeners and throws if it is called twice.
 */
package com.brilerel.app.Accounts.accountSelection.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountSelectionCard_ViewBinding implements Unbinder {
	private AccountSelectionCard target;
	private View cardView;

	public AccountSelectionCard_ViewBinding(final AccountSelectionCard target, View source) {
		this.target = target;

		View view;
		target.accountAvatar = Utils.findRequiredViewAsType(source, R.id.account_avatar, "field 'accountAvatar'", TextView.class);
		target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
		target.accountStage = Utils.findRequiredViewAsType(source, R.id.account_stage, "field 'accountStage'", TextView.class);
		target.accountOwner = Utils.findRequiredViewAsType(source, R.id.account_owner, "field 'accountOwner'", TextView.class);
		// One view carries both handlers, so it is stored once and both listeners are removed from
		// it in unbind.
		view = Utils.findRequiredView(source, R.id.account_selection_card, "method 'onCardClick' and method 'onLongClick'");
		cardView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCardClick();
			}
		});
		// The long-click listener is not debounced. Its boolean result is passed through so the
		// card decides whether the press is consumed.
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return target.onLongClick();
			}
		});
	}

	@Override
	public void unbind() {
		AccountSelectionCard target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.accountAvatar = null;
		target.accountName = null;
		target.accountStage = null;
		target.accountOwner = null;

		cardView.setOnClickListener(null);
		// The long-click listener also captures target, so it is removed along with the click
		// listener.
		cardView.setOnLongClickListener(null);
		cardView = null;
	}
}
