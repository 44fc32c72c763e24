/*
 * Reads dropdown rules from a rule response and attaches them to a form. For each condition that
 * names a target field, it parses the options JSON. Each array element gives a parent value and
 * options, which FieldLabelValueViewHolder_ViewBinding builds into an active RuleGroup stored
 * under that field in an AsymmetricKey. The form gets the rule set only if at least one rule was
 * added.
 */
package o;

import com.brilerel.app.models.forms.DropdownOptions;
import com.brilerel.app.models.forms.Form;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailsViewHolder_ViewBinding {
    public static void apply(Form form, RuleResponse ruleResponse) {
        AsymmetricKey asymmetricKey = new AsymmetricKey();
        try {
            // A null response, empty data or any failure outside the per-condition JSON handling
            // is caught and logged. Rules added before the failure are still kept and applied
            // below.
            applyRules(form, ((RuleData) ruleResponse.getData().get(0)).getRules(), asymmetricKey);
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage(), "AccountActivityFormRuleInitializer");
        }
        if (asymmetricKey.hasRules()) {
            form.setRuleSet(asymmetricKey);
        }
    }

    private static void applyRules(Form form, List<IErrorResponse> list, AsymmetricKey asymmetricKey) {
        // A null or empty rule list adds nothing, so apply leaves the form's rule set as it was.
        if (list != null && list.size() != 0) {
            for (IErrorResponse rule : list) {
                applyRule(form, asymmetricKey, rule);
            }
        }
    }

    private static void applyRule(Form form, AsymmetricKey asymmetricKey, IErrorResponse rule) {
        if (rule.getConditions() != null && rule.getConditions().size() != 0) {
            String targetField;
            for (IDToken condition : rule.getConditions()) {
                targetField = condition.getTargetField();
                // Conditions without a target field are skipped, because rules are stored under
                // that field.
                if (!(targetField == null || targetField.isEmpty())) {
                    try {
                        // Expected shape is an array of objects, each with a "Parent" string and
                        // an "Options" array of objects carrying "Value" and "IsDefault".
                        JSONArray ruleArray = new JSONArray(condition.getOptionsJson());
                        int i = 0;
                        while (i < ruleArray.length()) {
                            JSONObject ruleObject = ruleArray.getJSONObject(i);
                            // A missing Parent reads as an empty string, but a missing Options
                            // array throws and ends this condition at that element.
                            String parent = ruleObject.optString("Parent");
                            JSONArray optionArray = ruleObject.getJSONArray("Options");
                            ArrayList<DropdownOptions> options = new ArrayList<>();
                            for (int i2 = 0; i2 < optionArray.length(); i2++) {
                                // Value fills both of the first two constructor arguments; a
                                // missing IsDefault reads as false.
                                options.add(new DropdownOptions(optionArray.getJSONObject(i2).optString("Value"), optionArray.getJSONObject(i2).optString("Value"), optionArray.getJSONObject(i2).optBoolean("IsDefault")));
                            }
                            String fieldType = condition.getFieldType();
                            // A new builder over the form's fields is made for each element. A
                            // condition with three elements therefore calls addRule three times
                            // with the same target field.
                            RuleGroup ruleGroup = new FieldLabelValueViewHolder_ViewBinding(form.getFields()).buildRule(parent, targetField, options, fieldType);
                            ruleGroup.setActive(true);
                            asymmetricKey.addRule(targetField, ruleGroup);
                            i++;
                        }
                    } catch (Exception e) {
                        AppLog.error("JSONObject", e.getMessage());
                    }
                }
            }
        }
    }
}
