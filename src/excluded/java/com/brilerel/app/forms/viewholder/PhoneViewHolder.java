/*
 * Binds a phone form field to a country-code box and a numeric number box, keeping the field's
 * value and country in step with what the user types or picks. The constructor parses a country
 * list from a JSON asset once and picks a default country. ICustomTabsCallback(int, FormField,
 * Context) rebinds the holder to a field: it detaches the text watcher while it writes into the
 * views, then re-attaches it so that those writes are not copied back into the field. Values
 * shaped like "+code-number" are split at the first hyphen into a dial code and a number.
 * updateFieldState turns the field's state into colors and re-applies the hint, and runs after
 * most changes.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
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
import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.Country;
import com.newrelic.com.google.gson.Gson;
import com.newrelic.com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import common.BaseActivity;
import common.ColorResources;
import common.DropDownConfig;
import common.DropDownDialog;
import common.DropDownOptionFactory;
import common.FieldState;
import common.FormField;
import common.HintUtils;
import common.PhoneField;
import common.TextResources;
import o.AzureActiveDirectoryB2CTokenResponse;
import o.BackStackState;
import o.HeaderData;
import o.MsalBrokerRequestAdapter;

/**
 * PhoneViewHolder handles rendering of Phone fields in form.
 */

public class PhoneViewHolder extends MsalBrokerRequestAdapter implements DropDownDialog.SelectionListener {

    @BindView
    EditText mCountryCodeTv;

    @BindView
    TextInputEditText mPhoneEt;

    @BindView
    TextInputLayout mTextInputLayout;

    @BindView
    TextInputLayout mTextInputLayoutCountryCode;

    @BindView
    TextView mPhoneErrorTv;

    @BindView
    RelativeLayout fetchingDataLayout;

    @BindView
    RelativeLayout prefillDialogLayout;

    /**
     * Taken from the view in the constructor and used for assets, strings, colors and the country
     * dialog; the dialog casts it to BaseActivity.
     */
    private final Context context;

    /**
     * Checked by PhoneTextWatcher. It is false while a bind writes text into the views, so those
     * writes do not overwrite the field's value.
     */
    private boolean textWatcherEnabled = false;

    /**
     * Null when the asset cannot be read, because loadCountryJson then returns null; every lookup
     * checks for this.
     */
    private final List<Country> countries;

    private PhoneField phoneField;

    /**
     * Default country found once by selectDefaultCountry. It is used as the fallback whenever the
     * bound field has no country of its own.
     */
    private Country selectedCountry;

    /**
     * Position in countries of the field's current country, recomputed by buildCountryOptions on
     * each dialog open; -1 means no match.
     */
    private int selectedCountryIndex = -1;

    /**
     * Created on the first bind and reused on later binds, so one watcher instance can be removed
     * and re-added.
     */
    private PhoneTextWatcher textWatcher;

    private FocusListener focusListener;

    public PhoneViewHolder(View view, Fragment fragment) {
        super(view, fragment);
        // Views must be bound before anything else here, since mPhoneErrorTv is passed on at the
        // end of the constructor.
        ButterKnife.bind(this, view);

        context = view.getContext();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<Country> type, so Gson builds
        // Country objects rather than generic maps.
        Type listType = new TypeToken<List<Country>>() {
        }.getType();
        countries = gson.fromJson(loadCountryJson(), listType);
        // Needs countries to be parsed first; on a null list it leaves no default.
        selectDefaultCountry();
        extraCallbackWithResult(context, mPhoneErrorTv);
    }

    /**
     * The first country whose dial code equals the region string, ignoring case, wins; if none
     * matches, selectedCountry stays null.
     */
    private void selectDefaultCountry() {
        if (countries == null) {
            return;
        }
        String regionCode = HeaderData.onNavigationEvent().extraCallback();
        for (Country country : countries) {
            if (country.getDialCode().equalsIgnoreCase(regionCode)) {
                selectedCountry = country;
                break;
            }
        }
    }

    /**
     * Returns null until a field has been bound.
     */
    @Override
    public String onNavigationEvent() {
        if (phoneField == null) {
            return null;
        }
        return phoneField.getPhoneNumber();
    }

