/*
 * Fills one form field with text that MailMergeResolver resolves from a named field of the form,
 * as a RuleAction. apply writes the resolved text into the bound field: date-like types get a
 * timestamp and text fields get it through setText. unapply clears the field and reapply writes
 * the resolved text again. All three act only when a field is bound and either alwaysApply is on
 * or the field is neither read-only nor disabled.
 */
package core;

public class MailMergeRuleAction implements RuleAction {
    private boolean alwaysApply;
    private com.brilerel.app.models.forms.Form form;
    private String fieldName;
    private boolean enabled;
    private String value;
    private FormField status;

    /**
     * The enabled flag is not set here, so it stays false until setEnabled is called.
     */
    public MailMergeRuleAction(FormField status, String fieldName, com.brilerel.app.models.forms.Form form, boolean alwaysApply) {
        this.form = form;
        this.status = status;
        this.fieldName = fieldName;
        this.alwaysApply = alwaysApply;
    }

    @Override
    public void apply() {
        AppLogger.debug("inside apply action", "MailMergeRuleAction");
        if (this.status != null && shouldApply()) {
            this.value = this.status.getValue();
            if (this.value == null) {
                this.value = "";
            }
            // computeValue resolves afresh on each call, so this log line and the write below each
            // run the resolver once.
            AppLogger.debug("applying action " + this.status.getId() + "Value " + computeValue(), "MailMergeRuleAction");
            // Date and time fields store the merged value as a timestamp.
            if (this.status.getDataType().equals("Time") || this.status.getDataType().equals("DateTime") || this.status.getDataType().equals("Date")) {
                // A field whose data type is Time, DateTime or Date must also be a DateTimeField,
                // because its format is read through that cast; the resolved text is parsed with
                // that format.
                this.status.setValue(String.valueOf(DateTimeUtils.toMillis(computeValue(), ((DateTimeField) this.status).getFormat())));
            } else if (this.status instanceof TextFormField) {
                ((TextFormField) this.status).setText(computeValue());
            } else {
                this.status.setValue(computeValue());
            }
        }
    }

    @Override
    public void unapply() {
        if (this.status != null && shouldApply()) {
            AppLogger.debug("un applying action " + this.status.getId(), "MailMergeRuleAction");
            // Clearing writes an empty string through setValue for every field kind, date and text
            // fields included.
            this.status.setValue("");
        }
    }

    @Override
    public void reapply(String value) {
        if (this.status != null && shouldApply()) {
            if (value != null) {
                this.value = value;
            }
            String val = computeValue();
            AppLogger.debug("re applying action " + this.status.getId() + "value is " + val, "MailMergeRuleAction");
            this.status.setValue(val);
        }
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled.booleanValue();
    }

    @Override
    public FormField getStatus() {
        return this.status;
    }

    public boolean isAlwaysApply() {
        return this.alwaysApply;
    }

    private boolean shouldApply() {
        // alwaysApply overrides the field's state: with it false, a read-only or disabled field is
        // never written, cleared or rewritten by this action.
        return isAlwaysApply() || (!this.status.isReadOnly() && !this.status.isDisabled());
    }

    private String computeValue() {
        AppLogger.info("Getting normalised value for mailmerge rule for  " + this.status.getId(), "MailMergeRuleAction");
        return MailMergeResolver.resolve(this.fieldName, this.form);
    }
}
