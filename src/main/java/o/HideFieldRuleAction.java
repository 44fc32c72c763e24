/*
 * A rule action that hides a form field on apply and, on unapply, restores whether the field was
 * hidden when the action was built. The hidden and required states are read in the constructor, so
 * the field must be non-null there even though the later methods check for null.
 */
package o;

import core.RuleAction;

public class HideFieldRuleAction implements RuleAction {

    private FormField field;
    private boolean originallyHidden;

    public HideFieldRuleAction(FormField field) {
        this.field = field;
        // Taken once, so unapply overwrites any later change to the field's hidden state.
        originallyHidden = field.isHidden();
        this.secondFlag = field.isRequired();
    }

    private boolean secondFlag;

    @Override
    public void apply() {

        AppLogger.debug("inside apply action", "HideFieldRuleAction");

        if (field == null) {
            return;
        }

        AppLogger.debug("applying action "+field.getIdentifier(), "HideFieldRuleAction");

        field.setHidden(true);
    }

    @Override
    public void unapply() {
        if (field == null) {
            return;
        }

        AppLogger.debug("un applying action "+field.getIdentifier()+"is originally hidden "+originallyHidden, "HideFieldRuleAction");

        // Example: a field that was visible at construction becomes visible again, and one that
        // was hidden stays hidden.
        field.setHidden(originallyHidden);


    }

    @Override
    public void reapply(String fieldId) {

        AppLogger.debug("re applying action ", "HideFieldRuleAction");


        apply();
    }

    @Override
    public void setEnabled(Boolean flag) {

    }

    /**
     * Enabled state is not tracked; setEnabled ignores its argument.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public FormField getStatus() {
        return field;
    }
}
