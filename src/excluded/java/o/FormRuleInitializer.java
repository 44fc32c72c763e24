/*
 * Builds one RuleSet for a form out of several rule sources, and attaches it to the form only when
 * it ends up holding at least one rule. initializeRules runs six stages in a fixed order: lookup
 * rules, matching entry specs, the matching record spec, the form's own rule definitions, named
 * fields, and two generated rules that link the associated opportunity and lead fields. Each stage
 * has its own try, so a failure in one is reported and the later stages still run. The JSON
 * endpoint stages turn "Parent"/"Options" data into dropdown groups marked auto-apply. Each group
 * is registered under a key that FieldKeyBuilder makes from the form key, an entity type value and
 * a title-plus-url string.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.brilerel.app.models.forms.DropdownOptions;
import com.brilerel.app.models.forms.Form;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FormRuleInitializer {
    /**
     * Every stage writes into the same ruleSet created here, in the order shown. A stage that
     * throws partway keeps whatever groups it added before the throw.
     */
    public static void initializeRules(Context context, Form form, FormDetails formInfo, List<FormRule> rules, List<RuleEntry> entries, List<RuleRecord> ruleRecord, String guid) {
        RuleSet ruleSet = new RuleSet();
        try {
            applyTalvaRel(form, rules, ruleSet);
        } catch (Exception e) {
            ErrorReporter.report(e.getMessage(), "FormRuleInitializer");
        }
        try {
            applyEntryRules(form, formInfo, ruleSet, entries);
        } catch (Exception e) {
            ErrorReporter.report(e.getMessage(), "FormRuleInitializer");
        }
        try {
            applyRecordRules(form, formInfo, ruleSet, ruleRecord);
        } catch (Exception e) {
            ErrorReporter.report(e.getMessage(), "FormRuleInitializer");
        }
        try {
            applyRuleDefinitions(context, form, formInfo, ruleSet);
        } catch (Exception e) {
            ErrorReporter.report(e.getMessage(), "FormRuleInitializer");
        }
        try {
            addNamedFields(form, ruleSet);
        } catch (Exception e) {
            ErrorReporter.report(e.getMessage(), "FormRuleInitializer");
        }
        try {
            // TextUtils.isEmpty is true for both null and "", so the associated opportunity/lead
            // rules are generated only when no guid is given.
            if (TextUtils.isEmpty(guid)) {
                applyAssociatedRules(context, form, formInfo, ruleSet);
            }
        } catch (Exception e) {
            ErrorReporter.report(e.getMessage(), "FormRuleInitializer");
        }
        // When no stage added anything, setRuleSet is not called and the form keeps whatever rule
        // set it already had.
        if (ruleSet.hasRules()) {
            form.setRuleSet(ruleSet);
        }
    }

    private static void addNamedFields(Form form, RuleSet ruleSet) {
        List<Pair<String, FormField>> namedFieldList = collectNamedFields(form);
        for (Pair<String, FormField> pair : namedFieldList) {
            ruleSet.addField(pair.first, pair.second);
        }
    }

    /**
     * Only fields that are NamedField instances are kept, each paired with its own name. The order
     * follows the iteration order of the form's field map.
     */
    private static List<Pair<String, FormField>> collectNamedFields(Form form) {
        List<Pair<String, FormField>> namedFields = new ArrayList<>();
        for (FormField field : form.getFields().values()) {
            if (field instanceof NamedField) {
                namedFields.add(Pair.create(((NamedField) field).getName(), field));
            }
        }
        return namedFields;
    }

    /**
     * Does nothing unless the details, entity info and form info are all present and some section
     * carries an opportunity association. It then builds the two linking definitions and registers
     * each one's group under a key for every field of that definition.
     */
    private static void applyAssociatedRules(Context context, Form form, FormDetails info, RuleSet ruleSet) {
        if (info == null || info.getEntityInfo() == null || info.getFormInfo() == null) {
            return;
        }
        if (hasAssociatedOpportunity(info)) {
            // Each value is either the matching association's id or, when no association matches,
            // the ACTIVITY entity type value.
            int opportunityOP = findAssociatedId(info, EntityType.OPPORTUNITY);
            int leadOp = findAssociatedId(info, EntityType.LEAD);
            // The event code defaults to the rule value's type as text, or "" when there is no
            // rule value.
            String eventCode = info.getRuleValue() == null ? "" : String.valueOf(info.getRuleValue().getType());
            // When the lead result equals the TASK entity type value, the event code becomes
            // "task_" plus the task type; for example, task type 5 gives "task_5". With no task
            // info it becomes "".
            if (leadOp == EntityType.TASK.getEntityType()) {
                eventCode = info.getTaskInfo() == null ? "" : "task_" + info.getTaskInfo().getTaskType();
            }
            List<RuleDefinition> ruleDefinitions = buildRuleDefinitions(eventCode, info.getFormId(), leadOp, opportunityOP);
            for (RuleDefinition ruleDefinition : ruleDefinitions) {
                // A new builder is made for each definition, so no builder state carries over
                // between the two rules.
                RuleGroupBuilder groupBuilder = new RuleGroupBuilder(form.getFormKey(), form.getFields(), form);
                RuleGroup ruleGroup = groupBuilder.build(context, ruleDefinition);
                for (RuleField field : ruleDefinition.getFields()) {
                    // The try is per field, so a key that fails to build is reported and the
                    // remaining fields are still registered.
                    try {
                        String ruleTarget = FieldKeyBuilder.build(form.getFormKey(), field.getFieldValue() + "", field.getLength());
                        ruleSet.addGroup(ruleTarget, ruleGroup);

                    } catch (Exception e) {
                        ErrorReporter.report(e.getMessage(), "FormRuleInitializer");
                    }
                }
            }

        }
    }

    /**
     * Scans pages, then sections, then associations, skipping sections whose association list is
     * null. It returns the id of the first association whose name matches the requested type,
     * ignoring case. Only OPPORTUNITY and LEAD can ever match. Any other type, or no match at all,
     * falls through to the ACTIVITY entity type value.
     */
    private static int findAssociatedId(FormDetails info, EntityType entityType) {
        for (FormPage page : info.getFormInfo().getPages()) {
            for (FormSection section : page.getSections()) {
                if (section.getAssociations() == null) {
                    continue;
                }
                for (FormAssociation association : section.getAssociations()) {
                    if (association.getName().equalsIgnoreCase("lsq-form-associated-opportunity") && entityType == EntityType.OPPORTUNITY) {
                        return association.getId();
                    }
                    if (association.getName().equalsIgnoreCase("lsq-form-associated-lead") && entityType == EntityType.LEAD) {
                        return association.getId();
                    }
                }
            }
        }
        return EntityType.ACTIVITY.getEntityType();
    }

    /**
     * Returns true as soon as any section in any page has an association named for the
     * opportunity, ignoring case. It returns false when none does.
     */
    private static boolean hasAssociatedOpportunity(FormDetails info) {
        for (FormPage page : info.getFormInfo().getPages()) {
            for (FormSection section : page.getSections()) {
                if (section.getAssociations() == null) {
                    continue;
                }
                for (FormAssociation association : section.getAssociations()) {
                    if (association.getName().equalsIgnoreCase("lsq-form-associated-opportunity")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Rules linking the associated opportunity field to the associated lead field
    private static List<RuleDefinition> buildRuleDefinitions(String eventCode, String formId, int leadOperator, int opportunityOperator) {
        // The opportunity rule is added first and the lead rule second. Both are named by formId
        // and have type 1.
        List<RuleDefinition> definitions = new ArrayList<>();
        RuleDefinition ruleDefinition = buildOpportunityRule(formId, leadOperator, opportunityOperator);
        RuleDefinition ruleDefinition1 = buildLeadRule(eventCode, formId, leadOperator, opportunityOperator);
        definitions.add(ruleDefinition);
        definitions.add(ruleDefinition1);
        return definitions;
    }


    /**
     * Produces one clause with kind 2 and the SET_CUSTOM_VALUE field type, conditioned on the
     * opportunity field. The condition uses opportunityOperator as its operator and "" as its
     * value. It targets the lead field with length 8 and leadOperator as its operation.
     */
    private static RuleDefinition buildLeadRule(String eventCode, String formId, int leadOperator, int opportunityOperator) {
        RuleDefinition ruleDefinition = new RuleDefinition();
        Condition opportunity = new Condition();
        opportunity.setFieldType("String");
        opportunity.setOperator(opportunityOperator);
        opportunity.setValue("");
        opportunity.setFieldName("lsq-form-associated-opportunity");

        RuleClause clause = new RuleClause();
        clause.setIndex(0);
        clause.setKind(2);
        clause.setLevel(0);
        clause.setFieldType(SetValueType.SET_CUSTOM_VALUE.getSetValueType());
        clause.setPosition(0);
        // For example, eventCode "task_5" yields "@{task_5:lsq-form-associated-lead,}", and an
        // empty eventCode yields "@{:lsq-form-associated-lead,}".
        clause.setExpression("@{" + eventCode + ":lsq-form-associated-lead,}");
        clause.setConditions(new Condition[]{opportunity});

        RuleField field = new RuleField();
        field.setDataType("String");
        field.setOperation(leadOperator);
        field.setFieldName("lsq-form-associated-lead");
        field.setLength(8);
        field.setDefaultValue("");

        ruleDefinition.setName(formId);
        ruleDefinition.setType(1);
        ruleDefinition.setClauses(new RuleClause[]{clause});
        ruleDefinition.setFields(new RuleField[]{field});
        return ruleDefinition;
    }

    /**
     * Same condition and target field as buildLeadRule. It differs in clause kind 3, field type 0,
     * an empty expression and a target length of 7.
     */
    private static RuleDefinition buildOpportunityRule(String formId, int leadOperator, int opportunityOperator) {
        RuleDefinition ruleDefinition = new RuleDefinition();
        Condition opportunity = new Condition();
        opportunity.setFieldType("String");
        opportunity.setOperator(opportunityOperator);
        opportunity.setValue("");
        opportunity.setFieldName("lsq-form-associated-opportunity");

        RuleClause clause = new RuleClause();
        clause.setIndex(0);
        clause.setKind(3);
        clause.setLevel(0);
        clause.setFieldType(0);
        clause.setPosition(0);
        clause.setExpression("");
        clause.setConditions(new Condition[]{opportunity});

        RuleField field = new RuleField();
        field.setDataType("String");
        field.setOperation(leadOperator);
        field.setFieldName("lsq-form-associated-lead");
        field.setLength(7);
        field.setDefaultValue("");

        ruleDefinition.setName(formId);
        ruleDefinition.setType(1);
        ruleDefinition.setClauses(new RuleClause[]{clause});
        ruleDefinition.setFields(new RuleField[]{field});
        return ruleDefinition;
    }

    /**
     * Expects a non-null info; a null info throws here and the caller's try reports it. With no
     * rule list the method adds nothing.
     */
    private static void applyRuleDefinitions(Context context, Form form, FormDetails info, RuleSet ruleSet) {
        if (info.getRules() == null) {
            return;
        }
        for (RuleDefinition rule : info.getRules()) {
            RuleGroupBuilder groupBuilder = new RuleGroupBuilder(form.getFormKey(), form.getFields(), form);
            RuleGroup ruleGroup = groupBuilder.build(context, rule);

            // A rule with any FORM_ON_LOAD field is added as a whole group. Every other rule is
            // added once per field key instead.
            if (hasFormOnLoad(rule.getFields())) {
                try {
                    // A failure here affects only this rule's group, and the loop moves on to the
                    // next definition.
                    ruleSet.addRuleGroup(ruleGroup);
                } catch (Exception e) {
                }

            } else {
                addFieldsToRuleSet(form, ruleSet, rule, ruleGroup);
            }
        }
    }

    /**
     * Registers the same group under one key per field. For example, a rule with three fields puts
     * that single group under three keys.
     */
    private static void addFieldsToRuleSet(Form form, RuleSet ruleSet, RuleDefinition rule, RuleGroup ruleGroup) {
        for (RuleField field : rule.getFields()) {
            try {
                String ruleTarget = FieldKeyBuilder.build(form.getFormKey(), field.getFieldValue() + "", field.getLength());
                ruleSet.addGroup(ruleTarget, ruleGroup);
            } catch (Exception e) {
                ErrorReporter.report(e.getMessage(), "FormRuleInitializer");
            }
        }
    }

    /**
     * A null array yields false. Otherwise it returns true on the first field whose operation
     * equals FORM_ON_LOAD.
     */
    private static boolean hasFormOnLoad(RuleField[] fields) {
        if (fields != null) {
            for (RuleField field : fields) {
                if (field.getOperation() == RuleOperation.FORM_ON_LOAD.getOperation()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A rule without a default spec or without endpoints takes the url/versions lookup path.
     * Otherwise every endpoint with a non-empty url is parsed as JSON, with the rule's descriptor
     * as the title. A null list adds nothing.
     */
    private static void applyTalvaRel(Form form, List<FormRule> rules, RuleSet ruleSet) {
        if (rules != null) {
            for (FormRule rule : rules) {
                if (rule.getDefaultSpec() == null || rule.getDefaultSpec().getEndpoints() == null) {
                    applyLookupRule(form, ruleSet, rule);
                } else {
                    for (RuleEndpoint endpoint : rule.getDefaultSpec().getEndpoints()) {
                        String url = endpoint.getEndpointUrl();
                        if (url != null && !url.isEmpty()) {
                            applyEndpointLead(ruleSet, form, endpoint, url, rule.getDescriptor());
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires a non-empty rule url. Each version that has tokens becomes one dropdown group, and
     * each token's value serves as both the first and second DropdownOptions argument.
     */
    private static void applyLookupRule(Form form, RuleSet ruleSet, FormRule rule) {
        String url = rule.getUrl();
        if (url != null && !url.isEmpty()) {
            try {
                RuleVersion[] lookupVersions = rule.getVersions();
                if (lookupVersions != null) {
                    for (int count = 0; count < lookupVersions.length; count++) {
                        String keyString = lookupVersions[count].getName();
                        // The key depends only on the form key, the LEAD type and the url, so
                        // every version of this rule is registered under the same key. Those
                        // groups differ by the version name passed to buildDropdownGroup.
                        String ruleTarget = FieldKeyBuilder.build(form.getFormKey(), EntityType.LEAD.getEntityType() + "", url);
                        RuleToken[] tokens = lookupVersions[count].getTokens();
                        if (tokens != null) {
                            List<DropdownOptions> values = new ArrayList<>();
                            for (int j = 0; j < tokens.length; j++) {
                                values.add(new DropdownOptions(tokens[j].getValue(), tokens[j].getValue(), tokens[j].isDefault()));
                            }
                            String title = rule.getDescriptor();
                            RuleGroupBuilder groupBuilder = new RuleGroupBuilder(form.getFormKey(), form.getFields(), form);
                            RuleGroup ruleGroup = groupBuilder.buildDropdownGroup(keyString, url, values, title, EntityType.LEAD.getEntityType() + "");
                            ruleGroup.setAutoApply(true);
                            ruleSet.addGroup(ruleTarget, ruleGroup);
                        }
                    }
                }
            } catch (Exception e) {
                ExceptionLogger.log("exception in setRuleForLeadDependent " + e.getLocalizedMessage(), "FormRuleInitializer");
            }
        }
    }

    /**
     * jsonData must be a JSON array of objects, each with a "Parent" string and an "Options" array
     * of {"Value", "IsDefault"} objects. Example:
     * [{"Parent":"A","Options":[{"Value":"x","IsDefault":true}]}] gives one group with "A" as its
     * first argument and one option x/x marked default.
     */
    private static void applyEndpointLead(RuleSet ruleSet, Form form, RuleEndpoint endpoint, String url, String title) {
        try {
            JSONArray lookupJsonArray = new JSONArray(endpoint.getJsonData());
            for (int i = 0; i < lookupJsonArray.length(); i++) {
                JSONObject lookupJsonObject = lookupJsonArray.getJSONObject(i);
                // org.json's optString returns "" for a missing "Parent", and optBoolean returns
                // false for a missing "IsDefault".
                String keyString = lookupJsonObject.optString("Parent");
                String ruleTarget = FieldKeyBuilder.build(form.getFormKey(), EntityType.LEAD.getEntityType() + "", title + url);
                // getJSONArray throws when "Options" is missing or not an array. That stops the
                // remaining entries, and the catch below only logs it under the "JSONObject" tag.
                JSONArray jsonArray = lookupJsonObject.getJSONArray("Options");
                List<DropdownOptions> values = new ArrayList<>();
                for (int count = 0; count < jsonArray.length(); count++) {
                    values.add(new DropdownOptions(jsonArray.getJSONObject(count).optString("Value"), jsonArray.getJSONObject(count).optString("Value"), jsonArray.getJSONObject(count).optBoolean("IsDefault")));
                }
                // The description joins the title and the endpoint key. The url argument joins the
                // title and the url, so with an empty title the url is used as is.
                String description = title + endpoint.getKey();
                RuleGroupBuilder groupBuilder = new RuleGroupBuilder(form.getFormKey(), form.getFields(), form);
                RuleGroup ruleGroup = groupBuilder.buildDropdownGroup(keyString, title + url, values, description, EntityType.LEAD.getEntityType() + "");
                ruleGroup.setAutoApply(true);
                ruleSet.addGroup(ruleTarget, ruleGroup);
            }
        } catch (Exception e) {
            AppLog.log("JSONObject", e.getMessage());
        }
    }

    /**
     * Handles only entries whose type equals the rule value's type and that have JSON. Every such
     * entry is parsed with Gson into a RuleSpec.
     */
    private static void applyEntryRules(Form form, FormDetails info, RuleSet ruleSet, List<RuleEntry> entries) {
        if (info.getRuleValue() == null || entries == null) {
            return;
        }
        for (RuleEntry entry : entries) {
            if (entry.getType() != info.getRuleValue().getType() || entry.getJson() == null) {
                continue;
            }
            Gson ruleGson = new Gson();
            RuleSpec spec = ruleGson.fromJson(entry.getJson(), RuleSpec.class);
            // An endpoint with a url is used directly with an empty title. A "CustomObject"
            // endpoint without one has its nested lookup endpoints used instead, with the outer
            // endpoint's key as the title prefix.
            for (RuleEndpoint endpoint : spec.getEndpointList()) {
                String url = endpoint.getEndpointUrl();
                if (url != null && !url.isEmpty()) {
                    applyEndpointActivity(ruleSet, form, endpoint, url, "");
                } else if (endpoint.getType().equalsIgnoreCase("CustomObject")) {
                    // A failure while walking the nested lookup, such as a missing lookup or spec,
                    // skips only this endpoint's remaining nested endpoints.
                    try {
                        for (RuleEndpoint lookupEndpoint : endpoint.getLookup().getSpec().getEndpoints()) {
                            String endpointUrl = lookupEndpoint.getEndpointUrl();
                            if (endpointUrl != null && !endpointUrl.isEmpty()) {
                                applyEndpointActivity(ruleSet, form, lookupEndpoint, endpointUrl, endpoint.getKey());
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Uses the single record whose id equals the entity id, and returns early when there is no
     * entity info, no matching record or no JSON. The endpoint handling is the same as in
     * applyEntryRules, but built with the OPPORTUNITY entity type.
     */
    private static void applyRecordRules(Form form, FormDetails info, RuleSet ruleSet, List<RuleRecord> recordsList) {
        if (info.getEntityInfo() == null || recordsList == null) {
            return;
        }
        RuleRecord rule = findRecordById(info.getEntityInfo().getEntityId(), recordsList);
        if (rule == null || rule.getJson() == null) {
            return;
        }
        Gson ruleGson = new Gson();
        RuleSpec spec = ruleGson.fromJson(rule.getJson(), RuleSpec.class);
        for (RuleEndpoint endpoint : spec.getEndpointList()) {
            String url = endpoint.getEndpointUrl();
            if (url != null && !url.isEmpty()) {
                applyEndpointOpportunity(ruleSet, form, endpoint, url, "");
            } else if (endpoint.getType().equalsIgnoreCase("CustomObject")) {
                try {
                    for (RuleEndpoint lookupEndpoint : endpoint.getLookup().getSpec().getEndpoints()) {
                        String endpointUrl = lookupEndpoint.getEndpointUrl();
                        if (endpointUrl != null && !endpointUrl.isEmpty()) {
                            applyEndpointOpportunity(ruleSet, form, lookupEndpoint, endpointUrl, endpoint.getKey());
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Same parsing and registration as applyEndpointLead, except that the ACTIVITY entity type
     * value is used in both the key and the group.
     */
    private static void applyEndpointActivity(RuleSet ruleSet, Form form, RuleEndpoint endpoint, String url, String title) {
        try {
            JSONArray lookupJsonArray = new JSONArray(endpoint.getJsonData());
            for (int i = 0; i < lookupJsonArray.length(); i++) {
                JSONObject lookupJsonObject = lookupJsonArray.getJSONObject(i);
                String keyString = lookupJsonObject.optString("Parent");
                String ruleTarget = FieldKeyBuilder.build(form.getFormKey(), EntityType.ACTIVITY.getEntityType() + "", title + url);
                JSONArray jsonArray = lookupJsonObject.getJSONArray("Options");
                List<DropdownOptions> values = new ArrayList<>();
                for (int count = 0; count < jsonArray.length(); count++) {
                    values.add(new DropdownOptions(jsonArray.getJSONObject(count).optString("Value"), jsonArray.getJSONObject(count).optString("Value"), jsonArray.getJSONObject(count).optBoolean("IsDefault")));
                }
                String description = title + endpoint.getKey();
                RuleGroupBuilder groupBuilder = new RuleGroupBuilder(form.getFormKey(), form.getFields(), form);
                RuleGroup ruleGroup = groupBuilder.buildDropdownGroup(keyString, title + url, values, description, EntityType.ACTIVITY.getEntityType() + "");
                ruleGroup.setAutoApply(true);
                ruleSet.addGroup(ruleTarget, ruleGroup);
            }
        } catch (Exception e) {
            AppLog.log("JSONObject", e.getMessage());
        }
    }

    /**
     * Same parsing and registration as applyEndpointLead, except that the OPPORTUNITY entity type
     * value is used in both the key and the group.
     */
    private static void applyEndpointOpportunity(RuleSet ruleSet, Form form, RuleEndpoint endpoint, String url, String title) {
        try {
            JSONArray lookupJsonArray = new JSONArray(endpoint.getJsonData());
            for (int i = 0; i < lookupJsonArray.length(); i++) {
                JSONObject lookupJsonObject = lookupJsonArray.getJSONObject(i);
                String keyString = lookupJsonObject.optString("Parent");
                String ruleTarget = FieldKeyBuilder.build(form.getFormKey(), EntityType.OPPORTUNITY.getEntityType() + "", title + url);
                JSONArray jsonArray = lookupJsonObject.getJSONArray("Options");
                List<DropdownOptions> values = new ArrayList<>();
                for (int count = 0; count < jsonArray.length(); count++) {
                    values.add(new DropdownOptions(jsonArray.getJSONObject(count).optString("Value"), jsonArray.getJSONObject(count).optString("Value"), jsonArray.getJSONObject(count).optBoolean("IsDefault")));
                }
                String description = title + endpoint.getKey();
                RuleGroupBuilder groupBuilder = new RuleGroupBuilder(form.getFormKey(), form.getFields(), form);
                RuleGroup ruleGroup = groupBuilder.buildDropdownGroup(keyString, title + url, values, description, EntityType.OPPORTUNITY.getEntityType() + "");
                ruleGroup.setAutoApply(true);
                ruleSet.addGroup(ruleTarget, ruleGroup);
            }
        } catch (Exception e) {
            AppLog.log("JSONObject", e.getMessage());
        }
    }

    /**
     * A linear search that returns the first record with an equal id, so with duplicate ids the
     * earliest one wins. A null list or no match yields null.
     */
    private static RuleRecord findRecordById(long id, List<RuleRecord> recordsList) {
        if (recordsList == null) {
            return null;
        }
        for (RuleRecord record : recordsList) {
            if (record.getId() == id) {
                return record;
            }
        }
        return null;
    }


}
