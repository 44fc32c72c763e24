package o;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class JsonValueItem extends FormComponent {

    public JsonValueItem(Context context, String jsonValueString) {
        super(context, jsonValueString);
    }

    /**
     * string json value of this component
     */
    private String value = null;

    /**
     * Get string json value of this component
     * @return value string json
     */
    @Override
    public String getValue() { return value; }

    /**
     * Set string json value to prefill the field
     * @param value string json value
     */
    @Override
    public void setValue(String value) {

        // canSetValue can veto a value before any null or empty check runs.
        if(!canSetValue(value)) {
            // do nothing if the value is not accepted
            return;
        }

        if(value == null) return;

        // An empty string does not overwrite an unset value, so an empty value read back in
        // fromJson keeps value null.
        if(this.value == null && value.isEmpty() == true) return;

        // The view is updated only on a real change, which avoids redundant view refreshes.
        if(!value.equals(this.value)) {
            this.value = value;
            if(getComponentView() != null) {
                getComponentView().setValue(value);
            }
        }
    }

    /**
     * Hide/Show current value
     * @param hidden bool value
     */
    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;

        // A locked visibility keeps the hidden flag but leaves the view untouched.
        if(getComponentView() != null && isVisibilityLocked() == false) {
            getComponentView().setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Serialize item contents to json string
     * @return json string
     */
    @Override
    public String toJson() {
        JSONObject object = new JSONObject();

        try {
            object.put("isDisabled", isDisabled());
            object.put("isHide", isHidden());
            object.put("errorMessage", getErrorMessage());
            object.put("value", getValue());
        } catch (Exception ex) {

        }
        // The object is always a JSONObject here, so the instrumented toString is the branch that
        // runs.
        return !(object instanceof JSONObject) ? object.toString() : JSONObjectInstrumentation.toString((JSONObject)object);
    }

    /**
     * Restore item contents from json string
     * @param contentJsonString json string
     */
    @Override
    public void fromJson(String contentJsonString) {
        try {
            JSONObject object = new JSONObject(contentJsonString);
            // optString returns "" for a missing key, which setValue ignores while value is still
            // unset.
            setValue(object.optString("value"));
            setHidden(object.optBoolean("isHide"));
            setDisabled(object.optBoolean("isDisabled"));
            setErrorMessage(object.optString("errorMessage"));
        } catch (Exception ex) {

        }
    }

    /**
     * Get type of this component
     * @return int value itemComponent id
     */
    @Override
    public int getItemType() {
        // Fixed type id for this component kind.
        return 10;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getPlaceholder() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onDetach() {

    }
}
