/*
 * Builds the default rule set for a task form and attaches it to the form. applyRules runs three
 * steps on one shared RuleSet: update rules when the task id is empty, create rules when the
 * scheme is Create, and a location rule on every call. Each rule step builds RuleDefinition
 * objects, turns them into RuleGroup objects through RuleGroupFactory, and files them under keys
 * from FormKeyBuilder. The form receives the set only if some step changed it.
 */
package o;

import android.text.TextUtils;

import com.brilerel.app.models.forms.Form;

import java.util.ArrayList;
import java.util.List;

/**
 * Default Task form rule initializer.
 */

public class FormRuleApplier {

    /**
     * Apply default task form rules
     */
    public static void applyRules(Form form, String tasKId, AuthenticationScheme schemeType, String entityType) {

        // One set collects the rules from all three steps so they reach the form together.
        RuleSet ruleSet = new RuleSet();

        String formName = form.getFormName();

        // Create related opportunity id rule.
        try {
            // TextUtils.isEmpty is true for both null and "", so either selects the read-only and
            // value-copy rules; an exception in any step is swallowed so the later steps still
            // run.
            if (TextUtils.isEmpty(tasKId))
                addUpdateRules(form, ruleSet, formName);
        } catch (Exception e) {
        }

        // Create Task form specific rules.
        try {
            // Any other scheme, or null, skips the create rules.
            if (schemeType == AuthenticationScheme.Create)
                addCreateRules(form, ruleSet, formName, entityType);
        } catch (Exception e) {
        }

        // Create Location Action rule for Task.
        try {
            // Runs on every call, whatever the id and scheme are.
            addLocationRule(form, ruleSet, EntityType.TASK.getEntityType());
        } catch (Exception e) {
        }


        // If no step added a rule, setRuleSet is not called and the form keeps whatever rule set
        // it already had.
        if (ruleSet.isModified())
            form.setRuleSet(ruleSet);
    }

    /**
     * Turns each definition into one RuleGroup and files that same group once per condition, keyed
     * by form name, the condition's entity type and its type; a failed key build or add is logged
     * and the loop moves on.
     */
    private static void addCreateRules(Form form, RuleSet ruleSet, String formName, String entityType) {

        // The task entity type goes into the parameters and conditions, while entityType only
        // forms the prefix of the action's target text.
        List<RuleDefinition> defList = buildCreateRuleList(formName, EntityType.TASK.getEntityType(), entityType);

        // create rules
        for (RuleDefinition definition : defList) {
            // A new factory is made for each definition, given the form's fields and the form
            // itself.
            RuleGroup rule = new RuleGroupFactory(form.getFields(), form).create(definition);
            for (RuleCondition condition : definition.getConditions()) {
                try {
                    // The int entity type becomes text by concatenation with an empty string, e.g.
                    // 5 becomes "5".
                    String key = FormKeyBuilder.buildKey(form.getFormName(), condition.getEntityType() + "", condition.getType());
                    ruleSet.add(key, rule);
                } catch (Exception e) {
                    TaskLogger.error(e.getMessage(), "DefaultTaskFormRuleInitializer");
                }
            }
        }
    }

