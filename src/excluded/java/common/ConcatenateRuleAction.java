/*
 * Fills a target form field with the non-empty values of several source fields, joined by a
 * separator, when a rule fires, and clears it when the rule is undone. apply and reapply both
 * recompute the joined string from the form's field map, while unapply writes an empty string.
 * Each writing path first checks that a target field exists and that canApply allows the change.
 * The applied flag is only stored and returned for the caller; the actions do not change it
 * themselves.
 */
package common;

import android.text.TextUtils;

import com.brilerel.app.models.forms.Form;

public class ConcatenateRuleAction implements RuleAction {
    private boolean applied;
    private Form form;
    private FormField targetField;
    private String separator;
    private String[] sourceFieldKeys;
    private boolean forceApply;

    public ConcatenateRuleAction(Form form, FormField targetField, String[] sourceFieldKeys, String separator, boolean forceApply) {
        this.form = form;
        this.targetField = targetField;
        this.sourceFieldKeys = sourceFieldKeys;
        this.separator = separator;
        this.forceApply = forceApply;
    }

    @Override
    public void apply() {
        AppLog.debug("inside apply action", "ConcatenateRuleAction");
        // Without a target there is nowhere to write, so the whole action is skipped.
        if (this.targetField != null && canApply()) {
            String value = concatenateValues();
            AppLog.debug("applying action " + this.targetField.getFieldName() + "Value " + value, "ConcatenateRuleAction");
            this.targetField.setValue(value);
        }
    }

    private String concatenateValues() {
        StringBuilder sb = new StringBuilder();
        Form form = this.form;
        if (form != null && form.getFieldMap() != null && this.sourceFieldKeys != null) {
            for (String str : this.sourceFieldKeys) {
                FormField field = (FormField) this.form.getFieldMap().get(str);
                // Missing or empty source fields are skipped, so they add neither a value nor a
                // separator. For keys a, b and c with values "x", "" and "y" and separator "-",
                // the builder holds "x-y-".
                if (field != null && !TextUtils.isEmpty(field.getValue())) {
                    sb.append(field.getValue());
                    sb.append(this.separator);
                }
            }
            // Drop the trailing separator
            int index = sb.lastIndexOf(this.separator);
            // In the example the last separator starts at index 3, so the result is "x-y". When
            // nothing was appended the index is -1 and the empty string is returned.
            if (index >= 0) {
                sb.delete(index, sb.length());
            }
        }
        return sb.toString();
    }

    private boolean canApply() {
        // The target may be written when forced, or unless it is both disabled and prefilled. A
        // disabled field that is not prefilled still receives the value.
        return isForceApply() || !this.targetField.isDisabled() || !this.targetField.isPrefilled();
    }

    @Override
    public void unapply() {
        if (this.targetField != null && canApply()) {
            AppLog.debug("un applying action " + this.targetField.getFieldName(), "ConcatenateRuleAction");
            this.targetField.setValue("");
        }
    }

    @Override
    public void reapply(String str) {
        // The argument is ignored; the value is recomputed from the current source fields.
        AppLog.debug("re applying action ", "ConcatenateRuleAction");
        apply();
    }

    @Override
    public boolean isApplied() {
        return this.applied;
    }

    @Override
    public void setApplied(Boolean applied) {
        this.applied = applied.booleanValue();
    }

    @Override
    public FormField getTargetField() {
        return this.targetField;
    }

    public boolean isForceApply() {
        return this.forceApply;
    }
}
