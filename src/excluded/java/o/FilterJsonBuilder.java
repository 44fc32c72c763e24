/*
 * Reads a filter JSON string into a putMethod with Gson and rewrites it for requests.
 * distinctField checks the filter's modifier list for DISTINCT. buildUsageJson wraps a merged
 * filter in a putDeprecatedMethodUsage: mergeFormPayload resolves condition values against a Form
 * through fillForm, overwrites the getExpiresNotBefore settings and the class usage, and
 * serializes the result. joinSelected separately joins checked dropdown options with semicolons.
 * Parse and build failures are caught and replaced by a fallback string.
 */
package o;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.models.forms.DropdownOptions;
import com.brilerel.app.models.forms.Form;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class FilterJsonBuilder {
    /**
     * Any modifier equal to DISTINCT, ignoring case, replaces the field with the fixed path
     * Data.DISTINCT.Values. Null or empty modifiers keep the field.
     */
    private static String applyDistinct(List<String> modifiers, String field) {
        if (modifiers != null && modifiers.size() != 0) {
            for (String modifier : modifiers) {
                if (modifier.equalsIgnoreCase("DISTINCT")) {
                    return "Data.DISTINCT.Values";
                }
            }
        }
        return field;
    }

    public static String distinctField(String filterJson, String defaultField) {
        try {
            putMethod method = (putMethod) GsonInstrumentation.fromJson(new Gson(), filterJson, putMethod.class);
            // JSON that parses to null still yields an empty putMethod, so the modifier check runs
            // on its defaults.
            if (method == null) {
                method = new putMethod();
            }
            return applyDistinct(method.onMessageChannelReady(), defaultField);
        } catch (Exception e) {
            // The failure is reported through __vector_in_bytebuffer and the caller's default
            // field is returned.
            __vector_in_bytebuffer.onNavigationEvent("exception", e.getLocalizedMessage());
            return defaultField;
        }
    }

    /**
     * Changes the statusCode entries in place. Multi-value entries get a new list with each value
     * passed through AzureActiveDirectoryB2CTokenResponse.extraCallback with the form; other
     * entries have their single value replaced the same way. A null statusCode or entry list
     * changes nothing.
     */
    private void fillForm(putStatusCode statusCode, Form form) {
        if (statusCode != null && statusCode.onNavigationEvent() != null) {
            for (HttpEndEvent httpEndEvent : statusCode.onNavigationEvent()) {
                if (httpEndEvent.extraCallbackWithResult() != null) {
                    ArrayList arrayList = new ArrayList();
                    for (String value : httpEndEvent.extraCallbackWithResult()) {
                        arrayList.add(AzureActiveDirectoryB2CTokenResponse.extraCallback(value, form));
                    }
                    httpEndEvent.onNavigationEvent(arrayList);
                } else {
                    httpEndEvent.onNavigationEvent(AzureActiveDirectoryB2CTokenResponse.extraCallback(httpEndEvent.onNavigationEvent(), form));
                }
            }
        }
    }

    public static String joinSelected(List<DropdownOptions> list, MultiSelectField multiSelectField) {
        ArrayList arrayList = new ArrayList();
        if (list == null) {
            return null;
        }
        // When ICustomTabsCallback$Stub() is 1, only the first ICustomTabsCallback$Default()
        // options are examined. For example, a limit of 2 over three checked options A, B and C
        // yields "A;B".
        if (multiSelectField.ICustomTabsCallback$Stub() == 1) {
            for (int i = 0; i < list.size() && i < multiSelectField.ICustomTabsCallback$Default(); i++) {
                DropdownOptions dropdownOptions = list.get(i);
                if (dropdownOptions.onNavigationEvent()) {
                    arrayList.add(dropdownOptions.extraCallback());
                }
            }
            if (arrayList.size() > 0) {
                return TextUtils.join(";", arrayList);
            }
            // If no option is selected the result is null rather than an empty string.
            return null;
        }
        for (DropdownOptions dropdownOption : list) {
            if (dropdownOption.onNavigationEvent()) {
                arrayList.add(dropdownOption.extraCallback());
            }
        }
        if (arrayList.size() > 0) {
            return TextUtils.join(";", arrayList);
        }
        return null;
    }

    private putStatusCode resolveForm(putStatusCode statusCode, Form form) {
        fillForm(statusCode, form);
        return statusCode;
    }

    public String buildUsageJson(String usageValue, String usageName, String filterJson, String classValue, Form form) {
        try {
            putDeprecatedMethodUsage usage = new putDeprecatedMethodUsage();
            usage.extraCallbackWithResult(usageValue);
            usage.onNavigationEvent(5);
            usage.onMessageChannelReady(usageName);
            usage.onNavigationEvent(mergeFormPayload(filterJson, classValue, form));
            return GsonInstrumentation.toJson(new Gson(), usage);
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * A fresh object is built on each call, so the values 1 and 50 replace whatever the parsed
     * filter held in this slot.
     */
    private getExpiresNotBefore buildDefaultOptions() {
        getExpiresNotBefore paging = new getExpiresNotBefore();
        paging.extraCallbackWithResult(1);
        paging.onNavigationEvent(50);
        return paging;
    }

    private String mergeFormPayload(String filterJson, String classValue, Form form) {
        try {
            putMethod method = (putMethod) GsonInstrumentation.fromJson(new Gson(), filterJson, putMethod.class);
            if (method == null) {
                method = new putMethod();
            }
            // Form values are resolved first. The defaults and the class usage then overwrite
            // their slots before stopAudioOnClick serializes the filter.
            method.onNavigationEvent(resolveForm(method.extraCallbackWithResult(), form));
            method.extraCallbackWithResult(buildDefaultOptions());
            method.ICustomTabsCallback(usageFor(classValue));
            return new stopAudioOnClick().extraCallbackWithResult(method);
        } catch (Exception e) {
            __vector_in_bytebuffer.onNavigationEvent("exception", e.getLocalizedMessage());
            // On failure the payload becomes an empty JSON object, so the usage JSON is still
            // built.
            return "{}";
        }
    }

    private putDeprecatedClassUsage usageFor(String value) {
        putDeprecatedClassUsage classUsage = new putDeprecatedClassUsage();
        classUsage.onMessageChannelReady(value);
        return classUsage;
    }
}
