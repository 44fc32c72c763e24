/*
 * A form field that holds a schedule, either as a from/to date pair in epoch milliseconds or as a
 * named schedule option. setValue parses either a "from$to$" string or a single option name,
 * normalizes the dates through CommonUtils.normalizeDate, refreshes the view holder and notifies
 * the change listener. getValue builds the same string back from the stored millis, where -1 means
 * unset. toJson and fromJson save and restore the flags and dates. validate runs the validator on
 * each date in turn; in edit mode it skips validation until the value has changed.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Date;

import org.json.JSONObject;

public class ToDoScheduleField extends FormField implements DateRangeField {
    /**
     * This is always empty, so getValue ends right after the second "$".
     */
    private final String reservedPart = "";
    /**
     * -1 marks an unset date. getValue, millisToString and validate all treat it as empty.
     */
    private long fromDateMillis = -1;
    private long toDateMillis = -1;
    private long maxDateMillis = Long.MAX_VALUE;
    private long minDateMillis = Long.MIN_VALUE;
    private String scheduleDateFormat;
    private boolean edit;
    private String displayDateFormat;
    private String scheduleDateOptionSelected;
    private boolean fieldValueChanged;

    public ToDoScheduleField(Context context, String str) {
        super(context, str);
    }

    @Override
    public String getSelectedValue() {
        // A null option and an empty option both report null.
        if (getScheduleDateOptionSelected() == null || TextUtils.isEmpty(getScheduleDateOptionSelected())) {
            return null;
        }
        return getScheduleDateOptionSelected();
    }

    // Value format: "<from date>$<to date>$", each part empty when unset
    @Override
    public String getValue() {
        StringBuilder sb = new StringBuilder();
        // A from date of 1000 with the to date unset gives "1000$$"; with both dates unset the
        // result is "$$".
        if (getFromDateMillis() != -1) {
            sb.append(String.valueOf(getFromDateMillis()));
        }
        sb.append("$");
        if (currentTime() != -1) {
            sb.append(String.valueOf(currentTime()));
        }
        sb.append("$");
        sb.append(this.reservedPart);
        return sb.toString();
    }

    @Override
    public void setValue(String str) {
        if (!canSetValue(str)) {
            return;
        }
        // The comparison with the current value ignores case, so setting the same schedule again
        // neither reparses nor notifies. A null argument is ignored entirely.
        if (str != null && !str.equalsIgnoreCase(getValue())) {
            parseValue(str);
            updateViewHolder();
            notifyValueChanged();
        }
    }

    private void parseValue(String str) {
        // An empty string clears both dates but keeps any selected option.
        if (TextUtils.isEmpty(str)) {
            setToDateMillis(-1);
            setFromDateMillis(-1);
            return;
        }
        String[] parts = str.split("\\$");
        // A lone part that matches a ScheduleDateOption value selects that option and leaves the
        // dates alone.
        if (parts.length == 1 && isDateOption(parts[0])) {
            setScheduleDateOptionSelected(str);
            return;
        }
        // Each non-empty part is parsed with Table.parseLong and normalized before it is stored.
        // An empty part leaves that date as it was, so "$2000$" changes only the to date.
        if (parts.length > 0 && !TextUtils.isEmpty(parts[0])) {
            setFromDateMillis(CommonUtils.normalizeDate(new Date(Table.parseLong(parts[0]))).getTime());
        }
        if (parts.length > 1 && !TextUtils.isEmpty(parts[1])) {
            setToDateMillis(CommonUtils.normalizeDate(new Date(Table.parseLong(parts[1]))).getTime());
        }
    }

    private boolean isDateOption(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (ScheduleDateOption option : ScheduleDateOption.values()) {
            if (option.getValue().equalsIgnoreCase(str)) {
                return true;
            }
        }
        return false;
    }

    public void notifyValueChanged() {
        if (getValueChangeListener() != null) {
            getValueChangeListener().onValueChanged(this);
        }
    }

    /**
     * Outside edit mode validation always runs; in edit mode it runs only once the value has
     * changed.
     */
    private boolean shouldValidate() {
        if (!isEdit()) {
            return true;
        }
        return isFieldValueChanged();
    }

    @Override
    public void release() {
    }

    private void updateViewHolder() {
        if (getViewHolder() != null) {
            ((com.brilerel.app.forms.viewholder.ToDoScheduleFieldViewHolder) getViewHolder()).setSchedule(scheduleDateOptionSelected, getFromDateMillis(), currentTime());
        }
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    private String millisToString(long millis) {
        return millis == -1 ? "" : String.valueOf(millis);
    }

    @Override
    public String validate() {
        if (!shouldValidate()) {
            return null;
        }
        String fromValue = millisToString(getFromDateMillis());
        String toValue = millisToString(currentTime());
        // The from date is checked first and the to date only if that check passed, so at most one
        // error is reported. Unset dates reach the validator as empty strings.
        String error = getValidator() != null ? getValidator().validate(fromValue) : null;
        if (TextUtils.isEmpty(error) && getValidator() != null) {
            error = getValidator().validate(toValue);
        }
        setErrorMessage(error);
        if (getViewHolder() != null) {
            getViewHolder().setError(error);
        }
        return error;
    }

    @Override
    public int getFieldType() {
        return 39;
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("isDisabled", isDisabled());
            json.put("isHide", isHidden());
            json.put("errorMessage", getErrorMessage());
            json.put("value", getValue());
            json.put("scheduleDateFormat", getScheduleDateFormat());
            json.put("fromDateMillis", getFromDateMillis());
            json.put("toDateMillis", currentTime());
            json.put("scheduleDateOptionSelected", getScheduleDateOptionSelected());
            json.put("isEdit", isEdit());
            json.put("isFieldValueChanged", isFieldValueChanged());
        } catch (Exception unused) {
        }
        // A JSONObject reference always passes instanceof, so the instrumented toString is used.
        return !(json instanceof JSONObject) ? json.toString() : JSONObjectInstrumentation.toString(json);
    }

    @Override
    public void fromJson(String str) {
        try {
            JSONObject json = new JSONObject(str);
            setHidden(json.optBoolean("isHide"));
            setDisabled(json.optBoolean("isDisabled"));
            setErrorMessage(json.optString("errorMessage"));
            setScheduleDateFormat(json.optString("scheduleDateFormat"));
            // optLong returns 0 for a missing key, not -1, so JSON without dates restores them as
            // 0 rather than as unset.
            setFromDateMillis(json.optLong("fromDateMillis"));
            setToDateMillis(json.optLong("toDateMillis"));
            setScheduleDateOptionSelected(json.optString("scheduleDateOptionSelected"));
            setEdit(json.optBoolean("isEdit"));
            setFieldValueChanged(json.optBoolean("isFieldValueChanged"));
            // The value is applied last, after the dates. If it equals the string rebuilt from
            // those dates, setValue does not parse again or notify listeners.
            setValue(json.optString("value"));
        } catch (Exception unused) {
        }
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        if (getViewHolder() != null && !isVisibilityFixed()) {
            // 8 and 0 are Android's View.GONE and View.VISIBLE. A field whose visibility is fixed
            // keeps its view as it is.
            getViewHolder().setVisibility(hidden ? 8 : 0);
        }
    }

    @Override
    public long getFromDateMillis() {
        return this.fromDateMillis;
    }

    public void setFromDateMillis(long millis) {
        this.fromDateMillis = millis;
    }

    @Override
    public long currentTime() {
        return this.toDateMillis;
    }

    public void setToDateMillis(long millis) {
        this.toDateMillis = millis;
    }

    public String getScheduleDateFormat() {
        return this.scheduleDateFormat;
    }

    public void setScheduleDateFormat(String str) {
        this.scheduleDateFormat = str;
    }

    public long getMaxDateMillis() {
        return this.maxDateMillis;
    }

    public void setMaxDateMillis(long millis) {
        this.maxDateMillis = millis;
    }

    public long getMinDateMillis() {
        return this.minDateMillis;
    }

    public void setMinDateMillis(long millis) {
        this.minDateMillis = millis;
    }

    public String getScheduleDateOptionSelected() {
        return this.scheduleDateOptionSelected;
    }

    public void setScheduleDateOptionSelected(String str) {
        this.scheduleDateOptionSelected = str;
    }

    @Override
    public String getDisplayValue() {
        return null;
    }

    public String getDisplayDateFormat() {
        return this.displayDateFormat;
    }

    public void setDisplayDateFormat(String str) {
        this.displayDateFormat = str;
    }

    public boolean isEdit() {
        return this.edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isFieldValueChanged() {
        return this.fieldValueChanged;
    }

    public void setFieldValueChanged(boolean fieldValueChanged) {
        this.fieldValueChanged = fieldValueChanged;
    }
}
