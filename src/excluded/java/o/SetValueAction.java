/*
 * Rule action that writes a fixed string into its field, cast to AddressField: apply and reapply
 * write settingValue, and unapply writes an empty string. Each of the three does nothing when the
 * field is null or canApply is false, and the enabled flag is only stored and returned.
 */
package o;

public class SetValueAction implements RuleAction {
    private FormField action;
    private String settingValue;
    private String currentValue;
    private boolean applicable;
    private boolean enabled;

    public SetValueAction(FormField aIfieldRule, String settingValue, boolean applicable) {
        action = aIfieldRule;
        this.settingValue = settingValue;
        this.applicable = applicable;
    }

    @Override
    public void apply() {
        AppLog.debug("inside apply action", "SetValueAddressFieldRul");
        if (!(action == null || !canApply())) {
            // Records the field's value before overwriting it, and stores an empty string when
            // that value was null.
            currentValue = action.getValue();
            if (currentValue == null) {
                currentValue = "";
            }
            AppLog.debug("applying action " + action.getName() + " value is " + settingValue, "SetValueAddressFieldRul");
            ((AddressField) this.action).setValue(settingValue);
        }
    }

    @Override
    public void unapply() {
        if (!(action == null || !canApply())) {
            AppLog.debug("un applying action " + action.getName(), "SetValueAddressFieldRul");
            ((AddressField) this.action).setValue("");
        }
    }

    @Override
    public void reapply(String value) {
        if (!(action == null || !canApply())) {
            // A null argument keeps the previously recorded value.
            if (value != null) {
                currentValue = value;
            }
            AppLog.debug("re applying action " + action.getName() + "value is " + settingValue, "SetValueAddressFieldRul");
            ((AddressField) this.action).setValue(settingValue);
        }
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
        return action;
    }

    public boolean isApplicable() {
        return applicable;
    }

    /**
     * True when the action is marked applicable, or else when the field was neither edited by the
     * user nor already holds a value. For example, applicable false with a user edit gives false,
     * so the field is left alone.
     */
    private boolean canApply() {
        return isApplicable() || !(action.isEditedByUser() || action.hasExistingValue());
    }
}
