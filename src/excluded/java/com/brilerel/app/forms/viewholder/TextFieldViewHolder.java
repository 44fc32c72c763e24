/*
 * Shows one text-type form field in a list row and keeps the field model and the input widget in
 * step. bindField is the entry point: it detaches the text watcher, then sets visibility, input
 * type, label, colours, hint, error and the formatted value, and only then reattaches the watcher
 * and focus listener, so its own setText calls are not reported as edits. Typing reaches the model
 * through ValueTextWatcher. Losing focus normalises Number values, notifies the field's change
 * listener and recolours the box. Colours for stroke, hint, text and end icon come from
 * updateValidationState, which the error, enable and focus paths call after they change the
 * display.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import common.BaseFormViewHolder;
import common.DrawableTintHelper;
import common.FieldState;
import common.FormField;
import common.FormFieldHelper;
import common.LabelFormatter;
import common.ResourceLoader;
import common.StringProvider;
import common.TextFormField;

public class TextFieldViewHolder extends BaseFormViewHolder {
    @BindView(2131364025)
    LinearLayout mParentLayout;
    @BindView(2131365064)
    TextInputLayout mTextInputLayout;
    @BindView(2131365060)
    TextInputEditText mTextFieldEt;
    @BindView(2131362930)
    TextView mErrorTv;
    @BindView(2131362981)
    RelativeLayout fetchingDataLayout;
    @BindView(2131365300)
    RelativeLayout prefillDialogLayout;
    /**
     * Gate for ValueTextWatcher: removeWatcher sets it false before bindField rewrites the text,
     * and only addWatcher sets it true again.
     */
    private boolean watchingText = false;
    private ValueTextWatcher textWatcher;
    private FocusListener focusListener;
    private final Context context;
    /**
     * Same object as formField, cast once for the prefill and value-change calls; bindField
     * assigns both together, and the click and watcher handlers use them without a null check.
     */
    private TextFormField formValue;
    private FormField formField;

    public TextFieldViewHolder(View itemView, Fragment fragment) {
        super(itemView, fragment);
        // Kept for colour, drawable and string lookups, including the asterisk used in the label.
        context = itemView.getContext();
        // Binding must come before setupErrorView, which receives mErrorTv.
        ButterKnife.bind(this, itemView);
        setupErrorView(context, mErrorTv);
    }

    @Override
    public void bindField(int position, FormField formField, Context context) {
        // A null field returns at once, leaving the row showing whatever was bound before.
        if(formField == null) return;

        formValue = (TextFormField)formField;
        this.formField = formField;

        // Detach first so the setText calls below do not reach onValueChanged; addWatcher at the
        // end restores it.
        removeWatcher(mTextFieldEt);

        // A row is visible only when neither hidden flag is set; a recycled row that was GONE is
        // explicitly made VISIBLE again.
        if (formField.isHidden()) {
            setFieldVisibility(View.GONE);
        } else if (formField.isHiddenByCondition()) {
            setFieldVisibility(View.GONE);
        } else {
            setFieldVisibility(View.VISIBLE);
        }

        applyInputType(formField);
        updateLabel(formField);
        updateValidationState(formField);

        if (!TextUtils.isEmpty(formField.getPlaceholder()))
            mTextFieldEt.setHint(formField.getPlaceholder());
        else {
            mTextFieldEt.setHint("");
        }


        // The prefill panel starts closed on every bind; only the validation-error path below can
        // reopen it.
        updatePrefillVisibility(false);

        // A validation error takes priority over the field's own error message, and only that path
        // can show the prefill panel.
        if (!TextUtils.isEmpty(formField.getValidationError()))
            showValidationError(formField.getValidationError());
        else if (!TextUtils.isEmpty(formField.getErrorMessage()))
            showError(formField.getErrorMessage());
        else
            hideError();

        // This local shadows the formValue field, which is left unchanged here.
        String formValue = null;
        // The normalised value is also written back to the model, so a Number field with 2 places
        // stored as "3" is shown and kept as "3.00".
        if (formField.getValue() != null) {
            formValue = formatNumber(this.formField.getValue());
            mTextFieldEt.setText(formValue);

            this.formField.setValue(formValue);

        } else {
            mTextFieldEt.setText("");
        }

        // Applied after the text so the colours match the final enabled state.
        refreshEnabledState(formField);

        // When not fetching, showLoader(false) calls refreshEnabledState again, so enabled state
        // and colours are applied a second time.
        showLoader(formField.isFetchingData());
        addWatcher(mTextFieldEt);
        attachFocusListener(mTextFieldEt);
    }

    /**
     * Only Number fields are changed; other types, and text BigDecimal cannot parse, come back as
     * given. With 0 places the value is rounded half-up to a long, so "2.5" gives "3" and "-2.5"
     * gives "-3". Otherwise DecimalFormat trims to the place count and appends ".00" when no point
     * remains.
     */
    private String formatNumber(String value) {
        if (this.formField.getType().equals("Number")) {
            try {
                if (((TextFormField) this.formField).getDecimalPlaces() == 0) {
                    return String.valueOf(new BigDecimal(value).setScale(0, BigDecimal.ROUND_HALF_UP).longValue());
                } else {
                    String pattern = buildPattern((int) ((TextFormField) this.formField).getDecimalPlaces());
                    // A place count that casts to zero or less gives "##.", so two optional places
                    // are used instead.
                    if (pattern.equals("##.")) {
                        pattern = pattern + "##";
                    }
                    // English symbols make '.' the decimal separator on any device locale, which
                    // the point check below and later BigDecimal parsing rely on; the pattern has
                    // no grouping, so no thousands separators appear.
                    DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                    value = df.format(new BigDecimal(value));
                    // Optional '#' digits drop trailing zeros, so "5" becomes "5.00" while "5.1"
                    // keeps its single digit, whatever the place count.
                    if (!value.contains(".")) {
                        value += ".00";
                    }
                    return value;
                }
            } catch (Exception e) {
                // Values that are not numbers are shown as they are.
            }
        }
        return value;
    }

    @Override
    public void setFieldVisibility(int status) {
        mParentLayout.setVisibility(status);
    }

    /**
     * The model's disabled flag drives enabled, alpha and focusability, then the colours are
     * recomputed to match.
     */
    @Override
    public void refreshEnabledState(FormField formField) {
        if (formField.isDisabled())
            disableInput();
        else
            enableInput();

        updateValidationState(formField);
    }

    private void enableInput() {
        mTextFieldEt.setEnabled(true);
        mTextFieldEt.setAlpha(1f);
        mTextFieldEt.setFocusable(true);
        // Both focus flags are restored because disableInput clears them.
        mTextFieldEt.setFocusableInTouchMode(true);
    }

    private void disableInput() {
        mTextFieldEt.setEnabled(false);
        mTextFieldEt.setAlpha(0.5f);
        mTextFieldEt.setFocusable(false);
        mTextFieldEt.setFocusableInTouchMode(false);
    }

    @Override
    public void updateLabel(FormField formField) {
        setHintText(formField);
    }

    private void setHintText(FormField formField) {
        mTextInputLayout.setHint("");

        // The label is built from the mandatory, conditionally mandatory and disabled flags, so it
        // is rebuilt whenever those may have changed.
        mTextInputLayout.setHint(
                LabelFormatter.buildLabel
                        (formField.getLabel(),
                                formField.isMandatory(),
                                formField.isConditionallyMandatory(),
                                formField.isDisabled(),
                                StringProvider.getString(context, R.string.asterisk)));
    }

    /**
     * Number fields allow a sign, and a decimal point only when decimal places are set; unknown
     * types fall back to plain text.
     */
    private void applyInputType(FormField formField){

        switch (formField.getType()) {
            case "Text":
                mTextFieldEt.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case "PhoneText":
                mTextFieldEt.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case "Email":
                mTextFieldEt.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case "Website":
                mTextFieldEt.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
                break;
            case "Number":
                if (((TextFormField) formField).getDecimalPlaces() == 0) {
                    mTextFieldEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                } else {
                    mTextFieldEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                break;
            default:
                mTextFieldEt.setInputType(InputType.TYPE_CLASS_TEXT);

                break;
        }
    }

    /**
     * Shows the field's own error message in negative_primary, with web URLs made clickable; the
     * prefill panel is left as it is.
     */
    private void showError(String error) {

        mErrorTv.setText(error);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.negative_primary));
        updateValidationState(formField);
    }

    /**
     * Shows a validation message formatted by FormFieldHelper for this field, in red, and may open
     * the prefill panel.
     */
    private void showValidationError(String error) {
        mErrorTv.setText(
                FormFieldHelper.formatValidationMessage
                        (context, error, formField));
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.brilerel_red));
        updateValidationState(formField);
        updatePrefillVisibility(true);
    }

    private void hideError() {
        mErrorTv.setVisibility(View.GONE);
        updateValidationState(formField);
        updatePrefillVisibility(false);
    }

    /**
     * Rewrites the text only when it differs from the raw value, so text that already matches is
     * not replaced and the cursor stays put. The watcher stays attached, so the new text still
     * passes through afterTextChanged.
     */
    @Override
    public void setValue(String value) {
        if (value != null) {
            if (mTextFieldEt != null) {
                // The comparison uses the unformatted value: "3" against displayed "3.00" differs,
                // so it is formatted and set again.
                if (!value.equals(mTextFieldEt.getText().toString())) {
                    value = formatNumber(value);
                    mTextFieldEt.setText(value);
                }
            }
        }
    }

    @Override
    public String getFieldId() {
        if (formField == null) return null;
        return formField.getFieldId();
    }

    /**
     * An empty message falls back to the field's own error message, and hides the error area when
     * there is none or no field is bound.
     */
    @Override
    public void showValidationMessage(String message) {
        if (!TextUtils.isEmpty(message))
            showValidationError(message);
        else {
            if (formField != null) {
                if (!TextUtils.isEmpty(formField.getErrorMessage()))
                    showError(formField.getErrorMessage());
                else
                    hideError();
            } else {
                hideError();
            }
        }
    }

    /**
     * One watcher per holder is reused across binds; removing before adding keeps it registered
     * once however often the row is rebound.
     */
    private void addWatcher(EditText mTEtextInputEditText) {
        if (textWatcher == null) {
            textWatcher = new ValueTextWatcher();
            mTEtextInputEditText.addTextChangedListener(textWatcher);
            watchingText = true;
        } else {
            mTEtextInputEditText.removeTextChangedListener(textWatcher);
            mTEtextInputEditText.addTextChangedListener(textWatcher);
            watchingText = true;
        }
    }

    /**
     * setOnFocusChangeListener replaces any earlier listener, so reusing the single instance needs
     * no removal step.
     */
    private void attachFocusListener(EditText editText) {
        if (focusListener == null) {
            focusListener = new FocusListener();
            editText.setOnFocusChangeListener(focusListener);
        } else {
            editText.setOnFocusChangeListener(focusListener);
        }
    }

    private void removeWatcher(EditText mTEtextInputEditText) {
        // Cleared even when no watcher exists yet, so the first bind's setText calls are ignored
        // too.
        watchingText = false;
        if (textWatcher != null) {
            mTEtextInputEditText.removeTextChangedListener(textWatcher);
        }
    }

    // One optional digit per decimal place after "##."
    private String buildPattern(int length) {
        // For 3 places the result is "##.###"; for 0 it stays "##.".
        String format = "##.";
        for (int i = 0; i < length; i++)
            format += "#";
        return format;
    }

    /**
     * Focus is read from the widget at call time, so the same model can produce FOCUSED or another
     * state. ERROR is red and FOCUSED green; DISABLED delegates to applyDisabledState; any other
     * state gets dull stroke and hint colours.
     */
    private void updateValidationState(FormField formField) {
        if (formField == null) return;

        FieldState fieldState = FormFieldHelper.getFieldState
                (formField, mTextFieldEt.isFocused());

        switch (fieldState) {
            case ERROR:
                applyColors(R.color.brilerel_red, R.color.brilerel_red, fieldState);
                setTextColor(R.color.negative_primary);
                updateEndIcon(R.color.brilerel_red);

                break;
            case FOCUSED:
                applyColors(R.color.brilerel_green, R.color.brilerel_green, fieldState);
                setTextColor(R.color.negative_primary);
                updateEndIcon(R.color.brilerel_green);

                break;
            case DISABLED:
                applyDisabledState(fieldState);
                break;
            default:
                applyColors(R.color.very_dull, R.color.very_dull_two, fieldState);
                setTextColor(R.color.negative_primary);
                updateEndIcon(R.color.brilerel_green);

                break;
        }

        // The label is rebuilt after every state change because the disabled flag feeds
        // LabelFormatter.
        setHintText(formField);
    }

    private void applyDisabledState(FieldState state) {

        applyColors(R.color.very_dull, 2131100586, state);
        // Greyed text and end-icon tint apply whatever the focus or error state.
        setTextColor(R.color.paynes_grey_three);
        updateEndIcon(R.color.paynes_grey_three);

    }

    /**
     * In ERROR the stroke colour is also used for the error stroke and the hint colour for error
     * text. A single-space error turns on the layout's error styling without a visible message,
     * since the real message lives in mErrorTv.
     */
    private void applyColors(int stroke, int hint, FieldState state) {

        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(stroke));
        mTextInputLayout.setHintTextColor(
                ResourceLoader.getColorStateList(context, hint));

        if (state == FieldState.ERROR) {

            mTextInputLayout.setBoxStrokeErrorColor(
                    ResourceLoader.getColorStateList(context, stroke));

            mTextInputLayout.setErrorTextColor(
                    ResourceLoader.getColorStateList(context, hint));

            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else {
            // Turning error off clears the error styling left from an earlier ERROR state.
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setTextColor(int color) {
        mTextFieldEt.setTextColor(context.getResources().getColor(color));
    }

    /**
     * Only Email fields get an end icon; every other type has none.
     */
    private void updateEndIcon(int colorRes) {
        if ("Email".equals(formField.getType())) {

            mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);

            Drawable icon = ResourceLoader.getDrawable(context, R.drawable.ic_event_note_black_24dp);
            if (icon != null) {
                // Mutated so tinting this copy does not change other users of the same drawable.
                icon.mutate();
                mTextInputLayout.setEndIconDrawable(icon);
            }

            if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
                DrawableTintHelper.setTintList(mTextInputLayout.ICustomTabsCallback$Default(),
                        ResourceLoader.getColorStateList(context, colorRes));
            }

            mTextInputLayout.setEndIconTintList(
                    ResourceLoader.getColorStateList(context, colorRes));
        } else {
            mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        }
    }

    @Override
    public void showLoader(boolean showLoader) {
        // While fetching, the input is disabled and forced to grey colours directly, bypassing
        // focus and error state; turning the loader off restores whatever the model's disabled
        // flag says.
        if (showLoader) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableInput();
            applyDisabledState(FieldState.DISABLED);

        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            refreshEnabledState(formField);
        }
    }

    @OnClick(2131365301)
    public void handleNoPrefillClick() {
        // The decline is stored on the model, so later validation passes keep the panel closed for
        // this field.
        formValue.setPrefillDeclined(true);
        updatePrefillVisibility(false);

    }

    @OnClick(2131365302)
    public void handlePrefillFormClick() {
        formValue.openPrefillForm(context);
    }

    /**
     * The panel opens only when asked and the unique-field result for this field's key marks a
     * duplicate, prefill is enabled and has not been declined.
     */
    private void updatePrefillVisibility(boolean show) {
        if (show) {
            UniqueFieldValidationResult result = FormFieldHelper.getUniqueFieldValidationResult(formValue.getFieldKey());
            if (result != null
                    && result.isDuplicate() && formValue.isPrefillEnabled()
                    && !formValue.isPrefillDeclined())
                prefillDialogLayout.setVisibility(View.VISIBLE);
            else
                prefillDialogLayout.setVisibility(View.GONE);
        } else {
            prefillDialogLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only afterTextChanged acts; the other two callbacks do nothing.
     */
    class ValueTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!watchingText)
                return;
            // Text equal to the stored value is not reported, so a value bindField or setValue
            // just wrote is not sent back as an edit.
            if (formField.getValue() != null) {
                if (formField.getValue().equals(editable.toString())) {
                    return;
                }
            }
            formValue.onValueChanged(editable.toString());
        }
    }

    /**
     * On blur, and only if the field has a change listener, Number text is normalised into the
     * model before the listener is notified; the colours are refreshed on both gaining and losing
     * focus.
     */
    class FocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                if (formField.getChangeListener() != null) {
                    try {
                        switch (formField.getType()) {
                            case "Number":
                                if (((TextFormField) formField).getDecimalPlaces() == 0) {
                                    // "12.6" is stored as "13"; empty or non-numeric text makes
                                    // BigDecimal throw, so the model keeps its previous value.
                                    long value = new BigDecimal(mTextFieldEt.getText().toString()).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
                                    formField.setValue(String.valueOf(value));
                                } else {
                                    String enteredVal = mTextFieldEt.getText().toString();
                                    // A lone "." cannot be parsed by BigDecimal, so it is stored
                                    // as "0.0".
                                    if (enteredVal.equals(".")) {
                                        formField.setValue("0.0");
                                    } else {
                                        String pattern = buildPattern((int) ((TextFormField) formField).getDecimalPlaces());
                                        if (pattern.equals("##.")) {
                                            pattern = pattern + "##";
                                        }
                                        DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                                        // Same steps as formatNumber: with 2 places "7" is stored
                                        // as "7.00" and "7.1" as "7.1".
                                        enteredVal = df.format(new BigDecimal(mTextFieldEt.getText().toString()));
                                        if (!enteredVal.contains(".")) {
                                            enteredVal += ".00";
                                        }
                                        formField.setValue(enteredVal);
                                    }
                                }
                                break;
                        }
                    } catch (Exception e) {
                        // Input that is not a number keeps the stored value.
                    }

                    // The listener is notified even when parsing failed and the stored value was
                    // left unchanged.
                    formField.getChangeListener().onFieldChanged(formField);
                }
            }
            // Also runs on focus gain, switching the box to FOCUSED colours.
            updateValidationState(formField);
        }
    }


}