    /**
     * Returns a one-element list: when the task's RelatedEntityId holds data, set a custom value
     * whose target text is built from entityType and the RelatedEntityIdName placeholder.
     */
    private static List<RuleDefinition> buildCreateRuleList(String formName, int entityTaskType, String entityType) {
        List<RuleDefinition> defList = new ArrayList<>();
        RuleDefinition task1 = new RuleDefinition();

        RuleParameter[] p1 = new RuleParameter[1];
        RuleParameter originalParam = new RuleParameter();
        originalParam.setType("String");
        originalParam.setEntityType(entityTaskType);
        originalParam.setValue("");
        originalParam.setName("Name");
        p1[0] = originalParam;

        RuleAction[] tActionList = new RuleAction[1];
        RuleAction task1Action1 = new RuleAction();
        task1Action1.setHttpMethod(HttpMethod.GET.getApiType());
        task1Action1.setFieldAction(FieldAction.SET_VALUE.getActionType());
        task1Action1.setPosition(0);
        task1Action1.setValueType(SetValueType.SET_CUSTOM_VALUE.getSetValueType());
        task1Action1.setIndex(0);
        // With entityType "Lead" the target is "Lead : @{task:RelatedEntityIdName,}"; a null
        // entityType gives "null : @{task:RelatedEntityIdName,}".
        task1Action1.setTarget(entityType + " : @{task:RelatedEntityIdName,}");
        task1Action1.setParameters(p1);
        tActionList[0] = task1Action1;

        RuleCondition[] tConditions1 = new RuleCondition[1];
        RuleCondition originalCondition = new RuleCondition();
        originalCondition.setType("String");
        originalCondition.setEntityType(entityTaskType);
        originalCondition.setField("RelatedEntityId");
        originalCondition.setOperation(ConditionOperation.CONTAINS_DATA.getOperation());
        originalCondition.setValue("");
        tConditions1[0] = originalCondition;

        task1.setName(formName);
        // AND over a single condition means that one condition alone decides.
        task1.setOperator(LogicalOperator.AND.getOperator());
        task1.setActions(tActionList);
        task1.setConditions(tConditions1);
        defList.add(task1);

        return defList;
    }

    /**
     * Files rules the same way as addCreateRules; both update definitions use type "String" and
     * the task entity type in their condition, so both groups are added under the same key.
     */
    private static void addUpdateRules(Form form, RuleSet ruleSet, String formName) {
        List<RuleDefinition> defList = buildUpdateRuleList(formName, EntityType.TASK.getEntityType());
        // create rules
        for (RuleDefinition definition : defList) {
            RuleGroup rule = new RuleGroupFactory(form.getFields(), form).create(definition);
            for (RuleCondition condition : definition.getConditions()) {
                try {
                    String key = FormKeyBuilder.buildKey(form.getFormName(), condition.getEntityType() + "", condition.getType());
                    ruleSet.add(key, rule);
                } catch (Exception e) {
                    TaskLogger.error(e.getMessage(), "DefaultTaskFormRuleInitializer");
                }
            }
        }
    }

    /**
     * The read-only rule is listed first, then the value-copy rule.
     */
    private static List<RuleDefinition> buildUpdateRuleList(String formName, int entityTaskType) {
        List<RuleDefinition> defList = new ArrayList<>();

        RuleDefinition taskReadOnlyRule = buildRelatedOpportunityReadOnlyRule(formName, entityTaskType);
        RuleDefinition taskRelatedOpportunityLookRule = buildRelatedOpportunityRule(formName, entityTaskType);

        defList.add(taskReadOnlyRule);
        defList.add(taskRelatedOpportunityLookRule);

        return defList;
    }

    /**
     * When RelatedEntityId holds data, sets a custom value from the @{task:RelatedEntityId,}
     * placeholder, carrying a RelatedOpportunityId parameter.
     */
    private static RuleDefinition buildRelatedOpportunityRule(String formName, int entityTaskType) {
        RuleDefinition task1 = new RuleDefinition();

        RuleParameter[] p1 = new RuleParameter[1];
        RuleParameter originalParam = new RuleParameter();
        originalParam.setType("String");
        originalParam.setEntityType(entityTaskType);
        originalParam.setValue("");
        originalParam.setName("RelatedOpportunityId");
        p1[0] = originalParam;

        RuleAction[] tActionList = new RuleAction[1];
        RuleAction task1Action1 = new RuleAction();
        task1Action1.setHttpMethod(HttpMethod.GET.getApiType());
        task1Action1.setFieldAction(FieldAction.SET_VALUE.getActionType());
        task1Action1.setPosition(0);
        task1Action1.setValueType(SetValueType.SET_CUSTOM_VALUE.getSetValueType());
        task1Action1.setIndex(0);
        task1Action1.setTarget("@{task:RelatedEntityId,}");
        task1Action1.setParameters(p1);
        tActionList[0] = task1Action1;

        RuleCondition[] tConditions1 = new RuleCondition[1];
        RuleCondition originalCondition = new RuleCondition();
        originalCondition.setType("String");
        originalCondition.setEntityType(entityTaskType);
        originalCondition.setField("RelatedEntityId");
        originalCondition.setOperation(ConditionOperation.CONTAINS_DATA.getOperation());
        originalCondition.setValue("");
        tConditions1[0] = originalCondition;

        task1.setName(formName);
        task1.setOperator(LogicalOperator.AND.getOperator());
        task1.setActions(tActionList);
        task1.setConditions(tConditions1);

        return task1;
    }

