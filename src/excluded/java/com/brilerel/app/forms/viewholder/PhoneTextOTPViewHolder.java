/*
 * Shows one phone-number form field with a verify button that starts an OTP send, and keeps a
 * FieldState and its widgets in step. bind copies the status into the views: visibility, phone
 * input type, hint, error text, value and enabled state. It then reattaches the text watcher and
 * focus listener, so user edits flow back through fieldState.setValue. applyValidationState maps
 * the resolved ValidationState to box, hint, text and end-icon colours, and many methods call it
 * after changing what is shown. The click handlers and updateVerifyButton read fieldState, so bind
 * must run before them.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;

import common.ColorResolver;
import common.CustomTabsHelper;
import common.FieldState;
import common.FieldStatus;
import common.FieldValidator;
import common.FormFieldViewHolder;
import common.HintFormatter;
import common.SendOTPEventPublisher;
import common.StringResolver;
import common.TintHelper;
import common.ValidationHelper;
import common.ValidationState;

public class PhoneTextOTPViewHolder extends FormFieldViewHolder {
    private final Context context;
    private final Fragment fragment;

    /**
     * Created on the first bind and reused afterwards, so each holder only ever installs one focus
     * listener instance.
     */
    private FocusListener focusListener;

    @BindView
    RelativeLayout mParentLayout;
    @BindView
    TextInputEditText mTextFieldEt;
    @BindView
    TextView mErrorTv;
    @BindView
    TextView mVerifyTv;
    @BindView
    TextInputLayout mTextInputLayout;
    @BindView
    RelativeLayout fetchingDataLayout;
    @BindView
    RelativeLayout prefillDialogLayout;

    /**
     * Created lazily by addTextWatcher; isWatchingText gates afterTextChanged so text set by bind
     * is not written back into fieldState as if the user typed it.
     */
    private TextChangeWatcher textWatcher;
    private boolean isWatchingText = false;

    public PhoneTextOTPViewHolder(View itemView, Fragment fragment) {
        super(itemView, fragment);

        this.context = itemView.getContext();
        this.fragment = fragment;

        ButterKnife.bind(this, itemView);

        initErrorView(context, mErrorTv);
    }

    /**
     * Loading wins over the status: inputs are forced disabled with disabled colours. When loading
     * ends, the enabled state is recomputed from currentStatus, which bind assigns before it calls
     * this.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);

            disableInputs();

            applyDisabledState(ValidationState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);

            updateEnabledState(currentStatus);
        }
    }

    /**
     * Same object as currentStatus, cast to FieldState. It is null until the first bind, and the
     * click handlers and the text watcher dereference it directly.
     */
    private FieldState fieldState;

    @Override
    public void bind(int position, FieldStatus fieldStatus, Context context) {
        // A null status leaves every view as it was.
        if (fieldStatus == null) return;

        this.fieldState = (FieldState) fieldStatus;
        this.currentStatus = fieldStatus;

        // Detached before the setText calls below, so the bound value is not echoed into
        // fieldState as an edit.
        removeTextWatcher(mTextFieldEt);

        // Hidden and inactive fields are both collapsed; only a field that is neither is shown.
        if (fieldStatus.isHidden()) {
            setContainerVisibility(View.GONE);
        }
        else if (fieldStatus.isInactive()) {
            setContainerVisibility(View.GONE);
        } else {
            setContainerVisibility(View.VISIBLE);
        }
        setInputTypePhone(fieldStatus);
        updateHint(fieldStatus);
        applyValidationState(fieldStatus);

        // The hint on the EditText is set separately from the layout hint; an empty string clears
        // a hint left by an earlier binding.
        if (!TextUtils.isEmpty(fieldStatus.getHint()))
            mTextFieldEt.setHint(fieldStatus.getHint());
        else
            mTextFieldEt.setHint("");

        // Reset first. Only the formatted-error branch below can show the prefill dialog again.
        setPrefillDialogVisible(false);

        // A formatted error takes precedence over a plain error message; with neither, the error
        // view is hidden.
        if (!TextUtils.isEmpty(fieldStatus.getFormattedError())) {
            showFormattedError(fieldStatus.getFormattedError());
        } else if (!TextUtils.isEmpty(fieldStatus.getErrorMessage())) {
            showErrorMessage(fieldStatus.getErrorMessage());
        } else {
            hideError();
        }

        if (fieldStatus.getValue() != null)
            mTextFieldEt.setText(fieldState.getValue());
        else
            mTextFieldEt.setText("");

        // Order matters: setLoading runs after the enabled state, so a loading field stays
        // disabled even when the status allows input.
        updateEnabledState(fieldStatus);
        setLoading(fieldStatus.isLoading());

        addTextWatcher(mTextFieldEt);
        setFocusListener(mTextFieldEt);

        // Runs last because it reads mTextFieldEt.isEnabled(), which the two calls above have just
        // settled.
        updateVerifyButton();
    }

    /**
     * Picks one of three looks. While counting down, the button is greyed, disabled and
     * relabelled. A verified field is disabled with dark grey text. Otherwise the button follows
     * the text field's enabled state. With no fieldState, only the default label is set.
     */
    private void updateVerifyButton() {
        String verifyText = StringResolver.getString(context, R.string.F_FIELD_OTP_ACTION_VERIFY);

        if (fieldState != null) {
            if (fieldState.isCountingDown()) {
                verifyText = StringResolver.getString(context, 2131888599);
                mVerifyTv.setBackground(context.getResources().getDrawable(R.drawable.countdown_bg));
                mVerifyTv.setTextColor(context.getResources().getColor(R.color.ls_mid_dark_grey));
                mVerifyTv.setEnabled(false);
            } else {
                mVerifyTv.setBackground(null);
                // Dims the button to half opacity whenever the text field is disabled, matching
                // disableInputs.
                mVerifyTv.setAlpha(mTextFieldEt.isEnabled() ? 1f : 0.5f);
                if (fieldState.isVerified()) {
                    mVerifyTv.setEnabled(false);
                    mVerifyTv.setTextColor(context.getResources().getColor(R.color.ls_font_grey_dark_medium));
                } else {
                    mVerifyTv.setEnabled(mTextFieldEt.isEnabled());
                    mVerifyTv.setTextColor(context.getResources().getColor(R.color.ls_blue_light));
                }
            }
        }

        mVerifyTv.setText(verifyText);
    }

    /**
     * Shows a toast and stops when CustomTabsHelper reports the action as blocked. An empty value
     * does nothing. Otherwise canSendOtp decides, then the current text is checked against the
     * field's rule, and the event is published only when validate returns false.
     */
    @OnClick
    public void handleVerifyTvClick() {
        if (CustomTabsHelper.isActionBlocked(context)) {
            Toast.makeText(context, StringResolver.getString(context, 2131886490), Toast.LENGTH_LONG).show();

            return;
        }

        if (TextUtils.isEmpty(fieldState.getValue()))
            return;

        if (canSendOtp()) {
            String validationRuleId = fieldState.getValidationRule().getRuleId();
            // Validates the EditText text, while the empty check above reads fieldState; the
            // watcher keeps the two equal while it is attached.
            boolean isValid = FieldValidator.getInstance().validate(validationRuleId, mTextFieldEt.getText().toString());

            if (!isValid) {
                sendOtpEvent(validationRuleId);
            }
        }
    }

    /**
     * Packs the form and schema ids, the typed phone text, the rule id, the field identifier and
     * the OTP delivery settings into a Bundle. It then publishes the Bundle through the fragment's
     * child FragmentManager.
     */
    private void sendOtpEvent(String validationRuleId) {
        String formId = fieldState.getRelationship().getFormId();
        String schemaName = fieldState.getRelationship().getSchemaName();
        String phoneNo = mTextFieldEt.getText().toString();

        Bundle bundle = new Bundle();

        bundle.putString("form_id", formId);
        bundle.putString("schema_name", schemaName);
        bundle.putString("field_data_type", "Phone");
        bundle.putString("field_content", phoneNo);
        bundle.putString("session_GUID", validationRuleId);
        bundle.putString("identifier", fieldState.getIdentifier());
        bundle.putBoolean("send_otp_via_lapp", fieldState.getOtpConfig().isSendViaLapp());
        bundle.putString("send_otp_lapp", fieldState.getOtpConfig().getLappName());
        bundle.putInt("send_otp_lapp_env", fieldState.getOtpConfig().getLappEnv());
        bundle.putBoolean("is_count_down_view_visible", true);

        new SendOTPEventPublisher().publish(context, fragment.getChildFragmentManager(), bundle);
    }

    /**
     * Three attempts already made blocks sending, and so does any non-empty error code other than
     * the invalid-schema-name one. For example, 2 attempts with no error code passes, and 3
     * attempts fails. The attempt-limit message goes through onErrorMessage, so it shows as a
     * formatted error.
     */
    private boolean canSendOtp() {
        // No more than three OTP attempts
        if (fieldState.getOtpAttempts() >= 3) {
            onErrorMessage(StringResolver.getString(context, 2131887722));

            return false;
        }

        String errorCode = fieldState.getErrorCode();

        if (!TextUtils.isEmpty(errorCode)) {
            // The invalid-schema-name code is the one error that still allows a send; a null or
            // empty code also allows it.
            if (errorCode.equals(StringResolver.getString(context, R.string.F_FIELD_ERROR_INVALID_SCHEMA_NAME))) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public void setContainerVisibility(int visibility) {
        mParentLayout.setVisibility(visibility);
    }

    @Override
    public void updateEnabledState(FieldStatus fieldStatus) {
        // Input is allowed only when the field is neither read-only nor disabled; the colours are
        // then refreshed to match.
        if (!fieldStatus.isReadOnly() && !fieldStatus.isDisabled()) { //Enabled
            enableInputs();
        } else { //ReadOnly or Disabled
            disableInputs();
        }

        applyValidationState(fieldStatus);
    }

    /**
     * These alpha and enabled values for the verify button can be overridden later by
     * updateVerifyButton, which bind calls last.
     */
    private void enableInputs() {
        //Inputs
        mTextFieldEt.setEnabled(true);
        mVerifyTv.setEnabled(true);

        //Alpha
        mTextFieldEt.setAlpha(1f);
        mVerifyTv.setAlpha(1f);
    }

    private void disableInputs() {
        //Inputs
        mTextFieldEt.setEnabled(false);
        mVerifyTv.setEnabled(false);

        //Alpha
        mTextFieldEt.setAlpha(0.5f);
        mVerifyTv.setAlpha(0.5f);
    }

    @Override
    public void updateHint(FieldStatus fieldStatus) {
        setHintText(fieldStatus);
    }

    /**
     * Builds the hint from the label, the required-hint text, the mandatory and verified flags and
     * a "required for submit" string. applyValidationState also calls this, so every recolour
     * refreshes the hint.
     */
    private void setHintText(FieldStatus fieldStatus) {
        mTextInputLayout.setHint("");
        mTextInputLayout.setHint(HintFormatter.formatHint(
                fieldStatus.getLabel(),
                fieldStatus.getRequiredHint(),
                fieldStatus.isMandatory(),
                fieldStatus.isVerified(),
                StringResolver.getString(context, R.string.F_FIELD_REQUIRED_FOR_SUBMIT))
        );
    }

    private void setInputTypePhone(FieldStatus fieldStatus) {
        // Sets a phone keyboard whatever the status holds.
        mTextFieldEt.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Shows a plain message with web URLs made clickable, in white. Unlike the formatted path, it
     * leaves the verify button and the prefill dialog as they are.
     */
    private void showErrorMessage(String errorMessage) {
        mErrorTv.setText(errorMessage);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);

        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.ls_white_pure));

        applyValidationState(fieldState);
    }

    /**
     * ValidationHelper builds the displayed text from the message and the field state. The verify
     * button is then refreshed and the prefill dialog may appear.
     */
    private void showFormattedError(String errorMessage) {
        CharSequence formattedMessage = ValidationHelper.buildOtpMessage(context, errorMessage, fieldState);

        mErrorTv.setText(formattedMessage);

        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.ls_error_dull));

        applyValidationState(fieldState);

        updateVerifyButton();
        setPrefillDialogVisible(true);
    }

    private void hideError() {
        mErrorTv.setVisibility(View.GONE);

        applyValidationState(fieldState);

        updateVerifyButton();
        setPrefillDialogVisible(false);
    }

    @Override
    public void setFieldText(String textValue) {
        // Null text is ignored. Equal text is skipped to avoid a redundant setText, which would
        // move the cursor and fire the text watcher.
        if (textValue != null && mTextFieldEt != null) {
            if (!textValue.equals(mTextFieldEt.getText().toString())) {
                mTextFieldEt.setText(textValue);
            }
        }
    }

    /**
     * Returns the field's identifier rather than the typed text, or null before the first bind.
     */
    @Override
    public String getFieldValue() {
        if (fieldState == null) {
            return null;
        }

        return fieldState.getIdentifier();
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            showFormattedError(errorMessage);
        } else {
            if (fieldState != null && !TextUtils.isEmpty(fieldState.getErrorMessage())) {
                showErrorMessage(fieldState.getErrorMessage());
            } else {
                hideError();
            }
        }
    }

    //region TEXT WATCHER
    class TextChangeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Writes only when the text differs from the stored value; a null stored value always
         * counts as different.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (!isWatchingText) return;

            if (fieldState.getValue() == null || !fieldState.getValue().equals(s.toString())) {
                fieldState.setValue(s.toString());
            }
        }
    }

    /**
     * In both branches, removing before adding keeps the single watcher from being attached twice
     * when bind runs repeatedly.
     */
    private void addTextWatcher(EditText editText) {
        if (this.textWatcher == null) {
            this.textWatcher = new TextChangeWatcher();
            editText.addTextChangedListener(this.textWatcher);
            isWatchingText = true;
        } else {
            editText.removeTextChangedListener(this.textWatcher);
            editText.addTextChangedListener(this.textWatcher);
            isWatchingText = true;
        }
    }

    /**
     * setOnFocusChangeListener replaces any earlier listener, so both branches simply install the
     * shared instance.
     */
    private void setFocusListener(EditText editText) {
        if (this.focusListener == null) {
            this.focusListener = new FocusListener();
            editText.setOnFocusChangeListener(this.focusListener);
        } else {
            editText.setOnFocusChangeListener(this.focusListener);
        }
    }

    private void removeTextWatcher(EditText text) {
        isWatchingText = false;

        if (this.textWatcher != null) {
            text.removeTextChangedListener(this.textWatcher);
        }
    }
    //endregion

    public void resetError() {
        hideError();
    }

    public void showError(String message) {
        showFormattedError(message);
    }

    //region FOCUS CHANGE WATCHER
    class FocusListener implements View.OnFocusChangeListener {
        /**
         * The blur validator runs only when focus is lost. Colours are refreshed on every change
         * because the resolved state depends on focus.
         */
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus && fieldState.getBlurValidator() != null)
                fieldState.getBlurValidator().onFocusLost(fieldState);

            applyValidationState(fieldState);
        }
    }
    //endregion

    private void applyValidationState(FieldStatus fieldStatus) {
        if (fieldStatus == null) return;

        ValidationState state = ValidationHelper.resolveValidationState(fieldStatus, mTextFieldEt.isFocused());

        switch (state) {
            case DISABLED:
                applyDisabledState(state);
                break;
            case ERROR:
                applyColors(R.color.ls_error_dull, R.color.ls_error_dull, state);

                setTextColor(R.color.ls_white_pure);
                setEndIconColor(R.color.ls_error_dull);

                break;
            case FOCUSED:
                applyColors(R.color.ls_blue_light, R.color.ls_blue_light, state);

                setTextColor(R.color.ls_white_pure);
                setEndIconColor(R.color.ls_blue_light);

                break;
            default:
                applyColors(R.color.ls_grey_medium_bordered, R.color.ls_grey_light, state);

                setTextColor(R.color.ls_white_pure);
                setEndIconColor(R.color.ls_blue_light);

                break;
        }

        setHintText(fieldStatus);
    }

    /**
     * Also used by setLoading with DISABLED, so a loading field looks the same as a disabled one.
     */
    private void applyDisabledState(ValidationState state) {
        applyColors(R.color.ls_grey_medium_bordered, R.color.ls_grey_dull, state);

        setTextColor(R.color.ls_grey_medium);
        setEndIconColor(R.color.ls_grey_medium);
    }

    /**
     * Only the ERROR state turns on the layout's error mode. A one-space error message activates
     * the error stroke without visible text, while the real message sits in mErrorTv.
     */
    private void applyColors(int boxColor, int hintColor, ValidationState state) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(boxColor));
        mTextInputLayout.setHintTextColor(ColorResolver.resolveColor(context, hintColor));

        if (state == ValidationState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ColorResolver.resolveColor(context, boxColor));
            mTextInputLayout.setErrorTextColor(ColorResolver.resolveColor(context, hintColor));
            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setTextColor(int color) {
        mTextFieldEt.setTextColor(context.getResources().getColor(color));
    }

    /**
     * Switches to a custom end icon. It tints the drawable that ICustomTabsCallback$Default()
     * returns when that is non-null, and also sets the end-icon tint list.
     */
    private void setEndIconColor(int color) {
        mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);

        if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
            TintHelper.tint(mTextInputLayout.ICustomTabsCallback$Default(), ColorResolver.resolveColor(context, color));
        }

        mTextInputLayout.setEndIconTintList(ColorResolver.resolveColor(context, color));
    }

    /**
     * Records the skip on the field state and hides the dialog at once.
     */
    @OnClick
    public void handleNoPrefillClick() {
        this.fieldState.setPrefillSkipped(true);

        setPrefillDialogVisible(false);
    }

    @OnClick
    public void handlePrefillFormClick() {
        // Hands the prefill to the field state with the context; this handler does not hide the
        // dialog.
        this.fieldState.applyPrefill(context);
    }

    /**
     * The dialog shows only when the prefill source validates, prefill is available and it has not
     * been dismissed. Passing false always hides it.
     */
    private void setPrefillDialogVisible(boolean visible) {
        if (visible) {
            UniqueFieldValidationResult validationResult = ValidationHelper.validatePrefill(this.fieldState.getPrefillSource());

            boolean isVisible = validationResult != null && validationResult.isValid() && this.fieldState.isPrefillAvailable() && !this.fieldState.isPrefillDismissed();
            if (!isVisible) {
                prefillDialogLayout.setVisibility(View.GONE);
            } else {
                prefillDialogLayout.setVisibility(View.VISIBLE);
            }

        } else {
            prefillDialogLayout.setVisibility(View.GONE);
        }
    }
}
