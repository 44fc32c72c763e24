package core;

import o.FormField;

/**
 * A rule action bound to one field: reapplying it puts the given value in the field.
 */
public class FieldRuleAction implements RuleAction {

    private final FormField field;
    private boolean enabled = true;

    public FieldRuleAction(FormField field) {
        this.field = field;
    }

    @Override
    public FormField getStatus() {
        return field;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled != null && enabled;
    }

    @Override
    public void apply() {
    }

    @Override
    public void unapply() {
    }

    @Override
    public void reapply(String value) {
        if (enabled) field.setValue(value);
    }
}
