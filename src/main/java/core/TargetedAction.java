package core;

/**
 * A rule action that targets an element by id instead of a bound field.
 */
public interface TargetedAction extends RuleAction {

    String getTargetId();
}
