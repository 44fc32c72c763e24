/*
 * Binds the dialog's title TextView into the target and sends back-button clicks to
 * onBackButtonClick. unbind clears the field and the listener, and throws if it is called again.
 */
package com.brilerel.app.Accounts.accountSelection.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountTypeSelectionDialog_ViewBinding implements Unbinder {
	private AccountTypeSelectionDialog target;
	private View backButtonView;

	public AccountTypeSelectionDialog_ViewBinding(final AccountTypeSelectionDialog target, View source) {
		this.target = target;

		View view;
		target.titleTv = Utils.findRequiredViewAsType(source, 2131365152, "field 'titleTv'", TextView.class);
		// The listener's view is kept in backButtonView so unbind can detach the listener that
		// captures target.
		view = Utils.findRequiredView(source, 2131365146, "method 'onBackButtonClick'");
		backButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBackButtonClick();
			}
		});
	}

	@Override
	public void unbind() {
		AccountTypeSelectionDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is nulled first, so a repeated unbind throws instead of touching views a second
		// time.
		this.target = null;

		target.titleTv = null;

		backButtonView.setOnClickListener(null);
		backButtonView = null;
	}
}
