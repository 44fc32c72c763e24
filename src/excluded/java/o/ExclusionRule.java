/*
 * Rejects a value equal to any operand resolved from the stored rule value; null is rejected.
 */
package o;

public class ExclusionRule implements ValueRule {

    private String Value;
    private String Name;

    public ExclusionRule(String n, String v) {
        Value = v;
        Name = n;
    }

    @Override
    public String getName() {
        return Name;
    }

    @Override
    public boolean isValid(String value) {
        if (value == null) {
            return false;
        } else {
            // The stored value holds operands joined by a separator token; each is resolved in the
            // current rule context, and null results are skipped.
            String[] operands = this.Value.split("\\{\\{MXRULESEPERATOR\\}\\}");
            for (String operand : operands) {
                String exclusionValue = OperandResolver.resolve(RuleContext.getCurrent(), operand);
                if (exclusionValue != null) {
                    if (exclusionValue.equals(value)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }
}
