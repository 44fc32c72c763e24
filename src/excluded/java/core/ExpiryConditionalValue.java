package core;

import android.text.TextUtils;

import java.util.Date;

public class ExpiryConditionalValue extends ConditionalValue {
    public ExpiryConditionalValue(String str) {
        super(str);
    }

    // Returns the value only while the given expiry time (epoch millis) is still in the future.
    @Override
    String valueFor(String str) {
        String result;
        if (!TextUtils.isEmpty(str)) {
            try {
                // A time equal to now already counts as expired. Non-numeric or overflowing input
                // is caught and returns null, the same as an empty string.
                if (Long.valueOf(str).longValue() > new Date().getTime()) {
                    result = value;
                    return result;
                }
            } catch (Exception unused) {
            }
        }
        result = null;
        return result;
    }

    /**
     * There is never an alternate value.
     */
    @Override
    String alternateValueFor(String str) {
        return null;
    }
}
