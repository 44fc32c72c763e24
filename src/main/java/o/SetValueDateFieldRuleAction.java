/*
 * A rule action that writes a date into a form field as epoch milliseconds. The date text is
 * parsed once in the constructor, and empty, unparseable or null-parsing input becomes an empty
 * string. apply and reapply write that stored timestamp, and unapply clears the field. With
 * auto-apply on, all three also act on read-only or disabled fields.
 */
package o;

import android.text.TextUtils;

import common.AppUtils;
import core.RuleAction;

import java.util.Date;

public class SetValueDateFieldRuleAction implements RuleAction {

    private FormField field;
    private String formattedValue;
    private String value;
    private boolean flag;
    private boolean autoApply;

    public SetValueDateFieldRuleAction(FormField field, String newValue, boolean autoApply) {
        this.field = field;
        this.autoApply = autoApply;
        // Example: text that AppUtils parses to a date 1000 ms past the epoch is stored as "1000".
        this.formattedValue = toTimestamp(newValue);
    }

    private String toTimestamp(String value) {

        if(TextUtils.isEmpty(value)){
            return "";
        }

        try {
            Date date = AppUtils.parseDate(value);
            if(date==null)
                return "";
            long timestamp = date.getTime();
            return String.valueOf(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void apply() {
        AppLogger.debug("inside apply action","SetValueDateFieldRuleAc");

        if(field == null || !canApply()) return;

        // The field's previous value is recorded before being overwritten, with null stored as
        // empty.
        value = field.getValue();
        if(value == null) value = "";

        AppLogger.debug("applying action "+field.getIdentifier()+"Value "+formattedValue, "SetValueDateFieldRuleAc");

        field.setValue(formattedValue);
    }

    @Override
    public void unapply() {
        if(field == null || !canApply()) return;

        AppLogger.debug("un applying action "+field.getIdentifier(), "SetValueDateFieldRuleAc");
        field.setValue("");
    }

    @Override
    public void reapply(String value) {
        if(field == null || !canApply()) return;

        // A null argument keeps the recorded value; the value written is still the constructor's
        // timestamp.
        if(value != null) this.value = value;

        AppLogger.debug("re applying action "+field.getIdentifier()+"value is "+formattedValue, "SetValueDateFieldRuleAc");
        field.setValue(formattedValue);
    }

    @Override
    public boolean isEnabled() {
        return flag;
    }

    @Override
    public void setEnabled(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public FormField getStatus() {
        return field;
    }

    public boolean isAutoApply() {
        return autoApply;
    }

    private boolean canApply()
    {
        return isAutoApply() || (!field.isReadOnly() && !field.isDisabled());
    }
}
