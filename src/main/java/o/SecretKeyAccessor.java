/*
 * ValueRule, looked up by key, that compares a semicolon-separated value against a
 * separator-joined rule list.
 */
package o;

import java.util.Arrays;
import java.util.List;

/**
 * Rule check that passes when the value lacks at least one of the rules.
 * */
public class SecretKeyAccessor implements ValueRule {

    private String rules;
    private String key;


    public SecretKeyAccessor(String key, String rules) {
        this.rules= rules;
        this.key= key;
    }

    @Override
    public String getName() {
        return key;
    }

    @Override
    public boolean isValid(String value) {
        if (value == null) {
            return false;
        }
        // With rules A{{MXRULESEPERATOR}}B, value A;C passes because B is missing, while B;A fails
        // because every rule entry is present.
        List<String> prospectOrders= Arrays.asList(value.split(";"));
        String[] rules = this.rules.split("\\{\\{MXRULESEPERATOR\\}\\}");
        for (String s : rules) {
            if (!prospectOrders.contains(s)) {
                return true;
            }
        }
        return false;
    }
}
