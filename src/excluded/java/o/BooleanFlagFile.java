/*
 * Parses a raw flag string into a Boolean by testing it against KeyValueBuilder's true and false
 * patterns, and logs and returns null when neither matches.
 */
package o;

import android.util.Log;

final class BooleanFlagFile extends ConfigFlag {
    BooleanFlagFile(FlagSource source, String str, Boolean bool, boolean flag) {
        super(source, str, bool, true, null);
    }

    /**
     * The input is cast to CharSequence, so a non-string value throws ClassCastException. A string
     * matching TRUE_PATTERN yields Boolean.TRUE.
     */
    @Override
    final Object parseValue(Object obj) {
        Boolean result = null;
        Boolean parsed;
        if (KeyValueBuilder.TRUE_PATTERN.matcher((CharSequence) obj).matches()) {
            parsed = Boolean.valueOf(true);
        } else if (KeyValueBuilder.FALSE_PATTERN.matcher((CharSequence) obj).matches()) {
            parsed = Boolean.valueOf(false);
        } else {
            Log.e("PhenotypeFlag", "Invalid boolean value for " + super.getKey() + ": " + (String) obj);
            return result;
        }
        result = parsed;
        return result;
    }
}
