/*
 * Sets a TimeZoneRule's time zone from the part of value after the first "$", and clears it to ""
 * on unapply. reapply sets it again from the stored value. Each step acts only when shouldApply
 * passes, and none of them changes the applied flag, which only setApplied writes.
 */
package o;

public class SetTimeZoneRuleAction implements ReversibleAction {

    private String value;
    private boolean applied;
    private Rule rule;
    private boolean enabled;

    public SetTimeZoneRuleAction(Rule rule, String value, boolean enabled) {
        this.value = value;
        this.rule = rule;
        this.enabled = enabled;
    }

    @Override
    public void apply() {
        Logger.debug("inside apply action", "SetTimeZoneRuleAction");
        if (rule != null && shouldApply() && rule instanceof TimeZoneRule){
            // A value without "$" splits to one element, so index 1 throws
            // ArrayIndexOutOfBoundsException; "tz$UTC" yields "UTC".
            Logger.debug("applying action "+rule.getRuleName()+"value is "+value.split("\\$")[1], "SetTimeZoneRuleAction");
            ((TimeZoneRule)rule).setTimeZone(value.split("\\$")[1]);
        }
    }

    @Override
    public void unapply() {
        if (rule != null && shouldApply() && rule instanceof TimeZoneRule){
            Logger.debug("un applying action "+rule.getRuleName(), "SetTimeZoneRuleAction");
            ((TimeZoneRule)rule).setTimeZone("");
        }
    }

    @Override
    public void reapply(String newValue) {
        if (rule != null && shouldApply() && rule instanceof TimeZoneRule){
            Logger.debug("re applying action "+rule.getRuleName()+"value is "+value, "SetTimeZoneRuleAction");
            ((TimeZoneRule)rule).setTimeZone(value.split("\\$")[1]);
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
    public Rule getRule() {
        return rule;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private boolean shouldApply() {
        // Because && binds tighter than ||, an enabled action always passes, and a disabled one
        // passes only for a rule that is neither read-only nor system.
        return isEnabled() || !rule.isReadOnly() && !rule.isSystem();
    }
}
