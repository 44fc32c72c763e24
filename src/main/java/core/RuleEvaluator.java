/*
 * Evaluates form rules when fields change and tracks which rules currently hold effect on each
 * target. ruleMap lists the rules each field id triggers, and ruleSetMap maps each action target
 * key (a field identifier, or a tab, section or group id) to the rules whose actions are in force
 * there. A field change runs every rule for that field: matching rules are triggered and
 * registered under their targets. A rule that no longer matches has its in-force actions undone
 * and is dropped from those targets, then other still-matching rules on the same targets are
 * reapplied. evaluateForm runs this for every field at launch, then checks the launch rules.
 */
package core;

import android.text.TextUtils;

import com.brilerel.app.models.forms.Form;
import com.brilerel.app.models.forms.FormSection;
import com.brilerel.app.models.forms.FormTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import o.AppLogger;
import o.FormField;
import o.FormMode;
import o.HideFieldRuleAction;

public class RuleEvaluator {
    /**
     * Maps a trigger field id to the rules it fires, in insertion order; one rule may appear under
     * several ids.
     */
    private final HashMap<String, ArrayList<Rule>> ruleMap;
    /**
     * Maps a target key to the rules whose actions are in force there; filled by registerRule and
     * putRuleSet, emptied by unapplyRule.
     */
    private final Map<String, Set<Rule>> ruleSetMap;
    private java.util.List<Rule> launchRules;

    public Map<String, Set<Rule>> getRuleSetMap() {
        return this.ruleSetMap;
    }

    public HashMap<String, ArrayList<Rule>> getRuleMap() {
        return this.ruleMap;
    }

    public RuleEvaluator() {
        this.ruleMap = new HashMap<>();
        this.ruleSetMap = new HashMap<>();
        this.launchRules = new LinkedList<>();
    }

    public boolean hasRules() {
        // State in ruleSetMap is not counted; only trigger rules and launch rules are.
        return (this.ruleMap != null && this.ruleMap.size() != 0) || (this.launchRules != null && this.launchRules.size() != 0);
    }

    public void addRule(String triggerFieldId, Rule rule) {
        // Empty trigger ids and null rules are ignored; the same rule added twice under one id is
        // kept twice and evaluated twice.
        if (TextUtils.isEmpty(triggerFieldId) || rule == null) {
            return;
        }
        ArrayList<Rule> rules = this.ruleMap.get(triggerFieldId);
        if (rules == null) {
            rules = new ArrayList();
        }
        rules.add(rule);
        this.ruleMap.put(triggerFieldId, rules);
    }

    public boolean evaluateField(String triggerFieldId, Map<String, FormField> fieldMap) {
        return evaluateFieldChange(triggerFieldId, fieldMap, false);
    }

    /**
     * isLaunch is passed to the setTriggered of each matching rule; evaluateForm passes true only
     * in Update mode, and evaluateField always passes false.
     */
    private boolean evaluateFieldChange(String triggerFieldId, Map<String, FormField> fieldMap, boolean isLaunch) {
        boolean rulesFired = false;
        try {
            logFieldChange(triggerFieldId, fieldMap, isLaunch);
            java.util.List<Rule> rules = this.ruleMap.get(triggerFieldId);
            // A field with no rules reports that nothing fired.
            if (rules == null) {
                return false;
            }
            for (Rule rule : rules) {
                if (rule.matches(fieldMap)) {
                    rule.setTriggered(Boolean.valueOf(isLaunch));
                    registerRule(rule);
                    rulesFired = true;
                } else {
                    // A rule that does not match sets the flag only if it had actions in force
                    // that were undone.
                    rulesFired = unapplyRule(rule, fieldMap, rulesFired);
                }
            }
        } catch (Exception ex) {
            // Any exception ends the loop and is only logged; rules already processed keep their
            // changes, and the returned flag reflects them.
            AppLogger.log(ex.getMessage(), "RuleEvaluator");
        }
        return rulesFired;
    }

