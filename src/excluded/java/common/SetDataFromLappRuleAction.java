/*
 * Fills a target form field with a value fetched from a named API when a rule fires. apply saves
 * the field's current value and calls fetchData. fetchData shows the field's loading indicator,
 * builds a JSON request from the API name, request type, and the params and body templates
 * resolved against the form, and hands it to the shared APIActionFetcher with this object as the
 * callback. The fetcher answers through getData, which hides the indicator and writes the value
 * found under responseKey into the field. unapply hides the indicator, clears the field, and asks
 * the fetcher to cancel by action id.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class SetDataFromLappRuleAction implements RuleAction, ApiDataCallback {
    private String bodyTemplate;
    private com.brilerel.app.models.forms.Form form;
    private String actionId;
    private boolean forceApply;
    private String apiName;
    private int requestType;
    /**
     * Recorded on apply, with null stored as "", and replaced by any non-null argument passed to
     * reapply.
     */
    private String previousValue;
    private FormField targetField;
    private boolean applied;
    /**
     * Mirrors whether the target's loading indicator is shown, so setLoading only calls
     * showLoading or hideLoading on a real change.
     */
    private boolean loading = false;
    private String responseKey;
    private Context context;
    private String paramsTemplate;
    private SSOAuthentication ssoAuthentication;

    public SetDataFromLappRuleAction(Context context, com.brilerel.app.models.forms.Form form, SSOAuthentication ssoAuthentication, FormField targetField, String responseKey, String apiName, int requestType, String paramsTemplate, String bodyTemplate, boolean forceApply) {
        this.context = context;
        this.form = form;
        this.apiName = apiName;
        this.requestType = requestType;
        this.paramsTemplate = paramsTemplate;
        this.bodyTemplate = bodyTemplate;
        this.targetField = targetField;
        this.responseKey = responseKey;
        this.ssoAuthentication = ssoAuthentication;
        this.forceApply = forceApply;
        // This id is sent with every fetch and cancel, and it stays the same for the life of the
        // object.
        this.actionId = CommonUtils.generateId();
    }

    @Override
    public void apply() {
        AppLog.debug("inside apply action", "SetDataFromLappRuleAction");
        if (this.targetField != null && canApply()) {
            this.previousValue = this.targetField.getValue();
            if (this.previousValue == null) {
                this.previousValue = "";
            }
            AppLog.debug("applying action " + this.targetField.getFieldName() + "action key is " + this.actionId, "SetDataFromLappRuleAction");
            TraceLog.log(AppGlobals.getContext(), "Apply Action call", "SetDataFromLappRuleAction");
            fetchData();
        }
    }

    @Override
    public void unapply() {
        // The indicator is hidden before the canApply check, so the spinner is cleared even when
        // the field itself is left alone.
        setLoading(false);
        if (this.targetField != null && canApply()) {
            AppLog.info("un applying action " + this.targetField.getFieldName() + "action id is " + this.actionId, "SetDataFromLappRuleAction");
            setTargetValue("");
            cancelFetch();
        }
    }

    @Override
    public void reapply(String str) {
        if (this.targetField != null && canApply()) {
            // A null argument keeps the value saved by the last apply.
            if (str != null) {
                this.previousValue = str;
            }
            AppLog.info("re applying action " + this.targetField.getFieldName() + "action id is " + this.actionId, "SetDataFromLappRuleAction");
            fetchData();
        }
    }

    @Override
    public boolean isApplied() {
        return this.applied;
    }

    @Override
    public void setApplied(Boolean applied) {
        this.applied = applied.booleanValue();
    }

    @Override
    public FormField getTargetField() {
        return this.targetField;
    }

    public boolean isForceApply() {
        return this.forceApply;
    }

    private boolean canApply() {
        // && binds tighter than ||, so the action runs when forced, or when the target is neither
        // disabled nor prefilled. This is stricter than the check in ConcatenateRuleAction.
        return isForceApply() || !this.targetField.isDisabled() && !this.targetField.isPrefilled();
    }

    private void setTargetValue(String str) {
        try {
            FormField field = this.targetField;
            // Raw-value fields take the text through setRawValue. Any exception from either setter
            // is swallowed, so a failed write never reaches the caller.
            if (field instanceof RawValueField) {
                ((RawValueField) field).setRawValue(str);
            } else {
                field.setValue(str);
            }
        } catch (Exception unused) {
        }
    }

    private void fetchData() {
        try {
            setLoading(true);
            String str = this.responseKey;
            // Without a response key no value could be extracted, so the field is cleared and the
            // indicator hidden instead of calling the API.
            if (str == null || str.isEmpty()) {
                TraceLog.log(AppGlobals.getContext(), "APIResponseKey either null or empty for actionId : " + this.actionId, "SetDataFromLappRuleAction");
                setTargetValue("");
                setLoading(false);
                return;
            }
            TraceLog.log(AppGlobals.getContext(), "APIActionFetcher call for actionId :" + this.actionId, "SetDataFromLappRuleAction");
            APIActionFetcher fetcher = APIActionFetcher.getInstance();
            String formId = this.form.getFormId();
            Context context = this.context;
            String contextValue;
            try {
                // The helper class is resolved at runtime and its static method is called with the context
                Object[] args = {context};
                contextValue = (String) ((Class) ClassResolver.resolve(9 - TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), KeyEvent.keyCodeFromString("") + 17)).getMethod("INotificationSideChannel$Stub$Proxy", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown when present and callers see the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Passing this as the callback routes the response back through getData.
            fetcher.fetchDataFromAPI(formId, contextValue, buildRequestJson(), this.actionId, this);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables unchanged without declaring them, so
            // fetchData keeps a plain signature.
            throw sneakyThrow(thrown);
        }
    }

    private void cancelFetch() {
        try {
            TraceLog.log(AppGlobals.getContext(), "cancelDataFromAPI call for actionId : " + this.actionId, "SetDataFromLappRuleAction");
            APIActionFetcher fetcher = APIActionFetcher.getInstance();
            String formId = this.form.getFormId();
            String actionId = this.actionId;
            Context context = this.context;
            String contextValue;
            try {
                // The helper class is resolved at runtime and its static method is called with the context
                Object[] args = {context};
                int i = 9 - Drawable.resolveOpacity(0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                contextValue = (String) ((Class) ClassResolver.resolve(i, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), 17 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("INotificationSideChannel$Stub$Proxy", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Cancels with the same action id used by fetchData, together with a request JSON
            // rebuilt from the form's current values.
            fetcher.cancelDataFromAPI(formId, actionId, contextValue, buildRequestJson());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private String buildRequestJson() {
        try {
            ApiActionRequest request = new ApiActionRequest();
            request.setName(this.apiName);
            request.setParams(resolveParams());
            request.setBody(resolveBody());
            request.setType(String.valueOf(this.requestType));
            Gson gson = new Gson();
            // A non-null Gson reference always passes instanceof, so serialization goes through
            // GsonInstrumentation.toJson.
            return !(gson instanceof Gson) ? gson.toJson((Object) request) : GsonInstrumentation.toJson(gson, (Object) request);
        } catch (Exception unused) {
            // Any failure while building or serializing the request yields an empty string instead
            // of an exception.
            return "";
        }
    }

    private String resolveParams() {
        return LappDataResolver.resolvePlaceholders(this.paramsTemplate, this.form);
    }

    private String resolveBody() {
        return LappDataResolver.resolvePlaceholders(this.bodyTemplate, this.form);
    }

    private void handleResponse(String str) {
        if (str == null || str.isEmpty()) {
            TraceLog.log(AppGlobals.getContext(), "response is null or empty for actionId" + this.actionId, "SetDataFromLappRuleAction");
            return;
        }
        String value = null;
        try {
            // A response that is itself a quoted JSON string is unwrapped first, so an escaped
            // payload is read as its inner text before the key lookup.
            if (str.startsWith("\"") && str.endsWith("\"")) {
                str = new JsonTextParser().parse(str).asPrimitive().asString();
            }
            value = LappDataResolver.extractValue(str, this.responseKey, this.ssoAuthentication);
        } catch (Exception unused) {
            TraceLog.log(AppGlobals.getContext(), "exception occur while parsing response" + this.actionId, "SetDataFromLappRuleAction");
        }
        // A null result, from a missing key or a parse failure, leaves the field's current value
        // untouched.
        if (value != null) {
            setTargetValue(value);
        }
    }

    @Override
    public void getData(String str) {
        TraceLog.log(AppGlobals.getContext(), "inside getData for actionId :" + this.actionId, "SetDataFromLappRuleAction");
        setLoading(false);
        handleResponse(str);
    }

    private void setLoading(boolean loading) {
        // Does nothing when the state is unchanged or there is no target, so repeated calls do not
        // stack show or hide calls on the field.
        if (this.loading != loading && this.targetField != null) {
            this.loading = loading;
            if (loading) {
                this.targetField.showLoading();
            } else {
                this.targetField.hideLoading();
            }
        }
    }

    /**
     * Casting to the unchecked type parameter lets any Throwable escape from a method that
     * declares none. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
