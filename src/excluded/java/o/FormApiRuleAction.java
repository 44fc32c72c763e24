/*
 * Rule action that fills a form field's options from an API call. apply and reapply run only when
 * the field exists and is visible and editable, or when autoApply is set. They clear the field's
 * option factory, show progress and ask ApiServices to fetch data, with this object as the
 * callback. onDataReceived hides progress, parses options under apiResponseKey, sets them and
 * picks a value. unapply restores the options captured at construction, cancels the fetch and
 * re-picks a value. appliedState drives the progress indicator in all of these paths.
 */
package o;

import com.brilerel.app.models.forms.DropdownOptions;
import com.brilerel.app.models.forms.Form;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form rule action that loads the options of a field from an API.
 **/
public class FormApiRuleAction implements RuleAction, ApiDataCallback {

    /**
     * Supplies the form id for fetch and cancel, and is the store that ResponseParser reads stored
     * values from.
     */
    private Form form;
    /**
     * May be null; every public action method then returns early, and setApplied does nothing.
     */
    private FormField field;
    /// 1 means the stored request body is sent as JSON
    private int responseType;
    /// key to look for in the api response, to extract the data to apply to field
    private String apiResponseKey;
    /**
     * Key whose stored value is passed to both fetchData and cancelFetch.
     */
    private String responseKey;
    /**
     * Generated once per instance; the same id goes to fetchData and cancelFetch and appears in
     * the log lines.
     */
    private String actionId;
    /**
     * When true, isActionEnabled passes even for hidden or read-only fields.
     */
    private boolean autoApply;
    private boolean enabled;
    /**
     * Key whose stored value parseResponse turns into a JSON string when responseType is 1.
     */
    private String fallbackKey;
    /// options the field had before the action, restored when it is unapplied
    private List<DropdownOptions> dropdownOptions;
    /**
     * True from the start of a fetch until onDataReceived or unapply; only its changes show or
     * hide progress.
     */
    private boolean appliedState;

    public FormApiRuleAction(
            Form form,
            FormField field,
            int responseType,
            String apiResponseKey,
            String responseKey,
            String fallbackKey,
            boolean autoApply
    ) {
        this.form = form;
        this.field = field;
        this.responseType = responseType;
        this.apiResponseKey = apiResponseKey;
        this.responseKey = responseKey;
        this.fallbackKey = fallbackKey;
        this.autoApply = autoApply;
        this.actionId = UniqueIds.generateId();
        // The snapshot is taken here, so unapply restores the options from construction time, not
        // those from before the last apply.
        this.loadDropdownOptions();
        Logger.log(LogTags.getTag(), "ActionId and fieldIdentifier :" + actionId + (field != null ? field.getIdentifier() : null),
                "SetOptionsFromApiRuleAction");
    }

    private void loadDropdownOptions() {
        // With a null field, dropdownOptions stays null, and unapply would pass null to setOptions
        // and setDefaultValue.
        if(field != null){
            this.dropdownOptions = field.getDropdownOptions();
        }
    }

    @Override
    public void apply() {
        DebugLog.d("inside apply action", "SetOptionsFromApiRuleAction");
        if (field == null || !isActionEnabled()) {
            return;
        }
        // The cast picks which setOptionFactory overload receives the null.
        field.setOptionFactory((com.brilerel.app.forms.Factories.DropDownFieldOptionFactory) null);
        DebugLog.d("applying action " + field.getIdentifier() + "action key is " + this.actionId, "SetOptionsFromApiRuleAction");
        Logger.log(LogTags.getTag(), "Apply Action call", "SetOptionsFromApiRuleAction");
        fetchFromApi();
    }

    @Override
    public void unapply() {
        // Runs before the guard, so progress is hidden even if the action is no longer enabled.
        setApplied(false);
        if (field == null || !isActionEnabled()) {
            return;
        }
        DebugLog.d("un applying action " + field.getIdentifier() + "action id is " + this.actionId, "SetOptionsFromApiRuleAction");
        // Restore the options the field had before the action.
        setOptions(dropdownOptions);
        cancelFetch();
        // The value is re-picked from the restored list: the current value is kept if present,
        // otherwise the first default option is used.
        setDefaultValue(dropdownOptions);
    }

