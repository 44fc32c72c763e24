/*
 * Holds the selected value of a drop-down form field. Without an option factory the value is
 * checked against the local option list. With a factory it is resolved through ValueFetcher, whose
 * callback onOptionsLoaded applies the first option returned. Each stored change is pushed to the
 * view holder and reported to the field change listener. State is saved as JSON, and the factory
 * is restored separately by setFactoryFromJson, which has to run before fromJson for fromJson to
 * take the factory branch.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.brilerel.app.forms.Factories.DropDownFieldOptionFactory;
import com.brilerel.app.forms.viewholder.LosFieldViewHolder;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.DropdownOptions;

import org.json.JSONObject;

import java.util.List;

public class DropDownField extends BaseFormField implements FieldState.ValueChangeListener, ValueAware {

    private boolean readOnly;
    private String value;
    private boolean valueSynced;

    private DropDownFieldOptionFactory dropDownOptionFactory;
    private boolean singleSelect;

    public DropDownField(Context context, String fieldId) {
        super(context, fieldId);
    }

    public boolean isValueSynced() {
        return valueSynced;
    }

    public void setValueSynced(boolean valueSynced) {
        this.valueSynced = valueSynced;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getType() {
        return 28;
    }

    @Override
    public void setValue(String value) {
        // A value rejected by the inherited validate(value) is dropped without any signal, and the
        // current value stays.
        if (!validate(value)) {
            return;
        }

        // Returns early when OptionUtils.isSameValue, given the singleSelect flag from the last
        // setOptions, calls the value unchanged, so listeners hear nothing for a no-op.
        if (OptionUtils.isSameValue(value, getValue(), singleSelect)) {
            return;
        }

        // The value is cleared first, then kept only when there is no option list or the value
        // matches an option's id or label. With one option of id "1" and label "Yes", both "1" and
        // "Yes" are kept, while "2" leaves the value empty.
        if (dropDownOptionFactory == null) {
            this.value = "";
            if (!hasOptions() || containsOption(value)) {
                this.value = value;
            }

            if (getViewHolder() != null) {
                getViewHolder().setText(this.value);
            }
            if (getFieldChangeListener() != null) {
                getFieldChangeListener().onFieldChanged(this);
            }
        } else {
            // With a factory nothing is stored here; the value is sent to the fetcher and applied
            // later in onOptionsLoaded.
            fetchOptions(value);
        }
    }

    private boolean hasOptions() {
        return getOptions() != null && !getOptions().isEmpty();
    }

    /**
     * Matches by calling equals on each option's id and label, so a null value matches no option.
     */
    private boolean containsOption(String value) {
        if (getOptions() != null && !getOptions().isEmpty()) {
            for (DropdownOptions option : getOptions()) {
                String id = option.getId();
                if (id.equals(value) || option.getLabel().equals(value)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * With no value resolver the message stays null, which counts as valid. The message is stored
     * as the error and shown even when null, which clears an earlier error.
     */
    @Override
    public String validate() {
        String value = getValue();
        String validationMessage = null;
        if (getValueResolver() != null) {
            validationMessage = getValueResolver().validate(value);
        }
        setErrorMessage(validationMessage);
        if (getViewHolder() != null) {
            getViewHolder().onErrorMessage(validationMessage);
        }
        return validationMessage;
    }

    @Override
    public String getWarning() {
        return null;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        if (getViewHolder() != null && !isUpdateSuppressed()) {
            getViewHolder().setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A failure in put is swallowed, so the returned string may lack later keys. The factory entry
     * is written only when a factory is set.
     */
    @Override
    public String toJson() {
        JSONObject json = new JSONObject();

        try {
            json.put("isDisabled", isDisabledState());
            json.put("isDisabledByRule", isDisabledByRuleState());
            json.put("isHide", isHiddenState());
            json.put("errorMessage", getErrorMessage());
            json.put("value", getValue());
            if (dropDownOptionFactory != null) {
                OptionFactoryJson optionFactoryJson = new OptionFactoryJson();
                json.put("dropDownOptionFetcherFactory", optionFactoryJson.serialize(dropDownOptionFactory));
            }
        } catch (Exception exp) {
            //  Do nothing
        }

        return json.toString();
    }

    /**
     * With a factory, setValueInternal stores the saved value directly, with no validation,
     * equality check or new fetch. Without one, setValue checks it against the options again.
     * optString gives an empty string for a missing key.
     */
    @Override
    public void fromJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String value = jsonObject.optString("value");

            if (dropDownOptionFactory != null) {
                setValueInternal(value);
            } else {
                setValue(value);
            }

            setHidden(jsonObject.optBoolean("isHide"));
            setDisabled(jsonObject.optBoolean("isDisabled"));
            setDisabledByRule(jsonObject.optBoolean("isDisabledByRule"));
            setErrorMessage(jsonObject.optString("errorMessage"));
        } catch (Exception exp) {
            //  Do nothing
        }
    }

    /**
     * Null or empty becomes "", unlike setValueWithoutValidation, which stores null. The view and
     * listener are notified even when the value is unchanged.
     */
    private void setValueInternal(String value) {
        if (!TextUtils.isEmpty(value)) {
            this.value = value;
        } else {
            this.value = "";
        }

        if (getViewHolder() != null) {
            getViewHolder().setText(this.value);
        }
        if (getFieldChangeListener() != null) {
            getFieldChangeListener().onFieldChanged(this);
        }
    }

    /**
     * The input is JSON text encoded as a JSON string. Gson first unwraps it to the inner text,
     * which is then parsed to find the factory entry. Any failure leaves the current factory as it
     * was.
     */
    @Override
    public void setFactoryFromJson(String json) {
        try {
            Gson gson = new Gson();
            String shouldBeJson = gson.fromJson(json, String.class);
            JSONObject rootObject = new JSONObject(shouldBeJson);
            String factoryObject = rootObject.optString("dropDownOptionFetcherFactory");

            if (!TextUtils.isEmpty(factoryObject)) {
                OptionFactoryJson optionFactoryJson = new OptionFactoryJson();
                dropDownOptionFactory = (DropDownFieldOptionFactory) optionFactoryJson
                        .deserialize(factoryObject, DropDownFieldOptionFactory.class);
            }
        } catch (Exception exp) {
            //  Do nothing
        }
    }

    @Override
    public DropDownFieldOptionFactory getOptionFactory() {
        return dropDownOptionFactory;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void setOptions(List<DropdownOptions> options) {
        super.setOptions(options);
        // While refreshing, the superclass still stores the options, but singleSelect keeps its
        // earlier value.
        if (refreshing) {
            return;
        }

        this.singleSelect = OptionUtils.getSingleSelect(options);
    }

    /**
     * A non-null factory with a non-empty default option value starts a fetch at once. Passing
     * null sends later setValue calls back to local checking.
     */
    @Override
    public void setOptionFactory(DropDownFieldOptionFactory dropDownOptionFactory) {
        this.dropDownOptionFactory = dropDownOptionFactory;
        if (dropDownOptionFactory == null) {
            return;
        }

        if (!TextUtils.isEmpty(getDefaultOptionValue())) {
            fetchOptions(getDefaultOptionValue());
        }
    }

    private void fetchOptions(String value) {
        ValueFetcher.getInstance().fetch(context, dropDownOptionFactory, value, getFieldId(), this);
    }

    //  Called by ValueFetcher with the fetched options;
    //  only the first option is used
    @Override
    public void onOptionsLoaded(List<DropDownOption> options) {
        if (options == null || options.isEmpty()) {
            return;
        }

        // Only the first option is used. Its read-only flag is copied to this field before its
        // value is applied.
        DropDownOption option = options.get(0);
        setReadOnly(option.isReadOnly());
        // A read-only option goes through applyValue, which skips the inherited validation and
        // compares without singleSelect. An editable option is validated and stored without a
        // new fetch.
        if (option.isReadOnly()) {
            applyValue(option.getValue());
        } else if (validate(option.getValue())) {
            setValueWithoutValidation(option.getValue());
        }

        // The cast needs the view holder to be a LosFieldViewHolder. It is notified even when no
        // value was stored.
        if (getViewHolder() != null) {
            ((LosFieldViewHolder) getViewHolder()).onFieldChanged(this);
        }
    }

    /**
     * Compares with singleSelect forced to false and stores the value as given, null and empty
     * included.
     */
    private void applyValue(String value) {
        if (OptionUtils.isSameValue(value, getValue(), false)) {
            return;
        }

        this.value = value;

        if (getViewHolder() != null) {
            getViewHolder().setText(this.value);
        }
        if (getFieldChangeListener() != null) {
            getFieldChangeListener().onFieldChanged(this);
        }
    }

    @Override
    public void onDetach() {
        //  No need to implement
    }

    /**
     * The inherited validate is not run here. Empty or null input stores null rather than "".
     */
    @Override
    public void setValueWithoutValidation(String value) {
        if (OptionUtils.isSameValue(value, getValue(), singleSelect)) {
            return;
        }

        if (!TextUtils.isEmpty(value)) {
            this.value = value;
        } else {
            this.value = null;
        }

        if (getViewHolder() != null) {
            getViewHolder().setText(this.value);
        }
        if (getFieldChangeListener() != null) {
            getFieldChangeListener().onFieldChanged(this);
        }
    }
}
