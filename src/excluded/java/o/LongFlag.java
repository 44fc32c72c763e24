/*
 * Config flag whose raw value is parsed as a long.
 */
package o;

import android.util.Log;

final class LongFlag extends ConfigFlag {
    /**
     * The last argument is not used. Fixed values true and null go to the superclass.
     */
    LongFlag(ConfigFlagFactory file, String name, Long defaultValue, boolean unusedFlag) {
        super(file, name, defaultValue, true, null);
    }

    @Override
    final Object parseValue(Object obj) {
        Long value;
        try {
            // obj is cast to String. "42" yields 42L. "4x" or null makes parseLong throw
            // NumberFormatException, which is logged with the flag name and turned into a null
            // result.
            value = Long.parseLong((String) obj);
        } catch (NumberFormatException e) {
            String flagName = super.getName();
            String rawValue = String.valueOf(obj);
            StringBuilder sb = new StringBuilder(rawValue.length() + flagName.length() + 24);
            sb.append("Invalid long value for ");
            sb.append(flagName);
            sb.append(": ");
            sb.append(rawValue);
            Log.e("PhenotypeFlag", sb.toString());
            value = null;
        }
        return value;
    }
}
