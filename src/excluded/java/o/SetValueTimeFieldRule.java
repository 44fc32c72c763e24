/*
 * A form-rule action that fills a time field with a fixed value. The configured "HH:mm:ss" text is
 * parsed once into epoch milliseconds, and that number, as a string, is written on apply and
 * reapply; unapply clears the field to an empty string. Each action touches the field only when
 * the rule is trigger-once, or when the field is neither edited by the user nor read-only.
 */
package o;

public class SetValueTimeFieldRule implements AsymmetricKeyFactory {
    private boolean enabled;
    private FormField rule;
    private boolean triggerOnce;
    private String value;
    private String initialValue;

    public SetValueTimeFieldRule(FormField rule, String initialValue, boolean isTirggerOnce) {
        this.rule = rule;
        this.triggerOnce = isTirggerOnce;
        // The field later gets this millisecond count as decimal text, not the original "HH:mm:ss"
        // string.
        long time = DateTimeUtils.parse(initialValue, "HH:mm:ss").getTime();
        this.initialValue = String.valueOf(time);
    }


    @Override
    public void apply() {
        AppLog.d("inside apply action", "SetValueTimeFieldRuleAc");
        if (rule != null && canApply()) {
            // Saves the field's current value before overwriting it, using an empty string when
            // there is none.
            value = rule.getValue();
            if (value == null) {
                value = "";
            }
            AppLog.d("applying action " + rule.getName() + "Value " + initialValue, "SetValueTimeFieldRuleAc");
            rule.setValue(initialValue);
        }
    }

    @Override
    public void unapply() {
        if (rule != null && canApply()) {
            AppLog.d("un applying action " + rule.getName(), "SetValueTimeFieldRuleAc");
            rule.setValue("");
        }
    }

    @Override
    public void reapply(String previousValue) {
        if (rule != null && canApply()) {
            if (previousValue != null) {
                // A null previousValue keeps the value saved earlier.
                value = previousValue;
            }

            AppLog.d("re applying action " + rule.getName() + "value is " + initialValue, "SetValueTimeFieldRuleAc");
            rule.setValue(initialValue);
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public FormField getRule() {
        return rule;
    }

    public boolean isTriggerOnce() {
        return triggerOnce;
    }

    private boolean canApply() {
        // Trigger-once rules skip the edited and read-only checks entirely.
        return isTriggerOnce() || (!rule.isEdited() && !rule.isReadOnly());
    }
}
