/*
 * Measurement flag that always registers under the fixed name "measurement.test.double_flag",
 * whatever name and flag are passed in, and parses its stored string into a Double.
 */
package o;

import android.util.Log;

final class DoubleFlag extends MeasurementFlag {
    DoubleFlag(FlagFactory factory, String name, Double defaultValue, boolean flag) {
        super(factory, "measurement.test.double_flag", defaultValue, true, null);
    }

    @Override // o.MeasurementFlag
    final Object parseValue(Object obj) {
        Double d;
        try {
            // Input "1.5" yields 1.5. Input "abc" throws here, is logged, and the method returns
            // null.
            d = Double.valueOf(Double.parseDouble((String) obj));
        } catch (NumberFormatException unused) {
            Log.e("PhenotypeFlag", "Invalid double value for " + super.getName() + ": " + ((String) obj));
            d = null;
        }
        return d;
    }
}
