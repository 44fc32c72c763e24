/*
 * Checks that a numeric text value lies within inclusive bounds, synchronously only; empty or
 * unparsable input passes.
 */
package o;

import android.text.TextUtils;

public class RangeValidationRule extends ValidationRule {
    private double max;
    private double min;

    public RangeValidationRule(String errorMessage, double min, double max) {
        super(errorMessage);
        this.min = min;
        this.max = max;
    }

    @Override
    String validate(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            double parseDouble = Double.parseDouble(value);
            // Both bounds are inclusive: with min 1 and max 10, "10" passes and "10.5" fails.
            if (parseDouble < this.min || parseDouble > this.max) {
                return this.errorMessage;
            }
            return null;
        } catch (Exception e) {
            AppLogger.log("Cannot parse a non number input", "ValueValidation");
            return null;
        }
    }

    @Override
    String validateAsync(String value) {
        return null;
    }
}
