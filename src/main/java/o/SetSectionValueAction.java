/*
 * Works on one FormSection: apply and reapply both write the fixed value to the section's display
 * name, while the enabled flag is only stored for callers to read.
 */
package o;

import app.AppLog;
import com.brilerel.app.models.forms.FormSection;

import core.RuleAction;

/**
 * Rule action that sets the name a section shows and restores the name captured at construction on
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
        // The name is read once here, with null stored as an empty string, so unapply on a section
        // that had no name writes an empty string.
        originalValue = formSection.getDisplayName() != null ? formSection.getDisplayName() : "";
    }

    @Override
    public void apply() {
        AppLog.debug("inside apply action", "SetValueSectionRuleActi");
        if (section != null) {
            AppLog.debug("applying action " + section.getSectionId() + "Value " + value, "SetValueSectionRuleActi");
            section.setDisplayName(value);
        }
    }

    @Override
    public void unapply() {
        if (section != null) {
            AppLog.debug("un applying action " + section.getSectionId() + "value is " + originalValue, "SetValueSectionRuleActi");
            section.setDisplayName(originalValue);
        }
    }

    @Override
    public void reapply(String newValue) {
        // newValue is not read; reapply writes the value given at construction.
        if (section != null) {
            AppLog.debug("re applying action " + section.getSectionId() + "value is " + value, "SetValueSectionRuleActi");
            section.setDisplayName(value);
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // Unboxing means a null Boolean throws NullPointerException here.
        this.enabled = enabled.booleanValue();
    }

    @Override
    public FormField getStatus() {
        // Returns null whatever the section holds.
        return null;
    }
}
