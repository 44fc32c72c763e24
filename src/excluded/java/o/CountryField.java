/*
 * A form field that keeps a text value and an optional Country, and combines them into a
 * "+code-value" string when formatted. setValue stores changed values and notifies the listener
 * and the owner. validate and getDisplayValue run the formatter, store the resulting error message
 * and report it to the listener. toJson and fromJson carry the field state, with the country
 * serialized through Gson. handleIntent takes error messages from unique-field validation
 * broadcasts.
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
import com.brilerel.app.models.forms.Country;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class CountryField extends BaseField {

    private String value;

    private Country country;

    private boolean dirty = false;

    public CountryField(Context context, String name) {
        super(context, name);
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String newValue) {
        // New values are dropped unless isValid accepts them. Null is always dropped, and an empty
        // string is dropped while nothing is stored yet, so a fresh field stays null rather than
        // becoming "". An unchanged value fires no notifications.
        if (isValid(newValue)) {
            if (newValue == null) {
                return;
            }
            if (value == null && newValue.isEmpty()) {
                return;
            }
            if (!newValue.equals(value)) {
                value = newValue;

                if (getListener() != null)
                    getListener().onValueChanged(value);

                notifyOwner();
            }
        }
    }

    public void notifyOwner() {
        if (getOwner() != null) {
            getOwner().onFieldChanged(CountryField.this);
        }
    }

    @Override
    public int getFieldType() {
        return 5;
    }

    @Override
    public String getFormattedValue() {
        return formatValue();
    }

    private String formatValue() {
        // Example with country code "44": the value "555" becomes "+44-555", and "+1-555" becomes
        // "+44-555" because its "+1" prefix differs from "44". Only the segment after the first
        // "-" is kept, so "+1-555-12" also yields "+44-555".
        if (TextUtils.isEmpty(value)) {
            return "";
        } else if (value.contains("+") && value.contains("-") && country != null) {
            if (!value.split("-")[0].equalsIgnoreCase(country.getCode())) {
                return "+" + country.getCode() + "-" + value.split("-")[1];
            } else {
                return value;
            }
        } else if (getCountry() != null) {
            return String.format("+%s-%s", getCountry().getCode(), value);
        }

        return value;
    }

    @Override
    public String validate() {
        // Clears the dirty flag and the previous validation result first. With no formatter the
        // error stays null, which wipes any earlier message.
        setDirty(false);
        setValidationResult(null);
        String value = getValue();
        String errorMessage = null;

        if (getFormatter() != null) {
            errorMessage = getFormatter().format(value);
        }

        setErrorMessage(errorMessage);

        if (getListener() != null) {
            getListener().onErrorChanged(errorMessage);
        }

        return errorMessage;
    }

    @Override
    public String getDisplayValue() {
        setValidationResult(null);

        String value = getFormattedValue();
        String errorMessage = null;

        // The formatter is skipped when the combined value is empty, so an empty field clears its
        // error. The method returns the error message, not the display text.
        if (getFormatter() != null && !TextUtils.isEmpty(value)) {
            errorMessage = getFormatter().formatDisplay(value);
        }

        setErrorMessage(errorMessage);

        if (getListener() != null) {
            getListener().onErrorChanged(errorMessage);
        }

        return errorMessage;
    }

    @Override
    public void setHidden(boolean hide) {
        this.hidden = hide;

        // The hidden flag always changes, but the listener hears about it only when the field is
        // not suppressed.
        if (getListener() != null && !isSuppressed())
            getListener().onVisibilityChanged(hide ? View.GONE : View.VISIBLE);
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        // If put throws, the remaining keys are skipped and the partial object is still returned.
        // The country is stored as a nested JSON string, not as an object.
        try {
            jsonObject.put("isDisabled", isDisabled());
            jsonObject.put("isHide", isHidden());
            jsonObject.put("errorMessage", getErrorMessage());
            jsonObject.put("value", getValue());
            Gson gson = new Gson();
            jsonObject.put("countryCode", GsonInstrumentation.toJson(gson, country));
        } catch (Exception ignored) {

        }

        return JSONObjectInstrumentation.toString(jsonObject);
    }

    @Override
    public void fromJson(String json) {
        try {
            // An exception stops the remaining steps. For example, a missing "countryCode" makes
            // getString throw after the value, visibility, disabled state and error have been
            // applied, so the country stays as it was. A missing "value" gives "", which setValue
            // ignores while no value is stored.
            JSONObject jsonObject = new JSONObject(json);
            setValue(jsonObject.optString("value"));
            setHidden(jsonObject.optBoolean("isHide"));
            setDisabled(jsonObject.optBoolean("isDisabled"));
            setErrorMessage(jsonObject.optString("errorMessage"));
            Gson gson = new Gson();
            Country country = GsonInstrumentation.fromJson(gson, jsonObject.getString("countryCode"), Country.class);
            setCountry(country);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent.getAction() == null) {
            return;
        }

        // Only the "unique_field_validation_action" action is handled, and its error message comes
        // from the "validation_message" extra.
        if (intent.getAction().equals("unique_field_validation_action")) {
            setErrorMessage(intent.getStringExtra("validation_message"));
            if (getListener() != null)
                getListener().onErrorChanged(errorMessage);
        }
    }

    public void sendPrefillBroadcast(Context ctx) {
        // When CustomTabsHelper.isBlocked reports true, a toast is shown and nothing is sent. The
        // broadcast goes out only after a validation result parses, and setPackage limits it to
        // this app's own package.
        if (CustomTabsHelper.isBlocked(ctx)) {
            Toast.makeText(ctx, ResourceHelper.getString(ctx, R.string.fe_cannot_use_own_number), Toast.LENGTH_SHORT).show();
            return;
        }
        UniqueFieldValidationResult uniqueFieldValidationResult = CryptoHelper.parseValidationResult(getValidator());

        if (uniqueFieldValidationResult == null) {
            return;
        }

        Intent intent = new Intent("prefill_data_action");
        intent.putExtra("prefill_prospect_id", uniqueFieldValidationResult.getProspectId());
        intent.setPackage(ctx.getPackageName());
        ctx.sendBroadcast(intent);
    }

    public boolean isDirty() {
        // In this code, only validate resets the flag, to false.
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
