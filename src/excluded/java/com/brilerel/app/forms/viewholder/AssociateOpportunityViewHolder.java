/*
 * Renders a form field that links a record to an opportunity, using a Material text input whose
 * box and end icon open a selection dialog. bindField stores the field (cast to
 * OpportunityFormField) and sets visibility, focus and click listeners, the label, the text and
 * the error or help message, then finishes with applyEditableState. Each visual change ends in
 * applyStatus, which resolves a FieldState from the field and the current focus, recolors the
 * stroke, hint, text and icons, and then re-applies the hint. associatedValue, the related entity
 * id, scopes the lookup when the dialog opens, and setAssociatedValue clears the shown text when
 * that id changes. The focus listener compares the text at focus gain and focus loss to decide
 * whether to notify the field's change listener.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.opportunity.selection.SelectOpportunityFragment;
import com.brilerel.app.opportunity.selection.fetcher.OpportunityFetcherHelper;

import common.FieldStateResolver;
import common.TintUtils;
import common.BaseFormViewHolder;
import common.StringResolver;
import common.FieldState;
import common.ConnectivityChecker;
import common.FragmentHostManager;
import common.FieldLabelBuilder;
import common.ColorResolver;
import common.FormField;
import common.OpportunityFormField;
import common.FragmentHostActivity;

public class AssociateOpportunityViewHolder extends BaseFormViewHolder {
	private final Context context;
	/**
	 * Text captured when the box gains focus; on focus loss it is compared with the current text
	 * to decide whether the change listener runs.
	 */
	private String savedText = "";
	/**
	 * Passed to the selection fragment as its starting text; this class only ever sets it to
	 * empty.
	 */
	private String pendingText = "";
	/**
	 * Related entity id that scopes the opportunity fetcher; it stays empty until a bound field
	 * carries an id or setAssociatedValue sets one.
	 */
	private String associatedValue  = "";
	/**
	 * Null until the first bindField; getFieldKey and applyStatus both return early on null.
	 */
	private FormField field;
	@BindView
	TextView mAssociatedOpportunityFieldErrorTv;
	@BindView
	public EditText mAssociatedOpportunityEt;
	@BindView
	TextInputLayout mTextInputLayout;

	/**
	 * Views are bound before setupErrorView so that it receives a non-null error TextView.
	 */
	public AssociateOpportunityViewHolder(Context context,View itemView, Fragment fragment) {
		super(itemView, fragment);
		this.context =context;
		ButterKnife.bind(this, itemView);
		setupErrorView(context, mAssociatedOpportunityFieldErrorTv);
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
		// Both hide flags collapse the row with GONE rather than INVISIBLE, so it takes no space.
		if(item.isHidden()) {
			setItemVisibility(View.GONE);
		}
		else if(item.isHiddenByRule()){
			setItemVisibility(View.GONE);
		} else {
			setItemVisibility(View.VISIBLE);
		}
		// The field is stored before listeners and styling run, because applyStatus and
		// showSearchDialog read it.
		field = item;
		bindFocusListener(mAssociatedOpportunityEt, item);
		bindClickListener();

		updateLabel(item);
		applyStatus(item);

		// Enabled state and alpha are reset first because holders are reused across rows;
		// applyEditableState at the end sets them again from the read-only and disabled flags.
		mAssociatedOpportunityEt.setEnabled(true);
		mAssociatedOpportunityEt.setAlpha(1f);
		if (!TextUtils.isEmpty(mAssociatedOpportunityEt.getText().toString())) {
			mAssociatedOpportunityEt.setEnabled(false);
			mAssociatedOpportunityEt.setAlpha(0.5f);
		} else {
			mAssociatedOpportunityEt.getText().clear();
		}
		if (!TextUtils.isEmpty(item.getPlaceholder())) {
			mAssociatedOpportunityEt.setHint(item.getPlaceholder());
		} else {
			mAssociatedOpportunityEt.setHint("");
		}
		// The cast requires an OpportunityFormField; an empty display value clears the box through
		// setValueText("").
		if(!TextUtils.isEmpty(((OpportunityFormField)field).getDisplayValue()))
			setValueText(((OpportunityFormField)field).getDisplayValue());
		else
			setValueText("");


		// An error message takes precedence over help text; when neither is present the message
		// view is hidden.
		if (!TextUtils.isEmpty(item.getErrorMessage())) {
			showError(item.getErrorMessage());
		} else if (!TextUtils.isEmpty(item.getHelpText())) {
			showInfo(item.getHelpText());
		} else {
			hideError();
		}
		updateAssociatedValue(item);
		applyEditableState(item);

	}
	/**
	 * The id is overwritten only when non-empty, so an id held from an earlier bind or from
	 * setAssociatedValue survives binding a field without one.
	 */
	private void updateAssociatedValue(FormField field) {
		if(!TextUtils.isEmpty(((OpportunityFormField)field).getRelatedEntityId()))
			associatedValue = ((OpportunityFormField)field).getRelatedEntityId();
	}

	@Override
	public void applyEditableState(FormField field) {
		if (field.isReadOnly() || field.isDisabled()) {
			mAssociatedOpportunityEt.setEnabled(false);
			mAssociatedOpportunityEt.setAlpha(0.5f);
			disableEndIconClick();
		} else {
			mAssociatedOpportunityEt.setEnabled(true);
			mAssociatedOpportunityEt.setAlpha(1f);
			enableEndIconClick();
		}
		applyStatus(field);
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
		mAssociatedOpportunityEt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSearchDialog();
			}
		});
	}

	/**
	 * When offline, a short toast is shown and no dialog opens; otherwise the context must be a
	 * FragmentHostActivity for the cast to succeed.
	 */
	private void showSearchDialog(){
		if(ConnectivityChecker.isOffline(context)) {
			Toast.makeText(context, StringResolver.getString(context, 2131886597),
				Toast.LENGTH_SHORT).show();
			return;
		}

		FragmentHostManager fm = ((FragmentHostActivity) context)
			.getSupportFragmentManager();
		// The fetcher gets the current associatedValue, so the choices depend on the last id
		// stored.
		SelectOpportunityFragment mSelectOpportunityPopupFragment = SelectOpportunityFragment.newInstance(new OpportunityFetcherHelper(associatedValue), ((OpportunityFormField)field), pendingText);
		mSelectOpportunityPopupFragment.show(fm, "account_type");
	}

	private void bindFocusListener(View editText, FormField item) {
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Notification fires only on a real edit: for example, "Acme" at focus gain and
				// "Acme" at focus loss means no call.
				if (!hasFocus && item.getChangeListener() != null) {
					if (!savedText.equals(((TextInputEditText) v).getText().toString())) {
						item.getChangeListener().onFieldChanged(item);
					}
				} else if (hasFocus) {
					savedText = ((TextInputEditText) v).getText().toString();
				}
				// Status is re-applied on every focus change because the FOCUSED styling depends
				// on isFocused().
				applyStatus(field);
			}
		});
	}

	private void showError(String error) {
		mAssociatedOpportunityFieldErrorTv.setText(error);
		mAssociatedOpportunityFieldErrorTv.setVisibility(View.VISIBLE);
		mAssociatedOpportunityFieldErrorTv.setTextColor(context.getResources().getColor(2131100553));
		applyStatus(field);
	}

	private void hideError() {
		mAssociatedOpportunityFieldErrorTv.setVisibility(View.GONE);
		applyStatus(field);
	}

	private void showInfo(String info) {
		mAssociatedOpportunityFieldErrorTv.setText(info);
		Linkify.addLinks(mAssociatedOpportunityFieldErrorTv, Linkify.WEB_URLS);
		mAssociatedOpportunityFieldErrorTv.setVisibility(View.VISIBLE);
		mAssociatedOpportunityFieldErrorTv.setTextColor(context.getResources().getColor(2131100669));
		applyStatus(field);
	}

	private void applyStatus(FormField item) {

		if (item == null) {
			return;
		}

		// The resolved state picks one of four color sets; any state other than FOCUSED, DISABLED
		// or ERROR uses the default branch.
		FieldState fieldState = FieldStateResolver.resolve(item, mAssociatedOpportunityEt.isFocused());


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
		// The hint is rebuilt after recoloring, so every status change also refreshes the label
		// text.
		applyHint(item);
	}

	private void applyColors(int stroke, int hint, FieldState fieldState) {
		mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(stroke));
		mTextInputLayout.setHintTextColor(ColorResolver.getColorStateList(context, hint));

		// In the error state, setError(" ") puts the layout into its error styling with a blank
		// message, since the visible text lives in the separate error TextView.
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
		mAssociatedOpportunityEt.setTextColor(context.getResources().getColor(color));
	}

	/**
	 * Tints the drawable returned by ICustomTabsCallback$Default() when there is one, then always
	 * tints the end icon with the same color.
	 */
	private void applyIconTint(int color) {

		if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
			TintUtils.setTintList(mTextInputLayout.ICustomTabsCallback$Default(), ColorResolver.getColorStateList(context, color));
		}
		mTextInputLayout.setEndIconTintList(ColorResolver.getColorStateList(context, color));

	}

	private void enableEndIconClick() {
		// The end icon opens the same dialog as tapping the box; disableEndIconClick removes this
		// for read-only or disabled fields.
		mTextInputLayout.setEndIconOnClickListener(view -> showSearchDialog());
	}

	private void disableEndIconClick() {
		mTextInputLayout.setEndIconOnClickListener(null);
	}

	@Override
	public void setValueText(String text) {
		// A null text or unbound view is ignored, and equal text is not rewritten, so no
		// text-change callbacks fire without a change.
		if(text!=null && mAssociatedOpportunityEt!=null) {
			if(!text.equals(mAssociatedOpportunityEt.getText().toString()))
				mAssociatedOpportunityEt.setText(text);
		}
	}

	@Override
	public void showValidationError(String error) {
		// An empty error falls back to the field's help text, and with no help text to hiding the
		// message.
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

	// A changed associated value clears the current selection.
	public void setAssociatedValue(String associatedValue){
		// Example: current "" and new "A" adopts "A" and keeps the text; "A" to "B" stores "B" and
		// clears pendingText and the box; "A" to "A" changes nothing.
		if(TextUtils.isEmpty(this.associatedValue)) {
			this.associatedValue = associatedValue;
		}
		else {
			if(!this.associatedValue.equals(associatedValue)) {
				this.associatedValue = associatedValue;
				pendingText = "";
				mAssociatedOpportunityEt.setText("");
			}

		}
	}
}
