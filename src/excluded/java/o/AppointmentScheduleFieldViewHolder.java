/*
 * Turns a form's rules into RuleGroup objects that pair condition checks with field actions. Each
 * condition or action target is found by a key built from the form id, a field id and a field
 * name, then looked up in the map of field holders passed to the constructor. Targets without a
 * holder are skipped silently. createRuleGroup handles general form rules, while
 * createDropdownRuleGroup builds one equals check that, when met, gives new options to a single
 * dropdown field.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.forms.DropdownOptions;
import com.brilerel.app.models.forms.Form;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppointmentScheduleFieldViewHolder {
    private final Form form;
    private final Map<String, FieldHolder> toBeupdated;

    public AppointmentScheduleFieldViewHolder(Map<String, FieldHolder> map, Form form) {
        this.toBeupdated = map;
        this.form = form;
    }

    /**
     * Only SET_VALUE and Make_ReadOnly actions produce entries; any other action type adds nothing
     * to the list.
     */
    private void addFactories(RuleAction action, ArrayList<AsymmetricKeyFactory> arrayList) {
        String key;
        if (action.getActionType() == FieldAction.SET_VALUE.getActionType()) {
            for (ActionTarget target : action.getTargets()) {
                key = AndroidTaskStateGenerator.ICustomTabsCallback(this.form.getFormId(), target.getFieldId() + "", target.getFieldName());
                // Under SET_VALUE, APPLY adds a SetValueAction that is also given the form's
                // editable flag, and SET_CUSTOM_VALUE adds a CustomValueHandler that gets the
                // whole form. Any other set-value type adds nothing.
                if (action.getSetValueType() == DiagnosticContext.APPLY.getSetValueType()) {
                    String dataType = target.getDataType().toLowerCase();
                    if (dataType.hashCode() == -1808118735) {
                        dataType.equals("String");
                    }
                    FieldHolder holder = this.toBeupdated.get(key);
                    if (holder != null) {
                        AsymmetricKeyFactory setValueAction = new SetValueAction(holder, action.getValue(), this.form.getProperties());
                        setValueAction.extraCallbackWithResult(Boolean.valueOf(this.form.isEditable()));
                        arrayList.add(setValueAction);
                    }
                } else if (action.getSetValueType() == DiagnosticContext.SET_CUSTOM_VALUE.getSetValueType()) {
                    FieldHolder holder = this.toBeupdated.get(key);
                    if (holder != null) {
                        arrayList.add(new CustomValueHandler(holder, action.getValue(), this.form, this.form.getProperties()));
                    }
                }
            }
        } else if (action.getActionType() == FieldAction.Make_ReadOnly.getActionType()) {
            // Every target that has a holder is made read-only; the action's value is not used on
            // this path.
            for (ActionTarget target : action.getTargets()) {
                key = AndroidTaskStateGenerator.ICustomTabsCallback(this.form.getFormId(), target.getFieldId() + "", target.getFieldName());
                FieldHolder holder = this.toBeupdated.get(key);
                if (holder != null) {
                    arrayList.add(new ReadOnlyAction(holder));
                }
            }
        }
    }

    /**
     * The returned list holds at most one builder, for the target field, and is empty when no
     * holder matches. The prefix takes the field id position in the key.
     */
    private ArrayList<AsymmetricKeyFactory> buildDropdownFactories(List<DropdownOptions> list, String targetField, String prefix) {
        ArrayList<AsymmetricKeyFactory> arrayList = new ArrayList();
        String key = AndroidTaskStateGenerator.ICustomTabsCallback(this.form.getFormId(), prefix, targetField);
        FieldHolder holder = this.toBeupdated.get(key);
        if (holder != null) {
            arrayList.add(new DeviceKeyManager$DeviceKeyManagerBuilder(holder, list, true));
        }
        return arrayList;
    }

    private ArrayList<AsymmetricKeyFactory> buildFactories(Context context, FormRule rule) {
        ArrayList<AsymmetricKeyFactory> arrayList = new ArrayList();
        for (RuleAction action : rule.getActions()) {
            action.getName();
            addFactories(action, arrayList);
        }
        return arrayList;
    }

    /**
     * The list always holds exactly one ValueEqualsRule comparing the source field's key against
     * the given value.
     */
    private ArrayList<ConditionRule> buildRuleList(String value, String sourceField, String prefix) {
        ArrayList<ConditionRule> arrayList = new ArrayList();
        arrayList.add(new ValueEqualsRule(AndroidTaskStateGenerator.ICustomTabsCallback(this.form.getFormId(), prefix, sourceField), value));
        return arrayList;
    }

    /**
     * Conditions with a null data type are dropped, as are any whose operation is neither
     * CONTAINS_DATA nor NOT_CONTAINS_DATA, so the result can be shorter than the rule's condition
     * list.
     */
    private ArrayList<ConditionRule> buildRules(FormRule rule) {
        ArrayList<ConditionRule> arrayList = new ArrayList();
        for (RuleCondition condition : rule.getConditions()) {
            String key = AndroidTaskStateGenerator.ICustomTabsCallback(this.form.getFormId(), condition.getFieldId() + "", condition.getFieldName());
            if (condition.getDataType() != null) {
                String dataType = condition.getDataType().toLowerCase();
                if (dataType.hashCode() == -1808118735) {
                    dataType.equals("String");
                }
                if (condition.getOperation() == ConditionOperation.CONTAINS_DATA.getOperation()) {
                    arrayList.add(new PathRule(key));
                } else if (condition.getOperation() == ConditionOperation.NOT_CONTAINS_DATA.getOperation()) {
                    arrayList.add(new NotContainsDataRule(key));
                }
            }
        }
        return arrayList;
    }

    private MatchType resolveDefaultType() {
        // Dropdown groups always use the second MatchType constant, whatever any form rule says.
        return MatchType.values()[1];
    }

    private MatchType resolveType(FormRule rule) {
        // The rule's stored number is used as an ordinal, so 0 selects the first MatchType
        // constant; a value outside the enum's range throws ArrayIndexOutOfBoundsException.
        return MatchType.values()[rule.getMatchType()];
    }

    public RuleGroup createRuleGroup(Context context, FormRule rule) {
        RuleGroup ruleGroup = new RuleGroup();
        ruleGroup.setRuleId(rule.getRuleId());
        ruleGroup.setConditions(buildRules(rule), resolveType(rule));
        ruleGroup.setActions(buildFactories(context, rule));
        return ruleGroup;
    }

    /**
     * No rule id is set here, and the group is flagged as a dropdown rule.
     */
    public RuleGroup createDropdownRuleGroup(String value, String sourceField, List<DropdownOptions> list, String targetField, String prefix) {
        RuleGroup ruleGroup = new RuleGroup();
        ruleGroup.setConditions(buildRuleList(value, sourceField, prefix), resolveDefaultType());
        ruleGroup.setActions(buildDropdownFactories(list, targetField, prefix));
        ruleGroup.setDropdownRule(true);
        return ruleGroup;
    }
}