    public void evaluateForm(Form form, FormMode action) {
        boolean isUpdate = false;
        AppLogger.debug("Evaluating form on launch " + form.getDisplayName() + " action : " + action.name(), "RuleEvaluator");
        for (FormTab formTab : form.getFormTabs()) {
            for (FormSection formSection : formTab.getFormSections()) {
                for (FormField formField : formSection.getFormFields()) {
                    if (formField instanceof SubFormField) {
                        SubFormField studentField = (SubFormField) formField;
                        // A sub-form is evaluated by its own evaluator against its own fields, and
                        // only when it has an evaluator.
                        if (studentField.getSubForm().getRuleEvaluator() != null) {
                            studentField.getSubForm().getRuleEvaluator().evaluateForm(studentField.getSubForm(), action);
                        }
                    } else if (formField instanceof RepeatedFormField) {
                        RepeatedFormField formFieldRepeated = (RepeatedFormField) formField;
                        if (formFieldRepeated.getRepeatedFields() != null) {
                            // Each repeated child is evaluated under its own identifier against
                            // the field map of the whole form.
                            for (FormField repeatedField : formFieldRepeated.getRepeatedFields()) {
                                evaluateFieldChange(repeatedField.getIdentifier(), form.getAllFieldsMap(), action == FormMode.Update);
                            }
                        }
                    } else {
                        evaluateFieldChange(formField.getIdentifier(), form.getAllFieldsMap(), action == FormMode.Update);
                    }
                }
            }
        }
        AppLogger.debug("Evaluating onLoad form rules " + form.getDisplayName() + " action : " + action.name(), "RuleEvaluator");
        Map<String, FormField> fieldMap = form.getAllFieldsMap();
        if (action == FormMode.Update) {
            isUpdate = true;
        }
        // Launch rules are checked only after every field rule has run.
        applyLaunchRules(fieldMap, isUpdate);
    }

    private void applyLaunchRules(Map<String, FormField> fieldMap, boolean isUpdate) {
        if (this.launchRules == null || this.launchRules.size() == 0) {
            AppLogger.info("no form onload rule added", "RuleEvaluator");
            return;
        }
        for (Rule rule : this.launchRules) {
            // Launch rules that do not match are left as they are, and matching ones are not
            // registered in ruleSetMap here.
            if (rule.matches(fieldMap)) {
                AppLogger.info("OnLoad rule triggered for rule id- " + rule.getId(), "RuleEvaluator");
                rule.setTriggered(Boolean.valueOf(isUpdate));
            }
        }
    }

    private boolean unapplyRule(Rule rule, Map<String, FormField> fieldMap, boolean rulesFired) {
        AppLogger.debug("Un applying rule " + rule.getId(), "RuleEvaluator");
        boolean canUnregisterRule = false;
        Set<String> keysToCheck = new LinkedHashSet();
        for (RuleAction action : rule.getActions()) {
            Set<Rule> rules = this.ruleSetMap.get(keyOf(action));
            // Only actions whose target still lists this rule are undone, so a rule not registered
            // under any of its targets changes nothing here.
            if (rules != null && rules.contains(rule)) {
                action.unapply();
                // Removal waits until every action has been seen, so a second action of this rule
                // on the same key is also undone; removing inside the loop would skip it.
                keysToCheck.add(keyOf(action));
                canUnregisterRule = true;
                rulesFired = true;
            }
        }
        if (keysToCheck.size() > 0) {
            for (String s : keysToCheck) {
                Set<Rule> rules = this.ruleSetMap.get(s);
                if (rules != null) {
                    rules.remove(rule);
                }
            }
        }
        if (canUnregisterRule) {
            // Example: rules R and S both target key a, with a → {R, S}; when R stops matching,
            // its action on a is undone and a becomes {S}; if S still matches, its actions on a
            // are reapplied, so S's effect wins.
            reapplyDependents(rule, fieldMap);
            return rulesFired;
        }
        return rulesFired;
    }

