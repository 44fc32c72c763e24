/*
 * A rule action that writes a fixed multi-select value, given at construction, into a form field,
 * and clears the field when unapplied. The shouldApply gate decides whether the field is touched
 * at all. A field the user edited or that is read-only is left alone unless always-apply is set.
 */
package app;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class MultiSelectValueAction implements RuleAction {
    private FormField mTarget;
    private String value;
    private String currentValue;
    private boolean isEnabled;
    /**
     * Set for actions that must override user edits and read-only fields.
     */
    private boolean mIsAlwaysApply;


    public MultiSelectValueAction(FormField target, String value, boolean isAlwaysApply) {
        mTarget = target;
        this.value = value;
        mIsAlwaysApply = isAlwaysApply;
    }

    @Override
    public void apply() {
        AppLog.debug("inside apply action", "SetValueMultiSelectFiel");
        if (mTarget == null || !shouldApply()) {
            return;
        }
        currentValue = mTarget.getValue();

        if (currentValue == null) {
            currentValue = "";
        }
        AppLog.debug("applying action " + mTarget.getName() + "Value " + value, "SetValueMultiSelectFiel");
        // The stored value separates options with a rule token; the field expects them joined by ';'
        List<String> mulitselectValues = Arrays.asList(value.split("\\{\\{MXRULESEPERATOR\\}\\}"));
        mTarget.setValue(TextUtils.join(";", mulitselectValues));
    }

    @Override
    public void unapply() {
        if (mTarget == null || !shouldApply()) {
            return;
        }
        AppLog.debug("un applying action "+mTarget.getName(), "SetValueMultiSelectFiel");
        // Clearing writes an empty string, which removes every selected option.
        mTarget.setValue("");
    }

    @Override
    public void reapply(String value) {
        if (mTarget == null || !shouldApply()) {
            return;
        }
        // The argument only updates currentValue. The field always receives the constructor's
        // value.
        if (value != null) {
            currentValue = value;
        }
        AppLog.debug("re applying action "+ mTarget.getName() +"value is "+ this.value, "SetValueMultiSelectFiel");
        List<String> multiselectValues = Arrays.asList(this.value.split("\\{\\{MXRULESEPERATOR\\}\\}"));
        mTarget.setValue(TextUtils.join(";", multiselectValues));
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public void setEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public FormField getTargetField() {
        return mTarget;
    }

    public boolean isAlwaysApply() {
        return mIsAlwaysApply;
    }

    // Applies unless the field is user-edited or read-only, except when forced to always apply
    private boolean shouldApply() {
        // Example: a read-only field with always-apply false gives !(false || true) = false, so
        // nothing is written.
        return isAlwaysApply() || !(mTarget.isUserEdited() || mTarget.isReadOnly());
    }
}
