package o;

import android.content.Context;

/**
 * Writes a phone number as the lead cache keys it: without spaces, brackets or dashes, and with
 * a country code ("+" and more than ten digits) set apart from the last ten digits by "-".
 */
public final class PhoneFormatter {
    private PhoneFormatter() {
    }

    public static String format(String phone, Context context) {
        String digits = phone.replaceAll("[\\s()\\-]", "");
        if (digits.startsWith("+") && digits.length() > 11) {
            return digits.substring(0, digits.length() - 10) + "-" + digits.substring(digits.length() - 10);
        }
        return digits;
    }
}
