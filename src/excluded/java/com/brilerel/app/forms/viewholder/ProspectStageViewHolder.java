/*
 * Shows one form row whose prospect stage is picked from a dialog, not typed. bindState copies a
 * FieldState into the views: visibility, floating hint, error or warning text, current value,
 * enabled state and loading overlay. Tapping the input or the layout's end icon opens a
 * DropdownDialog built from the field's options. Every message change runs applyValidation, which
 * asks FieldValidator for a ValidationState, recolors the stroke, hint, text and end icon, then
 * rebuilds the hint. The dialog and message code read formField and fieldState, which only
 * bindState sets, so bindState has to run before the row is tapped or re-validated.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.DropdownOptions;

import java.util.ArrayList;
import java.util.List;

import o.ColorResolver;
import o.DrawableTint;
import o.DropdownDialog;
import o.FieldState;
import o.FieldValidator;
import o.FormField;
import o.FormFieldViewHolder;
import o.HintFormatter;
import o.HostActivity;
import o.ResourceHelper;
import o.Transaction;
import o.ValidationState;

/**
 * Prospect stage form field; the value is picked from a dropdown dialog.
 */
public class ProspectStageViewHolder extends FormFieldViewHolder {

    /**
     * The views are injected by ButterKnife.bind in the constructor and stay null until then.
     */
    @BindView(R.id.field_input) EditText mFieldInput;
    @BindView(R.id.error_msg_tv) TextView mErrorTv;
    @BindView(R.id.layout_subleadinfo_prospectstage) TextInputLayout mTextInputLayout;
    @BindView(R.id.layout_fetching_data) RelativeLayout fetchingDataLayout;

    private final Context context;
    /**
     * This is the same object as fieldState, cast to FormField, and is assigned only in bindState.
     */
    private FormField formField;

    public ProspectStageViewHolder(View view, Fragment fragment) {
        super(view, fragment);
        context = view.getContext();
        // Binding must come before initErrorView, because mErrorTv is null until ButterKnife fills
        // it.
        ButterKnife.bind(this, view);
        initErrorView(context, mErrorTv);
    }

    @Override
    public String getValue() {
        // Returns the model's selected value rather than the visible text, and returns null before
        // the first bindState.
        if (formField == null) return null;
        return formField.getSelectedValue();
    }

    @Override
    public void bindState(int position, FieldState state, Context ctx) {
        // A null state returns early and leaves the previous binding in place.
        if (state == null) return;
        // fieldState is assigned before any message is shown, because showError, showWarning and
        // hideError pass it to applyValidation.
        fieldState = state;
        formField = (FormField) state;

        // Hidden and collapsed fields are treated alike: both use GONE, so the row takes no space.
        if (state.isHidden()) {
            setContainerVisibility(View.GONE);
        } else if (state.isCollapsed()) {
            setContainerVisibility(View.GONE);
        } else {
            setContainerVisibility(View.VISIBLE);
        }

        bindHint(state);

        if (!TextUtils.isEmpty(state.getHint())) {
            mFieldInput.setHint(state.getHint());
        } else {
            mFieldInput.setHint("");
        }

        // An error message wins over a warning, and a warning wins over nothing; each branch
        // reruns applyValidation to recolor the row.
        if (!TextUtils.isEmpty(state.getErrorMessage())) {
            showError(state.getErrorMessage());
        } else if (!TextUtils.isEmpty(state.getWarningMessage())) {
            showWarning(state.getWarningMessage());
        } else {
            hideError();
        }

        // A null value clears the text, so a recycled row cannot show the previous field's value.
        if (state.getValue() != null) {
            mFieldInput.setText(formField.getValue());
        } else {
            mFieldInput.setText("");
        }

        // The order matters: setLoading(true) then disables the field regardless of state, while
        // setLoading(false) recomputes the enabled state from fieldState.
        updateEnabledState(state);
        setLoading(state.isLoading());
        // Long press is turned off so no text-selection menu appears; the value comes only from
        // the dropdown.
        mFieldInput.setLongClickable(false);
    }

    @Override
    public void updateEnabledState(FieldState state) {
        // A read-only field is handled like a disabled one: it is dimmed and its end icon stops
        // opening the dialog.
        if (state.isDisabled() || state.isReadOnly()) {
            disableField();
            return;
        }
        enableField();
    }

    private void enableField() {
        mFieldInput.setEnabled(true);
        mFieldInput.setAlpha(1f);
        attachEndIconListener();
    }

    private void disableField() {
        mFieldInput.setEnabled(false);
        mFieldInput.setAlpha(0.5f);
        detachEndIconListener();
    }

    @Override
    public void bindHint(FieldState state) {
        setHintFromState(state);
    }

    private void setHintFromState(FieldState state) {
        mTextInputLayout.setHint("");
        mTextInputLayout.setHint(
                HintFormatter.buildHint(
                        state.getLabel(),
                        state.isRequired(),
                        state.getPrefix(),
                        state.getMaxLength(),
                        ResourceHelper.getString(context, R.string.forms_max_length_label)
                )
        );
    }

