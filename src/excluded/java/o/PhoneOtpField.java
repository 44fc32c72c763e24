/*
 * Holds a phone number field that needs OTP verification. setValue stores the number. onNewIntent
 * receives the "OTPVerified" result with the attempt count. validate checks the attempt limit,
 * then the value resolver, then asks ValidationRunner whether the key from formExtra and the
 * number were verified. The value, flags, formExtra and verified state round-trip through toJson
 * and fromJson, and a restored verified state is registered again with ValidationRunner. prefill
 * broadcasts a matching prospect id inside the app's own package.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;
import com.brilerel.app.forms.viewholder.PhoneTextOTPViewHolder;
import com.brilerel.app.models.forms.FormExtra;

import org.json.JSONObject;

public class PhoneOtpField extends BaseFormField {

    private FormExtra formExtra;
    private String value;
    private int otpLimit;
    private boolean verified;
    private FieldStatus status;
    private boolean interfaceMode = false;

    public PhoneOtpField(Context context, String fieldId) {
        super(context, fieldId);
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getType() {
        return 26;
    }


    @Override
    public void setValue(String value) {
        // After the inherited validate(value), null is ignored. Empty is also ignored while no
        // value has been set, so restoring an empty value creates nothing. Only a differing value
        // updates the view and notifies.
        if (!validate(value)) {
            return;
        }
        if (value == null) {
            return;
        }

        if (this.value == null && value.isEmpty()) {
            return;
        }

        if (!value.equals(this.value)) {
            this.value = value;

            if (getViewHolder() != null) {
                getViewHolder().setText(value);
            }

            if (getFieldChangeListener() != null) {
                getFieldChangeListener().onFieldChanged(this);
            }
        }
    }

    @Override
    public String validate() {
        setInterfaceMode(false);
        setValueWithoutValidation(null);

        // Above 3 recorded attempts the limit message is returned at once, without the resolver
        // and without being stored as the error.
        String validationMessage = getLimitMessage();
        if (!TextUtils.isEmpty(validationMessage)) {
            return validationMessage;
        }
        if (getValueResolver() != null) {
            validationMessage = getValueResolver().validate(value);
        }

        // ValidationRunner is asked only when the resolver gave no message and the value is
        // non-empty. With 2 attempts, no resolver message and an unverified number, the result is
        // the verification-failed message.
        if (validationMessage == null && !TextUtils.isEmpty(getValue())) {
            boolean verified = ValidationRunner.getInstance()
                    .isValid(getFormExtra().getKey(),
                            getValue());
            if (verified) {
                setVerified(true);
            } else {
                setVerified(false);
                validationMessage = StringResolver.getString(context,
                        R.string.phone_field_verification_failed);
            }
        } else {
            setVerified(false);
        }
        setErrorMessage(validationMessage);
        if (getViewHolder() != null) {
            getViewHolder().onErrorMessage(validationMessage);
        }
        return validationMessage;
    }

    /**
     * The resolver's fallback is asked only for a non-empty value. An empty warning leaves the
     * earlier error message in place, and the view shows whatever error is current.
     */
    @Override
    public String getWarning() {
        setValueWithoutValidation(null);

        String warningMessage = null;

        String value = getValue();
        if (getValueResolver() != null && !TextUtils.isEmpty(value)) {
            warningMessage = getValueResolver().resolveFallback(value);
        }

        if (!TextUtils.isEmpty(warningMessage)) {
            setErrorMessage(warningMessage);
        }

        if (getViewHolder() != null) {
            getViewHolder().onErrorMessage(getErrorMessage());
        }

        return warningMessage;
    }

    private String getLimitMessage() {
        String limitMessage = null;

        // Attempt counts from 0 to 3 pass; 4 or more yields the limit message, which is also shown
        // on the view.
        if (getOtpLimit() > 3) {
            limitMessage = StringResolver.getString(context, R.string.otp_attempt_finished);

            if (getViewHolder() != null) {
                getViewHolder().onErrorMessage(limitMessage);
            }
        }

        return limitMessage;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        if (getViewHolder() != null && !isUpdateSuppressed()) {
            getViewHolder().setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();

        try {
            json.put("value", getValue());
            json.put("isDisabled", isDisabledState());
            json.put("isHide", isHiddenState());
            json.put("errorMessage", getErrorMessage());
            // formExtra is stored as nested JSON text made by Gson, which fromJson reads back with
            // getString.
            json.put("formExtra", new Gson().toJson(getFormExtra()));
            json.put("isVerified", isVerified());
        } catch (Exception exp) {
            //  Do nothing
        }

        return json.toString();
    }

    @Override
    public void fromJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);

            setValue(jsonObject.optString("value"));
            setHidden(jsonObject.optBoolean("isHide"));
            setDisabled(jsonObject.optBoolean("isDisabled"));
            setErrorMessage(jsonObject.optString("errorMessage"));

            Gson gson = new Gson();
            // getString throws when the key is missing. That skips restoring formExtra and the
            // verified flag and skips re-registration, while the value, hidden, disabled and error
            // fields already set stay.
            String formExtraJson = jsonObject.getString("formExtra");
            FormExtra extra = gson.fromJson(formExtraJson, FormExtra.class);

            setFormExtra(extra);
            setVerified(jsonObject.optBoolean("isVerified"));

            sendVerifiedIfNeeded();
        } catch (Exception exp) {
            //  Do nothing
        }
    }

    /**
     * Any failure here, such as a null formExtra, is swallowed and nothing is registered.
     */
    private void sendVerifiedIfNeeded() {
        try {
            if (isVerified()) {
                ValidationRunner.getInstance().register(getFormExtra().getKey(), getValue());
            }
        } catch (Exception exp) {
            //  Do nothing
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        String action = intent.getAction();
        if(action == null) {
            return;
        }
        
        switch (action) {

            case "OTPVerified":
                // OTPLimit defaults to 0 when absent. A failed result shows the limit message only
                // once the count is above 3, and the listener is notified either way.
                setOtpLimit(intent.getIntExtra("OTPLimit", 0));

                if (intent.getBooleanExtra("OTPActionData", false)) {
                    setVerified(true);
                    if (getViewHolder() != null) {
                        ((PhoneTextOTPViewHolder) getViewHolder()).onOtpVerified();
                    }
                } else {
                    setVerified(false);

                    if (!TextUtils.isEmpty(getLimitMessage()) && getViewHolder() != null) {
                        ((PhoneTextOTPViewHolder) getViewHolder()).showError(getLimitMessage());
                    }
                }

                if (getFieldChangeListener() != null) {
                    getFieldChangeListener().onFieldChanged(this);
                }
                break;

            case "unique_field_validation_action":
                // The message carried by the unique-field validation broadcast becomes this
                // field's error.
                setErrorMessage(intent.getStringExtra("validation_message"));
                if (getViewHolder() != null) {
                    getViewHolder().onErrorMessage(uniqueValidationMessage);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public FormExtra getFormExtra() {
        return formExtra;
    }

    public void setFormExtra(FormExtra formExtra) {
        this.formExtra = formExtra;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public int getOtpLimit() {
        return otpLimit;
    }

    public void setOtpLimit(int otpLimit) {
        this.otpLimit = otpLimit;
    }

    public FieldStatus getStatus() {
        return status;
    }

    public void setStatus(FieldStatus status) {
        this.status = status;
    }

    @Override
    public void onDetach() {

    }

    public void prefill(Context context) {
        // On a tablet only a not-supported toast is shown.
        if (DeviceUtils.isTablet(context)) {
            Toast.makeText(context, StringResolver.getString(context, R.string.not_supported),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        UniqueFieldValidationResult result = OptionUtils.findResult(getValueResolverForPrefill());

        //We can't prefill if result is null.
        if (result == null) {
            // Without a matching validation result there is no prospect id to send.
            return;
        }

        Intent intent = new Intent("prefill_data_action");
        intent.putExtra("prefill_prospect_id", result.getProspectId());
        // setPackage limits the broadcast to receivers in this app's package.
        intent.setPackage(context.getPackageName());

        //Broadcast the matching prospect id for prefilling
        context.sendBroadcast(intent);
    }

    public boolean isInterfaceMode() {
        return interfaceMode;
    }

    public void setInterfaceMode(boolean interfaceMode) {
        this.interfaceMode = interfaceMode;
    }

}
