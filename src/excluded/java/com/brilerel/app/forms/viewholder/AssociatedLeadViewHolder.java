/*
 * Renders a form field that links a record to a lead, as a Material text input whose box and end
 * icon open a lead search dialog. bindField stores the field (cast to LeadFormField), sets
 * visibility, listeners, label, text and message, applies the editable state, and ends with
 * EditTextHelper.configure. Every visual change goes through showStatus, which resolves a
 * FieldState from the field and focus, recolors the stroke, hint, text and icons, and re-applies
 * the hint. The search dialog is built from the field's raw value and search filter, and it opens
 * without a connectivity check.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.FieldStateResolver;
import common.TintUtils;
import common.BaseAppActivity;
import common.BaseFormViewHolder;
import common.StringResolver;
import common.FieldState;
import common.EditTextHelper;
import common.FieldLabelBuilder;
import common.ColorResolver;
import common.FormField;
import common.LeadSearchDialog;
import common.LeadFormField;

public class AssociatedLeadViewHolder extends BaseFormViewHolder {
	private final Context context;
	/**
	 * Text captured on focus gain and compared on focus loss to decide whether the change listener
	 * runs.
	 */
	private String savedText = "";
	/**
	 * Refreshed from the field's value each time the search dialog opens.
	 */
	private String searchText = "";
	/**
	 * Null until the first bindField; showStatus returns early on null.
	 */
	private FormField field;
	@BindView
	TextView mAssociatedLeadFieldErrorTv;
	@BindView
	public EditText mAssociatedLeadEt;
	@BindView
	TextInputLayout mTextInputLayout;

	public AssociatedLeadViewHolder(Context context,View itemView, Fragment fragment) {
		super(itemView, fragment);
		this.context =context;
		ButterKnife.bind(this, itemView);
		setupErrorView(context, mAssociatedLeadFieldErrorTv);
	}

	@Override
	public String getFieldKey() {
		if(field == null)
			return null;
		return field.getKey();
	}

	@Override
	public void bindField(int position, FormField item, Context context) {
		if(item == null)
			return;
		// Both hide flags collapse the row with GONE.
		if(item.isHidden()) {
			setItemVisibility(View.GONE);
		}
		else if(item.isHiddenByRule()){
			setItemVisibility(View.GONE);
		} else {
			setItemVisibility(View.VISIBLE);
		}
		field = item;
		bindFocusListener(mAssociatedLeadEt, item);
		bindClickListener();
		updateLabel(item);
		showStatus(item);

		// Enabled state and alpha are reset for reused holders; applyEditableState below sets them
		// again from the read-only and disabled flags.
		mAssociatedLeadEt.setEnabled(true);
		mAssociatedLeadEt.setAlpha(1f);
		if (!TextUtils.isEmpty(mAssociatedLeadEt.getText().toString())) {
			mAssociatedLeadEt.setEnabled(false);
			mAssociatedLeadEt.setAlpha(0.5f);
		} else {
			mAssociatedLeadEt.getText().clear();
		}

		// The cast requires a LeadFormField; an empty display value clears the box directly
		// instead of going through setValueText.
		if(!TextUtils.isEmpty(((LeadFormField)field).getDisplayValue()))
			setValueText(((LeadFormField)field).getDisplayValue());
		else
			mAssociatedLeadEt.getText().clear();
		if (!TextUtils.isEmpty(item.getPlaceholder())) {
			mAssociatedLeadEt.setHint(item.getPlaceholder());
		} else {
			mAssociatedLeadEt.setHint("");
		}

		// An error message takes precedence over help text; with neither, the message view is
		// hidden.
		if (!TextUtils.isEmpty(item.getErrorMessage())) {
			showError(item.getErrorMessage());
		} else if (!TextUtils.isEmpty(item.getHelpText())) {
			showInfo(item.getHelpText());
		} else {
			hideError();
		}
		// EditTextHelper.configure runs last, after state and colors are set.
		applyEditableState(item);
		EditTextHelper.configure(mAssociatedLeadEt);
	}



	@Override
	public void applyEditableState(FormField field) {
		if (field.isReadOnly() || field.isDisabled()) {
			mAssociatedLeadEt.setEnabled(false);
			mAssociatedLeadEt.setAlpha(0.5f);
			disableEndIconClick();
		} else {
			mAssociatedLeadEt.setEnabled(true);
			mAssociatedLeadEt.setAlpha(1f);
			enableEndIconClick();
		}
		showStatus(field);
	}

	@Override
	public void updateLabel(FormField field) {
		applyHint(field);
	}
	private void applyHint(FormField field) {
		mTextInputLayout.setHint("");
		mTextInputLayout.setHint(FieldLabelBuilder.build(field.getDisplayName(), field.isMandatory(), field.getLabelPrefix(), field.getLabelSuffix(), StringResolver.getString(context, 2131886710)));
	}

	private void bindClickListener() {
		mAssociatedLeadEt.setOnClickListener(view -> showSearchDialog());
	}

	private void showSearchDialog(){
		// The dialog is seeded with the field's stored value, not the displayed text, along with
		// the field's search filter.
		searchText = field.getValue();
		LeadSearchDialog searchLeadFragment = new LeadSearchDialog();
		searchLeadFragment.setLeadField(((LeadFormField) field));
		searchLeadFragment.setSearchText(searchText);
		searchLeadFragment.setSearchFilter(((LeadFormField)field).getSearchFilter());
		// The context must be a BaseAppActivity for the fragment manager cast.
		searchLeadFragment.show(((BaseAppActivity) context).getSupportFragmentManager(), "SearchLead");
	}

	private void bindFocusListener(View editText, FormField item) {
		editText.setOnFocusChangeListener((v, hasFocus) -> {
			// The listener runs only when the text changed during focus: "Lead A" at gain and
			// "Lead B" at loss triggers onFieldChanged.
			if (!hasFocus && item.getChangeListener() != null) {
				if (!savedText.equals(((TextInputEditText) v).getText().toString())) {
					item.getChangeListener().onFieldChanged(item);
				}
			} else if (hasFocus) {
				savedText = ((TextInputEditText) v).getText().toString();
			}
			showStatus(field);
		});
	}

	private void showError(String error) {
		mAssociatedLeadFieldErrorTv.setText(error);
		mAssociatedLeadFieldErrorTv.setVisibility(View.VISIBLE);
		mAssociatedLeadFieldErrorTv.setTextColor(context.getResources().getColor(2131100553));
		showStatus(field);
	}

	private void hideError() {
		mAssociatedLeadFieldErrorTv.setVisibility(View.GONE);
		showStatus(field);
	}

	private void showInfo(String info) {
		mAssociatedLeadFieldErrorTv.setText(info);
		Linkify.addLinks(mAssociatedLeadFieldErrorTv, Linkify.WEB_URLS);
		mAssociatedLeadFieldErrorTv.setVisibility(View.VISIBLE);
		mAssociatedLeadFieldErrorTv.setTextColor(context.getResources().getColor(2131100669));
		showStatus(field);
	}

	private void showStatus(FormField item) {

		if (item == null) {
			return;
		}

		// Focus feeds the resolver, so showStatus is re-run on each focus change.
		FieldState fieldState = FieldStateResolver.resolve(item, mAssociatedLeadEt.isFocused());


		switch (fieldState) {
			case FOCUSED: {

				applyColors(2131099697, 2131099697, fieldState);
				applyTextColor(2131100669);
				applyIconTint(2131099697);

			}
			break;
			case DISABLED: {
				applyColors(2131100670, 2131100586, fieldState);
				applyTextColor(2131099699);
				applyIconTint(2131099699);

			}
			break;
			case ERROR: {

				applyColors(2131100553, 2131100553, fieldState);
				applyTextColor(2131100669);
				applyIconTint(2131100553);
			}
			break;
			default: {
				applyColors(2131100670, 2131100671, fieldState);
				applyTextColor(2131100669);
				applyIconTint(2131099697);
			}
			break;
		}
		applyHint(item);
	}

	private void applyColors(int stroke, int hint, FieldState fieldState) {
		mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(stroke));
		mTextInputLayout.setHintTextColor(ColorResolver.getColorStateList(context, hint));

		// In the error state, setError(" ") enables the layout's error styling with a blank
		// message, while the visible text is shown in the separate error TextView.
		if (fieldState == FieldState.ERROR) {

			mTextInputLayout.setBoxStrokeErrorColor(ColorResolver.getColorStateList(context, stroke));
			mTextInputLayout.setErrorTextColor(ColorResolver.getColorStateList(context, hint));
			mTextInputLayout.setErrorEnabled(true);
			mTextInputLayout.setError(" ");
		} else {
			mTextInputLayout.setErrorEnabled(false);
		}
	}

	private void applyTextColor(int color) {
		mAssociatedLeadEt.setTextColor(context.getResources().getColor(color));
	}

	private void applyIconTint(int color) {

		// The drawable returned by ICustomTabsCallback$Default() is tinted only when present; the
		// end icon is always tinted.
		if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
			TintUtils.setTintList(mTextInputLayout.ICustomTabsCallback$Default(), ColorResolver.getColorStateList(context, color));
		}
		mTextInputLayout.setEndIconTintList(ColorResolver.getColorStateList(context, color));

	}

	private void enableEndIconClick() {
		mTextInputLayout.setEndIconOnClickListener(view -> showSearchDialog());
	}

	private void disableEndIconClick() {
		mTextInputLayout.setEndIconOnClickListener(null);
	}

	@Override
	public void setValueText(String text) {
		// Writes the text on every call, even when it is unchanged.
		mAssociatedLeadEt.setText(text);
	}

	@Override
	public void showValidationError(String error) {
		// An empty error falls back to help text, and with no help text to hiding the message
		// view.
		if (!TextUtils.isEmpty(error)) {
			showError(error);
		} else {
			if (field != null && !TextUtils.isEmpty(field.getHelpText())) {
				showInfo(field.getHelpText());
			} else {
				hideError();
			}
		}
	}
}