    /**
     * Visits every action of the rule; for each key, actions of other rules that still match and
     * target that same key are reapplied with an empty string.
     */
    private void reapplyDependents(Rule rule, Map<String, FormField> fieldMap) {
        for (RuleAction action : rule.getActions()) {
            Set<Rule> ruleSet = this.ruleSetMap.get(keyOf(action));
            String keyOf = keyOf(action);
            if (ruleSet == null) {
                return;
            }
            // The rule being undone was removed from these sets just before this call, so only
            // other rules are reapplied.
            for (Rule notRule : ruleSet) {
                if (notRule.matches(fieldMap)) {
                    for (RuleAction notRuledAction : notRule.getActions()) {
                        if (keyOf(notRuledAction).equals(keyOf)) {
                            notRuledAction.reapply("");
                        }
                    }
                }
            }
        }
    }

    public void registerRule(Rule rule) {
        for (RuleAction action : rule.getActions()) {
            String fieldKey = keyOf(action);
            Set<Rule> rules = this.ruleSetMap.get(fieldKey);
            if (rules == null) {
                rules = new LinkedHashSet();
            }
            // Removing first moves a rule that is already present to the end of the LinkedHashSet,
            // so the most recently matched rule comes last when the set is walked.
            rules.remove(rule);
            rules.add(rule);
            this.ruleSetMap.put(fieldKey, rules);
        }
    }

    public void putRuleSet(String action, Set<Rule> rules) {
        // Replaces any set under this key; the caller's set object itself is stored, not a copy.
        this.ruleSetMap.put(action, rules);
    }

    // Actions without a bound field are keyed by the id of the element they target.
    private String keyOf(RuleAction action) {
        if (action.getStatus() == null) {
            if (action instanceof TargetedAction) {
                return ((TargetedAction) action).getTargetId();
            }
            if (action instanceof HideTabAction) {
                return ((HideTabAction) action).getTabId();
            }
            if (action instanceof HideSectionRuleAction) {
                return ((HideSectionRuleAction) action).getSectionId();
            }
            if (action instanceof TargetedGroupAction) {
                return ((TargetedGroupAction) action).getTargetId();
            }
            // Other status-less actions all map to the empty string and so share one key.
            return "";
        }
        return action.getStatus().getIdentifier();
    }

    public void addLaunchRule(Rule rule) {
        if (this.launchRules == null) {
            this.launchRules = new LinkedList();
        }
        AppLogger.info("OnLoad rules added for rule Id- " + rule.getId(), "RuleEvaluator");
        // Launch rules keep the order they were added in and are checked only by evaluateForm.
        this.launchRules.add(rule);
    }

    /**
     * Each action that targets the changed field is replaced in the rule's list by a copy bound to
     * the new field object.
     */
    public void notifyFieldChanged(String triggerFieldId, FormField updatedField) {
        notifyRules(allRules(), triggerFieldId, updatedField);
    }

    private void notifyRules(Set<Rule> rules, String triggerFieldId, FormField updatedField) {
        // An empty trigger id or a null field leaves every rule untouched.
        if (!TextUtils.isEmpty(triggerFieldId) && updatedField != null && rules != null) {
            for (Rule rule : rules) {
                if (rule != null) {
                    notifyActions(rule.getActions(), triggerFieldId, updatedField);
                }
            }
        }
    }

    private void notifyActions(ArrayList<RuleAction> actions, String triggerFieldId, FormField updatedField) {
        if (actions != null && !actions.isEmpty()) {
            int index = 0;
            for (RuleAction action : actions) {
                // Only actions bound to a field whose id equals the trigger id are replaced;
                // status-less actions are skipped.
                if (!(action == null || action.getStatus() == null || !triggerFieldId.equals(action.getStatus().getIdentifier()))) {
                    if (action instanceof FieldRuleAction) {
                        // ArrayList.set is not a structural change, so replacing during the
                        // for-each does not raise ConcurrentModificationException; other action
                        // types bound to the field are left unchanged.
                        actions.set(index, new FieldRuleAction(updatedField));
                    } else if (action instanceof HideFieldRuleAction) {
                        actions.set(index, new HideFieldRuleAction(updatedField));
                    }
                }
                index++;
            }
        }
    }

