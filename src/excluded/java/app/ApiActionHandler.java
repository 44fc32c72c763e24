/*
 * Fills one form field from an asynchronous data fetch, as a rule action. apply and reapply check
 * the gate in shouldApply and then call fetchData. fetchData shows the field's loader and passes
 * the form id, this action's id and JSON resolved from responseKey and valueKey to
 * ApiActionFetcher, with this object as the listener. onDataReceived hides the loader and hands
 * the response to handleResponse, which pulls out a value by dataKey and writes it to the field.
 * unapply clears the field and cancels the request, using the same id and payloads.
 */
package app;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiActionHandler implements RuleAction, ApiDataListener {

    private com.brilerel.app.models.forms.Form form;
    private String responseKey;
    private String valueKey;
    private boolean enabled;
    private String apiResponse;
    private FormField target;
    /**
     * Only value 1 makes getJsonResponse send a value JSON; any other type sends null.
     */
    private int dataType;
    /**
     * Needed before any fetch starts, since a null or empty key clears the field instead. Also the
     * key used to extract the value from the response.
     */
    private String dataKey;
    /**
     * Unique per instance; fetch and cancel both pass it, so the fetcher can tell this action's
     * request from others on the same form.
     */
    private String actionId;
    /**
     * Mirrors whether the target's loader is showing; only setActive changes it.
     */
    private boolean active;
    /**
     * When true, the action writes even to user-edited or read-only fields.
     */
    private boolean related;
    private ResponseValueConfig extra;

    public ApiActionHandler(com.brilerel.app.models.forms.Form form,
                            ResponseValueConfig extra,
                            FormField target, int dataType, String dataKey, String responseKey, String valueKey, boolean isRelated) {
        this.form = form;
        this.target = target;
        this.dataType = dataType;
        this.dataKey = dataKey;
        this.responseKey = responseKey;
        this.valueKey = valueKey;
        this.extra = extra;
        this.related = isRelated;
        actionId = CommonUtils.generateUniqueId();
    }

    @Override
    public void apply() {
        AppLog.debug("inside apply action", "SetDataFromApiRuleAction");
        // The null check must come first, because shouldApply dereferences target.
        if (target == null || !shouldApply()) {
            return;
        }
        apiResponse = target.getValue();

        if (apiResponse == null) {
            apiResponse = "";
        }
        AppLog.debug("applying action " + target.getName() + "action key is " + actionId, "SetDataFromApiRuleAction");
        RemoteLogger.log(AppContextProvider.getContext(),
                "Apply Action call", "SetDataFromApiRuleAction");
        fetchData();
    }

    @Override
    public void unapply() {
        // Runs before the guard, so the loader is hidden even when the field is skipped or null.
        setActive(false);
        if (target == null || !shouldApply()) {
            return;
        }
        AppLog.info("un applying action " + target.getName() + "action id is " + actionId, "SetDataFromApiRuleAction");
        // The field is cleared before the request is cancelled, so a late response is not needed
        // to reset it.
        setTargetValue("");
        cancelFetch();
    }

    @Override
    public void reapply(String value) {
        if (target == null || !shouldApply()) {
            return;
        }
        // A null argument keeps the previous value; the fetch runs either way.
        if (value != null) {
            apiResponse = value;
        }
        AppLog.info("re applying action " + target.getName() + " action id is " + actionId, "SetDataFromApiRuleAction");
        fetchData();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(Boolean isEnabled) {
        this.enabled = isEnabled;
    }

    @Override
    public FormField getTargetField() {
        return target;
    }

    public boolean isRelated() {
        return related;
    }

    // Applies unless the field is user-edited or read-only, except for related actions
    private boolean shouldApply() {
        // Example: a field the user edited, with related false, gives !(true || ...) = false, so
        // nothing is written.
        return isRelated() || !(target.isUserEdited() || target.isReadOnly());
    }

    private void setTargetValue(String value) {
        // Any exception from the field is swallowed, leaving its old value. Dropdowns take the
        // value as a selection, not as raw text.
        try {
            if (this.target instanceof DropdownField) {
                ((DropdownField) target).setSelectedValue(value);
                return;
            }
            target.setValue(value);
        } catch (Exception ignored) {
        }
    }

    private void fetchData() {
        // The loader turns on before the key check. The empty-key path turns it off again;
        // otherwise it stays on until onDataReceived.
        setActive(true);
        if (dataKey == null || dataKey.isEmpty()) {
            setTargetValue("");
            RemoteLogger.log(AppContextProvider.getContext(),
                    "APIResponseKey either null or empty for actionId : " + actionId, "SetDataFromApiRuleAction");
            setActive(false);
            return;
        }
        RemoteLogger.log(AppContextProvider.getContext(),
                "APIActionFetcher call for actionId :" + actionId, "SetDataFromApiRuleAction");
        ApiActionFetcher.getInstance().fetch(form.getFormId(), getFormJson(), getJsonResponse(), actionId, this);

    }

    private void cancelFetch() {
        RemoteLogger.log(AppContextProvider.getContext(),
                "cancelDataFromAPI call for actionId : " + actionId, "SetDataFromApiRuleAction");
        ApiActionFetcher.getInstance().cancel(form.getFormId(), actionId, getFormJson(),
                getJsonResponse());
    }

    // Only data type 1 sends the resolved value as a JSON object
    private String getJsonResponse() {
        String jsonResponse = null;
        // For other data types, or when the value JSON fails to parse, the result stays null.
        if (dataType == 1) {
            try {
                String value = getValueJson();
                JSONObject valueJson = new JSONObject(value);
                jsonResponse = JSONObjectInstrumentation.toString(valueJson);

            } catch (JSONException e) {
            }
        }
        return jsonResponse;
    }

    private String getFormJson() {
        return ApiRuleHelper.resolveFieldValues(this.responseKey, this.form);
    }

    private String getValueJson() {
        return ApiRuleHelper.resolveFieldValues(this.valueKey, this.form);
    }

    private void handleResponse(String response) {
        if (response != null && !response.isEmpty()) {
            // A null extraction leaves the field as it is, while an empty or null response is only
            // logged.
            String value = ApiRuleHelper.extractValue(response, dataKey, extra);
            if (value == null) {
                return;
            }
            setTargetValue(value);
            return;
        }
        RemoteLogger.log(AppContextProvider.getContext(),
                "response is null or empty" + actionId, "SetDataFromApiRuleAction");
    }

    @Override
    public void onDataReceived(String data) {
        RemoteLogger.log(AppContextProvider.getContext(),
                "inside getData for actionId :" + actionId, "SetDataFromApiRuleAction");
        // The loader is hidden before the response is checked, so an empty response still ends the
        // loading state.
        setActive(false);
        handleResponse(data);
    }

    // Toggles the field's loading indicator while a fetch is running
    private void setActive(boolean active) {
        // Acts only on a real change, so repeated calls do not show or hide the loader twice. With
        // a null target the flag is left unchanged.
        if (this.active != active && target != null) {
            this.active = active;
            if (active) {
                target.showLoader();
            } else {
                target.hideLoader();
            }
        }
    }
}
