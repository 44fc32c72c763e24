/*
 * Holds one form field's value as a string, with number formatting, validation, visibility and a
 * JSON form of its state. Values arrive either raw through setValue or formatted through
 * applyValue, and only a real change notifies the value change listener. Error messages from the
 * validator, from fromJson or from a unique-field broadcast all go to the error message and the
 * field view. prefillProspect asks the app, by broadcast, to prefill from a matching prospect.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONObject;

public class FormFieldValue extends FormFieldBase {

    public FormFieldValue(Context context, String label) {
        super(context, label);
    }

    private String value;

    private long decimalPlaces;

    private boolean required = false;


    @Override
    public int getType() {
        return 1;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void reset() {

    }

    @Override
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        // The guards run in order: canAcceptValue, then null, then an empty string while no value
        // is set, so an initial empty input never fires a change. Unlike applyValue, this stores
        // the string as given and does not touch the field view.
        if (!canAcceptValue(value)) {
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
            if (getValueChangeListener() != null) {
                getValueChangeListener().onValueChanged(this);
            }
        }
    }


    @Override
    public void applyValue(String value) {
        if(!canAcceptValue(value)){
            return;
        }
        if(value == null)
            return;

        if(this.value == null && value.isEmpty())
            return;
        // Change detection compares the formatted text. For example, with zero decimal places,
        // entering 5.0 over a stored 5 changes nothing.
        String formattedValue = formatNumber(value);
        if(!(formattedValue.equals(this.value))) {
            this.value = formattedValue;
            if (getFieldView() != null) {
                getFieldView().setText(formattedValue);
            }
            if(getValueChangeListener() != null)
                getValueChangeListener().onValueChanged(this);
        }
    }


    @Override
    public String validate() {
        // A full validation clears the required flag and any earlier validation response before
        // asking the validator. With no validator the message is null, which clears the shown
        // error.
        setRequired(false);
        String validationMsg = null;
        setValidationResponse((ValidationResponse) null);
        if (getValidator() != null)
            validationMsg = getValidator().validate(value);
        setErrorMessage(validationMsg);
        if (getFieldView() != null)
            getFieldView().showError(validationMsg);
        return validationMsg;
    }

    @Override
    public String validateSilently() {
        // Works like validate but uses the validator's silent check and leaves the required flag
        // as it is.
        String validationMsg = null;
        setValidationResponse((ValidationResponse) null);
        if (getValidator() != null)
            validationMsg = getValidator().validateSilently(value);
        setErrorMessage(validationMsg);
        if (getFieldView() != null)
            getFieldView().showError(validationMsg);
        return validationMsg;
    }

    @Override
    public void setHidden(boolean isHidden) {
        this.hidden = isHidden;
        if (getFieldView() != null && !isVisibilityLocked()) {
            getFieldView().setVisibility(isHidden ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public String toJson() {
        JSONObject modelJson = new JSONObject();
        try {
            // org.json drops a key that is put with null, so a null value or error message is left
            // out. Any exception is swallowed, and the object built so far is returned.
            modelJson.put("value", getValue());
            modelJson.put("isDisabled", isDisabled());
            modelJson.put("isHide", isHidden());
            modelJson.put("errorMessage", getErrorMessage());
        } catch (Exception e) {
        }
        return JSONObjectInstrumentation.toString(modelJson);
    }

    @Override
    public void fromJson(String modelAsJson) {
        try {
            JSONObject modelJson = new JSONObject(modelAsJson);
            // A missing value comes back from optString as an empty string, which applyValue
            // ignores while no value is set. A missing errorMessage is stored as an empty string.
            // Malformed JSON throws before anything is applied.
            applyValue(modelJson.optString("value"));
            setHidden(modelJson.optBoolean("isHide"));
            setDisabled(modelJson.optBoolean("isDisabled"));
            setErrorMessage(modelJson.optString("errorMessage"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onBroadcastReceived(Intent intent) {
        // Broadcasts without an action are ignored. Only unique_field_validation_action updates
        // the error, replacing it with the validation_message extra.
        if ((intent.getAction() == null)) {
            return;
        }
        if (intent.getAction().equals("unique_field_validation_action")) {
            setErrorMessage(intent.getStringExtra("validation_message"));
            if (getFieldView() != null) {
                getFieldView().showError(errorMessage);
            }
        }
    }

    public long getDecimalPlaces() {
        return decimalPlaces;
    }

    public void setDecimalPlaces(long decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    private String formatNumber(String enteredValue){
        // @formatter:off
        if(getDataType().equals("Number")){
            try{
                if(getDecimalPlaces() == 0) {
                    // Zero decimal places rounds half up to a whole number, so 2.5 gives 3 and
                    // -2.5 gives -3.
                    return String.valueOf((new BigDecimal(enteredValue)).setScale(0, BigDecimal.ROUND_HALF_UP).longValue());
                }else {
                    String pattern = buildPattern((int)getDecimalPlaces());
                    // buildPattern adds one # per decimal place, so 2 places give ##.##. A
                    // negative count adds none, and this branch widens ##. to ##.##.
                    if(pattern.equals("##.")){
                        pattern = pattern + "##";
                    }
                    DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                    String finalVal = df.format(new BigDecimal(enteredValue));
                    // A result with no point, such as 3 formatted with ##.##, gets .00 appended
                    // and becomes 3.00.
                    if(!finalVal.contains(".")){
                        finalVal = finalVal+".00";
                    }
                    return finalVal;
                }
            }catch (Exception e){}
        }
        return enteredValue;
        // @formatter:on
    }

    private String buildPattern(int noOfDecimals) {
        String pattern = "##.";
        for (int i = 0; i<noOfDecimals; i++)
            pattern = pattern + "#";
        return pattern;
    }

    public void prefillProspect(Context mContext) {
        if (ConnectivityUtils.isOffline(mContext)) {
            // When offline, a short toast shows the string resource and nothing is sent.
            Toast.makeText(mContext, ResourceUtils.getString(mContext, 2131886597), Toast.LENGTH_SHORT).show();
            return;
        }
        UniqueFieldValidationResult uniqueFieldValidationResult = UniqueFieldResults.find(getFieldSchema());
        if (uniqueFieldValidationResult == null) {
            return;
        }
        Intent openFormIntent = new Intent("prefill_data_action");
        openFormIntent.putExtra("prefill_prospect_id", uniqueFieldValidationResult.getProspectId());
        // setPackage limits the broadcast to receivers in this app.
        openFormIntent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(openFormIntent);
    }


    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
