/*
 * Looks up the fragment's account list, empty-state, error, search and toolbar views in the source
 * view and stores them in the target fragment's fields. It also wires clicks and the search
 * field's editor action to the fragment's handler methods. The constructor binds everything at
 * once. Each view that received a listener is kept so that unbind can detach it. unbind clears the
 * target's fields and listeners, and because it nulls target first, any further call throws.
 */
package com.brilerel.app.Accounts.accountSelection.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.microsoft.identity.msal.R;

public class AccountFragment_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; a null value marks bindings as already
	 * cleared.
	 */
	private AccountFragment target;
	/**
	 * Views that carry a listener are held here only so unbind can remove those listeners.
	 */
	private View addAccountView;
	private View editTextView;
	private View tryAgainView;
	private View errorTryAgainView;
	private View searchView;
	private View crossButtonView;
	private View addAccountActionView;
	private View doneView;

	public AccountFragment_ViewBinding(final AccountFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is absent from source or the view is not of the
		// given class; the quoted text names the member in that error message.
		target.recyclerView = Utils.findRequiredViewAsType(source, 2131361859, "field 'recyclerView'", RecyclerView.class);
		target.noAccountFoundView = Utils.findRequiredView(source, 2131363804, "field 'noAccountFoundView'");
		target.noInternetView = Utils.findRequiredView(source, 2131363822, "field 'noInternetView'");
		target.errorLayout = Utils.findRequiredView(source, 2131362917, "field 'errorLayout'");
		target.errorIllTv = Utils.findRequiredViewAsType(source, 2131363193, "field 'errorIllTv'", TextView.class);
		target.noAccountFound = Utils.findRequiredViewAsType(source, 2131363814, "field 'noAccountFound'", TextView.class);
		// A single lookup serves both the addAccount field and its click handler, so the same view
		// is cast, stored and then given a listener.
		view = Utils.findRequiredView(source, 2131362019, "field 'addAccount' and method 'onAddAccountClick'");
		target.addAccount = Utils.castView(view, 2131362019, "field 'addAccount'", Button.class);
		addAccountView = view;
		// ButterKnife's debouncing listener drops rapid repeated clicks before they reach doClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onAddAccountClick();
			}
		});
		target.extraMessageTextView = Utils.findRequiredViewAsType(source, 2131362965, "field 'extraMessageTextView'", TextView.class);
		// The search bar id is taken from the imported R class, not from a numeric literal like
		// the other lookups.
		view = Utils.findRequiredView(source, R.id.search_bar, "field 'editText' and method 'onEditorAction'");
		target.editText = Utils.castView(view, R.id.search_bar, "field 'editText'", EditText.class);
		editTextView = view;
		((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
				// The fragment's return value tells the TextView whether the editor action was
				// consumed.
				return target.onEditorAction(textView, actionId, event);
			}
		});
		target.progressBar = Utils.findRequiredViewAsType(source, 2131364146, "field 'progressBar'", ProgressBar.class);
		target.bottomActionView = Utils.findRequiredView(source, 2131362246, "field 'bottomActionView'");
		target.toolbarTitleTv = Utils.findRequiredViewAsType(source, 2131365152, "field 'toolbarTitleTv'", TextView.class);
		// This view and the error layout's retry view both call onTryAgainClick, so both retry
		// paths run the same logic.
		view = Utils.findRequiredView(source, 2131362283, "method 'onTryAgainClick'");
		tryAgainView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTryAgainClick();
			}
		});
		view = Utils.findRequiredView(source, 2131363195, "method 'onTryAgainClick'");
		errorTryAgainView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTryAgainClick();
			}
		});
		view = Utils.findRequiredView(source, 2131364464, "method 'onSearchClick'");
		searchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onSearchClick();
			}
		});
		view = Utils.findRequiredView(source, 2131365146, "method 'onCrossButtonClick'");
		crossButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCrossButtonClick();
			}
		});
		// This is a second trigger for onAddAccountClick with no field of its own, so only its
		// listener is tracked.
		view = Utils.findRequiredView(source, 2131362018, "method 'onAddAccountClick'");
		addAccountActionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onAddAccountClick();
			}
		});
		view = Utils.findRequiredView(source, 2131362770, "method 'onDoneClick'");
		doneView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onDoneClick();
			}
		});
	}

	@Override
	public void unbind() {
		AccountFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the rest of the teardown makes a second unbind hit the guard
		// above.
		this.target = null;

		// Nulling the fields stops the fragment from holding on to views after its layout is gone.
		target.recyclerView = null;
		target.noAccountFoundView = null;
		target.noInternetView = null;
		target.errorLayout = null;
		target.errorIllTv = null;
		target.noAccountFound = null;
		target.addAccount = null;
		target.extraMessageTextView = null;
		target.editText = null;
		target.progressBar = null;
		target.bottomActionView = null;
		target.toolbarTitleTv = null;

		// The anonymous listeners capture target, so removing them drops the views' references
		// back to the fragment.
		addAccountView.setOnClickListener(null);
		addAccountView = null;
		((TextView) editTextView).setOnEditorActionListener(null);
		editTextView = null;
		tryAgainView.setOnClickListener(null);
		tryAgainView = null;
		errorTryAgainView.setOnClickListener(null);
		errorTryAgainView = null;
		searchView.setOnClickListener(null);
		searchView = null;
		crossButtonView.setOnClickListener(null);
		crossButtonView = null;
		addAccountActionView.setOnClickListener(null);
		addAccountActionView = null;
		doneView.setOnClickListener(null);
		doneView = null;
	}
}
