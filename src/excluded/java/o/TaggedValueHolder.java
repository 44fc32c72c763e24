/*
 * Holds a form field value made of a non-negative integer primary part and a text secondary part,
 * stored as "primary$secondary". setValue parses incoming text, pushes both parts to the view
 * holder and notifies the change listener. toJson and fromJson carry the value together with the
 * hidden, disabled and error state. validate records the field's tag and checks the primary part.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brilerel.app.forms.viewholder.EffortEstimateViewHolder;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class TaggedValueHolder extends FormField {
    private String _displayValue;

    private String _value;
    private String tag;

    public TaggedValueHolder(Context context, String piece) {
        super(context, piece);
    }

    @Override
    public int getViewType() {
        return 37;
    }

    @Override
    public void setValue(String str) {
        // Null input or a refused value leaves the field unchanged, and a value equal to the
        // current one, ignoring case, causes no parse and no notification.
        if (!canSetValue(str) || str == null) {
            return;
        }
        if (!str.equalsIgnoreCase(getValue())) {
            parseValue(str);
            updateViewHolder();
            notifyChanged();
        }
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onIntentReceived(Intent intent) {
    }

    @Override
    public void release() {
    }

    // The value is stored as "primary$secondary".
    @Override // o.FormField
    public String getValue() {
        // An unset part becomes an empty string, so a fresh field returns "$", and primary 12 with
        // secondary hours returns "12$hours".
        return String.format("%s$%s", getPrimaryValue() == null ? "" : getPrimaryValue(), getSecondaryValue() != null ? getSecondaryValue() : "");
    }

    private void parseValue(String str) {
        if (TextUtils.isEmpty(str)) {
            setPrimaryValueInternal("");
            setSecondaryValue("");
            return;
        }
        // split drops trailing empty parts, and any part after the second is ignored: "12$ hours "
        // gives 12 and hours, "12$" gives 12 and an empty secondary, and "5$b$c" keeps 5 and b.
        String[] split = str.split("\\$");
        if (split.length > 1) {
            setPrimaryValueFromPart(split[0]);
            setSecondaryValue(split[1].trim());
        } else if (split.length > 0) {
            setPrimaryValueFromPart(split[0]);
            setSecondaryValue("");
        }
    }

    // Only non-negative integers are accepted as the primary value.
    private void setPrimaryValueFromPart(String str) {
        try {
            String primary = "";
            // Example: "-3" becomes "", and "abc" or the empty part before a leading $ throws, so
            // it also becomes "".
            if (Integer.parseInt(str) >= 0) {
                primary = str;
            }
            setPrimaryValueInternal(primary);
        } catch (Exception e) {
            setPrimaryValueInternal("");
        }
    }

    public void notifyChanged() {
        if (getValueChangeListener() != null) {
            getValueChangeListener().onValueChanged(this);
        }
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // An exception while adding stops the filling, so later keys can be missing from the
            // output.
            json.put("isDisabled", isDisabled());
            json.put("isHide", isHidden());
            json.put("errorMessage", getErrorMessage());
            json.put("value", getValue());
        } catch (Exception ignored) {
        }
        if (!(json instanceof JSONObject)) {
            return json.toString();
        }
        JSONObject jsonCopy = json;
        return JSONObjectInstrumentation.toString(json);
    }

    @Override
    public void fromJson(String str) {
        try {
            JSONObject json = new JSONObject(str);
            setValue(json.optString("value"));
            setHidden(json.optBoolean("isHide"));
            setDisabled(json.optBoolean("isDisabled"));
            setErrorMessage(json.optString("errorMessage"));
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getDisplayText() {
        // Null only before any value has been parsed, since parsing leaves each part at least
        // empty; "12" and "hours" display as "12 hours".
        if (getPrimaryValue() == null) {
            return null;
        }
        return String.format("%s %s", getPrimaryValue() == null ? "" : getPrimaryValue(), getSecondaryValue() != null ? getSecondaryValue() : "");
    }

    public String getSecondaryValue() {
        return this._displayValue;
    }

    public void setSecondaryValue(String str) {
        this._displayValue = str;
    }

    public String getPrimaryValue() {
        return this._value;
    }

    public void setPrimaryValueInternal(String str) {
        this._value = str;
    }

    public void setTag(String str) {
        this.tag = str;
    }

    @Override // o.FormField
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        // The hidden flag is stored even when the view is not updated.
        if (getViewHolder() == null || isAlwaysVisible()) {
            return;
        }
        getViewHolder().setVisibility(hidden ? 8 : 0);
    }

    private void updateViewHolder() {
        if (getViewHolder() == null) {
            return;
        }
        // Any exception, including a failed cast of the view holder, is ignored, so the stored
        // value still changes.
        try {
            ((EffortEstimateViewHolder) getViewHolder()).bindValues(getPrimaryValue(), getSecondaryValue());
        } catch (Exception ignored) {
        }
    }

    @Override
    public String validate() {
        TagTracker.getInstance(context).track(this.tag);
        // Without a validator the message is null, which clears an earlier error on the field and
        // its view.
        String errorMessage = null;
        if (getValidator() != null) {
            errorMessage = getValidator().check(getPrimaryValue());
        }
        setErrorMessage(errorMessage);
        if (getViewHolder() != null) {
            getViewHolder().showError(errorMessage);
        }
        return errorMessage;
    }
}