    @Override
    public void ICustomTabsCallback(int position, FormField field, Context context) {
        if (field == null) {
            return;
        }
        phoneField = (PhoneField) field;
        ICustomTabsCallback = field;
        // Must come before the setText calls below; otherwise each of them would reach
        // PhoneTextWatcher and overwrite the field value.
        detachTextWatcher(mPhoneEt);

        if (field.isHidden()) {
            onMessageChannelReady(View.GONE);
        } else if (field.isHiddenByRule()) {
            onMessageChannelReady(View.GONE);
        } else {
            onMessageChannelReady(View.VISIBLE);
        }

        // Order of precedence: the field's own country first, then the default country (which is
        // also stored into the field), otherwise an empty code box.
        if (phoneField.getCountry() != null) {
            mCountryCodeTv.setText(String.format("+%s", phoneField.getCountry().getDialCode()));
        } else if (selectedCountry != null && selectedCountry.getDialCode() != null) {
            mCountryCodeTv.setText(String.format("+%s", selectedCountry.getDialCode()));
            phoneField.setCountry(selectedCountry);
        } else {
            mCountryCodeTv.setText("");
        }
        setNumericInputType();
        ICustomTabsCallback(field);
        updateFieldState(field);

        if (!TextUtils.isEmpty(field.getPlaceholder())) {
            mPhoneEt.setHint(field.getPlaceholder());
        } else {
            mPhoneEt.setHint("");
        }

        updatePrefillDialog(false);
        if (!TextUtils.isEmpty(field.getValidationError())) {
            showFormattedError(field.getValidationError());
        } else if (!TextUtils.isEmpty(field.getHelpText())) {
            showError(field.getHelpText());
        } else {
            hideError();
        }

        // Example: "+44-7700900123" gives countryCode "+44" and number "7700900123", and the
        // lookup uses "44". If no country matches, the code box keeps its earlier text but the
        // number is still shown. A value lacking either "+" or "-" is shown whole.
        if (field.getValue() != null) {
            if (phoneField.getValue().contains("+") && phoneField.getValue().contains("-")) {
                String countryCode = phoneField.getValue().substring(0, phoneField.getValue().indexOf("-"));
                String number = phoneField.getValue().substring(phoneField.getValue().indexOf("-") + 1);
                Country country = findCountryByCode(countryCode.replace("+", "").replace("-", ""));
                if (country != null) {
                    mCountryCodeTv.setText(countryCode);
                    phoneField.setCountry(country);
                }
                mPhoneEt.setText(number);
            } else {
                mPhoneEt.setText(phoneField.getValue());
            }
        } else {
            mPhoneEt.setText("");
        }
        // A length filter is applied only for a positive max length; with zero or less, any
        // earlier filters on the recycled view are cleared.
        if (field.getMaxLength() > 0) {
            mPhoneEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(field.getMaxLength())});
        } else {
            mPhoneEt.setFilters(new InputFilter[0]);
        }

        onNavigationEvent(field);
        ICustomTabsCallback(field.isLoading());
        attachTextWatcher(mPhoneEt);
        attachFocusListener(mPhoneEt);
    }

    @Override
    public void onNavigationEvent(FormField field) {
        // A read-only or disabled field greys out both boxes at half alpha; either way, the colors
        // are refreshed afterwards.
        if (field.isReadOnly() || field.isDisabled()) {
            disableInputs();
        } else {
            enableInputs();
        }
        updateFieldState(field);
    }

    private void enableInputs() {
        mPhoneEt.setEnabled(true);
        mCountryCodeTv.setEnabled(true);

        mPhoneEt.setAlpha(1f);
        mCountryCodeTv.setAlpha(1f);
    }

    private void disableInputs() {
        mPhoneEt.setEnabled(false);
        mCountryCodeTv.setEnabled(false);

        mPhoneEt.setAlpha(0.5f);
        mCountryCodeTv.setAlpha(0.5f);
    }

    @Override
    public void ICustomTabsCallback(FormField field) {
        setHintFromStatus(field);
    }

    private void setHintFromStatus(FormField field) {
        // Reset the hint before applying the new one
        mTextInputLayout.setHint("");
        // The hint combines the label, the mandatory, unique and masked flags, and a string
        // resource.
        mTextInputLayout.setHint(HintUtils.buildHint(
                field.getLabel(), field.isMandatory(),
                field.isUnique(), field.isMasked(),
                TextResources.getString(context, 2131886710)
        ));
    }

    @OnClick
    public void handleCountryCodeTvClick() {
        onCountryCodeClick();
    }

    /**
     * An empty or missing country list shows a toast instead of a dialog. buildCountryOptions must
     * run before setSelectedIndex, because it sets selectedCountryIndex.
     */
    private void onCountryCodeClick() {
        List<DropDownOption> options = buildCountryOptions();
        if (!hasOptions(options)) {
            showNoCountriesError();
            return;
        }

        DropDownConfig dialogFragment = new DropDownConfig();
        dialogFragment.setMultiSelect(false);
        dialogFragment.setSearchEnabled(true);
        dialogFragment.setClearEnabled(false);
        dialogFragment.setTitle(phoneField.getLabel());
        dialogFragment.setOptions(options);
        dialogFragment.setSelectedIndex(selectedCountryIndex);
        DropDownDialog dropdownFragment = new DropDownDialog(context,
                ((BaseActivity) context).getSupportFragmentManager(),
                dialogFragment, this);
        dropdownFragment.show();
    }

    private void setNumericInputType() {
        mPhoneEt.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Each label reads "Name - \t\t+code" and each value is the bare dial code. Every option whose
     * code matches the field's country, ignoring case, is marked selected; if several share a
     * code, the index points at the last of them. A bound phoneField is needed whenever the list
     * is non-empty.
     */
    private List<DropDownOption> buildCountryOptions() {
        selectedCountryIndex = -1;
        List<DropDownOption> options = new ArrayList<>();
        if (countries != null) {
            for (int i = 0; i < countries.size(); i++) {
                Country country = countries.get(i);

                DropDownOption option = DropDownOptionFactory.create(
                        country.getName() + " - \t\t+" + country.getDialCode(),
                        country.getDialCode(),
                        false, false);

                if (phoneField.getCountry() != null && country.getDialCode()
                        .equalsIgnoreCase(phoneField.getCountry().getDialCode())) {
                    selectedCountryIndex = i;
                    option.setSelected(true);
                }

                options.add(option);
            }
        }
        return options;
    }

    private boolean hasOptions(List<DropDownOption> options) {
        return options != null && !options.isEmpty();
    }

    private void showNoCountriesError() {
        Toast.makeText(context,
                TextResources.getString(context, 2131887587),
                Toast.LENGTH_LONG).show();
    }

    /**
     * Used for help text: web addresses in it become links. Unlike showFormattedError, it leaves
     * the prefill panel as it is.
     */
    private void showError(String error) {
        mPhoneErrorTv.setText(error);
        Linkify.addLinks(mPhoneErrorTv, Linkify.WEB_URLS);
        mPhoneErrorTv.setVisibility(View.VISIBLE);
        mPhoneErrorTv.setTextColor(context.getResources().getColor(2131100669));
        updateFieldState(phoneField);
    }

    /**
     * The message is formatted from the error and the field before display, and then the prefill
     * panel is re-evaluated.
     */
    private void showFormattedError(String error) {
        mPhoneErrorTv.setText(AzureActiveDirectoryB2CTokenResponse.onMessageChannelReady(context, error, phoneField));
        mPhoneErrorTv.setVisibility(View.VISIBLE);
        mPhoneErrorTv.setTextColor(context.getResources().getColor(2131100553));
        updateFieldState(phoneField);
        updatePrefillDialog(true);
    }

    private void hideError() {
        mPhoneErrorTv.setVisibility(View.GONE);
        updateFieldState(phoneField);
        updatePrefillDialog(false);
    }

    @Override
    public void extraCallback(String prefillText) {
        // Does nothing when the prefill text is null or already equals the shown number. Because
        // the watcher stays attached here, each setText below also updates the field value
        // whenever the watcher is enabled.
        if (prefillText != null && mPhoneEt != null && mPhoneEt.getText() != null && !prefillText.equals(mPhoneEt.getText().toString())) {
            // Example: "+1-5551234" sets the code box to "+1" (if that code is in the list) and
            // the number box to "5551234".
            if (prefillText.contains("+") && prefillText.contains("-")) {
                String countryCode = prefillText.substring(0, prefillText.indexOf("-"));
                String number = prefillText.substring(prefillText.indexOf("-") + 1);
                countryCode = countryCode.replace("+", "").replace("-", "");
                Country country = findCountryByCode(countryCode);
                if (country != null) {
                    mCountryCodeTv.setText(String.format("+%s", country.getDialCode()));
                    phoneField.setCountry(country);
                }
                mPhoneEt.setText(number);
            } else {
                // With no code in the text, the default country is applied. If there is none, the
                // field's country is cleared, so a country from an earlier value does not linger.
                if (selectedCountry != null && selectedCountry.getDialCode() != null) {
                    mCountryCodeTv.setText(String.format("+%s", selectedCountry.getDialCode()));
                    phoneField.setCountry(selectedCountry);
                    mPhoneEt.setText(prefillText);
                } else {
                    mCountryCodeTv.setText("");
                    phoneField.setCountry((Country) null);
                    mPhoneEt.setText(prefillText);
                }
            }
        }
    }

    @Override
    public void a_(String error) {
        if (!TextUtils.isEmpty(error)) {
            showFormattedError(error);
        } else if (phoneField != null && !TextUtils.isEmpty(phoneField.getHelpText())) {
            showError(phoneField.getHelpText());
        } else {
            hideError();
        }
    }

    /**
     * Reads the whole asset into memory and decodes it as UTF-8; any IOException makes the method
     * return null.
     */
    private String loadCountryJson() {
        String json;
        try {
            InputStream inputStream = context.getAssets().open("country_code.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            return null;
        }
        return json;
    }

    /**
     * Removing the watcher before adding it again keeps it from being registered twice on the
     * recycled view.
     */
    private void attachTextWatcher(EditText editText) {
        if (textWatcher == null) {
            textWatcher = new PhoneTextWatcher();
            editText.addTextChangedListener(textWatcher);
            textWatcherEnabled = true;
        } else {
            editText.removeTextChangedListener(textWatcher);
            editText.addTextChangedListener(textWatcher);
            textWatcherEnabled = true;
        }
    }

    /**
     * setOnFocusChangeListener replaces any earlier listener, so both branches leave exactly one
     * listener in place.
     */
    private void attachFocusListener(EditText editText) {
        if (focusListener == null) {
            focusListener = new FocusListener();
            editText.setOnFocusChangeListener(focusListener);
        } else {
            editText.setOnFocusChangeListener(focusListener);
        }
    }

    private void detachTextWatcher(EditText editText) {
        // The flag is cleared even when no watcher exists yet, so a watcher created later starts
        // out blocked until it is attached.
        textWatcherEnabled = false;
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
    }

    /**
     * Matching is exact and case-sensitive, and the code must not contain "+", so callers strip it
     * first. A null or empty list gives null.
     */
    private Country findCountryByCode(String countryCode) {
        if (countries != null && countries.size() > 0) {
            for (Country country : countries) {
                if (country.getDialCode().equals(countryCode)) {
                    return country;
                }
            }
        }
        return null;
    }

    /**
     * Picking the country already set does nothing, and so does a code missing from the list.
     */
    @Override
    public void onOptionsSelected(List<DropDownOption> selectedOptions) {
        if (selectedOptions == null || selectedOptions.isEmpty()) {
            return;
        }

        DropDownOption given = selectedOptions.get(0);
        if (phoneField.getCountry() != null && given.getValue().equalsIgnoreCase(phoneField.getCountry().getDialCode())) {
            return;
        }
        Country country = findCountryByCode(given.getValue());
        if (country == null) {
            return;
        }

        mCountryCodeTv.setText(String.format("+%s", country.getDialCode()));
        phoneField.setCountry(country);
        String existingValue = phoneField.getValue();
        // Example: with value "+44-123", picking code "1" stores "+1-123". Any other value is
        // rebuilt by refreshValue.
        if (!TextUtils.isEmpty(existingValue) && existingValue.contains("+") && existingValue.contains("-")) {
            String number = existingValue.substring(existingValue.indexOf("-") + 1);
            phoneField.setValue(String.format("+%s-%s", country.getDialCode(), number));
        } else {
            phoneField.refreshValue();
        }

        updateFieldState(phoneField);
    }

    private void updateFieldState(FormField field) {
        if (field == null) {
            return;
        }

        // The state depends on the field and on whether the number box has focus, so focus changes
        // call this method again.
        FieldState state = AzureActiveDirectoryB2CTokenResponse.extraCallbackWithResult(
                field, mPhoneEt.isFocused());
        switch (state) {
            case DISABLED:
                applyDisabledState(state);
                break;
            case ERROR:
                applyColors(2131100553,
                        2131100553,
                        state);
                setTextColorRes(2131100669);
                setTintColor(2131100553);
                break;
            case FOCUSED:
                applyColors(2131099697,
                        2131099697,
                        state);
                setTextColorRes(2131100669);
                setTintColor(2131099697);
                break;
            default:
                applyColors(2131100670,
                        2131100671,
                        state);
                setTextColorRes(2131100669);
                setTintColor(2131099697);
                break;
        }

        setHintFromStatus(field);
    }

    private void applyDisabledState(FieldState state) {
        applyColors(2131100670,
                2131100586,
                state);
        setTextColorRes(2131099699);
        setTintColor(2131099699);
    }

    /**
     * The border color is applied to both layouts, and the hint color to their hint and, in error,
     * their error text.
     */
    private void applyColors(int borderColor, int hintColor, FieldState state) {

        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(borderColor));
        mTextInputLayout.setHintTextColor(ColorResources.getColorStateList(context, hintColor));

        mTextInputLayoutCountryCode.setBoxStrokeColor(context.getResources().getColor(borderColor));
        mTextInputLayoutCountryCode.setHintTextColor(ColorResources.getColorStateList(context, hintColor));

        if (state == FieldState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ColorResources.getColorStateList(context, borderColor));
            mTextInputLayout.setErrorTextColor(ColorResources.getColorStateList(context, hintColor));

            mTextInputLayoutCountryCode.setBoxStrokeErrorColor(ColorResources.getColorStateList(context, borderColor));
            mTextInputLayoutCountryCode.setErrorTextColor(ColorResources.getColorStateList(context, hintColor));
            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayoutCountryCode.setErrorEnabled(true);
            // A single-space error switches on the layouts' error styling without showing any
            // visible message; the real message lives in mPhoneErrorTv.
            mTextInputLayout.setError(" ");
            mTextInputLayoutCountryCode.setError(" ");

        } else if (state == FieldState.FOCUSED) {
            // In the focused state only the country-code layout stays in error mode, with the
            // focus color as its error stroke.
            mTextInputLayout.setErrorEnabled(false);
            mTextInputLayoutCountryCode.setBoxStrokeErrorColor(ColorResources.getColorStateList(context, borderColor));
            mTextInputLayoutCountryCode.setErrorEnabled(true);
            mTextInputLayoutCountryCode.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
            mTextInputLayoutCountryCode.setErrorEnabled(false);
        }
    }

    private void setTextColorRes(int textColorRes) {
        mPhoneEt.setTextColor(context.getResources().getColor(textColorRes));
        mCountryCodeTv.setTextColor(context.getResources().getColor(textColorRes));
    }

    /**
     * The tint goes to whatever ICustomTabsCallback$Default() returns, if it is not null, and
     * always to the end icon.
     */
    private void setTintColor(int tintColorRes) {
        if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
            BackStackState.extraCallback(mTextInputLayout.ICustomTabsCallback$Default(),
                    ColorResources.getColorStateList(context, tintColorRes));
        }
        mTextInputLayout.setEndIconTintList(ColorResources.getColorStateList(context, tintColorRes));
    }

    @Override
    public void ICustomTabsCallback(boolean loading) {
        // While loading, the inputs are greyed out regardless of the field's flags. Afterwards,
        // onNavigationEvent restores them from the field stored during binding.
        if (loading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableInputs();
            applyDisabledState(FieldState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            onNavigationEvent(ICustomTabsCallback);
        }
    }

    @OnClick
    public void handleNoPrefillClick() {
        // Once declined, showFormattedError keeps the panel hidden for this field, because
        // isPrefillDeclined is checked there.
        phoneField.setPrefillDeclined(true);
        updatePrefillDialog(false);
    }

    @OnClick
    public void handlePrefillFormClick() {
        phoneField.prefillForm(context);
    }

    private void updatePrefillDialog(boolean show) {
        if (show) {
            // The panel appears only for a duplicate result while prefill is enabled and has not
            // been declined; asking to hide it always hides it.
            UniqueFieldValidationResult validationResult = AzureActiveDirectoryB2CTokenResponse.onNavigationEvent(phoneField.getValidationResults());

            if (validationResult != null && validationResult.isDuplicate() &&
                    phoneField.isPrefillEnabled() && !phoneField.isPrefillDeclined()) {
                prefillDialogLayout.setVisibility(View.VISIBLE);
            } else {
                prefillDialogLayout.setVisibility(View.GONE);
            }
        } else {
            prefillDialogLayout.setVisibility(View.GONE);
        }
    }

    class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Blocks the setText calls made during binding. Only a value that actually differs is
            // written back, which avoids calling setValue with an identical value.
            if (!textWatcherEnabled) {
                return;
            }
            if (phoneField.getValue() == null || !phoneField.getValue().equals(s.toString())) {
                phoneField.setValue(s.toString());
            }
        }
    }

    class FocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Listeners are told only when focus is lost, but the colors are refreshed on every
            // focus change so that the focused border follows the box.
            if (!hasFocus && phoneField.getFocusLostListener() != null) {
                phoneField.getFocusLostListener().onFocusLost(phoneField);
            }
            updateFieldState(phoneField);
        }
    }
}