    @Override
    public void reapply(String dependentFieldIdentifier) {
        // The dependentFieldIdentifier argument is not used; the behaviour matches apply.
        if (field == null || !isActionEnabled()) {
            return;
        }
        field.setOptionFactory((com.brilerel.app.forms.Factories.DropDownFieldOptionFactory) null);
        Logger.log(LogTags.getTag(), "ReApply Action call", "SetOptionsFromApiRuleAction");
        fetchFromApi();
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public FormField getField() {
        return field;
    }


    public boolean isAutoApply() {
        return autoApply;
    }

    private boolean isActionEnabled() {
        // Example: autoApply false and the field hidden gives false; autoApply true gives true
        // whatever the field state.
        return isAutoApply() || (!field.isHidden() && !field.isReadOnly());
    }


    private void setOptions(List<DropdownOptions> newOptions) {
        try {
            // Any exception from the field is swallowed, so callers go on to set the value
            // regardless.
            field.setOptions(newOptions);
        } catch (Exception e) {
            // Failures while updating the options are ignored.
        }
    }

    private void fetchFromApi() {
        // Progress is shown first; on a null or empty key it is hidden again and the field gets an
        // empty option list.
        setApplied(true);
        if (apiResponseKey == null || apiResponseKey.isEmpty()) {
            Logger.log(LogTags.getTag(), "APIResponseKey either null or empty for actionId : " + actionId,
                    "SetOptionsFromApiRuleAction");
            setApplied(false);
            setOptions(new ArrayList<>());
            return;
        }
        Logger.log(LogTags.getTag(), "APIActionFetcher call for actionId :" + actionId,
                "SetOptionsFromApiRuleAction");
        // Results arrive through onDataReceived, because this object is passed as the callback.
        ApiServices.getInstance().fetchData(
                this.form.getFormId(),
                getResponseValue(),
                parseResponse(),
                this.actionId,
                this
        );
    }

    private void cancelFetch() {
        Logger.log(LogTags.getTag(), "cancelDataFromAPI call for actionId : " + actionId,
                "SetOptionsFromApiRuleAction");
        // The key values are looked up again at cancel time, not reused from the fetch.
        ApiServices.getInstance().cancelFetch(
                this.form.getFormId(),
                this.actionId,
                getResponseValue(),
                parseResponse()
        );
    }

    /// when the response type is 1, returns the stored value as a JSON string; otherwise null
    private String parseResponse() {
        // Example: with responseType 1 and a stored value of {"a":1}, the JSON string is returned;
        // invalid JSON or any other type gives null.
        if (responseType == 1) {
            try {
                String response = getCachedResponse();
                JSONObject jsonResponse = new JSONObject(response);
                return com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation.toString(jsonResponse);
            } catch (JSONException exception) {
                // Not valid JSON; null is returned.
            }
        }
        return null;
    }

    private String getResponseValue() {
        return ResponseParser.getStoredValue(responseKey, form);
    }

    private String getCachedResponse() {
        return ResponseParser.getStoredValue(fallbackKey, form);
    }

    private void processResponse(String response) {
        // The current options and value are left as they are; progress was already hidden by
        // onDataReceived.
        if (response == null || response.isEmpty()) {
            Logger.log(LogTags.getTag(), "response is null or empty for actionId" + actionId,
                    "SetOptionsFromApiRuleAction");
            return;
        }
        List<DropdownOptions> newOptions = ResponseParser.parseOptions(response, apiResponseKey);
        // A null parse result leaves the field untouched, but an empty list still replaces its
        // options.
        if (newOptions == null) {
            return;
        }
        setOptions(newOptions);
        setDefaultValue(newOptions);
    }

    private void setDefaultValue(List<DropdownOptions> dropdownOptions) {
        // Only single-choice and multi-select field types get a value here; other field types keep
        // theirs.
        if (field instanceof SingleSelectField || field instanceof DropdownField || field instanceof RadioField) {
            String value = resolveValue(dropdownOptions);
            DebugLog.d("setting default value in field " + field.getIdentifier() + "value is " + value, "SetOptionsFromApiRuleAction");
            field.setValue(value);
        } else if (field instanceof MultiSelectField) {
            String value = FieldValueResolver.resolveMultiSelect(dropdownOptions, (MultiSelectField) field);
            DebugLog.d("setting default value in multiselect field " + field.getIdentifier() + "value is " + value, "SetOptionsFromApiRuleAction");
            field.setValue(value);
        }
    }

    private String resolveValue(List<DropdownOptions> options) {
        if (options == null) {
            DebugLog.d("dependent dropdown options list is null", "SetOptionsFromApiRuleAction");
            return null;
        }
        if (ResponseParser.containsValue(field.getValue(), options)) {
            DebugLog.d("returning field existing value " + this.field.getIdentifier(), "SetOptionsFromApiRuleAction");
            return field.getValue();
        }
        DebugLog.d("returning default value from options " + this.field.getIdentifier(), "SetOptionsFromApiRuleAction");
        // Example: options A and B, with B marked default. A field value of C returns B, a value
        // of A returns A, and with no default the result is null.
        return firstSelectedValue(options);
    }

    private String firstSelectedValue(List<DropdownOptions> options) {
        if (options == null) {
            DebugLog.d("dropdown option list is null , identifier is " + field.getIdentifier(), "SetOptionsFromApiRuleAction");
            return null;
        }
        for (DropdownOptions option : options) {
            // The first option flagged as default wins, even if later options are also flagged.
            if (option.isDefault()) {
                return option.getValue();
            }
        }
        return null;
    }

    @Override
    public void onDataReceived(String response) {
        Logger.log(LogTags.getTag(), "inside getData for actionId :" + actionId, "SetOptionsFromApiRuleAction");
        // Progress is hidden before parsing, so an empty or unparsable response still clears the
        // indicator.
        setApplied(false);
        processResponse(response);
    }

    private void setApplied(boolean applied) {
        // Acts only on a change of state: repeated calls with the same value, or a null field,
        // neither show nor hide progress.
        if (appliedState != applied && field != null) {
            appliedState = applied;
            if (appliedState) {
                field.showProgress();
            } else {
                field.hideProgress();
            }
        }
    }
}
