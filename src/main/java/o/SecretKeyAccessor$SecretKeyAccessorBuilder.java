/*
 * ValueRule, looked up by key, that rejects a value exactly equal to any entry of a
 * separator-joined rule list.
 */
package o;

/**
 * Rule check that passes when the value matches none of the rules.
 */
public class SecretKeyAccessor$SecretKeyAccessorBuilder implements ValueRule {

    private String rules;
    private String key;

    public SecretKeyAccessor$SecretKeyAccessorBuilder(String key, String rules) {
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
        // Entries are split on the literal {{MXRULESEPERATOR}}. With rules A{{MXRULESEPERATOR}}B,
        // value B fails and C passes; matching is case-sensitive.
        String[] rules = this.rules.split("\\{\\{MXRULESEPERATOR\\}\\}");
        for (String s : rules) {
            if (s.equals(value)) {
                return false;
            }
        }
        return true;
    }
}