    public void removeFieldFromRules(String deletedFieldId) {
        if (!TextUtils.isEmpty(deletedFieldId)) {
            // Only rules in ruleMap are searched; launch rules are not changed.
            removeFieldFromRuleSet(allRules(), deletedFieldId);
        }
    }

    private void removeFieldFromRuleSet(HashSet<Rule> rules, String deletedFieldId) {
        if (rules != null && !rules.isEmpty()) {
            for (Rule rule : rules) {
                if (rule != null) {
                    removeFieldFromRule(rule, deletedFieldId);
                }
            }
        }
    }

    private void removeFieldFromRule(Rule rule, String deletedFieldId) {
        if (rule != null && rule.getActions() != null && !rule.getActions().isEmpty()) {
            int index = 0;
            ArrayList<Integer> indexToDelete = new ArrayList();
            for (RuleAction action : rule.getActions()) {
                // Status-less actions that target tabs, sections or groups are never removed here,
                // even when their target id matches.
                if (!(action == null || action.getStatus() == null)) {
                    if (deletedFieldId.equals(action.getStatus().getIdentifier())) {
                        indexToDelete.add(Integer.valueOf(index));
                    }
                }
                index++;
            }
            // Remove from the end so earlier indexes stay valid.
            for (int idxToDelete = indexToDelete.size() - 1; idxToDelete >= 0; idxToDelete--) {
                // intValue selects List.remove(int index); passing the Integer would call
                // remove(Object) and search for an equal element instead. Example: indexes [1, 3]
                // remove index 3, then index 1.
                rule.getActions().remove(indexToDelete.get(idxToDelete).intValue());
            }
        }
    }

    private HashSet<Rule> allRules() {
        // A HashSet collapses a rule listed under several trigger ids, so each rule is processed
        // once.
        HashSet<Rule> rules = new HashSet();
        for (ArrayList<Rule> rule : this.ruleMap.values()) {
            rules.addAll(rule);
        }
        return rules;
    }

    /**
     * For every rule in force on ancestorKey, applies the actions that target descendantKey, then
     * stores that same set object under descendantKey, so later registrations or removals under
     * either key are seen under both.
     */
    public void applyActionsForField(String ancestorKey, String descendantKey) {
        if (!this.ruleSetMap.isEmpty() && !TextUtils.isEmpty(ancestorKey) && !TextUtils.isEmpty(descendantKey)) {
            Set<Rule> rules = this.ruleSetMap.get(ancestorKey);
            if (rules != null && !rules.isEmpty()) {
                for (Rule rule : rules) {
                    for (RuleAction action : rule.getActions()) {
                        if (descendantKey.equals(keyOf(action))) {
                            action.apply();
                            putRuleSet(descendantKey, rules);
                        }
                    }
                }
            }
        }
    }

    private void logFieldChange(String triggerFieldId, Map<String, FormField> fieldMap, boolean isLaunch) {
        // Failures while logging are swallowed so they never interrupt evaluation.
        try {
            if (fieldMap == null || TextUtils.isEmpty(triggerFieldId)) {
                AppLogger.debug("value changed in field : " + triggerFieldId + " is fieldMap Null: " + (fieldMap == null) + " isLaunch " + isLaunch, "RuleEvaluator");
                return;
            }
            FormField baseFormField = fieldMap.get(triggerFieldId);
            if (baseFormField != null) {
                AppLogger.debug("value changed in field : " + triggerFieldId + " value is " + baseFormField.getValue() + " isLaunch " + isLaunch, "RuleEvaluator");
            } else {
                AppLogger.debug("value changed in field : " + triggerFieldId + " baseFormField is null  isLaunch " + isLaunch, "RuleEvaluator");
            }
        } catch (Exception e) {
        }
    }
}
