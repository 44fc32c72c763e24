/*
 * Shows one custom form field as a text input that opens a SearchLeadDialog when the input, or its
 * end icon when the field is editable, is tapped. bind copies a CustomField into the views:
 * visibility, value, placeholder, label, message line and enabled state. It keeps the field in
 * selectedField for later callbacks. Styling updates end in applyState, which gets a FieldState
 * from FieldStateResolver using the field and the current focus, then recolours the box, hint,
 * text and icons and redraws the label.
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
import com.brilerel.app.R;

import o.BaseFieldViewHolder;
import o.CustomField;
import o.FieldState;
import o.FieldStateResolver;
import o.FieldTextFormatter;
import o.FragmentHost;
import o.IconTinter;
import o.ResourceColors;
import o.ResourceStrings;
import o.SearchLeadDialog;
import o.ValuedField;

public class CFSLeadViewHolder extends BaseFieldViewHolder {

    @BindView(R.id.field_cfs_lead_et)
    public EditText mCFSLeadEt;
    @BindView(R.id.textInputLayout)
    TextInputLayout mTextInputLayout;
    @BindView(R.id.field_cfs_lead_error_tv)
    TextView mCFSLeadFieldErrorTv;
    /**
     * Text captured when the input gains focus, compared on focus loss to decide whether the
     * change listener is called.
     */
    private String lastText = "";
    /**
     * Selected id read from the field each time the dialog opens and handed to it.
     */
    private String selectedFieldId = "";

    /**
     * Used for colours and strings, and cast to FragmentHost to show the search dialog.
     */
    private final Context context;
    /**
     * Null until the first bind with a non-null field; until then getFieldId returns null and
     * applyState does nothing.
     */
    private CustomField selectedField;

    public CFSLeadViewHolder(Context context, View view, Fragment fragment) {
        super(view, fragment);

        this.context = context;
        // Binding must come before initErrorView, which receives the bound error TextView.
        ButterKnife.bind(this, view);
        initErrorView(context, mCFSLeadFieldErrorTv);
    }

    @Override
    public String getFieldId() {
        if (selectedField == null) return null;
        else return selectedField.getId();
    }

    @Override
    public void bind(int position, CustomField field, Context context) {

        // A null field leaves the holder as it was, keeping any previously bound field.
        if (field == null) return;
        if (field.isHidden())
            this.setContentVisibility(View.GONE);
        else if (field.isSuppressed())
            this.setContentVisibility(View.GONE);
        else
            this.setContentVisibility(View.VISIBLE);

        selectedField = field;
        // The focus listener is replaced on each bind and captures this field for its change
        // callback.
        bindValue(mCFSLeadEt, selectedField);
        bindClickListener();
        setTitle(field);
        applyState(selectedField);
        // A null or empty placeholder clears the hint, so a reused holder does not keep the
        // previous field's placeholder.
        if (!TextUtils.isEmpty(field.getPlaceholder())) {
            String placeholder = field.getPlaceholder();
            mCFSLeadEt.setHint(placeholder);
        } else {
            mCFSLeadEt.setHint("");
        }

        // The field must be a ValuedField for this cast; a null or empty value shows as empty
        // text.
        ValuedField valuedField = (ValuedField) field;
        if (TextUtils.isEmpty(valuedField.getValue())) {
            setTextValue("");
        } else {
            setTextValue(((ValuedField) field).getValue());
        }

        // An error message wins over an info message; with neither, the message line is hidden.
        if (!TextUtils.isEmpty(field.getErrorMessage())) {
            showErrorMessage(field.getErrorMessage());
        } else if (!TextUtils.isEmpty(field.getInfoMessage())) {
            showLinkedMessage(field.getInfoMessage());
        } else {
            hideError();
        }

        // Runs last so the opacity and end-icon click match the current read-only and disabled
        // flags; it also calls applyState again.
        applyEnabled(field);
    }

    @Override
    public void applyEnabled(CustomField field) {
        // Read-only or disabled dims the input to half opacity and removes the end-icon click;
        // otherwise both are restored.
        if (field.isReadOnly() || field.isDisabled()) {
            mCFSLeadEt.setEnabled(false);
            mCFSLeadEt.setAlpha(0.5f);
            clearIconClickListener();
        } else {
            mCFSLeadEt.setEnabled(true);
            mCFSLeadEt.setAlpha(1f);
            setIconClickListener();
        }
        applyState(field);
    }

    @Override
    public void setTitle(CustomField field) {
        updateLabel(field);
    }

    private void updateLabel(CustomField field) {
        mTextInputLayout.setHint("");
        // The label combines the display name with the mandatory flag, mode and condition plus a
        // string resource.
        mTextInputLayout.setHint(FieldTextFormatter.formatLabel(field.getDisplayName(), field.isMandatory(), field.getMandatoryMode(), field.getMandatoryCondition(), ResourceStrings.getString(context, 2131886710)));
    }

    private void bindClickListener() {

        mCFSLeadEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });
    }

    private void openSearchDialog() {
        // Re-read on each open so the dialog starts from the field's current selection.
        selectedFieldId = selectedField.getSelectedId();
        String title =  "SearchLead";
        SearchLeadDialog searchLeadDialog = new SearchLeadDialog();
        searchLeadDialog.setField((ValuedField) selectedField);
        searchLeadDialog.setSelectedId(selectedFieldId);
        // The context must implement FragmentHost for this cast; the dialog is shown with the tag
        // "SearchLead".
        searchLeadDialog.show(((FragmentHost) context).getSupportFragmentManager(), title);
    }

    private void bindValue(View view, final CustomField field) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus gain the text is stored; on loss the listener fires only if the text
                // differs, e.g. entering with "A" and leaving with "A" calls nothing, leaving with
                // "B" calls onFieldChanged once. The view must be a TextInputEditText for the
                // cast.
                if (hasFocus) {
                    lastText = ((TextInputEditText) v).getText().toString();
                } else if (!hasFocus && field.getChangeListener() != null) {
                    // notify only when the text changed while focused
                    if (!lastText.equals(((TextInputEditText) v).getText().toString())) {
                        field.getChangeListener().onFieldChanged(field);
                    }
                }
                // Restyles on both gain and loss because the resolved state depends on focus.
                applyState(selectedField);
            }
        });
    }

    private void showErrorMessage(String message) {
        mCFSLeadFieldErrorTv.setText(message);
        mCFSLeadFieldErrorTv.setVisibility(View.VISIBLE);
        // Sets the message text colour; applyState then restyles the box.
        mCFSLeadFieldErrorTv.setTextColor(context.getResources().getColor(2131100553));
        applyState(selectedField);
    }

    private void hideError() {
        mCFSLeadFieldErrorTv.setVisibility(View.GONE);
        applyState(selectedField);
    }

    private void showLinkedMessage(String htmlMessage) {
        mCFSLeadFieldErrorTv.setText(htmlMessage);
        // Turns web URLs in the info text into tappable links.
        Linkify.addLinks(mCFSLeadFieldErrorTv, Linkify.WEB_URLS);
        mCFSLeadFieldErrorTv.setVisibility(View.VISIBLE);
        mCFSLeadFieldErrorTv.setTextColor(context.getResources().getColor(2131100669));
        applyState(selectedField);
    }

    private void applyState(CustomField field) {
        if (field == null) return;
        // ERROR and FOCUSED use one colour for box and label; DISABLED and the default state use
        // different ones, and DISABLED also changes text and icon colour.
        FieldState state = FieldStateResolver.resolve(field, mCFSLeadEt.isFocused());
        switch (state) {
            case FOCUSED:
                applyColors(2131099697, 2131099697, state);
                applyTextColor(2131100669);
                applyIconTint(2131099697);
                break;
            case ERROR:
                applyColors(2131100553, 2131100553, state);
                applyTextColor(2131100669);
                applyIconTint(2131100553);
                break;
            case DISABLED:
                applyColors(2131100670, 2131100586, state);
                applyTextColor(2131099699);
                applyIconTint(2131099699);
                break;
            default:
                applyColors(2131100670, 2131100671, state);
                applyTextColor(2131100669);
                applyIconTint(2131099697);
        }
        // The label is redrawn after every state change.
        updateLabel(field);
    }

    /**
     * colorState colours the box stroke and, in ERROR, the error stroke; labelState colours the
     * hint and error text.
     */
    private void applyColors(int colorState, int labelState, FieldState state) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(colorState));
        mTextInputLayout.setHintTextColor(ResourceColors.getColorStateList(context, labelState));
        if (state == FieldState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ResourceColors.getColorStateList(context, colorState));
            mTextInputLayout.setErrorTextColor(ResourceColors.getColorStateList(context, labelState));
            mTextInputLayout.setErrorEnabled(true);
            // A single-space error turns on the layout's error styling without showing text; the
            // real message lives in the separate TextView.
            mTextInputLayout.setError(" ");
        } else {
            // Other states turn error mode off, clearing the error stroke.
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void applyTextColor(int color) {
        mCFSLeadEt.setTextColor(context.getResources().getColor(color));
    }

    private void applyIconTint(int color) {
        // The first icon is tinted only when present; the end icon is always tinted.
        if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
            IconTinter.setTintList(mTextInputLayout.ICustomTabsCallback$Default(), ResourceColors.getColorStateList(context, color));
        }
        mTextInputLayout.setEndIconTintList(ResourceColors.getColorStateList(context, color));
    }

    private void setIconClickListener() {
        mTextInputLayout.setEndIconOnClickListener(v -> openSearchDialog());
    }

    private void clearIconClickListener() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }

    @Override
    public void setTextValue(String text) {
        mCFSLeadEt.setText(text);
    }

    @Override
    public void showError(String errorMessage) {
        // A non-empty message is shown as an error; an empty one falls back to the bound field's
        // info message, else the line is hidden.
        if (!TextUtils.isEmpty(errorMessage)) {
            showErrorMessage(errorMessage);
        } else {
            if (selectedField != null && !TextUtils.isEmpty(selectedField.getInfoMessage())) {
                showLinkedMessage(selectedField.getInfoMessage());
            } else {
                hideError();
            }
        }
    }
}
