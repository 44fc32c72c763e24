/*
 * Accepts a non-empty value whose trimmed text does not contain the stored substring; null or
 * empty input is rejected.
 */
package o;

import android.text.TextUtils;

public class NotContainsRule implements ValueRule {

    private String Value;
    private String Name;

    public NotContainsRule(String n, String v) {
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
            return !value.trim().contains(Value);
        }
    }
}
