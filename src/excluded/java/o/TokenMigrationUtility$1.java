/*
 * Form field that keeps its own string value and shares its state as JSON. setValue filters and
 * deduplicates before telling the attached service, and setHide records visibility and forwards it
 * when a service exists and the field is not blocked. serialize and deserialize round-trip the
 * disabled, hidden, error-message and value entries through those same setters.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class TokenMigrationUtility$1 extends FormField {

    private String value;
    /**
     * Neither written by serialize nor read by deserialize, so it does not survive a JSON round
     * trip.
     */
    private boolean flag = false;

    public TokenMigrationUtility$1(Context context, String name)
    {
        super(context, name);
    }

    @Override
    public String getValue()
    {
        return this.value;
    }

    /**
     * Rejected values, null, and a value equal to the current one return without change or
     * notification. For example, setting "a" twice notifies the service only once.
     */
    @Override
    public void setValue(String value)
    {
        if (!isValidValue(value))
            return;
        if ((value != null) && (!value.equals(this.value)))
        {
            this.value = value;
            if (getService() != null)
                getService().notifyValue(this.value);
        }
    }

    @Override
    public void setHide(boolean hide)
    {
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
    public void deserialize(String jsonText)
    {
        try
        {
            JSONObject json = new JSONObject(jsonText);
            // optString yields an empty string for a missing key, so input without a value entry
            // still calls setValue with "" and may replace the stored value.
            setValue(json.optString("value"));
            setHide(json.optBoolean("isHide"));
            setDisabled(json.optBoolean("isDisabled"));
            setErrorMessage(json.optString("errorMessage"));
        }
        catch (Exception e)
        {
        }
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public int getTypeCode() {
        return 9;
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
    public String getTag() {
        return null;
    }
}
