/*
 * Fills one form field from a remote data request. apply and reapply first pass the field check.
 * They then show the field's progress indicator and hand APIActionFetcher a JSON request, built
 * from fieldName, value and the response config with form values substituted in, using this object
 * as the callback. The answer arrives through getData, which hides progress, reads
 * DataList[0].<key> from the response and writes the result into the field. unapply blanks the
 * field and cancels the request under the same actionId.
 */
package core;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SetDataFromMavisDBRuleAction implements RuleAction, ApiDataCallback {
    /**
     * Mirrors whether the field's progress indicator is shown; setActive changes it only together
     * with the indicator.
     */
    private boolean active;
    private FormField action;
    private String actionId;
    /**
     * Set only from outside through setApplied; no method here changes it.
     */
    private boolean applied;
    private Context context;
    private String dataKey;
    private String dataPath;
    private String fieldName;
    private boolean forced;
    private com.brilerel.app.models.forms.Form form;
    private String responseData;
    private String responseJson;
    private ValueResolver resolver;
    private String value;

    public SetDataFromMavisDBRuleAction(Context context, com.brilerel.app.models.forms.Form form, ValueResolver resolver, FormField action, String dataKey, String fieldName, String value, String responseJson, boolean isForced) {
        this.context = context;
        this.form = form;
        this.resolver = resolver;
        this.action = action;
        this.fieldName = fieldName;
        this.value = value;
        this.responseJson = responseJson;
        this.forced = isForced;
        // A fresh id per instance ties each fetch to its later cancel and names it in the logs.
        this.actionId = IdGenerator.newId();
        // parseDataKey must run first, since buildDataKey reads the dataKey it sets.
        parseDataKey(dataKey);
        buildDataKey();
    }

    @Override
    public void apply() {
        LogUtil.debug("inside apply action", "SetDataFromMavisDBRuleAction");
        // Skipped when there is no target field, or when the field is user-edited or locked and
        // the action is not forced.
        if (this.action != null && canApply()) {
            String currentValue = this.action.getValue();
            this.responseData = currentValue;
            if (currentValue == null) {
                this.responseData = "";
            }
            LogUtil.debug("applying action " + this.action.getName() + "action key is " + this.actionId, "SetDataFromMavisDBRuleAction");
            FileLogger.log(AppContextProvider.getContext(), "Apply Action call", "SetDataFromMavisDBRuleAction");
            applyAction();
        }
    }

    @Override
    public void unapply() {
        // Runs before the check, so a pending fetch's progress indicator is hidden even when the
        // field may no longer be written.
        setActive(false);
        if (this.action != null && canApply()) {
            LogUtil.info("un applying action " + this.action.getName() + "action id is " + this.actionId, "SetDataFromMavisDBRuleAction");
            applyValue("");
            cancelApi();
        }
    }

    @Override
    public void reapply(String dataKey) {
        if (this.action != null && canApply()) {
            if (dataKey != null) {
                this.responseData = dataKey;
            }
            LogUtil.info("re applying action " + this.action.getName() + "action id is " + this.actionId, "SetDataFromMavisDBRuleAction");
            applyAction();
        }
    }

    @Override
    public boolean isApplied() {
        return this.applied;
    }

    @Override
    public void setApplied(Boolean isApplied) {
        this.applied = isApplied.booleanValue();
    }

    @Override
    public FormField getAction() {
        return this.action;
    }

    public boolean isForced() {
        return this.forced;
    }

    private boolean canApply() {
        // Parsed as forced || (!edited && !locked), so forcing overrides both user edits and
        // locks.
        return isForced() || !this.action.isUserEdited() && !this.action.isLocked();
    }

    private void applyValue(String value) {
        try {
            // Selectable fields pick the matching option, and others take the raw string. Any
            // exception is swallowed, so a value the field rejects does not reach the caller.
            if (this.action instanceof SelectableFormField) {
                ((SelectableFormField) this.action).selectValue(value);
            } else {
                this.action.setValue(value);
            }
        } catch (Exception e) {
        }
    }

    private void applyAction() {
        try {
            // Progress shows before the request goes out and is hidden by getData when the answer
            // arrives.
            setActive(true);
            if (this.dataPath == null || this.dataPath.isEmpty()) {
                FileLogger.log(AppContextProvider.getContext(), "APIResponseKey either null or empty for actionId : " + this.actionId, "SetDataFromMavisDBRuleAction");
                applyValue("");
                setActive(false);
                return;
            }
            FileLogger.log(AppContextProvider.getContext(), "APIActionFetcher call for actionId :" + this.actionId, "SetDataFromMavisDBRuleAction");
            APIActionFetcher fetcher = APIActionFetcher.getInstance();
            String formId = this.form.getFormId();
            Context context = this.context;
            String contextValue;
            // The helper class is resolved at runtime and its static method is invoked reflectively.
            try {
                Object[] args = {context};
                // The three arguments to ClassLocator.find are computed from platform calls. The
                // located class's static RemoteActionCompatParcelizer(Context) supplies the string
                // passed to the fetcher.
                contextValue = (String) ((Class) ClassLocator.find(9
                        - Gravity.getAbsoluteGravity(0, 0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                        17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Any exception with a cause, such as the InvocationTargetException from invoke,
                // is unwrapped, so the helper's own exception is what escapes.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This object is the callback, so the response comes back through getData.
            fetcher.fetch(formId, contextValue, serializeUsage(), this.actionId, this);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method unchanged without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    private void cancelApi() {
        try {
            FileLogger.log(AppContextProvider.getContext(), "cancelDataFromAPI call for actionId : " + this.actionId, "SetDataFromMavisDBRuleAction");
            APIActionFetcher fetcher = APIActionFetcher.getInstance();
            String formId = this.form.getFormId();
            String actionId = this.actionId;
            Context context = this.context;
            String contextValue;
            // The helper class is resolved at runtime and its static method is invoked reflectively.
            try {
                Object[] args = {context};
                int i = KeyEvent.keyCodeFromString("") + 9;
                float length = PointF.length(0.0F, 0.0F);
                float maxVolume = AudioTrack.getMaxVolume();
                contextValue = (String) ((Class) ClassLocator.find(i,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16))
                        .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            fetcher.cancel(formId, actionId, contextValue, serializeUsage());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serializes a LatestDataRequest carrying this action's fieldName, value and resolved response
     * config; any exception yields an empty string.
     */
    private String serializeUsage() {
        try {
            LatestDataRequest latestData = new LatestDataRequest();
            latestData.setFieldName(this.fieldName);
            latestData.setType(5);
            latestData.setValue(this.value);
            latestData.setResponseJson(resolveResponseJson());
            return new Gson().toJson(latestData);
        } catch (Exception e) {
            return "";
        }
    }

    private String resolveResponseJson() {
        try {
            ApiRequestConfig response = new Gson().fromJson(this.responseJson, ApiRequestConfig.class);
            // Gson returns null for a null or empty string, so a missing config becomes a fresh
            // ApiRequestConfig instead of failing.
            if (response == null) {
                response = new ApiRequestConfig();
            }
            response.setRequest(resolveCodes(response.getRequest()));
            return new JsonHelper().toJson(response);
        } catch (Exception e) {
            // On any parse or resolve failure the error is logged and an empty JSON object is sent
            // instead.
            ErrorLogger.log("exception", e.getLocalizedMessage());
            return "{}";
        }
    }

    private ApiRequest resolveCodes(ApiRequest code) {
        resolveHttpEvents(code);
        return code;
    }

    /**
     * Resolves parameter values in place with FormDataUtils.resolveValue against the form. When a
     * parameter has a values list, every entry is resolved and the single value is left alone;
     * otherwise only the single value is resolved. A null request or parameter list is left as is.
     */
    private void resolveHttpEvents(ApiRequest code) {
        if (code != null && code.getParameters() != null) {
            for (ApiParameter event : code.getParameters()) {
                if (event.getValues() != null) {
                    List<String> newList = new ArrayList<>();
                    for (String str : event.getValues()) {
                        newList.add(FormDataUtils.resolveValue(str, this.form));
                    }
                    event.setValues(newList);
                } else {
                    event.setValue(FormDataUtils.resolveValue(event.getValue(), this.form));
                }
            }
        }
    }

    private void buildDataKey() {
        // For a key amount the path is DataList[0].amount; a null dataKey is concatenated as the
        // text null.
        this.dataPath = "DataList[0]." + this.dataKey;
    }

    private void parseDataKey(String key) {
        // key is JSON read into a ResponseKey; empty or unparsable input leaves dataKey null.
        if (!TextUtils.isEmpty(key)) {
            try {
                ResponseKey path = new JsonHelper().fromJson(key, ResponseKey.class);
                this.dataKey = path.getKey();
            } catch (Exception e) {
            }
        }
    }

    private void handleResponse(String response) {
        if (response == null || response.isEmpty()) {
            FileLogger.log(AppContextProvider.getContext(), "response is null or empty for actionId" + this.actionId, "SetDataFromMavisDBRuleAction");
            return;
        }
        String result = null;
        try {
            // A body that is itself a JSON string literal is unwrapped to its content first, so a
            // quoted JSON document can still be searched by path.
            if (response.startsWith("\"") && response.endsWith("\"")) {
                response = new QuotedJsonParser().parse(response).getAsPrimitive().getAsString();
            }
            result = FormDataUtils.readPath(response, this.dataPath, this.resolver);
        } catch (Exception e) {
            FileLogger.log(AppContextProvider.getContext(), "exception occur while parsing response" + this.actionId, "SetDataFromMavisDBRuleAction");
        }
        // result stays null when reading throws, and a null result leaves the field unchanged.
        if (result != null) {
            applyValue(result);
        }
    }

    @Override
    public void getData(String data) {
        FileLogger.log(AppContextProvider.getContext(), "inside getData for actionId :" + this.actionId, "SetDataFromMavisDBRuleAction");
        // Hides progress before parsing, so the indicator goes away even for empty or unreadable
        // answers.
        setActive(false);
        handleResponse(data);
    }

    private void setActive(boolean active) {
        FormField field;
        // Acts only on a change of state, so repeated calls do not re-show or re-hide. With no
        // target field the flag itself stays unchanged.
        if (this.active != active && (field = this.action) != null) {
            this.active = active;
            if (active) {
                field.showProgress();
            } else {
                field.hideProgress();
            }
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so any Throwable is rethrown as is. The
     * declared RuntimeException is never returned and only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
