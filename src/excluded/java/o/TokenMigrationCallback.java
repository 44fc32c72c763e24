/*
 * Form field whose state travels as a JSON string: serialize writes the disabled, hidden,
 * error-message and value entries, and deserialize sends them back through the setters. Its value
 * accessors do nothing, so the value entry is never carried across.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class TokenMigrationCallback extends FormField {
    public TokenMigrationCallback(Context context, String name)
    {
        super(context, name);
    }

    /**
     * hidden is recorded before the guard, so the flag is kept even with no service attached or
     * while blocked. The service only receives 8 when hidden and 0 otherwise.
     */
    @Override
    public void setHide(boolean hide) {
        this.hidden = hide;
        if ((getService() == null) || isBlocked())
            return;
        getService().setState(this.hidden ? 8 : 0);
    }

    @Override
    public String serialize()
    {
        JSONObject json = new JSONObject();
        try
        {
            json.put("isDisabled", isDisabled());
            json.put("isHide", isHide());
            json.put("errorMessage", getErrorMessage());
            // getValue returns null here, and JSONObject.put with a null value removes the key, so
            // the output has no value entry.
            json.put("value", getValue());
        }
        catch (Exception e)
        {
        }
        if (!(json instanceof JSONObject)) {
            return json.toString();
        }
        JSONObject jsonCopy = json;
        return JSONObjectInstrumentation.toString(json);
    }

    @Override
    public void deserialize(String value)
    {
        // Malformed text throws in the JSONObject constructor and is swallowed, leaving the field
        // unchanged. Missing keys fall back to empty strings and false.
        try
        {
            JSONObject json = new JSONObject(value);
            setValue(json.optString("value"));
            setHide(json.optBoolean("isHide"));
            setDisabled(json.optBoolean("isDisabled"));
            setErrorMessage(json.optString("errorMessage"));
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public int getTypeCode() {
        return 7;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public String getTag() {
        return null;
    }
}