    /**
     * The opposite condition to the value-copy rule: when RelatedEntityId holds no data, the
     * action makes the field read-only.
     */
    private static RuleDefinition buildRelatedOpportunityReadOnlyRule(String formName, int entityTaskType) {

        RuleDefinition taskReadOnlyRule = new RuleDefinition();

        RuleParameter[] p11 = new RuleParameter[1];
        RuleParameter param1 = new RuleParameter();
        param1.setType("String");
        param1.setEntityType(entityTaskType);
        param1.setValue("");
        param1.setName("RelatedOpportunityId");
        p11[0] = param1;

        RuleAction[] tActionList11 = new RuleAction[1];
        RuleAction readOnlyRuleAction = new RuleAction();
        // HTTP method and value type are set to 0 and the target left empty, rather than taken
        // from the enums as in the other rules.
        readOnlyRuleAction.setHttpMethod(0);
        readOnlyRuleAction.setFieldAction(FieldAction.Make_ReadOnly.getActionType());
        readOnlyRuleAction.setPosition(0);
        readOnlyRuleAction.setValueType(0);
        readOnlyRuleAction.setIndex(0);
        readOnlyRuleAction.setTarget("");
        readOnlyRuleAction.setParameters(p11);
        tActionList11[0] = readOnlyRuleAction;

        RuleCondition[] tConditions11 = new RuleCondition[1];
        RuleCondition condition1 = new RuleCondition();
        condition1.setType("String");
        condition1.setEntityType(entityTaskType);
        condition1.setField("RelatedEntityId");
        condition1.setOperation(ConditionOperation.NOT_CONTAINS_DATA.getOperation());
        condition1.setValue("");
        tConditions11[0] = condition1;

        taskReadOnlyRule.setName(formName);
        taskReadOnlyRule.setOperator(LogicalOperator.AND.getOperator());
        taskReadOnlyRule.setActions(tActionList11);
        taskReadOnlyRule.setConditions(tConditions11);
        return taskReadOnlyRule;
    }

    /**
     * Links the Location field to the RelatedEntityId lookup: a group with one path on the lookup
     * key and one target on the Location field, filed under the lookup key.
     */
    private static void addLocationRule(Form form, RuleSet ruleSet, int taskEntityType) {

        // A null form or rule set adds nothing.
        if (form == null || ruleSet == null)
            return;

        // This key is both the path the group watches and the key the group is filed under.
        String lookupEntityId = FormKeyBuilder.buildKey(form.getFormName(), taskEntityType + "", "RelatedEntityId");
        String locationControlId = FormKeyBuilder.buildKey(form.getFormName(), taskEntityType + "", "Location");

        // A form with no Location field gets no location rule.
        FormField AttendedFlgField2 = (FormField) form.getFields().get(locationControlId);
        if (AttendedFlgField2 == null)
            return;

        PathRule pathRule = new PathRule(lookupEntityId);

        // The target carries the Location field, the RelatedEntityId field name, the task entity
        // type, and the form with its data.
        RuleTarget target = new RuleTarget(AttendedFlgField2, "", "RelatedEntityId", taskEntityType, form, form.getFormData());

        RuleGroup group = new RuleGroup();

        ArrayList<RuleSetEntry> rulelist = new ArrayList<>();
        rulelist.add(pathRule);
        // With one path, AND has only that path to join.
        group.setPaths(rulelist, LogicalOperator.AND);

        ArrayList<RuleElement> targetlist = new ArrayList<>();
        targetlist.add(target);
        group.setTargets(targetlist);

        ruleSet.add(lookupEntityId, group);
    }
}
