/*
 * Value rule whose name is rawValue. It accepts a number strictly between the two bounds of a
 * rangeSpec such as "1TO5", so "3" passes while "5" and "1" fail.
 */
package core;

import android.text.TextUtils;

import o.ValueRule;

public class VersionRange implements ValueRule {
    private String rawValue;
    private String rangeSpec;

    public VersionRange(String rawValue, String rangeSpec) {
        this.rangeSpec = rangeSpec;
        this.rawValue = rawValue;
    }

    @Override
    public String getName() {
        return rawValue;
    }

    @Override
    public boolean isValid(String actual) {
        boolean ret = false;

        if (TextUtils.isEmpty(actual)) return false;
        // A non-numeric part, a spec without "TO" or a null rangeSpec throws into the empty catch,
        // and the method returns false.
        try {
            String[] splits = rangeSpec.split("TO");
            if (Double.parseDouble(splits[0]) < Double.parseDouble(actual)
                    && Double.parseDouble(splits[1]) > Double.parseDouble(actual)) {
                ret = true;
            }
        } catch (Exception e) { }
        return ret;
    }
}
