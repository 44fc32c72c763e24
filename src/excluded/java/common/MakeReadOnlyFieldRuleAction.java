/*
 * Rule action that marks its field action as applied or not applied, logging each step; reapply
 * ignores the value and simply applies again, setState does nothing and isEnabled is always true.
 * With a null action every call does nothing beyond apply's first log line.
 */
package common;

public class MakeReadOnlyFieldRuleAction implements RuleAction {
    private FieldAction action;

    public MakeReadOnlyFieldRuleAction(FieldAction action) {
        this.action = action;
    }

    @Override
    public void apply() {
        LogUtil.debug("inside apply action", "MakeReadOnlyFieldRuleAc");
        if (this.action != null) {
            LogUtil.debug(new StringBuilder("applying action ").append(this.action.getName()).toString(), "MakeReadOnlyFieldRuleAc");
            this.action.setApplied(true);
        }
    }

    @Override
    public void unapply() {
        if (this.action != null) {
            LogUtil.debug(new StringBuilder("un applying action ").append(this.action.getName()).toString(), "MakeReadOnlyFieldRuleAc");
            this.action.setApplied(false);
        }
    }

    @Override
    public void reapply(String value) {
        LogUtil.debug("re applying action ", "MakeReadOnlyFieldRuleAc");
        apply();
    }

    @Override
    public void setState(Boolean value) {
    }

    @Override
    public FieldAction getAction() {
        return this.action;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
