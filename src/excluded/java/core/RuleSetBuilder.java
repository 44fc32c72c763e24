/*
 * Builds RuleGroup objects for one form, each with a single condition and at most one action. The
 * field map is read from the form once in the constructor, and every action target is looked up in
 * that map by name.
 */
package core;

import com.brilerel.app.models.forms.DropdownOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RuleSetBuilder {
    private com.brilerel.app.models.forms.Form form;
    private Map<String, FormField> actionsById;

    public RuleSetBuilder(com.brilerel.app.models.forms.Form form) {
        this.form = form;
        this.actionsById = form.getFieldMap();
    }

    /**
     * The group's one condition is a PathRule on value, joined with AND. Its action is a
     * JoinFieldsAction on the field named fieldName over actionIds, with the separator " - ".
     */
    public RuleGroup buildGroup(String value, String fieldName, String[] actionIds) {
        RuleGroup ruleSet = new RuleGroup();
        ruleSet.setConditions(buildPathRules(value), LogicalOperator.AND);
        ruleSet.setActions(buildActionRules(fieldName, actionIds));
        return ruleSet;
    }

    private ArrayList<RuleAction> buildActionRules(String actionId, String[] actionList) {
        ArrayList<RuleAction> rules = new ArrayList<>();
        JoinFieldsAction rule = new JoinFieldsAction(this.form, this.actionsById.get(actionId), actionList, " - ", false);
        rules.add(rule);
        return rules;
    }

    private ArrayList<RuleCondition> buildPathRules(String pathName) {
        ArrayList<RuleCondition> rules = new ArrayList<>();
        rules.add(new PathRule(pathName));
        return rules;
    }

    /**
     * Unlike buildGroup, this group is marked always-apply, and its condition is a ValueCondition
     * comparing path with value.
     */
    public RuleGroup buildDropdownGroup(String value, String path, List<DropdownOptions> options, String fieldName) {
        RuleGroup ruleSet = new RuleGroup();
        ruleSet.setConditions(buildChallengeRules(value, path), getGroupOperator());
        ruleSet.setActions(buildDropdownRules(options, fieldName));
        ruleSet.setAlwaysApply(true);
        return ruleSet;
    }

    private ArrayList<RuleAction> buildDropdownRules(List<DropdownOptions> options, String fieldName) {
        ArrayList<RuleAction> rules = new ArrayList<>();
        FormField action = this.actionsById.get(fieldName);
        // A name missing from the map yields an empty action list rather than an action with no
        // target.
        if (action != null) {
            rules.add(new DropdownOptionsAction(action, options, true));
        }
        return rules;
    }

    private LogicalOperator getGroupOperator() {
        // Picks the operator by declaration position, the second constant of LogicalOperator, so
        // reordering that enum changes every dropdown group.
        return LogicalOperator.values()[1];
    }

    private ArrayList<RuleCondition> buildChallengeRules(String value, String path) {
        ArrayList<RuleCondition> rules = new ArrayList<>();
        rules.add(new ValueCondition(path, value));
        return rules;
    }
}
