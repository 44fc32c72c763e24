/*
 * Collects validation rules for an activity form into one ValidationResult in two stages. First,
 * validateTabs walks tabs, then sections, then field items, and looks up each item's association
 * key in the endpoints map. For every endpoint found it turns the endpoint's options JSON into
 * required dropdown rule groups; CustomObject endpoints instead descend to their linked child
 * endpoints, carrying the parent's prefix. Second, and only when position is empty, two fixed rule
 * definitions for the associated-entity field are built and registered. Each stage catches its own
 * exceptions, so a failure in one still lets the other run, and the form shows validation only if
 * errors result.
 */
package app;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomActivityTalvaRel {


    public static void validateForm(final Context context, final com.brilerel.app.models.forms.Form form, final HashMap<String, FieldEndpoint> endpoints, final String position) {

        ValidationResult result = new ValidationResult();
        // The walk's exception is logged and not rethrown, so rules added to result before the
        // failure stay in it.
        try {
            validateTabs(form, result, endpoints);
        } catch (Exception e) {
            AppLogger.logError(e.getMessage(), "CustomActivityFormRuleI");
        }

        try {
            // TextUtils.isEmpty is true for both null and "", so either value of position enables
            // the fixed rule sets.
            if (TextUtils.isEmpty(position)) {
                buildRuleSets(context, form, result);
            }
        } catch (Exception e) {
            // ignored
        }

        // showValidation is reached only when the collected result reports errors, so an empty
        // result leaves the form untouched.
        if (result.hasErrors()) {
            form.showValidation(result);
        }
    }

    private static void buildRuleSets(final Context context, final com.brilerel.app.models.forms.Form form, final ValidationResult result) {

        // Each definition gets its own RuleGroup, and every action in it registers that group
        // under an identifier resolved from the form id, the action target and its rule type. A
        // failing action is logged and skipped, and the remaining actions still run.
        List<SectionDefinition> definitions = buildRuleSetPair(form.getId(), EntityIds.getActivityId(), EntityType.ACTIVITY.getEntityType());
        for (SectionDefinition definition: definitions) {
            RuleGroup group = new FieldRuleBuilder(form.getOwner(), form).build(context, definition);
            for (FieldAction action : definition.getItems()) {
                try {
                    // Concatenating "" turns the target into a string for the lookup.
                    result.addRule(FieldResolver.find(form.getId(), action.getTarget() + "", action.getRuleType()), group);
                } catch (Exception e) {
                    AppLogger.logError(e.getMessage(), "CustomActivityFormRuleI");
                }
            }
        }

    }

    /**
     * Always returns exactly two definitions, the default one first and the form-specific one
     * second, so the default rules are registered first.
     */
    private static List<SectionDefinition> buildRuleSetPair(final String formId, final String activityId, final int entityTypeCode) {

        List<SectionDefinition> definitions = new ArrayList<>();
        SectionDefinition defaultSectionDefinition = buildDefaultRuleSet(activityId, entityTypeCode);
        SectionDefinition selectedSectionDefinition = buildRuleSet(formId, activityId, entityTypeCode);
        definitions.add(defaultSectionDefinition);
        definitions.add(selectedSectionDefinition);
        return definitions;

    }

    /**
     * Same shape as buildDefaultRuleSet, except grouping is 2, join takes the SET_CUSTOM_VALUE
     * code, there is an activity expression instead of an empty one, and the rule type is 8
     * instead of 7.
     */
    private static SectionDefinition buildRuleSet(final String formId, final String activityId, final int entityType) {

        SectionDefinition definition = new SectionDefinition();

        FieldCondition rawConditions = new FieldCondition();
        rawConditions.setFieldType("String");
        // The entity type code goes into both the condition operator and the action value.
        rawConditions.setOperator(entityType);
        rawConditions.setValue("");
        rawConditions.setFieldName("AssociatedRelatedEntityIdName");

        FieldCondition[] elements = new FieldCondition[]{rawConditions};

        ConditionGroup rawConditionGroup = new ConditionGroup();
        rawConditionGroup.setLogic(0);
        rawConditionGroup.setGrouping(2);
        rawConditionGroup.setNegate(0);
        rawConditionGroup.setJoin(SetValueType.SET_CUSTOM_VALUE.getSetValueType());
        rawConditionGroup.setPriority(0);
        rawConditionGroup.setExpression("@{Activity:AssociatedEntityIdName,}");
        rawConditionGroup.setConditions(elements);

        ConditionGroup[] conditionGroups = new ConditionGroup[]{rawConditionGroup};

        FieldAction rawAction = new FieldAction();
        rawAction.setActionType("String");
        rawAction.setActionValue(entityType);
        rawAction.setTarget("AssociatedEntityIdName");
        rawAction.setRuleType(8);
        rawAction.setMessage("");
        FieldAction[] actions = new FieldAction[]{rawAction};

        definition.setName(activityId);
        definition.setType(1);
        definition.setGroups(conditionGroups);
        definition.setItems(actions);
        return definition;
    }

    /**
     * Builds one condition on AssociatedRelatedEntityIdName, grouped with join 0 and an empty
     * expression, plus one type-7 action on AssociatedEntityIdName. The definition is named after
     * the activity id.
     */
    private static SectionDefinition buildDefaultRuleSet(final String activityId, final int entityType) {

        SectionDefinition definition = new SectionDefinition();

        FieldCondition rawConditions = new FieldCondition();
        rawConditions.setFieldType("String");
        rawConditions.setOperator(entityType);
        rawConditions.setValue("");
        rawConditions.setFieldName("AssociatedRelatedEntityIdName");

        FieldCondition[] elements = new FieldCondition[]{rawConditions};

        ConditionGroup rawConditionGroup = new ConditionGroup();
        rawConditionGroup.setLogic(0);
        rawConditionGroup.setGrouping(3);
        rawConditionGroup.setNegate(0);
        rawConditionGroup.setJoin(0);
        rawConditionGroup.setPriority(0);
        rawConditionGroup.setExpression("");
        rawConditionGroup.setConditions(elements);

        ConditionGroup[] conditionGroups = new ConditionGroup[]{rawConditionGroup};

        FieldAction rawAction = new FieldAction();
        rawAction.setActionType("String");
        rawAction.setActionValue(entityType);
        rawAction.setTarget("AssociatedEntityIdName");
        rawAction.setRuleType(7);
        rawAction.setMessage("");
        FieldAction[] actions = new FieldAction[]{rawAction};

        definition.setName(activityId);
        definition.setType(1);
        definition.setGroups(conditionGroups);
        definition.setItems(actions);
        return definition;
    }


    /**
     * A null or empty tab list adds no rules, and each tab's sections are validated in turn
     * against the same result.
     */
    private static void validateTabs(final com.brilerel.app.models.forms.Form form, final ValidationResult result, final HashMap<String, FieldEndpoint> endpoints) {

        if (form.getTabs() == null || form.getTabs().isEmpty()) {
            return;
        }

        for (com.brilerel.app.models.forms.FormTab tab : form.getTabs()) {
            validateSections(form, result, tab.getSections(), endpoints);
        }

    }


    /**
     * Skips null sections, sections without fields, items without an association, and associations
     * whose related key has no entry in endpoints.
     */
    private static void validateSections(final com.brilerel.app.models.forms.Form form, final ValidationResult result, final List<com.brilerel.app.models.forms.FormSection> sections, final HashMap<String, FieldEndpoint> endpoints) {

        if (sections == null || sections.isEmpty()) {
            return;
        }

        for (com.brilerel.app.models.forms.FormSection section : sections) {

            if (section == null || section.getFields() == null || section.getFields().isEmpty()) {
                continue;
            }

            for (FormFieldItem item : section.getFields()) {

                com.brilerel.app.models.forms.FormAssociation association = item.getAssociation();

                if (association == null) {
                    continue;
                }

                FieldEndpoint endpoint = endpoints.get(association.getRelatedKey());

                if (endpoint == null) {
                    continue;
                }

                // The type match ignores case. A null type throws here, which ends the whole walk,
                // and validateForm logs it.
                if (endpoint.getType().equalsIgnoreCase("CustomObject")) {
                    validateLinked(endpoint, form, result);
                } else {
                    validateOptionsEndpoint(endpoint, form, result, "");
                }
            }

        }

    }

    /**
     * Returns quietly if any level of parent, linked details or children is missing. Each child is
     * validated with the parent's prefix, so its names resolve under that prefix.
     */
    private static void validateLinked(final FieldEndpoint parent, final com.brilerel.app.models.forms.Form form, final ValidationResult result) {

        if (parent == null) {
            return;
        }

        if (parent.getLinked() == null || parent.getLinked().getDetails() == null) {
            return;
        }

        FieldEndpoint[] children = parent.getLinked().getDetails().getChildren();

        if (children == null) {
            return;
        }

        for (FieldEndpoint endpoint : children) {
            validateOptionsEndpoint(endpoint, form, result, parent.getPrefix());
        }
    }

    /**
     * Each entry of the options JSON array yields one required rule group built from its "Parent"
     * type and its "Options" list, registered under the endpoint's resolved identifier.
     */
    private static void validateOptionsEndpoint(final FieldEndpoint endpoint, final com.brilerel.app.models.forms.Form form, final ValidationResult result, final String parentPrefix) {

        if (endpoint == null) {
            return;
        }

        String endpointName = endpoint.getName();
        if (endpointName == null || endpointName.isEmpty()) {
            return;
        }

        try {

            // Malformed JSON throws here and is caught below, so entries already added stay in
            // result and later ones are skipped.
            JSONArray jsonArray = new JSONArray(endpoint.getOptionsJson());
            for (int size = 0; size < jsonArray.length(); size += 1) {

                JSONObject item = jsonArray.getJSONObject(size);
                // optString gives "" when an entry has no "Parent" key.
                String typeName = item.optString("Parent");
                // Resolves the same identifier for every entry: with parentPrefix "P_" and
                // endpoint name "Country" the field looked up is "P_Country".
                String identifier = FieldResolver.find(form.getId(), EntityType.ACTIVITY.getEntityType() + "", parentPrefix + endpointName);
                // getJSONArray throws when "Options" is missing, which aborts the remaining
                // entries.
                JSONArray options = item.getJSONArray("Options");
                ArrayList<com.brilerel.app.models.forms.DropdownOptions> downdownItems = new ArrayList<>();

                for (int i = 0; i < options.length(); i += 1) {
                    // Each option's "Value" serves as both of the first two constructor arguments,
                    // and IsDefault becomes false when absent.
                    downdownItems.add(new com.brilerel.app.models.forms.DropdownOptions(options.getJSONObject(i).optString("Value"),
                            options.getJSONObject(i).optString("Value"),
                            options.getJSONObject(i).optBoolean("IsDefault")));
                }

                // Joins the parent's prefix with the endpoint's own prefix; for a top-level
                // endpoint parentPrefix is "", so only its own prefix remains.
                String localPrefix = parentPrefix + endpoint.getPrefix();
                RuleGroup group = new FieldRuleBuilder(form.getOwner(), form).buildGroup(typeName, parentPrefix + endpointName, downdownItems, localPrefix, EntityType.ACTIVITY.getEntityType() + "");
                // Every group built from options is marked required, whatever its JSON says.
                group.setRequired(true);
                result.addRule(identifier, group);
            }

        } catch (Exception e) {
            // Logs under JSONObject's simple class name as the tag.
            JsonErrorLogger.logError(JSONObject.class.getSimpleName(), e.getMessage());
        }

    }


}
