/*
 * Keeps a date/time form field as an epoch-millisecond timestamp, with -1 meaning empty, and
 * formats it through DateFormatter: one pattern for display and another, optionally shifted to
 * UTC, for posting. setValue parses the input and clears the field when the number is outside the
 * min/max bounds. It then shows the text on the field view, marks the session active and notifies
 * the change listener. In raw value mode the input string is kept as-is and getValue returns it
 * instead. validate runs the validator only when isSessionValid allows it.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Date;

import org.json.JSONObject;

public class DateTimeValue extends FormField {
    String displayFormat = null;
    String postValueFormat = null;
    boolean postValueInUtc = false;
    long minValue = Long.MIN_VALUE;
    long maxValue = Long.MAX_VALUE;
    /**
     * -1 marks an empty field: getPostValue, getDisplayValue and, outside raw mode, getValue
     * return an empty string while it is set.
     */
    private long timestamp = -1;
    private String postedValue;
    /**
     * Set by each accepted setValue and not reset anywhere in this class; isSessionValid reads it.
     */
    private boolean sessionActive;
    private boolean sessionEnabled;

    public DateTimeValue(Context context, String fieldPayload) {
        super(context, fieldPayload);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getDisplayFormat() {
        return this.displayFormat;
    }

    public void setDisplayFormat(String displayFormat) {
        this.displayFormat = displayFormat;
    }

    public String getPostValueFormat() {
        return this.postValueFormat;
    }

    public void setPostValueFormat(String postValueFormat, boolean toUtc) {
        this.postValueFormat = postValueFormat;
        this.postValueInUtc = toUtc;
    }

    public long getMinValue() {
        return this.minValue;
    }

    public void setMinValue(long minValue) {
        this.minValue = minValue;
    }

    public long getMaxValue() {
        return this.maxValue;
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Example: timestamp 1700 gives "1700". In raw mode the stored posted string is returned
     * whatever the timestamp; it is null before any raw setValue.
     */
    @Override
    public String getValue() {
        if (this.rawValueMode) {
            return this.getPostedValue();
        } else {
            return this.timestamp == -1 ? "" : String.valueOf(this.timestamp);
        }
    }

    @Override
    public void setValue(String s) {
        // Exceptions are swallowed, so text that Long.valueOf cannot parse, such as "12:30", is
        // ignored and the field keeps its value.
        try {
            if (!this.canAccept(s)) {
                return;
            }

            if (s == null) {
                return;
            }

            if (this.rawValueMode) {
                this.setSessionActive(true);
                this.setPostedValue(s);
                return;
            }

            if (s.isEmpty()) {
                this.timestamp = -1;
                if (this.getFieldView() != null) {
                    this.getFieldView().showValue(s);
                }

                this.setSessionActive(true);
                this.notifyListener();
                return;
            }

            long valueLong = Long.valueOf(s);
            // values outside the allowed range clear the field
            if (!Table.isInRange(valueLong, this.getMinValue(), this.getMaxValue())) {
                // The recursive call passes canAccept again and, if accepted, takes the
                // empty-string branch, so an out-of-range number clears the field and notifies.
                // Example: with bounds 0 and 100, "500" leaves timestamp at -1.
                this.setValue("");
                return;
            }

            // An unchanged timestamp is a no-op: no view refresh, session flag or listener call.
            if (valueLong != this.timestamp) {
                this.timestamp = valueLong;
                if (this.getFieldView() != null) {
                    this.getFieldView().showValue(s);
                }

                this.setSessionActive(true);
                this.notifyListener();
            }
        } catch (Exception e) {
        }
    }

    private void notifyListener() {
        if (this.getChangeListener() != null) {
            this.getChangeListener().onValueChanged(this);
        }

    }

    /**
     * Unlike the numeric path, this refreshes the view and notifies even when the same string is
     * set again.
     */
    private void setPostedValue(String value) {
        this.postedValue = value;
        if (this.getFieldView() != null) {
            this.getFieldView().showValue(value);
        }

        if (this.getChangeListener() != null) {
            this.getChangeListener().onValueChanged(this);
        }

    }

    public String getPostedValue() {
        return this.postedValue;
    }

    /**
     * With isSessionValid false it returns null without touching the stored error or the view, so
     * an earlier error stays. Otherwise the validator's result, null when there is no validator,
     * becomes the error message and is shown.
     */
    @Override
    public String validate() {
        String value = this.getValue();
        if (!this.isSessionValid()) {
            return null;
        } else {
            String context = this.getValidator() != null ? this.getValidator().validate(value) : null;
            this.setErrorMessage(context);
            if (this.getFieldView() != null) {
                this.getFieldView().showError(context);
            }

            return context;
        }
    }

    /**
     * Validation is skipped only when there is a post value, sessions are enabled, the type is not
     * "Time" and no value has been accepted. The post value comes from the timestamp, so raw-mode
     * input alone leaves it empty and this returns true.
     */
    private boolean isSessionValid() {
        return TextUtils.isEmpty(this.getPostValue()) || !this.isSessionEnabled() || this.getFieldType().equals("Time") || this.isSessionActive();
    }

    @Override
    public String getPostValue() {
        if (this.timestamp == -1) {
            return "";
        } else {
            Date date = new Date(this.timestamp);
            return DateFormatter.format(this.postValueInUtc ? DateFormatter.toUtc(date) : date, this.postValueFormat);
        }
    }

    @Override
    public String getDisplayValue() {
        if (this.timestamp == -1) {
            return "";
        } else {
            Date date = new Date(this.timestamp);
            return DateFormatter.format(date, this.displayFormat);
        }
    }

    @Override
    public void setHidden(boolean isEnabled) {
        this.hidden = isEnabled;
        if (this.getFieldView() != null && !this.isVisibilityLocked()) {
            // The parameter carries the hidden state: true sets View.GONE (8), false sets
            // View.VISIBLE (0); with visibility locked only the flag changes.
            this.getFieldView().setVisibility(isEnabled ? 8 : 0);
        }

    }

    @Override
    public String toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("isDisabled", this.isDisabled());
            jsonObject.put("isHide", this.isHidden());
            jsonObject.put("errorMessage", this.getErrorMessage());
            jsonObject.put("value", this.getValue());
            jsonObject.put("displayFormat", this.displayFormat);
            jsonObject.put("postValueFormat", this.postValueFormat);
            jsonObject.put("postValueInUtc", this.postValueInUtc);
        } catch (Exception ex) {
        }

        return jsonObject instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) jsonObject) : jsonObject.toString();
    }

    @Override
    public void fromJson(String serialized) {
        try {
            JSONObject jsonObject = new JSONObject(serialized);
            // optString gives an empty string for a missing key, which clears the field; the value
            // goes through setValue, so canAccept and the current bounds apply.
            this.setValue(jsonObject.optString("value"));
            this.setHidden(jsonObject.optBoolean("isHide"));
            this.setDisabled(jsonObject.optBoolean("isDisabled"));
            this.setErrorMessage(jsonObject.optString("errorMessage"));
            this.setDisplayFormat(jsonObject.optString("displayFormat"));
            // getBoolean throws when postValueInUtc is missing; the catch then leaves the post
            // format unchanged, though the earlier setters have already applied.
            this.setPostValueFormat(jsonObject.optString("postValueFormat"), jsonObject.getBoolean("postValueInUtc"));
        } catch (Exception ex) {
        }

    }

    public boolean isSessionActive() {
        return this.sessionActive;
    }

    public void setSessionActive(boolean sessionActive) {
        this.sessionActive = sessionActive;
    }

    public boolean isSessionEnabled() {
        return this.sessionEnabled;
    }

    public void setSessionEnabled(boolean sessionEnabled) {
        this.sessionEnabled = sessionEnabled;
    }

    @Override
    public int getViewType() {
        return 4;
    }

    @Override
    public String getExtraValue() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onIntentReceived(Intent data) {
    }

    @Override
    public void release() {
    }
}
