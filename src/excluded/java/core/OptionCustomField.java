/*
 * Holds a custom field's string value, which starts as "false", and keeps the attached view and
 * change listener in step with it. setValue pushes each real change to the view and then notifies
 * the listener. toJson and fromJson carry the value, hidden, disabled and error-message state.
 * setRequired adds or removes a RequiredFieldValidator in the field's FieldValidation, except for
 * read-only or RadioButtons fields.
 */
package core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public class OptionCustomField extends BaseCustomField {

    /**
     * Starts as "false", so a field that is never set still reports a non-null value.
     */
    private String value = "false";

    public OptionCustomField(Context context,String fieldData) {
        super(context,fieldData);
    }

    /**
     * Only the exact, case-sensitive type "RadioButtons" gives 48. A null, empty or any other type
     * gives 3.
     */
    @Override
    public int getFieldMode() {

        if(TextUtils.isEmpty(getFieldType()))
            return 3;

        switch (getFieldType()){
            case "RadioButtons":
                return 48;
            default:
                return 3;
        }
    }

    @Override
    public String getValue() {

        return value;
    }

    @Override
    public void setValue(String value) {
        // Null values and values refused by canSetValue are ignored. An unchanged value causes no
        // view update or listener call, so re-applying the same state does nothing. For example,
        // fromJson on an object without "value" passes "", which replaces "false" and fires the
        // listener.
        if(!canSetValue(value))
            return;
        if (value == null) {
            return;
        }

        if(this.value == null && value.isEmpty())
            return;
        if (!value.equals(this.value)) {
            this.value = value;
            if(getFieldView() != null)
                getFieldView().showValue(value);
            if(getValueChangeListener() != null)
                getValueChangeListener().onValueChanged(this);
        }
    }

    @Override
    public String getDisplayValue() {

        String displayValue = getFieldValidation() != null ? getFieldValidation().formatValue(getValue()) : null;

        setErrorMessage(displayValue);
        if (null != getFieldView()) {
            getFieldView().showDisplayValue(displayValue);
        }
        return displayValue;

    }

    @Override
    public void setHidden(boolean isHide) {
        // The hidden flag is stored even when there is no view or its visibility is locked, so
        // isHidden and toJson still report it.
        this.hidden = isHide;
        if (null != getFieldView() && !isVisibilityLocked())
            getFieldView().setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFieldAction() {

    }

    @Override
    public String getSecondaryValue() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onIntentReceived(Intent data) {

    }


    @Override
    public String toJson() {
        JSONObject globalFieldObject = new JSONObject();
        try {
            globalFieldObject.put("isDisabled", isDisabled());
            globalFieldObject.put("isHide", isHidden());
            globalFieldObject.put("errorMessage",
                    getErrorMessage());
            globalFieldObject.put("value", getValue());
        } catch (Exception e) {
        }
        return JSONObjectInstrumentation.toString(globalFieldObject);
    }

    @Override
    public void fromJson(String fieldObjStr) {
        try {
            // A string that is not valid JSON throws here, before any setter runs, so the field
            // stays as it was. Missing booleans read as false, which makes the field visible and
            // enabled.
            JSONObject jsonObject = new JSONObject(fieldObjStr);
            setValue(jsonObject.optString("value"));
            setHidden(jsonObject.optBoolean("isHide"));
            setDisabled(jsonObject.optBoolean("isDisabled"));
            setErrorMessage(jsonObject.optString("errorMessage"));
        } catch (Exception e) {
        }
    }

    @Override
    public void setRequired(boolean required) {
        // Validators change only for editable fields whose type is not RadioButtons in any letter
        // case, but the required flag itself is always passed to the superclass.
        if (!isReadOnly() && !"RadioButtons".equalsIgnoreCase(getFieldType()))
            updateRequiredValidation(required);
        super.setRequired(required);
    }

    private void updateRequiredValidation(boolean required) {
        if (required) {
            addRequiredValidation();
        } else {
            removeRequiredValidation();
        }
    }

    private void addRequiredValidation() {
        // When validation is disabled, no validator is added and any existing FieldValidation is
        // left as it is.
        if (isValidationDisabled())
            return;
        FieldValidation fieldValidation = getFieldValidation();
        // A new FieldValidation is created when none exists, and setFieldValidation below stores
        // it on the field.
        if (null == fieldValidation)
            fieldValidation = new FieldValidation();

        fieldValidation.addValidator(new RequiredFieldValidator(
                context.getString(2131887352)));
        setFieldValidation(fieldValidation);
    }

    private void removeRequiredValidation() {
        FieldValidation fieldValidation = getFieldValidation();
        if (null != fieldValidation && null != fieldValidation.getValidators()) {
            RequiredFieldValidator requiredFieldValidation = null;
            // Only the first RequiredFieldValidator found is removed, because the loop stops at
            // it.
            for (FieldValidator validation : fieldValidation.getValidators()) {
                if (validation instanceof RequiredFieldValidator) {
                    requiredFieldValidation = (RequiredFieldValidator) validation;
                    break;
                }
            }
            fieldValidation.getValidators().remove(requiredFieldValidation);
        }
    }
}
