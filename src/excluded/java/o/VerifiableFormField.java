/*
 * Form field whose value must be verified before it passes validation. setValue stores raw text
 * and notifies the listener, getFormattedValue prefixes the selected country's dial code, and
 * validate runs the validator and then asks the shared VerifiedValueStore whether that formatted
 * value was verified under the form extra's key. handleIntent records OTP outcomes and attempt
 * counts, and toJson/fromJson carry the state across, with fromJson writing a verified value back
 * to the store. Once the attempt count exceeds three, validate returns only the lockout message.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class VerifiableFormField extends FormField {
    private com.brilerel.app.models.forms.Country country;
    private com.brilerel.app.models.forms.FormExtra formExtra;
    private String value;

    /**
     * Set only from the OTPLimit extra of an OTPVerified intent; above 3 it locks the field.
     */
    private int attemptCount;

    /**
     * validate recomputes this from VerifiedValueStore on each non-locked call.
     */
    private boolean verified;

    private StatusListener statusListener;

    private boolean validating;

    public VerifiableFormField(Context context, String fieldKey) {
        super(context, fieldKey);
        this.validating = false;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setValue(String newValue) {

        // Values the base class refuses are dropped silently, as is null.
        if (!canAcceptValue(newValue)) {
            return;
        }
        if (newValue == null) {
            return;
        }
        // An empty string never replaces a null value, and an unchanged value causes no view
        // update or listener call; null then "" is ignored, while "5" then "" is stored and
        // notified.
        if (this.value != null || !newValue.isEmpty()) {
            if (!newValue.equals(this.value)) {

                this.value = newValue;

                if (getViewHolder() != null) {
                    getViewHolder().displayValue(newValue);
                }
                notifyListener();
            }
        }
    }

    public void notifyListener() {
        if (getValueChangeListener() != null) {
            getValueChangeListener().onValueChanged(this);
        }
    }

    @Override
    public String getFormattedValue() {
        return formatValue();
    }

    // Puts the country dial code in front of the number as "+code-number".
    private String formatValue() {
        // With dial code 44: 5551234 gives +44-5551234, and +1-555 gives +44-555 because the part
        // before the first dash differs; with no country the value is returned unchanged.
        return TextUtils.isEmpty(value)
                ? ""
                : value.contains("+") && value.contains("-") && country != null
                ? !value.split("-")[0].equalsIgnoreCase(country.getDialCode())
                ? "+" + country.getDialCode() + "-" + value.split("-")[1]
                : value
                : getCountry() != null
                ? String.format("+%s-%s", getCountry().getDialCode(), value)
                : value;
    }

    @Override
    public String validate() {
        // Both resets happen before any early return, so a locked field still clears them.
        setValidating(false);
        String str2 = null;
        setResponseType((ResponseType) null);
        String str = getValue();
        String lockedMessage = lockedMessage();
        // A lockout returns before verified or the error message change; lockedMessage has already
        // shown it.
        if (!TextUtils.isEmpty(lockedMessage)) {
            return lockedMessage;
        }
        if (getValidator() != null) {
            str2 = getValidator().validate(str);
        }
        // A validator error, or an empty value, leaves the field unverified and keeps the
        // validator's result.
        if (str2 != null || TextUtils.isEmpty(getValue())) {
            setVerified(false);
        } else {
            String formattedValue = getFormattedValue();

            // The lookup uses the dial-code-prefixed value, so getFormExtra() must be set here,
            // and a value verified under one country code does not count under another.
            if (!VerifiedValueStore.getInstance().isVerified(getFormExtra().getKey(), formattedValue)) {
                setVerified(false);
                str2 = StringResources.getString(context, 2131887839);
            } else {
                setVerified(true);
            }
        }
        // The result, null on success, is stored and passed to the view holder, replacing any
        // earlier message.
        setErrorMessage(str2);
        if (getViewHolder() != null) {
            getViewHolder().showError(str2);
        }

        return str2;
    }

    @Override
    public String validateFormat() {
        String str = null;
        setResponseType((ResponseType) null);
        String formattedValue = getFormattedValue();

        // Only a non-empty formatted value reaches the validator; an empty one yields null.
        if (getValidator() != null && !TextUtils.isEmpty(formattedValue)) {
            str = getValidator().validateFormat(formattedValue);

        }
        // A passing check leaves the stored error message as it was, and the view holder is shown
        // that stored message rather than this result.
        if (!TextUtils.isEmpty(str)) {
            setErrorMessage(str);
        }

        if (getViewHolder() != null) {
            getViewHolder().showError(getErrorMessage());
        }
        return str;
    }

    // Returns the lockout message once more than three attempts were made, else null.
    private String lockedMessage() {
        String string;
        string = null;
        // A count of 3 still allows validation and 4 locks it; each call also shows the message.
        if (getAttemptCount() > 3) {
            string = StringResources.getString(context, 2131887722);
            if (getViewHolder() != null) {
                getViewHolder().showError(string);
            }
        }
        return string;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        if (getViewHolder() == null) {
            return;
        }
        if (!isVisibilityLocked()) {
            // 8 and 0 are View.GONE and View.VISIBLE; the hidden flag itself is stored even
            // without a view holder or when visibility is locked.
            getViewHolder().setVisibility(hidden ? 8 : 0);
        }
    }

    public com.brilerel.app.models.forms.Country getCountry() {
        return country;
    }

    public void setCountry(com.brilerel.app.models.forms.Country country2) {
        country = country2;
    }

    @Override
    public String toJson() {
        JSONObject jSONObject = new JSONObject();
        // A failure while adding a key is swallowed, so the result keeps only the keys put before
        // it.
        try {
            jSONObject.put("isDisabled", isDisabled());
            jSONObject.put("isHide", isHidden());
            jSONObject.put("errorMessage", getErrorMessage());
            jSONObject.put("value", getValue());
            Gson gson = new Gson();
            // Country and form extra are nested as Gson JSON strings, under the keys fromJson
            // reads back.
            jSONObject.put("countryCode", !(gson instanceof Gson) ? gson.toJson(country) : GsonInstrumentation.toJson(gson, country));
            jSONObject.put("formExtra", !(gson instanceof Gson) ? gson.toJson(getFormExtra()) : GsonInstrumentation.toJson(gson, getFormExtra()));
            jSONObject.put("isVerified", isVerified());
        } catch (Exception ignored) {
        }
        return !(jSONObject instanceof JSONObject) ? jSONObject.toString() : JSONObjectInstrumentation.toString(jSONObject);
    }

    @Override
    public void fromJson(String json) {
        try {
            JSONObject jSONObject = new JSONObject(json);
            // optString gives an empty string for a missing key, which setValue ignores when no
            // value is held yet; the value is set before the country is restored.
            setValue(jSONObject.optString("value"));
            setHidden(jSONObject.optBoolean("isHide"));
            setDisabled(jSONObject.optBoolean("isDisabled"));
            setErrorMessage(jSONObject.optString("errorMessage"));
            Gson gson = new Gson();
            // getString throws on a missing key, and the catch then skips the country, form extra
            // and verified steps.
            String countryJson = jSONObject.getString("countryCode");
            setCountry((com.brilerel.app.models.forms.Country) (!(gson instanceof Gson)
                    ? gson.fromJson(countryJson, com.brilerel.app.models.forms.Country.class)
                    : GsonInstrumentation.fromJson(gson, countryJson, com.brilerel.app.models.forms.Country.class)));
            Gson extraGson = new Gson();
            String formExtraJson = jSONObject.getString("formExtra");
            setFormExtra((com.brilerel.app.models.forms.FormExtra) (!(extraGson instanceof Gson)
                    ? extraGson.fromJson(formExtraJson, com.brilerel.app.models.forms.FormExtra.class)
                    : GsonInstrumentation.fromJson(extraGson, formExtraJson, com.brilerel.app.models.forms.FormExtra.class)));
            setVerified(jSONObject.optBoolean("isVerified"));
            // Runs last so the key, formatted value and flag are all restored; a verified value is
            // written to the store, letting a later validate pass.
            saveVerification();
        } catch (Exception ignored) {
        }
    }

    private void saveVerification() {
        // Failures such as a missing form extra are swallowed, so this never throws.
        try {
            if (isVerified()) {
                VerifiedValueStore.getInstance().saveVerified(getFormExtra().getKey(), getFormattedValue());
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Starts at a value matching neither case, so other actions reach the final return
        // untouched.
        char actionType = 65535;
        int hashCode = action.hashCode();
        // The action is matched by hash first and confirmed with equals, since different strings
        // can share a hash.
        if (hashCode != -1299699284) {
            if (hashCode == 1022249966 && action.equals("OTPVerified")) {
                actionType = 1;
            }
        } else if (action.equals("unique_field_validation_action")) {
            actionType = 0;
        }
        if (actionType == 0) {
            // A unique-field result only sets and shows the message; verified and the listener are
            // left alone.
            setErrorMessage(intent.getStringExtra("validation_message"));
            if (getViewHolder() != null) {
                getViewHolder().showError(errorMessage);
                return;
            }
            return;
        } else if (actionType == 1) {
            // The extra replaces the attempt count that lockedMessage checks, defaulting to 0 when
            // missing.
            setAttemptCount(intent.getIntExtra("OTPLimit", 0));
            if (intent.getBooleanExtra("OTPActionData", false)) {
                setVerified(true);
                // The view holder must be a PhoneOTPViewHolder here, or the cast throws.
                if (getViewHolder() != null) {
                    ((com.brilerel.app.forms.viewholder.PhoneOTPViewHolder) getViewHolder()).onOtpVerified();
                }
            } else {
                setVerified(false);
                // The lockout message shows only once the new count exceeds 3.
                if (!TextUtils.isEmpty(lockedMessage()) && getViewHolder() != null) {
                    ((com.brilerel.app.forms.viewholder.PhoneOTPViewHolder) getViewHolder()).showOtpError(lockedMessage());
                }
            }

            // Both OTP outcomes notify the listener so it sees the new verified state.
            notifyListener();
            return;
        } else {
            return;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public int getRequestCode() {
        return 15;
    }

    public com.brilerel.app.models.forms.FormExtra getFormExtra() {
        return formExtra;
    }

    public void setFormExtra(com.brilerel.app.models.forms.FormExtra formExtra2) {
        formExtra = formExtra2;
    }

    public boolean isVerified() {
        return this.verified;
    }

    public void setVerified(boolean verified2) {
        this.verified = verified2;
    }

    public void persistState() {
        // Unlike saveVerification, stores the formatted value whether or not it is verified and
        // lets a missing form extra throw.
        VerifiedValueStore.getInstance().saveVerified(getFormExtra().getKey(), getFormattedValue());
    }

    public int getAttemptCount() {
        return this.attemptCount;
    }

    private void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public StatusListener getStatusListener() {
        return this.statusListener;
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void broadcastPrefill(Context context) {
        UniqueFieldValidationResult result;
        if (NetworkState.isOffline(context)) {
            // Offline, only a short toast appears (0 is Toast.LENGTH_SHORT) and nothing is
            // broadcast.
            Toast.makeText(context, StringResources.getString(context, 2131886597), 0).show();
        } else if ((result = UniqueFieldResultCache.find(getFieldKey())) != null) {
            Intent intent = new Intent("prefill_data_action");
            intent.putExtra("prefill_prospect_id", result.getProspectId());
            // setPackage limits delivery to receivers in this app's own package.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    public boolean isValidating() {
        return this.validating;
    }

    public void setValidating(boolean validating) {
        this.validating = validating;
    }
}
