/*
 * Builds dependency rules for a form's dropdown fields from the form settings and attaches them to
 * the form. loadRules walks every field group. For each field whose key has an entry in
 * customObjectMap, it either expands a custom object into its metadata fields or handles the entry
 * directly. A field's dependency rules are a JSON array of objects, each with a Parent name and an
 * Options array, and every entry becomes a RuleGroup registered under the field's key. The form
 * gets the RuleManager only when at least one rule was added.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RuleInitializer {
    public static void loadRules(com.brilerel.app.models.forms.Form form, FormSettingsInfo formSettingsInfo, HashMap<String, CustomObjectInfo> customObjectMap) {

        RuleManager ruleManager = new RuleManager();

        try {
            // Any exception that escapes collection is reported instead of thrown. Rules added
            // before it are still attached below.
            collectRules(form, formSettingsInfo, customObjectMap, ruleManager);
        } catch (Exception e) {
            ErrorReporter.report(e.getMessage(), "DefaultLeadFormRuleInitializer");
        }

        if (ruleManager.hasRules())
            form.setRuleManager(ruleManager);
    }

    private static void collectRules(com.brilerel.app.models.forms.Form form, FormSettingsInfo formSettingsInfo, HashMap<String, CustomObjectInfo> customObjectMap, RuleManager ruleManager) {
        if (formSettingsInfo == null || formSettingsInfo.getFieldGroups() == null) return;

        for (FieldGroup fieldGroup : formSettingsInfo.getFieldGroups()) {
            collectEndpointRules(form, ruleManager, fieldGroup, customObjectMap);
        }
    }

    private static void collectEndpointRules(com.brilerel.app.models.forms.Form form, RuleManager ruleManager, FieldGroup endpoint, HashMap<String, CustomObjectInfo> customObjectMap) {
        if (endpoint.getFields() != null && endpoint.getFields().size() != 0) {
            for (FieldInfo fieldInfo : endpoint.getFields()) {
                String tag = fieldInfo.getKey();
                // Fields with no entry in the map are skipped.
                CustomObjectInfo customObjectInfo = customObjectMap.get(tag);

                if (customObjectInfo == null) continue;

                // Custom objects, matched case-insensitively on the data type, are expanded per
                // metadata field, with the object's group name as the key prefix. Any other entry
                // is handled as a single field with an empty prefix.
                if (customObjectInfo.getDataType().equalsIgnoreCase("CustomObject")) {
                    collectSuffixRules(customObjectInfo, form, ruleManager);

                } else {
                    addCustomRules(customObjectInfo, form, ruleManager, "");
                }
            }
        }
    }

    private static void collectSuffixRules(CustomObjectInfo customObjectInfo, com.brilerel.app.models.forms.Form form, RuleManager ruleManager) {
        if (customObjectInfo == null) return;

        if (customObjectInfo.getMetadata() == null || customObjectInfo.getMetadata().getFields() == null)
            return;
        CustomObjectField[] customObjectFieldList = customObjectInfo.getMetadata().getFields();

        if (customObjectFieldList == null) return;

        for (CustomObjectField customObjectField : customObjectFieldList) {
            // The custom object's group name becomes the prefix. For group "Addr" and field
            // "City", the rule key is "AddrCity" and the group key is "Addr" plus the field's own
            // group name.
            addEndpointRules(customObjectField, form, ruleManager, customObjectInfo.getGroupName());
        }
    }


    private static void addCustomRules(CustomObjectInfo customObjectInfo, com.brilerel.app.models.forms.Form form, RuleManager ruleManager, String preGroupKey) {
        if (customObjectInfo == null) return;
        String fieldName = customObjectInfo.getFieldName();
        if (fieldName == null || fieldName.isEmpty()) return;

        try {
            // A parse error here is caught below and logged. It drops the remaining entries of
            // this field only; entries already added stay registered.
            JSONArray ruleListArray = new JSONArray(customObjectInfo.getDependencyRules());
            for (int j = 0; j < ruleListArray.length(); j++) {

                JSONObject dependancyJson = ruleListArray.getJSONObject(j);
                String parent = dependancyJson.optString("Parent");
                JSONArray options = dependancyJson.getJSONArray("Options");

                ArrayList<com.brilerel.app.models.forms.DropdownOptions> dropdownOptions = new ArrayList<>();
                for (int i = 0; i < options.length(); i++) {
                    // Value is passed twice, so the same option string fills both text arguments.
                    // optBoolean yields false when IsDefault is absent.
                    dropdownOptions.add(new com.brilerel.app.models.forms.DropdownOptions(options.getJSONObject(i).optString("Value"), options.getJSONObject(i).optString("Value"),
                            options.getJSONObject(i).optBoolean("IsDefault")));
                }

                String groupKey = preGroupKey + customObjectInfo.getGroupName();

                // With the empty prefix used here, the rule key is just the field name and the
                // group key is just the group name. A new RuleGroupBuilder is created for each
                // entry.
                RuleGroup columnRuleGroup = new RuleGroupBuilder(form).build(parent, preGroupKey + fieldName, dropdownOptions, groupKey);
                columnRuleGroup.setEnabled(true);
                ruleManager.addRule(preGroupKey + fieldName, columnRuleGroup);
            }
        } catch (Exception e) {
            DebugLogger.log("JSONObject", e.getMessage());
        }
    }

    private static void addEndpointRules(CustomObjectField fieldInfo, com.brilerel.app.models.forms.Form form, RuleManager ruleManager, String preGroupKey) {
        if (fieldInfo == null) return;
        String fieldName = fieldInfo.getFieldName();
        if (fieldName == null || fieldName.isEmpty()) return;

        try {
            // Parses the same way as addCustomRules, applied to one metadata field of a custom
            // object.
            JSONArray ruleListArray = new JSONArray(fieldInfo.getDependencyRules());
            for (int j = 0; j < ruleListArray.length(); j++) {

                JSONObject dependancyJson = ruleListArray.getJSONObject(j);
                String parent = dependancyJson.optString("Parent");
                JSONArray options = dependancyJson.getJSONArray("Options");

                ArrayList<com.brilerel.app.models.forms.DropdownOptions> dropdownOptions = new ArrayList<>();
                for (int i = 0; i < options.length(); i++) {
                    dropdownOptions.add(new com.brilerel.app.models.forms.DropdownOptions(options.getJSONObject(i).optString("Value"), options.getJSONObject(i).optString("Value"),
                            options.getJSONObject(i).optBoolean("IsDefault")));
                }

                String groupKey = preGroupKey + fieldInfo.getGroupName();

                RuleGroup columnRuleGroup = new RuleGroupBuilder(form).build(parent, preGroupKey + fieldName, dropdownOptions, groupKey);
                columnRuleGroup.setEnabled(true);
                ruleManager.addRule(preGroupKey + fieldName, columnRuleGroup);
            }
        } catch (Exception e) {
            DebugLogger.log("JSONObject", e.getMessage());
        }
    }
}
