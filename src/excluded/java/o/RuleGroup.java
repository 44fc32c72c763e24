/*
 * Holds a named set of conditions joined by an operator, plus the actions they drive. evaluate
 * looks up each condition's field by key in the supplied map and tests a value derived from the
 * field type. apply then runs the actions, and shouldExecute decides which ones run.
 */
package o;

import java.util.ArrayList;
import java.util.Map;

public class RuleGroup {
    private ArrayList<Action> actions;
    private ArrayList<Condition> conditions;
    private RuleOperator operator;
    private String name;
    private boolean applied = false;

    public void setApplied(boolean applied) {
        this.applied = applied;
    }


    public void setConditions(ArrayList<Condition> conditions, RuleOperator operator) {
        this.conditions = conditions;
        this.operator = operator;
    }

    public ArrayList<Action> getActions() {
        return actions;
    }

    public void setActions(ArrayList<Action> actions) {
        this.actions = actions;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Under AND, every condition must match, so one unmatched or missing field gives false. Any
     * other operator returns true at the first match. An empty condition list yields true under
     * AND and false otherwise.
     */
    boolean evaluate(Map<String, FormField> fields) {

        if (operator == RuleOperator.AND) {
            for (Condition item : conditions) {
                // An AlwaysMatchCondition is tested against an empty string and needs no field
                // lookup.
                if (item instanceof AlwaysMatchCondition) {
                    if (item.matches("")) {
                        continue;
                    } else {
                        return false;
                    }
                }
                FormField formField = fields.get(item.getKey());
                if (formField != null) {

                    // Created-on and computed fields are judged by their default value, and a
                    // choice with "other" selected by the literal "MXOthers". A field of type
                    // "Time" is judged by its summary, and anything else by getValue.
                    String val = formField instanceof CreatedOnField
                            || formField instanceof ComputedField ?
                            formField.getDefaultValue() : formField instanceof ChoiceField
                            && ((ChoiceField) formField).isOtherSelected() ?
                            "MXOthers" : formField instanceof TimeField &&
                            formField.getFieldType().equals("Time") ?
                            ((TimeField) formField).getSummary() :
                            formField.getValue();

                    if (!item.matches(val))
                        return false;
                } else
                    return false;
            }
            return true;
        }

        for (Condition item : conditions) {

            if (item instanceof AlwaysMatchCondition) {

                if (item.matches("")) {
                    return true;
                } else {
                    continue;
                }
            }

            // A condition whose key has no field ends evaluation with false, even if a later
            // condition would match. The value is derived as in the AND branch, except that choice
            // fields are not mapped to "MXOthers".
            FormField formField = fields.get(item.getKey());
            if (formField != null) {
                String val = formField.getValue();

                if (formField instanceof CreatedOnField || formField instanceof ComputedField) {
                    val = formField.getDefaultValue();
                }

                if (formField instanceof TimeField && formField.getFieldType().equals("Time")) {
                    val = ((TimeField) formField).getSummary();
                }
                if (item.matches(val)) {
                    return true;
                }
            } else
                return false;
        }
        return false;
    }


    public void apply(Boolean shouldExecute) {
        Logger.log("Applying rule " + name, "FormRule");
        // When not executing, each progress indicator is inverted and every action is applied;
        // when executing, only runnable actions are applied.
        for (Action item : actions) {
            if (item instanceof ProgressIndicatorAction) {
                ((ProgressIndicatorAction) item).setInverted(!shouldExecute);
            }
            if (!shouldExecute || item.isRunnable()) {
                item.apply();
            }
        }
    }

}
