/*
 * Builds an enabled rule group that pairs one field condition with at most one action that sets a
 * dropdown's options. The action's target field is looked up by name in the config map supplied at
 * construction. If that name has no config, the group is still built, with an empty action list.
 * The match type is fixed to one enum constant.
 */
package app;

import com.brilerel.app.models.forms.DropdownOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DropdownRuleBuilder
{
    private final Map<String, FieldConfig> fieldConfigs;
    
    public DropdownRuleBuilder(final Map<String, FieldConfig> fieldConfigs) {
        this.fieldConfigs = fieldConfigs;
    }
    
    public RuleGroup build(final String conditionField, final String conditionValue, final List<DropdownOptions> list, final String name) {
        final RuleGroup ruleGroup = new RuleGroup();
        // The conditions and the match type are set together in one call, so the group never holds
        // conditions without a match type.
        ruleGroup.setConditions(this.createConditions(conditionField, conditionValue), this.matchType());
        ruleGroup.setActions(this.createActions(list, name));
        ruleGroup.setEnabled(true);
        return ruleGroup;
    }
    
    private ArrayList<RuleAction> createActions(final List<DropdownOptions> list, final String key) {
        final ArrayList<RuleAction> actions = new ArrayList<RuleAction>();
        // If the map has no entry for key, get returns null and no action is added, so build still
        // returns a group that does nothing.
        final FieldConfig fieldConfig = this.fieldConfigs.get(key);
        if (fieldConfig != null) {
            actions.add(new OptionsAction(fieldConfig, list, true));
        }
        return actions;
    }
    
    private MatchType matchType() {
        // This is the second constant in MatchType's declaration order, so reordering that enum
        // changes which match type every built rule uses.
        return MatchType.values()[1];
    }
    
    private ArrayList<Condition> createConditions(final String conditionField, final String conditionValue) {
        final ArrayList<Condition> list = new ArrayList<Condition>();
        // FieldCondition receives the value first and the field second, the reverse of this
        // method's parameter order.
        list.add(new FieldCondition(conditionValue, conditionField));
        return list;
    }
}
