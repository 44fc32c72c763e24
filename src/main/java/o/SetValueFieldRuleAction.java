package o;

import app.AppLog;
import core.RuleAction;

/**
 * Rule action that sets a configured value on the target field while the rule's condition holds.
 */
public class SetValueFieldRuleAction implements RuleAction {

    /**
     * The value the target field is set to when the condition passes
     */
    private String configuredValue;
    private FormField target;
    private boolean alwaysApply;
    private String currentValue;
    private boolean visible;

    public SetValueFieldRuleAction(FormField target, String actionConfig, boolean alwaysApply) {
        this.target = target;
        configuredValue = actionConfig;
        this.alwaysApply = alwaysApply;
    }

    /**
     * Method to apply the action
     */
    @Override
    public void apply() {
        AppLog.debug("inside apply action","SetValueFieldRuleAction");
        // Does nothing when there is no target, or when the field is disabled or read-only and
        // alwaysApply is false.
        if (target == null || !isApplicable()) {
            return;
        }

        // Stores the field's value before it is overwritten, with null kept as an empty string.
        currentValue = target.getValue();
        if (currentValue == null) {
            currentValue = "";
        }

        AppLog.debug("applying action " + target.getIdentifier() + "Value " + configuredValue,"SetValueFieldRuleAction");

        target.setValue(configuredValue);

    }

    /**
     * Method to un apply the action
     */
    @Override
    public void unapply() {
        // Uses the same applicability check as apply, so a field that became disabled or read-only
        // is left untouched.
        if (target == null || !isApplicable()) {
            return;
        }
        AppLog.debug("un applying action " + target.getIdentifier(),"SetValueFieldRuleAction");
        // Clears the field to empty rather than restoring the value saved in apply.
        target.setValue("");
    }

    /**
     * Method which is called if there is a change in any dependent field
     *
     */
    @Override
    public void reapply(String value) {

        if (target == null || !isApplicable()) {
            return;
        }

        // A null value keeps the previously stored value instead of clearing it.
        if(value != null) {
            currentValue = value;
        }
        AppLog.debug("re applying action " + target.getIdentifier() + "value is " + configuredValue,"SetValueFieldRuleAction");
        // Sets the configured value again, whatever value was passed in.
        target.setValue(configuredValue);

    }

    @Override
    public boolean isEnabled() {
        return visible;
    }

    @Override
    public void setEnabled(Boolean visible) {
        this.visible = visible;
    }

    /**
     * Returns the field this action works on.
     */
    @Override
    public FormField getStatus() {
        return target;
    }

    public boolean isAlwaysApply() {
        return alwaysApply;
    }

    /**
     * True when alwaysApply is set, or when the target is both enabled and writable. The caller
     * must ensure target is not null.
     */
    private boolean isApplicable() {
        return (isAlwaysApply() || (!target.isDisabled() && !target.isReadOnly()));
    }
}
