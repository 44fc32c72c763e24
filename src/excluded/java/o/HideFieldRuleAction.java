package o;

/**
 * Hides a form field while the rule holds and then puts back the hidden state the field had
 * before.
 */
public class HideFieldRuleAction implements RuleAction {

    private FormField field;
    private boolean originallyHidden;

    public HideFieldRuleAction(FormField field) {
        this.field = field;
        // Captured once at construction, so unapply restores the state from before the rule, not
        // from before the latest apply.
        originallyHidden = field.isHidden();
        this.secondFlag = field.isRequired();
    }

    private boolean secondFlag;

    @Override
    public void apply() {

        LogUtil.debug("inside apply action", "HideFieldRuleAction");

        if (field == null) {
            return;
        }

        LogUtil.debug("applying action "+field.getName(), "HideFieldRuleAction");

        field.setHidden(true);
    }

    @Override
    public void unapply() {
        if (field == null) {
            return;
        }

        LogUtil.debug("un applying action "+field.getName()+"is originally hidden "+originallyHidden, "HideFieldRuleAction");

        field.setHidden(originallyHidden);


    }

    @Override
    public void reapply(String fieldId) {

        LogUtil.debug("re applying action ", "HideFieldRuleAction");


        apply();
    }

    /**
     * The applied flag is ignored and isApplied always reports true.
     */
    @Override
    public void setApplied(Boolean flag) {

    }

    @Override
    public boolean isApplied() {
        return true;
    }

    @Override
    public FormField getField() {
        return field;
    }
}
