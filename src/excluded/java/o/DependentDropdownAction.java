/*
 * Rule action that replaces a form field's dropdown options with options fetched from an API, and
 * puts the original options back when it is undone. The constructor snapshots the field's current
 * options; apply and reapply clear the field's option factory and call callApi, which shows the
 * field's loading indicator and hands a JSON payload to ApiActionFetcher with this object as
 * callback. onDataReceived hides the indicator, parses the response and sets the new options and a
 * default value. unapply hides loading, restores the snapshot, cancels the pending fetch by
 * actionId and recomputes the default value.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;

public class DependentDropdownAction implements FormRuleAction, ApiDataCallback {
    private com.brilerel.app.models.forms.Form form;
    private FormField field;
    private Context context;
    private String apiName;
    private String fieldName;
    /**
     * Options the field held when the action was built; unapply restores this list, so it stays
     * null if field was null at construction.
     */
    private java.util.List<com.brilerel.app.models.forms.DropdownOptions> options;
    private int fieldIndex;
    private String key;
    private String extra;
    /**
     * Tracks whether the field's loading indicator is shown, so setApplying shows or hides it only
     * on a real change.
     */
    private boolean isApplying;
    /**
     * Set from outside through setApplied; apply and unapply do not change it themselves.
     */
    private boolean applied;
    private boolean isDependent;
    /**
     * Unique per instance; the same id is passed to fetchData and cancelData so the fetcher can
     * match a cancel to its request, and it tags every log line.
     */
    private String actionId;

    public DependentDropdownAction(final Context context, final com.brilerel.app.models.forms.Form form, final FormField field, final String apiName, final String fieldName, final int fieldIndex, final String key, final String extra, final boolean isDependent) {
        this.context = context;
        this.form = form;
        this.field = field;
        this.apiName = apiName;
        this.fieldName = fieldName;
        this.fieldIndex = fieldIndex;
        this.key = key;
        this.extra = extra;
        this.isDependent = isDependent;
        // Options are captured at construction, before any apply can overwrite them.
        this.actionId = IdGenerator.newId();
        this.loadOptions();
    }

    private void loadOptions() {
        if (this.field != null) {
            this.options = this.field.getOptions();
        }
    }

    /**
     * Does nothing when the field is null or isReady is false; otherwise the option factory is
     * cleared so the fetched list takes effect.
     */
    @Override
    public void apply() {
        AppLogger.debug("inside apply action", "SetOptionsFromLappRuleAction");
        if (this.field != null && this.isReady()) {
            this.field.setOptionFactory((com.brilerel.app.forms.Factories.DropDownFieldOptionFactory) null);
            AppLogger.debug("applying action " + this.field.getIdentifier(), "SetOptionsFromLappRuleAction");
            FileLogger.log(AppContext.get(), "Apply Action call", "SetOptionsFromLappRuleAction");
            this.callApi();
        }

    }

    /**
     * Loading is hidden first, even when the field is not ready, so an indicator left by an
     * earlier apply never stays visible.
     */
    @Override
    public void unapply() {
        this.setApplying(false);
        if (this.field != null && this.isReady()) {
            this.setFieldOptions(this.options);
            AppLogger.info("un applying action " + this.field.getIdentifier() + "action id is " + this.actionId, "SetOptionsFromLappRuleAction");
            this.cancelData();
            this.applyDefaultValue(this.options);
        }

    }

    /**
     * The string argument is ignored; reapplying issues a fresh fetch exactly as apply does.
     */
    @Override
    public void reapply(String string) {
        if (this.field != null && this.isReady()) {
            this.field.setOptionFactory((com.brilerel.app.forms.Factories.DropDownFieldOptionFactory) null);
            AppLogger.debug("re applying action " + this.field.getIdentifier() + "action id is " + this.actionId, "SetOptionsFromLappRuleAction");
            this.callApi();
        }

    }

    @Override
    public boolean isApplied() {
        return this.applied;
    }

    @Override
    public void setApplied(Boolean applied) {
        this.applied = applied;
    }

    @Override
    public FormField getField() {
        return this.field;
    }

    public boolean isDependent() {
        return this.isDependent;
    }

    /**
     * Because || binds looser than &&, a dependent action is always ready, while an independent
     * one needs the field both visible and enabled.
     */
    private boolean isReady() {
        return this.isDependent() || !this.field.isHidden() && !this.field.isDisabled();
    }

    /**
     * Any exception from setOptions is discarded, so apply, unapply and response handling carry on
     * regardless.
     */
    private void setFieldOptions(java.util.List<com.brilerel.app.models.forms.DropdownOptions> list) {
        try {
            this.field.setOptions(list);
        } catch (Exception e) {
        }

    }

    private void callApi() {
        try {
            // Loading is shown before the request; onDataReceived is the step that hides it again.
            this.setApplying(true);
            // A null or empty apiName sends no request: the field gets an empty option list and
            // loading is hidden at once.
            if (this.apiName != null && !this.apiName.isEmpty()) {
                FileLogger.log(AppContext.get(), "APIActionFetcher call for actionId :" + this.actionId, "SetOptionsFromLappRuleAction");
                ApiActionFetcher fetcher = ApiActionFetcher.getInstance();
                String formId = this.form.getFormId();
                String contextValue;
                // The helper class is resolved at runtime and its static method is invoked with the context.
                try {
                    Object[] args = {this.context};
                    int classIndex = AndroidCharacter.getMirror('0') - 39;
                    float maxVolume = AudioTrack.getMaxVolume();
                    contextValue = (String) ((Class) ClassResolver.resolve(classIndex, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 17)).getMethod("INotificationSideChannel$Stub$Proxy", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps exceptions thrown by the target method, so the cause
                    // is rethrown to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The callback is this object, so the result arrives in onDataReceived.
                fetcher.fetchData(formId, contextValue, this.buildExtra(), this.actionId, this);
            } else {
                FileLogger.log(AppContext.get(), "APIResponseKey either null or empty for actionId : " + this.actionId, "SetOptionsFromLappRuleAction");
                this.setFieldOptions(new ArrayList());
                this.setApplying(false);
            }
        } catch (Throwable t) {
            // Checked throwables from the reflective lookup leave as unchecked, since callApi
            // declares none.
            throw sneakyThrow(t);
        }

    }

    /**
     * Builds the same payload as callApi so the fetcher receives matching form id, action id and
     * field data for the cancel.
     */
    private void cancelData() {
        try {
            FileLogger.log(AppContext.get(), "cancelDataFromAPI call for actionId : " + this.actionId, "SetOptionsFromLappRuleAction");
            ApiActionFetcher fetcher = ApiActionFetcher.getInstance();
            String formId = this.form.getFormId();
            String actionId = this.actionId;
            String contextValue;
            // The helper class is resolved at runtime and its static method is invoked with the context.
            try {
                Object[] args = {this.context};
                contextValue = (String) ((Class) ClassResolver.resolve(9 - (KeyEvent.getMaxKeyCode() >> 16), (char) KeyEvent.keyCodeFromString(""), 17 - Color.red(0))).getMethod("INotificationSideChannel$Stub$Proxy", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            fetcher.cancelData(formId, actionId, contextValue, this.buildExtra());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Key and extra are resolved against the form at call time, so the payload reflects the form's
     * current values; fieldIndex is sent as text, for example 3 becomes "3". Returns an empty
     * string if building or serializing fails.
     */
    private String buildExtra() {
        String json = "";

        try {
            ApiActionRequest request = new ApiActionRequest();
            request.setFieldName(this.fieldName);
            request.setKey(this.resolveKey());
            request.setExtra(this.resolveExtra());
            request.setIndex(String.valueOf(this.fieldIndex));
            Gson gson = new Gson();
            if (!(gson instanceof Gson)) {
                json = gson.toJson(request);
            } else {
                json = GsonInstrumentation.toJson(gson, request);
            }
        } catch (Exception e) {
        }

        return json;
    }

    private String resolveKey() {
        return DropdownActionUtils.resolveValue(this.key, this.form);
    }

    private String resolveExtra() {
        return DropdownActionUtils.resolveValue(this.extra, this.form);
    }

    /**
     * Loading has already been hidden by onDataReceived, so an empty response or a null parse
     * result leaves the current options and value untouched.
     */
    private void handleResponse(String string) {
        if (string != null && !string.isEmpty()) {
            java.util.List<com.brilerel.app.models.forms.DropdownOptions> list = DropdownActionUtils.parseOptions(string, this.apiName);
            if (list == null) {
                return;
            }

            this.setFieldOptions(list);
            this.applyDefaultValue(list);
        } else {
            FileLogger.log(AppContext.get(), "response is null or empty for actionId" + this.actionId, "SetOptionsFromLappRuleAction");
        }

    }

    /**
     * Keeps the field's current value if it matches one of the new options, else takes the default
     * option. For example value "B" with options A, B gives "B"; with options A (default) and C it
     * gives "A"; with no default it gives null.
     */
    private String resolveDefaultValue(java.util.List<com.brilerel.app.models.forms.DropdownOptions> list) {
        if (list == null) {
            AppLogger.debug("dependent dropdown options list is null", "SetOptionsFromLappRuleAction");
            return null;
        } else if (DropdownActionUtils.containsValue(this.field.getValue(), list)) {
            AppLogger.debug("returning field existing value " + this.field.getIdentifier(), "SetOptionsFromLappRuleAction");
            return this.field.getValue();
        } else {
            AppLogger.debug("returning default value from options " + this.field.getIdentifier(), "SetOptionsFromLappRuleAction");
            return this.findDefaultOptionValue(list);
        }
    }

    /**
     * Dropdown, searchable dropdown and radio fields take resolveDefaultValue; multi-select fields
     * take MultiSelectUtils' value; other field types keep their value.
     */
    private void applyDefaultValue(java.util.List<com.brilerel.app.models.forms.DropdownOptions> list) {
        if (!(this.field instanceof DropdownField) && !(this.field instanceof SearchableDropdownField) && !(this.field instanceof RadioGroupField)) {
            if (this.field instanceof MultiSelectField) {
                String string = MultiSelectUtils.getDefaultValue(list, (MultiSelectField)this.field);
                AppLogger.debug("setting default value in multiselect field " + this.field.getIdentifier() + "value is " + string, "SetOptionsFromLappRuleAction");
                this.field.setValue(string);
            }
        } else {
            String string = this.resolveDefaultValue(list);
            AppLogger.debug("setting default value in field " + this.field.getIdentifier() + "value is " + string, "SetOptionsFromLappRuleAction");
            this.field.setValue(string);
        }
    }

    /**
     * The first option flagged default wins; null when none is flagged.
     */
    private String findDefaultOptionValue(java.util.List<com.brilerel.app.models.forms.DropdownOptions> list) {
        if (list == null) {
            AppLogger.debug("dropdown option list is null, identifier is " + this.field.getIdentifier(), "SetOptionsFromLappRuleAction");
            return null;
        } else {
            for (com.brilerel.app.models.forms.DropdownOptions option : list) {
                if (option.isDefault()) {
                    return option.getValue();
                }
            }

            return null;
        }
    }

    @Override
    public void onDataReceived(String string) {
        FileLogger.log(AppContext.get(), "inside getData for actionId :" + this.actionId, "SetOptionsFromLappRuleAction");
        this.setApplying(false);
        this.handleResponse(string);
    }

    private void setApplying(boolean applying) {
        if (this.isApplying != applying && this.field != null) {
            this.isApplying = applying;
            if (applying) {
                this.field.showLoading();
            } else {
                this.field.hideLoading();
            }
        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
