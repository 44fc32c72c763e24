package core;

/**
 * A rule action that targets a group of elements by the group's id.
 */
public interface TargetedGroupAction extends RuleAction {

    String getTargetId();
}
