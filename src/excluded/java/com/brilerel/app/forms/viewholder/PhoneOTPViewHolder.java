/*
 * Shows a phone-number form field that must be verified by one-time code, and keeps the views and
 * a PhoneFormState in step in both directions. bindStatus copies the state into the views: country
 * code, hint, placeholder, message, phone text, length cap and enabled state. It then re-attaches
 * the text watcher and focus listener and refreshes the Verify button. Typing flows back into the
 * state through PhoneTextWatcher, a country picked in CountryPickerDialog rewrites the stored
 * "+code-number" value, and tapping Verify checks network, attempt count and any active session
 * before opening the OTP sender dialog. The country list is parsed once per holder from a bundled
 * JSON asset and shared by the lookup and picker methods.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.Country;
import com.newrelic.com.google.gson.Gson;
import com.newrelic.com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import common.BaseFormViewHolder;
import common.CountryOptionFactory;
import common.CountryPickerDialog;
import common.ColorResolver;
import common.FieldStatus;
import common.FieldValidationHelper;
import common.FormHostActivity;
import common.HintBuilder;
import common.IconTintHelper;
import common.LocaleProvider;
import common.NetworkChecker;
import common.OtpSender;
import common.OtpVerifier;
import common.PhoneFormState;
import common.PickerOptions;
import common.StringResolver;
import common.ValidationState;

/**
 * Implements the picker callback so that a country chosen in the dialog opened by
 * handleCountryCodeTvClick comes back to onCountrySelected.
 */
public class PhoneOTPViewHolder extends BaseFormViewHolder implements CountryPickerDialog.Callback {

    /**
     * Overlay shown while the field's data is being fetched; setLoading is the only method that
     * toggles it.
     */
    @BindView
    RelativeLayout fetchingDataLayout;

    @BindView
    TextInputLayout mTextInputLayout;

    @BindView
    TextInputEditText mPhoneEt;

    @BindView
    TextInputLayout mTextInputLayoutCountryCode;

    @BindView
    TextInputEditText mCountryCodeTv;

    @BindView
    TextView mVerifyTv;

    @BindView
    TextView mPhoneErrorTv;

    /**
     * Prompt offering to prefill the form from a matching record; setPrefillVisible is the only
     * method that changes its visibility.
     */
    @BindView
    RelativeLayout prefillDialogLayout;

    private final Context context;
    private final Fragment fragment;  // holds fragment to start OTP process

    /**
     * The same object as fieldStatus, cast to PhoneFormState by bindStatus; it is null until the
     * first bind, and the click, picker and focus handlers dereference it without a check, so they
     * rely on bindStatus having run.
     */
    private PhoneFormState formState;
    private PhoneTextWatcher textWatcher;
    private FocusListener focusListener;
    /**
     * Default country taken from the device locale, used by bindStatus only when the state has no
     * country of its own.
     */
    private Country selectedCountry;

    /**
     * Gate read by PhoneTextWatcher, so that text set by code while binding is not written back
     * into the state.
     */
    private boolean isWatchingText = false;
    /**
     * Parsed once in the constructor and null if the asset could not be read; every lookup and the
     * picker check for null before using it.
     */
    private final List<Country> countries;
    /**
     * Position of the state's country in the option list last built by buildCountryOptions, or -1
     * when none matched; passed to the picker as the preselected row.
     */
    private int selectedCountryIndex = -1;

    public PhoneOTPViewHolder(View itemView, Fragment fragment) {
        super(itemView, fragment);
        ButterKnife.bind(this, itemView);

        context = itemView.getContext();
        this.fragment = fragment;

        // Gson returns null for a null string, so a failed asset read leaves countries null rather
        // than throwing here.
        Gson gson = new Gson();
        String countriesJsonStr = loadCountryJson();
        countries = gson.fromJson(countriesJsonStr, new TypeToken<List<Country>>() {}.getType());

        // Must run after countries is assigned, because it searches that list.
        selectCountryFromLocale();
        setupMessageView(context, mPhoneErrorTv);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // While loading, the fields are disabled and coloured as disabled whatever the status
        // says.
        if (isLoading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);

            disableFields();
            applyDisabledColors(ValidationState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            // Leaving the loading state restores enabled/disabled and colours from the current
            // status instead of forcing the fields on; a verified field keeps Verify locked.
            setState(fieldStatus);
            updateVerifyButton();
        }
    }

