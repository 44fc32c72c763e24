package o;

import com.brilerel.app.models.forms.FormSection;

/**
 * Rule action that sets a section value and restores the value captured at construction on
 * unapply.
 */
public class SetSectionValueAction implements RuleAction {
    private FormSection section;
    private String value;
    private String originalValue;
    private boolean enabled;

    public SetSectionValueAction(FormSection formSection, String value) {
        section = formSection;
        this.value = value;
        // Captured once here and read before the null checks below, so a null section throws at
        // construction; a null value is stored as empty.
        originalValue = formSection.getValue() != null ? formSection.getValue() : "";
    }

    @Override
    public void apply() {
        AppLog.debug("inside apply action", "SetValueSectionRuleActi");
        if (section != null) {
            AppLog.debug("applying action " + section.getName() + "Value " + value, "SetValueSectionRuleActi");
            section.setValue(value);
        }
    }

    @Override
    public void unapply() {
        if (section != null) {
            AppLog.debug("un applying action " + section.getName() + "value is " + originalValue, "SetValueSectionRuleActi");
            section.setValue(originalValue);
        }
    }

    @Override
    public void reapply(String newValue) {
        if (section != null) {
            AppLog.debug("re applying action " + section.getName() + "value is " + value, "SetValueSectionRuleActi");
            section.setValue(value);
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // Unboxing throws on a null Boolean.
        this.enabled = enabled.booleanValue();
    }

    @Override
    public FormField getField() {
        // Works on a section rather than a field, so no field is reported.
        return null;
    }
}
