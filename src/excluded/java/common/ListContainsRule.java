/*
 * Tests a semicolon-separated field value against rule values that are split on a fixed marker,
 * resolving each rule value through RuleValueResolver before the comparison.
 */
package common;

import java.util.Arrays;

public class ListContainsRule implements FieldRule {
    private String ruleValues;
    private String id;

    public ListContainsRule(String id, String ruleValues) {
        this.ruleValues = ruleValues;
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean matches(String str) {
        if (str == null) {
            return false;
        }
        java.util.List list = Arrays.asList(str.split(";"));
        for (String ruleValue : this.ruleValues.split("\\{\\{MXRULESEPERATOR\\}\\}")) {
            // Returns true as soon as one resolved rule value is absent from the field's items.
            // For "a;b" with rule values a and c it returns true; it returns false only when every
            // rule value is present.
            if (!list.contains(RuleValueResolver.resolve(AppGlobals.getInstance(), ruleValue))) {
                return true;
            }
        }
        return false;
    }
}