    private void selectCountryFromLocale() {
        if (countries == null) return;

        // The locale value is compared case-insensitively with each country code; the first match
        // wins, and if none matches selectedCountry stays null.
        String currentLocale = LocaleProvider.getInstance().getCountryCode();

        for (Country country : countries) {
            if (country.getCode().equalsIgnoreCase(currentLocale)) {
                selectedCountry = country;
                break;
            }
        }
    }

    @Override
    public String getPhone() {
        if (formState == null) return null;
        return formState.getPhoneNumber();
    }

    @Override
    public void bindStatus(int position, FieldStatus status, Context context) {
        if (status == null) return;

        this.fieldStatus = status;
        // The cast fails with a ClassCastException if the bound status is not a PhoneFormState.
        formState = (PhoneFormState) status;

        removeTextWatcher(mPhoneEt);  // Prevent text Flicker while setting phone number

        // Hint
        if (status.isHidden()) {
            // Hidden and disabled fields both hide the hint; only an enabled, visible field shows
            // it.
            setHintVisibility(View.GONE);
        } else if (status.isDisabled()) {
            setHintVisibility(View.GONE);
        } else {
            setHintVisibility(View.VISIBLE);
        }

        // Country code
        if (formState.getSelectedCountry() != null) {
            // Country code priority: the state's own country, then the locale default (which is
            // also written into the state), else a blank code field.
            mCountryCodeTv.setText(String.format("+%s", formState.getSelectedCountry().getCode()));
        } else if (selectedCountry != null && selectedCountry.getCode() != null) {
            mCountryCodeTv.setText(String.format("+%s", selectedCountry.getCode()));
            formState.setSelectedCountry(selectedCountry);
        } else {
            mCountryCodeTv.setText("");
        }
        setPhoneInputType();
        updateHint(status);  //Set Label

        applyStatusColors(status);


        // Phone number placeholder
        if (!TextUtils.isEmpty(status.getPlaceholder())) {
            mPhoneEt.setHint(status.getPlaceholder());
        } else {
            mPhoneEt.setHint("");
        }

        // Message
        setPrefillVisible(false);
        // Message priority is prefill phone, then error, then nothing; the prompt is hidden first,
        // so it only reappears if showSuccessMessage finds a matching record.
        if (!TextUtils.isEmpty(status.getPrefillPhone())) {
            showSuccessMessage(status.getPrefillPhone());
        } else if (!TextUtils.isEmpty(status.getErrorMessage())) {
            showErrorMessage(status.getErrorMessage());
        } else {
            hideMessage();
        }

        // Phone number
        if (status.getPhoneValue() != null) {
            // A value holding both "+" and "-" is split at the first dash, so "+44-7700-900" gives
            // code "+44" and number "7700-900". The code is stripped to "44" for the lookup, and
            // when no country matches, the code field keeps the value set above.
            if (formState.getPhoneValue().contains("+") && formState.getPhoneValue().contains("-")) {
                String phoneCode = formState.getPhoneValue().substring(0, formState.getPhoneValue().indexOf("-"));
                String phoneNumber = formState.getPhoneValue().substring(formState.getPhoneValue().indexOf("-") + 1);
                mPhoneEt.setText(phoneNumber);

                // Set country name and set the country to phone state.
                Country country = findCountryByCode(phoneCode.replace("+", "").replace("-", ""));
                if (country != null) {
                    mCountryCodeTv.setText(phoneCode);
                    formState.setSelectedCountry(country);
                }
            } else {
                // A value without both markers is shown as it is, and the country code field is
                // left unchanged.
                mPhoneEt.setText(formState.getPhoneValue());
            }

        } else {
            mPhoneEt.setText("");
        }

        // Length
        if (status.getMaxLength() > 0) {
            // A positive max length caps input; otherwise the filters are cleared so a cap from an
            // earlier bind of this view does not carry over.
            mPhoneEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(status.getMaxLength())});
        } else {
            mPhoneEt.setFilters(new InputFilter[0]);
        }

        // setLoading below can override this: true disables everything, while false calls setState
        // again with the same status.
        setState(status);

        // Listeners
        setLoading(fieldStatus.isFetchingData());
        // The watcher is attached only after all setText calls above, so those writes never reach
        // the state.
        addTextWatcher(mPhoneEt);

        attachFocusListener(mPhoneEt);

        // Runs last because enableFields turns Verify on unconditionally; this re-locks it when
        // verified, blocked or read-only.
        updateVerifyButton();
    }

    private void setPhoneInputType() {
        mPhoneEt.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private void updateVerifyButton() {
        // Defaults to the "verify" label and stays so when formState is null; only the verified
        // branch changes the text.
        String text = StringResolver.getString(context, R.string.verify);
        if (formState != null) {
            // Once verified, the button gets the bordered background and accent colour and is
            // disabled; its alpha is not touched here.
            if (formState.isVerifyLocked()) {
                text = StringResolver.getString(context, R.string.verified);
                mVerifyTv.setBackground(context.getResources().getDrawable(R.drawable.form_gen_btn_background_black_border));
                mVerifyTv.setTextColor(context.getResources().getColor(R.color.colorAccent));
                mVerifyTv.setEnabled(false);  // Lock Verify button
            } else {
                mVerifyTv.setBackground(null);
                // Blocked when loading, verifying, fetching or disabled; blocked buttons are half
                // transparent.
                boolean isBlocked = formState.isLoading() || formState.isVerifying()
                        || formState.isFetchingData() || formState.isDisabled();
                mVerifyTv.setAlpha(isBlocked ? 0.5f : 1);

                // Read-only disables the button and greys its text, but alpha stays 1 unless it is
                // also blocked.
                if (formState.isReadOnly() || isBlocked) {
                    mVerifyTv.setEnabled(false);
                    mVerifyTv.setTextColor(context.getResources().getColor(R.color.disabledTextColor));
                } else {
                    mVerifyTv.setEnabled(true);
                    mVerifyTv.setTextColor(context.getResources().getColor(R.color.blue));
                }
            }
        }
        mVerifyTv.setText(text);
    }

    @Override
    public void setState(FieldStatus status) {
        // Any one of the four flags disables the phone, code and Verify views together.
        if (status.isLoading() || status.isVerifying() || status.isDisabled() || status.isReadOnly()) {
            disableFields();
        } else {
            enableFields();
        }
        applyStatusColors(status);
    }

    /**
     * Also enables Verify, so callers follow with updateVerifyButton to restore the correct button
     * state.
     */
    private void enableFields() {
        mPhoneEt.setEnabled(true);
        mCountryCodeTv.setEnabled(true);
        mVerifyTv.setEnabled(true);

        mPhoneEt.setAlpha(1);
        mCountryCodeTv.setAlpha(1);
        mVerifyTv.setAlpha(1);
    }

    private void disableFields() {
        mPhoneEt.setEnabled(false);
        mCountryCodeTv.setEnabled(false);
        mVerifyTv.setEnabled(false);

        mPhoneEt.setAlpha(0.5f);
        mCountryCodeTv.setAlpha(0.5f);
        mVerifyTv.setAlpha(0.5f);
    }

    @Override
    public void updateHint(FieldStatus status) {
        setHintText(status);
    }

    private void setHintText(FieldStatus status) {
        // Hint setup
        mTextInputLayout.setHint("");
        // HintBuilder combines label, hint, required and read-only flags with the localized
        // "optional" text into one hint.
        mTextInputLayout.setHint(HintBuilder.buildHint(
                status.getLabel(),
                status.getHint(), status.isRequired(),
                status.isReadOnly(),
                StringResolver.getString(context, R.string.optional_field_lbl)));
    }

    @OnClick
    public void handleCountryCodeTvClick() {
        // Building the options also recomputes selectedCountryIndex, so this must happen before
        // the config is filled in.
        List<DropDownOption> options = buildCountryOptions();

        // The list is empty when the country asset failed to load, and the user gets a toast
        // instead of an empty picker.
        if (!hasOptions(options)) {
            showNoCountriesToast();
            return;
        }

        PickerOptions config = new PickerOptions();
        config.setMultiSelect(false);
        config.setSearchEnabled(true);
        config.setShowClear(false);
        config.setTitle(formState.getLabel());
        config.setOptions(options);
        config.setSelectedIndex(selectedCountryIndex);

        // The context must be a FormHostActivity, since its fragment manager hosts the dialog; the
        // picked option returns through onCountrySelected.
        new CountryPickerDialog(context, ((FormHostActivity) context).getSupportFragmentManager(), config, this).show();
    }

    private boolean hasOptions(List<DropDownOption> options) {
        return options != null && !options.isEmpty();
    }

    private void showNoCountriesToast() {
        Toast.makeText(context,
                StringResolver.getString(context, R.string.countrys_not_loaded),
                Toast.LENGTH_LONG
        ).show();
    }

    private List<DropDownOption> buildCountryOptions() {
        // Reset first, so that a country no longer in the state does not leave a stale
        // preselection.
        selectedCountryIndex = -1;
        List<DropDownOption> options = new ArrayList<>();

        if (countries == null) {
            return options;
        }

        for (int i = 0; i < countries.size(); i++) {
            Country country = countries.get(i);

            // Label is name, a dash, two tabs and the dialing code, e.g. name "Kenya" and code
            // "254" give "Kenya - \t\t+254"; the option value is the bare code.
            DropDownOption option = CountryOptionFactory.create(
                    country.getName() + " - \t\t+" + country.getCode(),
                    country.getCode(),
                    false,
                    false
            );

            // Should match CountryCode not Name
            boolean isSelectedCountry =
                    formState.getSelectedCountry() != null &&
                            country.getCode()
                                    .equalsIgnoreCase(formState.getSelectedCountry().getCode());

            // If several countries share the code, each is marked selected and the index of the
            // last one is kept.
            if (isSelectedCountry) {
                selectedCountryIndex = i;
                option.setSelected(true);
            }

            options.add(option);
        }

        return options;
    }

    @OnClick
    public void handleVerifyTvClick() {
        // Ensures safe behavior if network is offline
        if (NetworkChecker.isOffline(context)) {

            Toast.makeText(context,
                    StringResolver.getString(context, R.string.no_internet_liveChat),
                    Toast.LENGTH_LONG
            ).show();

            return;
        }

        // The check uses getPhoneValue, while the session lookup below uses getFormattedPhone.
        if (TextUtils.isEmpty(formState.getPhoneValue())) {
            return;   // Not Verify Empty phone
        }

        if (!canSendOtp()) {
            return;   // Do Not Resend OTP
        }

        // Session GUID ties the OTP request to the current form session and is forwarded to
        // sendOtp.
        String sessionGuid = formState.getSessionInfo().getGuid();

        // Every dash is removed for the session lookup, so a value shaped like "+44-7700900123"
        // becomes "+447700900123".
        String formattedPhoneNumber = formState.getFormattedPhone().replace("-", "");

        // An OTP is requested only when no active session exists for this GUID and number;
        // otherwise the tap does nothing.
        boolean otpResponse =  OtpVerifier.getInstance().hasActiveSession(sessionGuid, formattedPhoneNumber);
        if (!otpResponse) {
            sendOtp(sessionGuid);
        }
    }

    private void sendOtp(String sessionGUID) {
        String formId = formState.getFormInfo().getFormId();
        String schemaName = formState.getFormInfo().getSchemaName();
        String fieldDataType = formState.getFieldDataType();
        String formattedPhoneNumber = formState.getFormattedPhone();
        // Every "OTP" substring is removed from the data type, e.g. "PhoneOTP" becomes "Phone".
        String fieldDataTypeNew = fieldDataType.replace("OTP", "");

        Bundle args = new Bundle();
        args.putString("form_id", formId);
        args.putString("schema_name", schemaName);
        args.putString("field_data_type", fieldDataTypeNew);
        // field_content carries the formatted phone with its dashes, unlike the dash-free value
        // used for the session lookup.
        args.putString("field_content", formattedPhoneNumber);
        args.putString("session_GUID", sessionGUID);
        args.putString("identifier", formState.getPhoneNumber());

        // Whether and how the OTP is sent through the configured lapp comes from the state's lapp
        // config.
        args.putBoolean("send_otp_via_lapp", formState.getLappConfig().isLappEnabled());
        args.putString("send_otp_lapp", formState.getLappConfig().getLappName());
        args.putInt("send_otp_lapp_env", formState.getLappConfig().getLappEnv());

        args.putBoolean("is_count_down_view_visible", true);
        OtpSender dialogFragment = new OtpSender();
        // Shown in the fragment's child fragment manager, so the dialog belongs to the hosting
        // fragment.
        dialogFragment.show(context, fragment.getChildFragmentManager(), args);
    }

    /**
     * Check validity of OTP request and Attempts.
     * @return true when Resending OTP is allowed || Otherwise !allowed
     */
    private boolean canSendOtp() {
        // No Send OTP if attempts are reached the Threshold
        int attempts = formState.getAttemptCount();
        // At three or more attempts no OTP is sent; the limit message goes through showStatus,
        // which shows it in the success styling.
        if (attempts >= 3) {
            showStatus(StringResolver.getString(context, R.string.otp_max_attempt_msg));
            return false;
        }

        // A stored code equal to the localized invalid-OTP string allows a resend, any other
        // non-empty value blocks it, and an empty value allows it.
        String status = formState.getOtpCode();
        if (!TextUtils.isEmpty(status)) {
            if (status.equals(StringResolver.getString(context, R.string.status_invalid_otp_phone))) {
                return true;
            } else {
                return false;
            }
        }

        return true;
    }

    private void showErrorMessage(String message) {
        mPhoneErrorTv.setText(message);
        // Web addresses in the error text become tappable links.
        Linkify.addLinks(mPhoneErrorTv, Linkify.WEB_URLS);
        mPhoneErrorTv.setVisibility(View.VISIBLE);
        mPhoneErrorTv.setTextColor(context.getResources().getColor(R.color.errorMessageColor));
        applyStatusColors(formState);
    }

    private void showSuccessMessage(String message) {
        // The message is formatted by FieldValidationHelper against the current state before
        // display.
        mPhoneErrorTv.setText(FieldValidationHelper.formatMessage(context, message, formState));
        mPhoneErrorTv.setVisibility(View.VISIBLE);
        mPhoneErrorTv.setTextColor(context.getResources().getColor(R.color.focusedTextColor));
        applyStatusColors(formState);
        updateVerifyButton();
        // Called last, so the prefill prompt is shown only when a success message is on screen and
        // the record checks pass.
        setPrefillVisible(true);
    }

    private void hideMessage() {
        mPhoneErrorTv.setVisibility(View.GONE);
        applyStatusColors(formState);
        updateVerifyButton();
        setPrefillVisible(false);
    }

    @Override
    public void setPhone(String phone) {
        // Skipped when the text already matches. The watcher stays attached here, so a new value
        // also flows into formState through afterTextChanged.
        if (phone != null && mPhoneEt != null && !phone.equals(mPhoneEt.getText().toString())) {
            if (phone.contains("+") && phone.contains("-")) {
                String phoneCode = phone.substring(0, phone.indexOf("-"));
                String phoneNumber = phone.substring(phone.indexOf("-") + 1);
                mPhoneEt.setText(phoneNumber);

                Country country = findCountryByCode(phoneCode.replace("+", "").replace("-", ""));

                if (country != null) {
                    // Unlike bindStatus, the code field is rebuilt from the found country, so
                    // "+044-123" with no "044" country leaves the code field unchanged.
                    mCountryCodeTv.setText(String.format("+%s", country.getCode()));
                    formState.setSelectedCountry(country);
                }
            } else {
                mPhoneEt.setText(phone);
            }

        }
    }

    @Override
    public void showStatus(String message) {
        // A non-empty message shows as success; an empty one falls back to the state's error, or
        // hides the message.
        if (!TextUtils.isEmpty(message)) {
            showSuccessMessage(message);
        } else {
            if (formState != null && !TextUtils.isEmpty(formState.getErrorMessage())) {
                showErrorMessage(formState.getErrorMessage());
            } else {
                hideMessage();
            }
        }


    }

    /**
     * Loads Country codes json from assets folder.
     * @return Json String
     */
    private String loadCountryJson() {
        String json;
        try {
            // Reads the whole asset in a single read sized by available(); any IOException returns
            // null, which leaves countries null.
            InputStream is = context.getAssets().open("country_code.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            return null;
        }

        return json;
    }

    /**
     * Exact, case-sensitive match on the code; the found country is also flagged selected in the
     * shared list, and other countries' flags are not cleared.
     */
    private Country findCountryByCode(String countryCode) {
        if (countries == null || countries.size() <= 0) {
            return null;
        }

        for (Country country : countries) {
            if (country.getCode().equals(countryCode)) {
                country.setSelected(true);
                return country;
            }
        }

        return null;
    }

    /******************************** TextWatcher ********************************************/

    class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Ignored while bindStatus or the removal below has turned watching off.
            if (!isWatchingText) return;

            // The state is written only when the text actually differs from the stored value.
            if (formState.getPhoneValue() == null || !formState.getPhoneValue().equals(s.toString())) {
                formState.setPhoneValue(s.toString());
            }
        }
    }

    /**
     * Removing before re-adding keeps a single registration of the same watcher across repeated
     * binds.
     */
    private void addTextWatcher(EditText phoneEt) {
        if (textWatcher == null) {
            phoneEt.addTextChangedListener(textWatcher = new PhoneTextWatcher());
            isWatchingText = true;
        } else {
            phoneEt.removeTextChangedListener(textWatcher);
            phoneEt.addTextChangedListener(textWatcher);
            isWatchingText = true;
        }
    }

    /**
     * One listener is created per holder and reused on every bind.
     */
    private void attachFocusListener(EditText phoneEt) {
        if (focusListener == null) {
            focusListener = new FocusListener();
            phoneEt.setOnFocusChangeListener(focusListener);
        } else {
            phoneEt.setOnFocusChangeListener(focusListener);
        }
    }

    private void removeTextWatcher(EditText phoneEt) {
        // The flag is cleared before the watcher is removed, so no change slips through while it
        // is still attached.
        isWatchingText = false;
        if (textWatcher != null) {
            phoneEt.removeTextChangedListener(textWatcher);
        }
    }

    @Override
    public void onCountrySelected(List<DropDownOption> selectedOptions) {
        if (selectedOptions == null || selectedOptions.isEmpty()) return;

        DropDownOption selectedOption = selectedOptions.get(0);

        // Choosing the country that is already selected changes nothing.
        if (formState.getSelectedCountry() != null &&
                selectedOption.getValue().equalsIgnoreCase(formState.getSelectedCountry().getCode())
        ) {
            return;
        }

        // findCountry matches like findCountryByCode but does not set the selected flag.
        Country selectedCountry = findCountry(selectedOption.getValue());
        if (selectedCountry == null) {
            return;
        }

        mCountryCodeTv.setText(String.format("+%s", selectedCountry.getCode()));
        formState.setSelectedCountry(selectedCountry);

        // Reset and Save the phone value with the country code in phone state
        String phoneValue = formState.getPhoneValue();
        // A value without "+" and "-" is reset; otherwise only its code is replaced, e.g.
        // "+44-7700900123" with code 91 becomes "+91-7700900123".
        if (TextUtils.isEmpty(phoneValue) || !phoneValue.contains("+") || !phoneValue.contains("-")) {
            formState.resetPhoneFormat();
        } else {
            phoneValue = phoneValue.substring(phoneValue.indexOf("-") + 1);
            // Creates 'Country code - Phone'
            phoneValue = String.format("+%s-%s", selectedCountry.getCode(), phoneValue);
            formState.setPhoneValue(phoneValue);
        }

        applyStatusColors(formState);
    }

    private Country findCountry(String countryCode) {
        if (countries == null || countries.size() <= 0) {
            return null;
        }

        for (Country country : countries) {
            if (country.getCode().equals(countryCode)) {
                return country;
            }
        }

        return null;
    }

    /**
     * Public entry point that hides the message and the prefill prompt and refreshes colours and
     * the Verify button.
     */
    public void clearError() {
        hideMessage();
    }

    /**
     * Public entry point that shows the text in the success styling, which may also reveal the
     * prefill prompt.
     */
    public void showMessage(String message) {
        showSuccessMessage(message);
    }

    /******************* StyleHelper implementation *******************/

    private void applyStatusColors(FieldStatus status) {
        if (status == null) {
            return;
        }

        // The visual state comes from the status together with whether the phone field has focus,
        // so colours follow focus changes.
        ValidationState state = FieldValidationHelper.getValidationState(status, mPhoneEt.isFocused());

        switch (state) {
            case DISABLED:
                applyDisabledColors(state);
                break;

            case FOCUSED:
                // Focused uses blue stroke, hint and icon, while the field text takes the error
                // message colour.
                applyColors(R.color.blue, R.color.blue, state);
                setTextColors(R.color.errorMessageColor);
                setIconTint(R.color.blue);
                break;

            case ERROR:
                // Error draws stroke and hint in the focused text colour; applyColors also puts
                // both layouts into error mode.
                applyColors(R.color.focusedTextColor, R.color.focusedTextColor, state);
                setTextColors(R.color.errorMessageColor);
                setIconTint(R.color.focusedTextColor);
                break;


            default:
                // Any other state uses the main app stroke and main text hint colours.
                applyColors(R.color.mainAppColor, R.color.mainTextColor, state);
                setTextColors(R.color.errorMessageColor);
                setIconTint(R.color.blue);
        }

        // Every recolouring ends by rebuilding the hint text from the status.
        setHintText(status);
    }

    /**
     * Shared by the DISABLED branch and by setLoading(true).
     */
    private void applyDisabledColors(ValidationState state) {
        applyColors(R.color.mainAppColor,R.color.disabled, state);
        setTextColors(R.color.disabledFieldColor);
        setIconTint(R.color.disabledFieldColor);
    }

    private void applyColors(int strokeColorId, int hintColorId, ValidationState state) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(strokeColorId));
        mTextInputLayout.setHintTextColor(ColorResolver.getColorStateList(context, hintColorId));

        mTextInputLayoutCountryCode.setBoxStrokeColor(context.getResources().getColor(strokeColorId));
        mTextInputLayoutCountryCode.setHintTextColor(ColorResolver.getColorStateList(context, hintColorId));

        // A single-space error turns on each layout's error stroke and colours without showing any
        // visible error text.
        if (state == ValidationState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ColorResolver.getColorStateList(context, strokeColorId));
            mTextInputLayout.setErrorTextColor(ColorResolver.getColorStateList(context, hintColorId));

            mTextInputLayoutCountryCode.setBoxStrokeErrorColor(ColorResolver.getColorStateList(context, strokeColorId));
            mTextInputLayoutCountryCode.setErrorTextColor(ColorResolver.getColorStateList(context, hintColorId));

            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayoutCountryCode.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
            mTextInputLayoutCountryCode.setError(" ");
        } else if (state == ValidationState.FOCUSED) {
            // When focused, only the country code layout is put into error mode, so its stroke
            // takes the given colour; the phone layout's error is switched off.
            mTextInputLayout.setErrorEnabled(false);

            mTextInputLayoutCountryCode.setBoxStrokeErrorColor(ColorResolver.getColorStateList(context, strokeColorId));
            mTextInputLayoutCountryCode.setErrorEnabled(true);
            mTextInputLayoutCountryCode.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
            mTextInputLayoutCountryCode.setErrorEnabled(false);
        }
    }

    private void setTextColors(int colorId) {
        mPhoneEt.setTextColor(context.getResources().getColor(colorId));
        mCountryCodeTv.setTextColor(context.getResources().getColor(colorId));
    }

    private void setIconTint(int colorId) {
        // The end icon is turned off before any tinting, and the tint is applied only if the
        // layout returns a non-null object.
        mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
            IconTintHelper.applyTint(mTextInputLayout.ICustomTabsCallback$Default(), ColorResolver.getColorStateList(context, colorId));
        }
        mTextInputLayout.setEndIconTintList(ColorResolver.getColorStateList(context, colorId));
    }

    @OnClick
    public void handleNoPrefillClick() {
        // Marks the prefill as skipped in the state and hides the prompt.
        formState.setPrefillSkipped(true);
        setPrefillVisible(false);
    }

    @OnClick
    public void handlePrefillFormClick() {
        // The state applies the prefill itself using the context.
        formState.applyPrefill(context);
    }

    /**
     * Shows the prefill prompt only when requested and a matching record allows it.
     * @param shouldDisplayPrefill whether the prefill prompt may be shown
     */
    private void setPrefillVisible(boolean shouldDisplayPrefill) {
        // Shown only when requested and the parsed prefill data reports a match, prefill is
        // allowed, and it has not already been done.
        boolean shouldDisplay;
        if (shouldDisplayPrefill) {
            UniqueFieldValidationResult data = FieldValidationHelper.parseUniqueFieldResult(formState.getPrefillData());
            shouldDisplay = data != null && data.isMatchFound()
                    && formState.isPrefillAllowed() && !formState.isPrefillDone();
        } else {
            shouldDisplay = false;
        }

        prefillDialogLayout.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
    }

    class FocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Losing focus passes the state to its blur handler when one is set; colours are
            // recomputed on both gain and loss because the FOCUSED state depends on focus.
            if (!hasFocus && formState.getOnBlurHandler() != null) {
                formState.getOnBlurHandler().onFocusLost(formState);
            }
            applyStatusColors(formState);
        }
    }
}
