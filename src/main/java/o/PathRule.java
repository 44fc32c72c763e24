/*
 * Holds a rule name and accepts any value that is non-null and not blank after trimming, so "  "
 * is rejected.
 */
package o;

import android.text.TextUtils;

/**
 * Checks that a value is present and not blank.
 */
public class PathRule implements ValueRule {

    private String Name;

    public PathRule(String n) {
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
            return !TextUtils.isEmpty(value.trim());
        }
    }
}
