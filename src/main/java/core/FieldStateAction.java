package core;

import o.FormField;

/**
 * A rule action bound to one field's state: applying it disables the field, undoing it enables it again.
 */
public class FieldStateAction implements RuleAction {

    private final FormField field;
    private boolean enabled = true;

    public FieldStateAction(FormField field) {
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
        if (enabled) field.setDisabled(true);
    }

    @Override
    public void unapply() {
        field.setDisabled(false);
    }

    @Override
    public void reapply(String value) {
        apply();
    }
}
