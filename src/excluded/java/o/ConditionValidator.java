/*
 * Checks a configured condition against the attribute JSON of the current service and reports the
 * outcome as a ValidationResult. validate reads the rules and an operator from the config. "or"
 * goes to validateAny and "and" goes to validateAll, and both use matches to test each rule
 * against the attribute string named by its field. A failed condition carries code -3 with
 * per-rule messages, and missing attributes give code -4. Every other case counts as success,
 * including a missing config, an unknown operator or an exception.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public class ConditionValidator implements Validator {
    /**
     * May be null, and validate then accepts everything.
     */
    private final ConditionConfig version;

    public ConditionValidator(ConditionConfig config) {
        this.version = config;
    }

    @Override
    public ValidationResult validate(Context context) {
        ConditionConfig config = this.version;
        if (config == null || config.getCondition() == null) {
            return successResult();
        }
        JSONObject attributes = LocationViewStyle.getInstance().getAttributes(context);
        if (attributes == null) {
            // Returns one fixed message with code -4, and no rule is evaluated without attributes.
            return failureResult(Collections.singletonList(StringResources.getString(context, R.string.textError_unableToGetAttributesOfCurrentService)), -4);
        }
        try {
            // operator is either "or" or "and"
            String lowerCase = this.version.getCondition().getOperator().toLowerCase();
            // The hash comparison only narrows the choice and equals confirms it. c stays 65535
            // for any other operator.
            char c = 65535;
            int hashCode = lowerCase.hashCode();
            if (hashCode != 3555) {
                if (hashCode == 96727 && lowerCase.equals("and")) {
                    c = 1;
                }
            } else if (lowerCase.equals("or")) {
                c = 0;
            }
            if (c == 0) {
                return validateAny(context, this.version.getCondition().getRules(), attributes);
            }
            if (c == 1) {
                return validateAll(context, this.version.getCondition().getRules(), attributes);
            }
            // An unrecognized operator, such as "xor", passes.
            return successResult();
        } catch (Exception unused) {
            return successResult();
        }
    }

    /**
     * Succeeds as soon as one rule matches, and rules after that match are not checked. A failure
     * means every rule was tried, so the list holds one message per rule: three failing rules give
     * three messages with code -3.
     */
    private ValidationResult validateAny(Context context, java.util.List<ConditionRule> list, JSONObject attributes) {
        ValidationResult success = successResult();
        if (list == null || list.isEmpty()) {
            return success;
        }
        boolean z = false;
        java.util.List arrayList = new ArrayList();
        for (ConditionRule next : list) {
            z = matches(JsonValues.readString(next.getField(), attributes), next);
            if (z) {
                break;
            }
            arrayList.add(messageOrDefault(context, next.getMessage()));
        }
        if (z) {
            return success;
        }
        ValidationResult failure = failureResult(arrayList, -3);
        failure.setOperator(FilterDialogFragment_ViewBinding.OR);
        return failure;
    }

    /**
     * Evaluates every rule without stopping early and adds each rule's message whether it matched
     * or not. With rule A matching and B failing, the failure still reports both messages.
     */
    private ValidationResult validateAll(Context context, java.util.List<ConditionRule> list, JSONObject attributes) {
        ValidationResult success = successResult();
        if (list == null || list.isEmpty()) {
            return success;
        }
        boolean z = true;
        java.util.List arrayList = new ArrayList();
        for (ConditionRule next : list) {
            if (!matches(JsonValues.readString(next.getField(), attributes), next)) {
                z = false;
            }
            arrayList.add(messageOrDefault(context, next.getMessage()));
        }
        if (z) {
            return success;
        }
        ValidationResult failure = failureResult(arrayList, -3);
        failure.setOperator(FilterDialogFragment_ViewBinding.AND);
        return failure;
    }

    private ValidationResult successResult() {
        return new ValidationResult(true, SingleSelectDropDownViewHolder.FIELD_VALUE_VALIDATION);
    }

    private ValidationResult failureResult(java.util.List<String> list, int i) {
        return new ValidationResult(false, SingleSelectDropDownViewHolder.FIELD_VALUE_VALIDATION, list, i);
    }

    /**
     * A rule with no values, or a null or empty attribute string, counts as a match. Otherwise the
     * string must equal one of the values: values ["Gold"] with ignoreCase accept "gold", and
     * without ignoreCase they reject it.
     */
    private boolean matches(String str, ConditionRule rule) {
        if (rule.getValues() == null || rule.getValues().isEmpty() || TextUtils.isEmpty(str)) {
            return true;
        }
        if (rule.isIgnoreCase()) {
            for (String value : rule.getValues()) {
                if (value.equalsIgnoreCase(str)) {
                    return true;
                }
            }
            return false;
        }
        for (String value : rule.getValues()) {
            if (value.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back to the required-service-absent resource string when the rule carries no message.
     */
    private String messageOrDefault(Context context, String str) {
        return TextUtils.isEmpty(str) ? StringResources.getString(context, R.string.textError_requiredServiceAbsent) : str;
    }
}
