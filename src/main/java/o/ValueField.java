/*
 * Holds one string value for a form field and pushes each real change to the view handler and then
 * to the change listener. validate, setHidden and the JSON pair keep the stored error, visibility
 * and disabled flags in step with the view. fromJson routes the saved value back through setValue,
 * so the same acceptance rules apply when restoring.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

/**
 * Form field holding a single string value.
 */
public class ValueField extends FormField {

    private String value;

    public ValueField(Context context, String id) {
        super(context, id);
    }

    @Override
    public void release(){}

    @Override
    public String getValue() {
        return this.value;
    }


    @Override
    public String getSummary() {
        return null;
    }

    @Override
    public void setValue(String value) {
        // Changes are skipped when isValueAccepted refuses them. After that, null is ignored, so
        // null can never clear the value.
        if(!isValueAccepted(value)) {
            return;
        }

        if(value == null) {
            return;
        }

        // An empty string is ignored while no value is set, keeping the field null; once a value
        // exists, an empty string does replace it.
        if(this.value == null && value.isEmpty()) {
            return;
        }

        if (!value.equals(this.value)) {
                this.value = value;

            if(getViewHandler() != null) {
                getViewHandler().onValueChanged(value);
                }

                if(getChangeListener() != null) {
                    getChangeListener().onElementChanged(this);
                }
            }

    }

    @Override
    public void onNewIntent(Intent data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public int getViewType() {
        return 12;
    }


    @Override
    public String validate() {

        String value = getValue();

        String errorMessage = null;

        if(getValidationRules() != null) {
            errorMessage = getValidationRules().validate(value);
        }

        // With no rules the message is null, which clears any earlier error.
        setErrorMessage(errorMessage);
        if(getViewHandler() != null) {
            getViewHandler().showError(errorMessage);
        }

        return errorMessage;

    }

    @Override
    public void setHidden(boolean hide) {
        this.hidden = hide;

        if(getViewHandler() != null && !isVisibilityFixed()) {
            // The field shows only when neither its own flag nor its tab hides it; fixed
            // visibility leaves the view untouched.
            getViewHandler().setVisibility(hide || hiddenByTab ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("isDisabled", isDisabled());
            object.put("isHide", isHidden());
            object.put("errorMessage", getErrorMessage());
            // JSONObject.put with a null value removes the key, so an unset value or error message
            // is left out of the output.
            object.put("value", getValue());
        } catch (Exception e) {
            // Nothing to do here
        }
        String json;
        if (!(object instanceof JSONObject)) {
            json = object.toString();
        } else {
            json = JSONObjectInstrumentation.toString(object);
        }
        return json;
    }

    @Override
    public void fromJson(String value) {
        try {
            // Malformed JSON throws here before any setter runs, leaving the field unchanged.
            JSONObject object = new JSONObject(value);
            // optString gives an empty string for a missing key, which setValue ignores while no
            // value is set; missing flags read as false, so the field is shown and enabled.
            setValue(object.optString("value"));
            setHidden(object.optBoolean("isHide"));
            setDisabled(object.optBoolean("isDisabled"));
            setErrorMessage(object.optString("errorMessage"));
        } catch (Exception e) {
            // Nothing to do here
        }
    }
}