    private void showWarning(String message) {
        mErrorTv.setText(message);
        // Web URLs in warnings become tappable links; error text is not linkified.
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.forms_text_color));
        applyValidation(fieldState);
    }

    private void showError(String message) {
        mErrorTv.setText(message);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.forms_error_color));
        applyValidation(fieldState);
    }

    private void hideError() {
        mErrorTv.setVisibility(View.GONE);
        applyValidation(fieldState);
    }

    public String getInputText() {
        return mFieldInput.getText().toString();
    }

    @Override
    public void setValue(String value) {
        if (value == null) return;
        // setText is skipped when the text already matches, so any text listeners are not
        // triggered again for the same value.
        if (mFieldInput != null && !value.equals(mFieldInput.getText().toString())) {
            mFieldInput.setText(value);
        }
    }

    @Override
    public void onInputChanged(String value) {
        // A non-empty argument is shown as an error message; an empty one falls back to the
        // model's warning, or else hides the message.
        if (!TextUtils.isEmpty(value)) {
            showError(value);
        } else if (formField != null && !TextUtils.isEmpty(formField.getWarningMessage())) {
            showWarning(formField.getWarningMessage());
        } else {
            hideError();
        }
    }

    @OnClick(R.id.field_input)
    public void handleDropdownInput() {
        String text = getInputText();
        // The context is cast to HostActivity, so this row only works inside that activity type;
        // any other context throws ClassCastException here.
        Transaction ft = ((HostActivity) context)
                .getSupportFragmentManager().beginTransaction();
        // The dialog gets the current text, the option list and the field id, and then the
        // FormField itself.
        DropdownDialog dropdownDialog = DropdownDialog.newInstance(text, "", false,
                buildDropdownOptions(), formField.getFieldId());
        dropdownDialog.setFormField(formField);
        dropdownDialog.show(ft, "txn_tag");
    }

    private List<DropDownOption> buildDropdownOptions() {
        List<DropDownOption> dropdownOptions = new ArrayList<>();
        // With null options the dialog still opens, just with an empty list.
        if (formField.getOptions() == null) return dropdownOptions;

        // Each DropdownOptions key and value is copied into a DropDownOption, keeping the model's
        // order.
        for (DropdownOptions op : formField.getOptions()) {
            DropDownOption option = new DropDownOption();
            option.setKey(op.getKey());
            option.setValue(op.getValue());
            dropdownOptions.add(option);
        }
        return dropdownOptions;
    }

    private void applyValidation(FieldState state) {
        if (state == null) return;

        // The result depends on both the field state and whether the input currently has focus.
        ValidationState event = FieldValidator.getValidationState(state, mFieldInput.isFocused());

        // For example, ERROR uses the error color for the stroke, hint and end icon but keeps
        // normal text color. Any state not listed here falls to the default branch.
        switch (event) {
            case DISABLED:
                applyColors(R.color.forms_level_3_stroke_color, R.color.forms_level_1_hint_color, event);
                setTextColor(R.color.forms_level_1_text_color);
                setEndIconColor(R.color.forms_level_1_text_color);
                break;
            case ERROR:
                applyColors(R.color.forms_error_color, R.color.forms_error_color, event);
                setTextColor(R.color.forms_text_color);
                setEndIconColor(R.color.forms_error_color);
                break;
            case FOCUSED:
                applyColors(R.color.forms_level_1_stroke_color, R.color.forms_level_1_stroke_color, event);
                setTextColor(R.color.forms_text_color);
                setEndIconColor(R.color.forms_level_1_stroke_color);
                break;
            default:
                applyColors(R.color.forms_level_3_stroke_color, R.color.forms_level_4_stroke_color, event);
                setTextColor(R.color.forms_text_color);
                setEndIconColor(R.color.forms_level_1_stroke_color);
                break;
        }

        // The hint is rebuilt after the colors change, so the label text matches the current
        // state.
        setHintFromState(state);
    }

    private void applyColors(int stroke, int hint, ValidationState state) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(stroke));
        mTextInputLayout.setHintTextColor(ColorResolver.getColorStateList(context, hint));
        // setError(" ") with a single space switches the layout into its error styling, while the
        // readable message itself is shown in mErrorTv.
        if (state == ValidationState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ColorResolver.getColorStateList(context, stroke));
            mTextInputLayout.setErrorTextColor(ColorResolver.getColorStateList(context, hint));
            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setTextColor(int color) {
        mFieldInput.setTextColor(context.getResources().getColor(color));
    }

    private void setEndIconColor(int color) {
        // The drawable is tinted directly only if one exists; the tint list is set in every case.
        if (mTextInputLayout.getEndIconDrawable() != null) {
            DrawableTint.apply(mTextInputLayout.getEndIconDrawable(),
                    ColorResolver.getColorStateList(context, color));
        }
        mTextInputLayout.setEndIconTintList(ColorResolver.getColorStateList(context, color));
    }

    private void attachEndIconListener() {
        // Tapping the end icon opens the same dialog as tapping the input.
        mTextInputLayout.setEndIconOnClickListener(view -> handleDropdownInput());
    }

    private void detachEndIconListener() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the overlay is shown and the field is forced off. Afterwards the enabled
        // state is recomputed rather than simply switched back on.
        if (loading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableField();
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            updateEnabledState(fieldState);
        }
    }
}
