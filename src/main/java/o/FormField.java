/*
 * Implements a form field whose string value defaults to "false", with a comment and an initial
 * value, kept in step with an optional view handler and change listener. A value change updates
 * the view and then notifies the listener. validate runs the field's rules and shows the error,
 * and visibility combines the field's own hidden flag with a tab-level flag. toJson and fromJson
 * save and restore the state. setRequired adds or removes a required rule unless the field is
 * read-only or of type "RadioButtons".
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class FormField extends FormElement {
    private String initialValue;
    private String comment;
    private String value;
    /**
     * Set by setHiddenByTab and kept apart from the inherited hidden flag, so showing the tab
     * again restores the field's own choice.
     */
    protected boolean hiddenByTab;

    public FormField(Context context, String domainId) {
        super(context, domainId);
        this.comment = "";
        this.initialValue = "false";
        this.value = "false";
    }

    public String getInitialValue() {
        return this.initialValue;
    }

    public void setInitialValue(String initialValue) {
        // Only "1" and "true" map to "true"; null, "TRUE", "0" or "yes" all store "false".
        if (initialValue == null || !initialValue.equals("1") && !initialValue.equals("true")) {
            this.initialValue = "false";
        } else {
            this.initialValue = "true";
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public String getSubmitValue() {
        return getValue();
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        if (comment == null) {
            return;
        }
        this.comment = comment;
    }

    @Override
    public int getViewType() {
        // Only the exact type "RadioButtons" gives 48. "Checkbox", an empty or null type, and any
        // other type give 3.
        if (TextUtils.isEmpty(getType())) {
            return 3;
        }
        String type = getType();
        int hashCode = type.hashCode();
        if (hashCode != -1701955802) {
            if (hashCode == 1601535971 && type.equals("Checkbox")) {
                return 3;
            }
        } else if (type.equals("RadioButtons")) {
            return 48;
        }
        return 3;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setValue(String id) {
        // Null and values the field rejects are ignored. An empty string is also ignored while the
        // current value is null. Otherwise only a real change stores the value, then calls the
        // view handler and then the listener.
        if (!isValueAccepted(id) || id == null) {
            return;
        }
        if (this.value != null || !id.isEmpty()) {
            if (!id.equals(this.value)) {
                this.value = id;
                if (getViewHandler() != null) {
                    getViewHandler().onValueChanged(id);
                }
                if (getChangeListener() != null) {
                    getChangeListener().onElementChanged(this);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public String validate() {
        // With no rules the error stays null, and null is passed to setErrorMessage and showError.
        String value = null;
        if (getValidationRules() != null) {
            value = getValidationRules().validate(getValue());
        }
        setErrorMessage(value);
        if (getViewHandler() != null) {
            getViewHandler().showError(value);
        }
        return value;
    }

    @Override
    public String getSummary() {
        return null;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        // Fixed visibility keeps the view untouched but still records the flag.
        if (getViewHandler() != null && !isVisibilityFixed()) {
            getViewHandler().setVisibility(hidden || this.hiddenByTab ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Hidden with its tab: the view shows only while neither the tab nor the field's own flag
     * hides it, and the field's own flag stays as it was.
     */
    public void setHiddenByTab(boolean hiddenByTab) {
        this.hiddenByTab = hiddenByTab;
        if (getViewHandler() != null && !isVisibilityFixed()) {
            getViewHandler().setVisibility(hiddenByTab || isHidden() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public String toJson() {
        // Any exception while filling the object is swallowed, so the result may lack the keys
        // after the failing one.
        JSONObject json = new JSONObject();
        try {
            json.put("isDisabled", isDisabled());
            json.put("isHide", isHidden());
            json.put("errorMessage", getErrorMessage());
            json.put("value", getValue());
            json.put("comment", this.comment);
            json.put("initialValue", this.initialValue);
        } catch (Exception e) {
        }
        return json instanceof JSONObject ? JSONObjectInstrumentation.toString(json) : json.toString();
    }

    @Override
    public void fromJson(String jsonStr) {
        try {
            // Missing keys read as "" or false, so an absent value passes "" to setValue and an
            // absent initialValue stores "false". setValue runs first, so its listeners fire
            // before the hidden and disabled states are restored. Malformed JSON throws while
            // parsing and leaves the field unchanged.
            JSONObject json = new JSONObject(jsonStr);
            setValue(json.optString("value"));
            setHidden(json.optBoolean("isHide"));
            setDisabled(json.optBoolean("isDisabled"));
            setErrorMessage(json.optString("errorMessage"));
            setComment(json.optString("comment"));
            setInitialValue(json.optString("initialValue"));
        } catch (Exception e) {
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void setRequired(boolean required) {
        // The rule list is left alone for read-only fields and for "RadioButtons" in any letter
        // case, but the superclass still records the flag.
        if (!isReadOnly() && !"RadioButtons".equalsIgnoreCase(getType())) {
            applyRequired(required);
        }
        super.setRequired(required);
    }

    private void applyRequired(boolean required) {
        if (required) {
            addRequiredError();
        } else {
            removeRequiredError();
        }
    }

    private void addRequiredError() {
        if (skipsRequiredRule()) {
            return;
        }
        // A missing rule set is created and then stored, so the new rule takes effect.
        ValidationRules modelErrors = getValidationRules();
        if (modelErrors == null) {
            modelErrors = new ValidationRules();
        }
        modelErrors.addRule(new RequiredRule(context.getString(R.string.field_required)));
        setValidationRules(modelErrors);
    }

    private void removeRequiredError() {
        ValidationRules modelErrors = getValidationRules();
        // Only the first RequiredRule found is removed.
        if (modelErrors != null && modelErrors.getRules() != null) {
            RequiredRule thisError = null;
            for (ValidationRule repErr : modelErrors.getRules()) {
                if (repErr instanceof RequiredRule) {
                    thisError = (RequiredRule) repErr;
                    break;
                }
            }
            modelErrors.getRules().remove(thisError);
        }
    }
}
