/*
 * Form field for a to-do reminder whose state is a checked flag, a reminder id and a timestamp,
 * exchanged as a dollar-separated string. getValue builds that string with dateFormat. setValue
 * parses it back, then pushes the state to the view holder and to the change listener. toJson and
 * fromJson wrap the string together with hidden, disabled and error state, while getSummary
 * renders the same state for display using reminderTimeFormat.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brilerel.app.R;
import com.brilerel.app.forms.viewholder.ToDoReminderFieldViewHolder;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Date;

import org.json.JSONObject;

public class ToDoReminderField extends FormField {
    private boolean checked;
    private String id;
    /**
     * -1 marks an unset timestamp, and getValue and getSummary treat it as missing.
     */
    private long timestamp = -1;
    private String reminderTimeFormat;
    private String dateFormat;

    public ToDoReminderField(Context context, String id) {
        // The id passed here goes only to the superclass; this class's own id field stays null
        // until a value is parsed.
        super(context,id);
    }

    @Override
    public String getValue() {
        // A checked reminder with an id and a timestamp gives "true$<id>$<formatted date>", a
        // checked one without them gives an empty string, and an unchecked one gives "false".
        StringBuilder value = new StringBuilder();
        if(isChecked()){
            if(!TextUtils.isEmpty(getId()) && getTimestamp() != -1){
                value.append(isChecked());
                value.append("$");
                value.append(getId());
                value.append("$");
                value.append(AppUtils.formatDate(getTimestamp(), getDateFormat()));
            }
        }else{
            value.append(isChecked());
        }

        return  value.toString();
    }

    @Override
    public void setValue(String rawValue) {
        if (isValidValue(rawValue)) {
            if (rawValue == null)
                return;
            // The comparison ignores case, so "TRUE" against a current "true" counts as no change,
            // and nothing is parsed or notified.
            if (!rawValue.equalsIgnoreCase(getValue())) {
                parseSerialized(rawValue);
                notifyFormModel();
                notifyListener();
            }
        }
    }
    public void notifyListener() {
        if (getListener() != null) {
            getListener().onFieldChanged(this);
        }
    }

    private void parseSerialized(String rawValue) {
        try {
            if(TextUtils.isEmpty(rawValue)){
                setTimestamp(-1);
                setId("");
                setChecked(false);
            }else{
                // Only non-empty parts overwrite state, so "false" alone clears the flag but keeps
                // the previous id and timestamp. An unparseable date part stores -1. Exceptions
                // are swallowed, which keeps whatever was set before the failure.
                String[] values = rawValue.split("\\$");
                if (values.length > 0 && !TextUtils.isEmpty(values[0])) {
                    setChecked(Boolean.parseBoolean(values[0]));
                }
                if (values.length > 1 && !TextUtils.isEmpty(values[1])) {
                    setId(values[1]);
                }
                if (values.length > 2 && !TextUtils.isEmpty(values[2])) {
                    setTimestamp(parseDate(values[2]));
                }
            }

        } catch (Exception e) {

        }
    }

    private void notifyFormModel() {
        try {
            if (getViewHolder() == null) {
                return;
            }
            ((ToDoReminderFieldViewHolder)getViewHolder()).updateValue(isChecked(), getId(), getTimestamp());
        } catch (Exception e) {

        }
    }

    private long parseDate(String time) {
        try {
            return DateParser.parse(time, getDateFormat());
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public String validate() {
        String errorMessage = "";
        if (getValidator() != null) {
            // An unchecked reminder is passed to the validator as null rather than "false".
            errorMessage = getValidator().validate(isChecked() ? getValue() : null);
        }
        setErrorMessage(errorMessage);
        if (getViewHolder() != null) {
            getViewHolder().showErrorMessage(errorMessage);
        }
        return errorMessage;
    }

   @Override
    public String toJson() {
       JSONObject jsonObject = new JSONObject();

       try {
           jsonObject.put("isDisabled", isDisabled());
           jsonObject.put("isHide", isHidden());
           jsonObject.put("errorMessage", getErrorMessage());
           jsonObject.put("value", getValue());
           jsonObject.put("reminderTimeFormat", getReminderTimeFormat());
       }catch (Exception e){

       }
       // jsonObject is always a JSONObject, so the instrumentation toString branch is the one
       // taken.
       return ! (jsonObject instanceof JSONObject) ? jsonObject.toString() : JSONObjectInstrumentation.toString((JSONObject)jsonObject);
    }

    @Override
    public void fromJson(String serialized) {
        try {
            JSONObject jsonObject = new JSONObject(serialized);
            setHidden(jsonObject.optBoolean("isHide"));
            setDisabled(jsonObject.optBoolean("isDisabled"));
            setErrorMessage(jsonObject.optString("errorMessage"));
            setReminderTimeFormat(jsonObject.optString("reminderTimeFormat"));
            // The value is applied last, after the other state, and goes through setValue, so it
            // can notify the view holder and the listener.
            setValue(jsonObject.optString("value"));

        }catch (Exception e){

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
    public void onNewIntent(Intent data) {

    }

    @Override
    public void onResume() {

    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getReminderTimeFormat() {
        return reminderTimeFormat;
    }

    public void setReminderTimeFormat(String reminderTimeFormat) {
        this.reminderTimeFormat = reminderTimeFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public int getViewType() {
        return 41;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        if (getViewHolder() != null) {
            // A read-only field keeps its current view visibility; only the hidden flag changes.
            if (!isReadOnly()) {
                getViewHolder().setVisibility(hidden ? View.GONE : View
                        .VISIBLE);
            }
        }
    }

    @Override
    public String getSummary() {
        // This uses the same completeness test as getValue, and anything less yields null instead
        // of a partial summary.
        if(isChecked() && !TextUtils.isEmpty(getId()) && getTimestamp() != -1){
            return getId() + " " +
                    resourceProvider.getString(context, R.string.LSO_FORM_MOBILESDK_SELECT_TIME) + " " +
                    AppUtils.formatDate(new Date(getTimestamp()), getReminderTimeFormat());
        }
        return null;
    }
}
