/*
 * Holds a form field's selected value together with a separate display name, and keeps the field
 * view and change listener in step with them. setValue either copies the value into the display
 * name or, for a non-empty value, resolves the name through a user lookup whose callback may
 * replace both. onOptionsSelected applies the first picked option. toJson and fromJson carry the
 * disabled, hidden, error and value state.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brilerel.app.forms.viewholder.OwnerFormFieldViewHolder;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.List;

import org.json.JSONObject;

public class DropDownField extends FormField implements OptionPicker.OnOptionsSelectedListener {
    /**
     * Both start empty, so the getters return a non-null string before any value is set.
     */
    private String value = "";
    private String displayName = "";

    public DropDownField(Context context, String fieldName) {
        super(context, fieldName);
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        // Fields marked always hidden keep their current visibility; only the hidden flag changes.
        if (getFieldView() != null && !isAlwaysHidden()) {
            getFieldView().setFieldVisibility(hidden ? 8 : 0);
        }
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public int getFieldType() {
        return 31;
    }

    @Override
    public String getDisplayValue() {
        return getDisplayName();
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void onFieldClicked() {
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setValue(String newValue) {
        // A rejected value leaves the state untouched and fires no listener.
        if (acceptsValue(newValue)) {
            if (this.useValueAsDisplayName) {
                setValueAndDisplayName(newValue);
                return;
            }
            this.value = newValue;
            // An empty value clears the name at once without a lookup. A non-empty value starts
            // the lookup, so the name can arrive after notifyChanged below has already run.
            if (TextUtils.isEmpty(newValue)) {
                this.displayName = "";
                updateView();
            } else {
                fetchDisplayName();
            }
            notifyChanged();
        }
    }

    // Looks up the user for the current value and shows the resolved name.
    private void fetchDisplayName() {
        // When a user is found, the callback overwrites the value with that user's id. When no
        // user is found, the value stays as set and only the view is refreshed.
        new UserLookup(this.context).fetchUser(this.value, user -> {
            if (user != null) {
                this.value = user.getUserId();
                this.displayName = user.getUserName();
            }
            updateView();
        });
    }

    @Override
    public String validate() {
        String currentValue = getValue();
        String error = null;
        if (getValidator() != null) {
            error = getValidator().validate(currentValue);
        }
        // The result is stored even when it is null, which clears any earlier error.
        setErrorMessage(error);
        if (getFieldView() != null) {
            getFieldView().showError(error);
        }
        return error;
    }

    @Override
    public String toJson() {
        JSONObject jSONObject = new JSONObject();
        // A failing put is ignored, so whatever was added before it is still serialized.
        try {
            jSONObject.put("isDisabled", isDisabled());
            jSONObject.put("isHide", isHidden());
            jSONObject.put("errorMessage", getErrorMessage());
            jSONObject.put("value", getValue());
        } catch (Exception ignored) {
        }
        return !(jSONObject instanceof JSONObject) ? jSONObject.toString() : JSONObjectInstrumentation.toString(jSONObject);
    }

    @Override
    public void fromJson(String json) {
        try {
            JSONObject jSONObject = new JSONObject(json);
            // A missing value key yields an empty string, which clears the value. setValue runs
            // first and may notify the listener before hidden and disabled are restored. Malformed
            // JSON skips the whole restore.
            setValue(jSONObject.optString("value"));
            setHidden(jSONObject.optBoolean("isHide"));
            setDisabled(jSONObject.optBoolean("isDisabled"));
            setErrorMessage(jSONObject.optString("errorMessage"));
        } catch (Exception ignored) {
        }
    }

    private void updateView() {
        if (getFieldView() != null) {
            FormFieldView fieldView = getFieldView();
            String currentValue = this.value;
            // The view is never handed null; a null value shows as empty.
            if (currentValue == null) {
                currentValue = "";
            }
            fieldView.showValue(currentValue);
            ((OwnerFormFieldViewHolder) getFieldView()).setOwnerName(this.displayName);
        }
    }

    private void notifyChanged() {
        if (getChangeListener() != null) {
            getChangeListener().onFieldChanged(this);
        }
    }

    /**
     * The name shown is the raw value itself, with no lookup.
     */
    private void setValueAndDisplayName(String newValue) {
        this.value = newValue;
        this.displayName = newValue;
        updateView();
        notifyChanged();
    }

    @Override
    public void onOptionsSelected(List<DropDownOption> list) {
        // A null or empty list is ignored, and only the first option is used.
        if (list != null && !list.isEmpty()) {
            DropDownOption dropDownOption = list.get(0);
            // Reselecting the current value skips the update, but the view holder is still told of
            // the change.
            if (!dropDownOption.getValue().equals(getSelectedValue())) {
                this.value = dropDownOption.getValue();
                // Only the first line of the option text is kept, for example "Owner\nTeam"
                // becomes "Owner".
                setDisplayName(dropDownOption.getText().split("\n")[0]);
                // setValue runs afterwards, so its own rules, copying or lookup, can replace the
                // name set just above.
                setValue(dropDownOption.getValue());
                updateView();
            }
            if (getFieldView() != null) {
                ((OwnerFormFieldViewHolder) getFieldView()).onOwnerChanged(this);
            }
        }
    }
}
