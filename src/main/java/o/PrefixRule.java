/*
 * Accepts a non-empty value whose trimmed form starts with the stored prefix; for example "  abc"
 * passes prefix "ab".
 */
package o;

import android.text.TextUtils;

public class PrefixRule implements ValueRule {

    private String Value;
    private String Name;

    public PrefixRule(String n, String v) {
        Value = v;
        Name = n;
    }

    @Override
    public String getName() {
        return Name;
    }

    @Override
    public boolean isValid(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        } else {
            return value.trim().startsWith(Value);
        }
    }
}
