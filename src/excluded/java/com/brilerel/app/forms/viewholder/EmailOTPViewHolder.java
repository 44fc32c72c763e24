/*
 * Renders one email form field with a verify control that opens a one-time-code dialog, keeping
 * the bound OtpFormField and its widgets in step. bindField is the entry point: it detaches the
 * text watcher, applies visibility, hint, colours, error text and value, then reattaches the
 * listeners, so text set from the field is not written back into it. Typed text flows back through
 * EmailTextWatcher into the field's value, and losing focus notifies the field's focus callback.
 * Most state changes end in applyStatus, which picks colours from the state FormFieldHelper
 * resolves from the field and focus. The click handlers dereference otpStatus, so bindField must
 * run first.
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
import android.widget.LinearLayout;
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

import common.FieldHintFormatter;
import common.FieldState;
import common.FormField;
import common.FormFieldHelper;
import common.FormFieldViewHolder;
import common.LocalizedStrings;
import common.NetworkUtils;
import common.OtpDialogLauncher;
import common.OtpFormField;
import common.OtpVerificationCache;
import o.BackStackState;
import o.getInterfaceDescriptor;

public class EmailOTPViewHolder extends FormFieldViewHolder {

    private final Context context;
    /**
     * Same object as currentStatus but typed as OtpFormField; stays null until bindField receives
     * a non-null field.
     */
    private OtpFormField otpStatus;
    /**
     * Cleared by detachTextWatcher and set by attachTextWatcher; afterTextChanged returns early
     * while it is false.
     */
    private boolean watchingText = false;

    private EmailTextWatcher textWatcher;
    private FocusListener focusListener;

    private final Fragment fragment;

    @BindView(R.id.email_et_ll)                 LinearLayout mParentLayout;
    @BindView(R.id.et_email)                    TextInputEditText mTextFieldEt;
    @BindView(R.id.email_error_tv)              TextView mErrorTv;
    @BindView(R.id.email_send_tv)               TextView mVerifyTv;
    @BindView(R.id.email_til)                   TextInputLayout mTextInputLayout;
    @BindView(R.id.fetching_data_form_layout)   RelativeLayout fetchingDataLayout;
    @BindView(R.id.rl_prefill_dialog_layout)    RelativeLayout prefillDialogLayout;


    public EmailOTPViewHolder(View itemView, Fragment fragment) {
        super(itemView, fragment);

        this.context = itemView.getContext();
        this.fragment = fragment;

        ButterKnife.bind(this, itemView);

        detectLinks(context, mErrorTv);

    }

    @Override
    public void setLoading(boolean showLoader) {
        // Hiding the loader restores the enabled or disabled look from currentStatus through
        // updateEnabledState, which also reruns applyStatus.
        if(showLoader){
            fetchingDataLayout.setVisibility(View.VISIBLE);

            disableInputs();
            applyDisabled(FieldState.DISABLED);
        } else{
            fetchingDataLayout.setVisibility(View.GONE);

            updateEnabledState(currentStatus);
        }
    }

    @Override
    public void bindField(int type, FormField status, Context context) {
        // A null field leaves the previous binding and listeners untouched.
        if (status == null)
            return;

        otpStatus = (OtpFormField) status ;
        currentStatus = status;

        // Removed before the setText calls below, so writing the field's value into the view does
        // not fire setValue back on the field.
        detachTextWatcher(mTextFieldEt);

        // Both kinds of hidden collapse the whole layout, not just the input.
        if(status.isHidden()){
            setFieldVisibility(View.GONE);
        } else if(status.isHiddenByRule()){
            setFieldVisibility(View.GONE);
        } else {
            setFieldVisibility(View.VISIBLE);
        }

        configureInput(status);
        refreshHint(status);

        applyStatus(status);

        if(!TextUtils.isEmpty(status.getPlaceholder())){
            mTextFieldEt.setHint(status.getPlaceholder());
        } else {
            mTextFieldEt.setHint("");
        }

        // The prefill prompt is reset to hidden on every bind; showServerError just below can
        // reopen it.
        updatePrefillDialog(false);

        // A server error wins over a validation error; only with neither is the error text hidden.
        if(!TextUtils.isEmpty(status.getServerError())){
            showServerError(status.getServerError());
        } else if(!TextUtils.isEmpty(status.getValidationError())){
            showLinkedError(status.getValidationError());
        } else {
            hideError();
        }

        // avoid showing 'null' as text
        if(status.getValue() != null) {
            mTextFieldEt.setText(otpStatus.getValue());
        } else {
            mTextFieldEt.setText("");
        }

        // setLoading runs after updateEnabledState, so a field that is fetching data ends up
        // disabled even when it is editable.
        updateEnabledState(status);
        setLoading(status.isFetchingData());

        attachTextWatcher(mTextFieldEt);
        attachFocusListener(mTextFieldEt);

        // Runs last because enableInputs above sets the verify control enabled, and this step may
        // disable it again, for example for a verified or read-only field.
        updateVerifyButton();

    }

    /**
     * Verified fields get the verified label, background and colour and can't be tapped again.
     * Unverified fields clear the background and are enabled unless read-only, disabled, non-editable
     * or fetching data. With no bound field
     * only the default label is set.
     */
    private void updateVerifyButton() {
        // Default label; for example a non-verified, read-only field keeps this label, gets alpha
        // 1 (when not locked), is disabled and takes the read-only colour.
        String text = LocalizedStrings.get(context, 2131888600);

        if(otpStatus != null) {
            if (otpStatus.isVerified()) {
                text = LocalizedStrings.get(context, 2131888599);

                mVerifyTv.setBackground(context.getResources().getDrawable(2131232308));
                mVerifyTv.setTextColor(context.getResources().getColor(2131100682));

                mVerifyTv.setEnabled(false);
            } else {
                mVerifyTv.setBackground(null);
                // Any one of these flags dims the control to half alpha; for a field that is not
                // read-only it also disables the tap.
                boolean locked = otpStatus.isDisabled() || otpStatus.isNonEditable() || otpStatus.isFetchingData();
                mVerifyTv.setAlpha(locked ? 0.5f : 1f);

                if(otpStatus.isReadOnly()) {

                    mVerifyTv.setEnabled(false);
                    mVerifyTv.setTextColor(context.getResources().getColor(2131099897));
                } else {
                    mVerifyTv.setEnabled(!locked);
                    mVerifyTv.setTextColor(context.getResources().getColor(2131099697));
                }
            }
        }
        mVerifyTv.setText(text);
    }

    @OnClick(R.id.email_send_tv)
    public void handleVerifyTvClick(){

        if(NetworkUtils.isOffline(context)) {
            Toast.makeText(context,
                    LocalizedStrings.get(context, 2131886490),
                    Toast.LENGTH_LONG).show();
            return;
        }

        // The empty-value check comes first, so with no value canResend never runs and never shows
        // its limit message.
        if(!TextUtils.isEmpty(otpStatus.getValue()) && canResend()){
            String sessionGuid = otpStatus.getOtpSession().getSessionGuid();

            if (!OtpVerificationCache.getInstance().isVerified(sessionGuid, mTextFieldEt.getText().toString())) {
                submitOtp(sessionGuid);
            }
        }
    }

    /**
     * Packs the form id, schema name, field data type, current text, session GUID and identifier
     * into a Bundle and opens the dialog in the fragment's child fragment manager; the text comes
     * from the EditText, not from the field's value.
     */
    private void submitOtp(String sessionGuid) {
        String formId = otpStatus.getForm().getFormId();
        String schemaName = otpStatus.getForm().getSchemaName();
        String dataType = otpStatus.getDataType();
        String fieldContent = mTextFieldEt.getText().toString();

        // data type without the "OTP" marker
        String fieldDataType =  dataType.replace("OTP", "");

        Bundle args = new Bundle();

        args.putString("form_id", formId);
        args.putString("schema_name", schemaName);
        args.putString("field_data_type", fieldDataType);
        args.putString("field_content", fieldContent);
        args.putString("session_GUID", sessionGuid);
        args.putBoolean("is_count_down_view_visible", true);
        args.putString("identifier", otpStatus.getIdentifier());

        new OtpDialogLauncher().show(context, fragment.getChildFragmentManager(), args);
    }

    /**
     * Returns false and shows a localized limit message as a server error once the attempt count
     * reaches three; otherwise an empty last action passes, and a non-empty one passes only when
     * it equals one localized string. For example, count 2 with no last action gives true; count 3
     * gives false whatever the last action.
     */
    private boolean canResend() {
        int count = otpStatus.getAttemptCount();

        // no more than three attempts
        if(count >= 3) {
            String msg = LocalizedStrings.get(context, 2131887722);
            // Going through handleServerMessage also runs the prefill-dialog check in
            // showServerError.
            handleServerMessage(msg);

            return false;
        }

        String lastAction = otpStatus.getLastAction();
        if(!TextUtils.isEmpty(lastAction)){
            if(lastAction.equals(LocalizedStrings.get(context, 2131887838))){
                return true;
            }

            return false;
        } else {

            return true;
        }

    }

    @Override
    public void setFieldVisibility(int visibility) {
        mParentLayout.setVisibility(visibility);
    }

    @Override
    public void updateEnabledState(FormField status) {

        if(status.isDisabled() || status.isNonEditable()){
            disableInputs();
        } else {
            enableInputs();
        }

        applyStatus(status);
    }

    private void enableInputs(){
        mTextFieldEt.setEnabled(true);
        mVerifyTv.setEnabled(true);

        mTextFieldEt.setAlpha(1f);
        mVerifyTv.setAlpha(1f);
    }

    private void disableInputs(){
        mTextFieldEt.setEnabled(false);
        mVerifyTv.setEnabled(false);

        mTextFieldEt.setAlpha(0.5f);
        mVerifyTv.setAlpha(0.5f);
    }

    @Override
    public void refreshHint(FormField status) {

        updateHint(status);
    }

    /**
     * Builds the hint from the label, the required, conditionally required and read-only flags and
     * a localized string, clearing the hint before setting it.
     */
    private void updateHint(FormField status){

        mTextInputLayout.setHint("");
        mTextInputLayout.setHint(FieldHintFormatter.format(
                status.getLabel(),
                status.isRequired(),
                status.isConditionallyRequired(),
                status.isReadOnly(),
                LocalizedStrings.get(context, 2131886710)));
    }


    /**
     * The field argument is ignored; the input type is always the email-address variation.
     */
    private void configureInput(FormField status){
        mTextFieldEt.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    //Error handling

    private void showLinkedError(String errorMsg){

        mErrorTv.setText(errorMsg);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);

        mErrorTv.setVisibility(View.VISIBLE);

        mErrorTv.setTextColor(context.getResources().getColor(2131100669));

        applyStatus(otpStatus);
    }

    /**
     * Formats the message with the field through FormFieldHelper, then refreshes the verify
     * control and lets updatePrefillDialog decide whether to show the prefill prompt.
     */
    private void showServerError(String errorMsg){

        mErrorTv.setText(FormFieldHelper.formatServerError(context, errorMsg, otpStatus));
        mErrorTv.setVisibility(View.VISIBLE);

        mErrorTv.setTextColor(context.getResources().getColor(2131100553));

        applyStatus(otpStatus);

        updateVerifyButton();

        updatePrefillDialog(true);
    }

    /**
     * Besides hiding the text, it recolours, refreshes the verify control and always hides the
     * prefill prompt.
     */
    private void hideError(){
        mErrorTv.setVisibility(View.GONE);

        applyStatus(otpStatus);

        updateVerifyButton();

        updatePrefillDialog(false);
    }

    @Override
    public void syncValue(String value) {

        // A null value is ignored, and equal text is skipped, so no redundant setText fires the
        // text watcher.
        if(value != null && mTextFieldEt != null) {
            if (!value.equals(mTextFieldEt.getText().toString())) {
                mTextFieldEt.setText(value);
            }
        }
    }

    @Override
    public String getFieldIdentifier() {

        // Null before any field is bound.
        if(otpStatus == null)
            return null;

        return otpStatus.getIdentifier();
    }

    @Override
    public void handleServerMessage(String errorMessage) {
        // A non-empty message is shown as a server error; an empty one falls back to the field's
        // validation error, or clears the error.
        if(!TextUtils.isEmpty(errorMessage)) {
            showServerError(errorMessage);
        } else {
            // no server message: show the field's own validation error, if any
            if(otpStatus != null && !TextUtils.isEmpty(otpStatus.getValidationError())) {
                showLinkedError(otpStatus.getValidationError());
            } else {
                hideError();
            }
        }
    }

    // Helpers for state and coloring

    private void applyStatus(FormField status){

        // Nothing is recoloured before a field is bound.
        if(status == null)
            return;

        boolean hasFocus = mTextFieldEt.isFocused();

        // The result depends on focus too, so a focused field and the same field unfocused can get
        // different colours.
        FieldState state = FormFieldHelper.resolveState(status, hasFocus);

        // ERROR uses one colour for stroke and hint, FOCUSED uses one for stroke, hint and end
        // icon, DISABLED delegates to applyDisabled, and every other state gets its own stroke and
        // hint colours.
        switch (state){
            case ERROR    : applyColors(2131100553, 2131100553, state);
                                        setTextColor(2131100669);
                                        applyEndIcon(2131100553);

                                        break;
            case FOCUSED  : applyColors(2131099697, 2131099697, state);
                                        setTextColor(2131100669);
                                        applyEndIcon(2131099697);

                                        break;
            case DISABLED : applyDisabled(state);
                                        break;
            default       : applyColors(2131100670, 2131100671, state);
                                        setTextColor(2131100669);
                                        applyEndIcon(2131099697);

                                        break;
        }

        // The hint is rebuilt on every recolour, so label or required-flag changes show up
        // whenever the state is reapplied.
        updateHint(status);
    }

    private void applyDisabled(FieldState state){
        applyColors(2131100670, 2131100586, state);

        setTextColor(2131099699);
        applyEndIcon(2131099699);
    }

    /**
     * In ERROR the layout's error is enabled with a single space, so the box draws its error
     * stroke while the message itself appears in mErrorTv; every other state turns the layout's
     * error off.
     */
    private void applyColors(int strokeColor, int hintColor, FieldState state){

        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(strokeColor));
        mTextInputLayout.setHintTextColor(getInterfaceDescriptor.onMessageChannelReady(context, hintColor));

        if(state == FieldState.ERROR){
            mTextInputLayout.setBoxStrokeErrorColor(getInterfaceDescriptor.onMessageChannelReady(context, strokeColor));
            mTextInputLayout.setErrorTextColor(getInterfaceDescriptor.onMessageChannelReady(context, hintColor));

            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");

        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setTextColor(int color){
        mTextFieldEt.setTextColor(context.getResources().getColor(color));
    }

    /**
     * Turns off the end icon mode before applying the tint list for the given colour.
     */
    private void applyEndIcon(int colorId){

        mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        if(mTextInputLayout.ICustomTabsCallback$Default() != null) {
            BackStackState.extraCallback(mTextInputLayout.ICustomTabsCallback$Default(),
                    getInterfaceDescriptor.onMessageChannelReady(context, colorId));
        }
        mTextInputLayout.setEndIconTintList(getInterfaceDescriptor.onMessageChannelReady(context, colorId));
    }


    // Text watcher for the text field
    private void attachTextWatcher(EditText editText){

        // One watcher is created and reused; in the reuse branch it is removed before it is added,
        // so it is never registered twice on the same EditText.
        if(textWatcher == null){
            textWatcher = new EmailTextWatcher();
            editText.addTextChangedListener(textWatcher);

            watchingText = true;

        } else {
            editText.removeTextChangedListener(textWatcher);
            editText.addTextChangedListener(textWatcher);

            watchingText = true;
        }
    }

    private void attachFocusListener(EditText editText){

        // The same listener instance is reused; setOnFocusChangeListener replaces any earlier one
        // rather than adding another.
        if(focusListener == null){

            focusListener = new FocusListener();
            editText.setOnFocusChangeListener(focusListener);
        } else {
            editText.setOnFocusChangeListener(focusListener);
        }
    }

    private void detachTextWatcher(EditText editText){
        watchingText = false;

        if(textWatcher != null){
            editText.removeTextChangedListener(textWatcher);
        }
    }

    class FocusListener implements View.OnFocusChangeListener {

        private FocusListener() {
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {

            // On blur the field's focus callback runs before the recolour; the colours are
            // recomputed on gaining focus too.
            if(!hasFocus && otpStatus.getFocusCallback() != null) {
                otpStatus.getFocusCallback().onFocusLost(otpStatus);
            }

            applyStatus(otpStatus);
        }
    }

    class EmailTextWatcher implements TextWatcher {

        private EmailTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            if(!watchingText)
                return;

            if(otpStatus.getValue() == null || (otpStatus.getValue() != null && !otpStatus.getValue().equals(s.toString()))) {
                otpStatus.setValue(s.toString());
            }

        }
    }

    /**
     * Also hides the prefill prompt, unlike showError, which may show it.
     */
    public void clearError() {
        hideError();
    }

    public void showError(String errorMessage) {
        showServerError(errorMessage);
    }

    @OnClick(R.id.tv_no_thanks_btn)
    public void handleNoPrefillClick() {
        // Marks the prefill offer as skipped and hides the prompt.
        otpStatus.setPrefillSkipped(true);
        updatePrefillDialog(false);
    }

    @OnClick(R.id.tv_prefill_form_btn)
    public void handlePrefillFormClick() {
        // Leaves the prompt's visibility unchanged.
        otpStatus.applyPrefill(context);
    }

    /**
     * The prompt is shown only when the argument is true, the field's validation request parses to
     * a duplicate result, prefill is enabled and the prompt has not been shown; for example a
     * duplicate result with prefill disabled keeps it hidden.
     */
    private void updatePrefillDialog(boolean preHiddenCondition) {

        if(preHiddenCondition) {
            UniqueFieldValidationResult uniqueFieldValidationResult = FormFieldHelper.parseUniqueFieldResult(otpStatus.getValidationRequest());

            if (uniqueFieldValidationResult != null && uniqueFieldValidationResult.isDuplicate() && otpStatus.isPrefillEnabled() && !otpStatus.isPrefillShown()) {
                prefillDialogLayout.setVisibility(View.VISIBLE);
            } else {
                prefillDialogLayout.setVisibility(View.GONE);
            }

        } else {
            prefillDialogLayout.setVisibility(View.GONE);
        }
    }
}
