/*
 * Binds the account form's toolbar title, back button and text-recognition icon into the activity.
 * Clicks on the back button go to handleBackButton, and clicks on the icon go to onScannerIvClick.
 * The two clickable views are stored both as typed fields on the activity and as plain Views here,
 * so unbind can later remove their listeners. unbind throws if bindings were already cleared.
 */
package com.brilerel.app.Accounts.AccountForms;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilerel.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddEditAccountActivity_ViewBinding implements Unbinder {
	private AddEditAccountActivity target;
	private View backBtnView;
	private View textRecognitionIconView;

	public AddEditAccountActivity_ViewBinding(final AddEditAccountActivity target, View source) {
		this.target = target;

		View view;
		target.toolBarTv = Utils.findRequiredViewAsType(source, R.id.account_form_title, "field 'toolBarTv'", TextView.class);
		// The view is looked up once and then cast to ImageView for the field. castView throws if
		// the view has another type.
		view = Utils.findRequiredView(source, R.id.search_action_button, "field 'backBtn' and method 'handleBackButton'");
		target.backBtn = Utils.castView(view, R.id.search_action_button, "field 'backBtn'", ImageView.class);
		backBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.handleBackButton();
			}
		});
		// As with the back button, a single lookup supplies both the icon field and the scanner
		// click handler.
		view = Utils.findRequiredView(source, R.id.text_recognition_icon, "field 'textRecognitionIcon' and method 'onScannerIvClick'");
		target.textRecognitionIcon = Utils.castView(view, R.id.text_recognition_icon, "field 'textRecognitionIcon'", ImageView.class);
		textRecognitionIconView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onScannerIvClick();
			}
		});
	}

	@Override
	public void unbind() {
		AddEditAccountActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the teardown makes a second unbind fail at the guard.
		this.target = null;

		target.toolBarTv = null;
		target.backBtn = null;
		target.textRecognitionIcon = null;

		// Removing the listeners drops the views' references to the activity, whose fields were
		// nulled just above.
		backBtnView.setOnClickListener(null);
		backBtnView = null;
		textRecognitionIconView.setOnClickListener(null);
		textRecognitionIconView = null;
	}
}
