/*
 * Plain data holder pairing one condition operator string with a list of condition strings.
 */
package o;

public class ConditionGroup {
    public String ConditionOperator;
    public java.util.List<String> Conditions;

    public String getConditionOperator() {
        return this.ConditionOperator;
    }

    public java.util.List<String> getConditions() {
        return this.Conditions;
    }
}
