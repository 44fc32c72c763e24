/*
 * Wraps a rule target as an action: when allowed, applying resolves a message from the form by
 * key, stores it as a mail-merge history row for the target's template, and writes the new row id
 * into the target, while unapplying writes "-1" instead. Only targets that are a MailMergeTarget
 * are changed; other targets are left untouched. Whether to act depends on the enabled flag and on
 * the target's hidden and disabled state.
 */
package o;

import com.brilerel.app.models.forms.Form;

/**
 * A proxy action to an action to be applied on the rule.
 */
public class ScheduleRuleAction implements RuleAction {

    private final RuleTarget target;

    private final String key;

    private final Form form;

    /**
     * Only changed through setApplied; apply, unapply and reapply leave it as it is.
     */
    private boolean applied;

    private final boolean enabled;

    // region Constructors
    // ---------------------------------------------------------------------------------------------

    public ScheduleRuleAction(RuleTarget action, String key, Form form, boolean enabled) {
        this.form = form;
        this.target = action;
        this.key = key;
        this.enabled = enabled;
    }

    // endregion

    @Override
    public void apply() {
        AppLog.debug("inside apply action", "MailMergeScheduleRuleAc");
        // The history row is inserted first, and its id then becomes the target's value.
        if(target != null && shouldApply()) {
            AppLog.debug("applying action "+target.getName()+ " value is "+buildMessage(), "MailMergeScheduleRuleAc");
            if(target instanceof MailMergeTarget){
                long mailMergeHistoryId = MailMergeHistoryStore.insert(buildMessage(), ((MailMergeTarget) target).getMailMergeTemplate());
                ((MailMergeTarget) target).setValue(String.valueOf(mailMergeHistoryId));
            }
        }
    }

    @Override
    public void unapply() {

        // "-1" takes the place of the history id, dropping the target's link to the row written
        // earlier; no row is removed here.
        if(target != null && shouldApply() && target instanceof MailMergeTarget){
            AppLog.debug("un applying action "+target.getName(), "MailMergeScheduleRuleAc");
            ((MailMergeTarget) target).setValue("-1");
        }
    }

    @Override
    public void reapply(String key) {

        // Each reapply inserts a new history row, so the target points at the newest id; the
        // message is resolved from the key given at construction.
        if(target != null && shouldApply() && target instanceof MailMergeTarget) {
            String value = buildMessage();
            AppLog.debug("re applying action "+target.getName()+ "value is "+value, "MailMergeScheduleRuleAc");
            long mailMergeHistoryId = MailMergeHistoryStore.insert(value, ((MailMergeTarget) target).getMailMergeTemplate());
            ((MailMergeTarget) target).setValue(String.valueOf(mailMergeHistoryId));
        }
    }

    @Override
    public boolean isApplied() {
        return applied;
    }

    @Override
    public void setApplied(Boolean applied) {
        this.applied = applied;
    }

    @Override
    public RuleTarget getAction() {
        return target;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private boolean shouldApply() {

        // && binds tighter than ||, so an enabled action always applies; otherwise the target must
        // be neither hidden nor disabled.
        return isEnabled() || !target.isHidden() && !target.isDisabled();
    }

    /**
     * Resolved afresh on each call, so the log line and the insert in apply each resolve it
     * separately.
     */
    private String buildMessage() {

        return FormValueResolver.resolve(key, form);
    }
}
