package o;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns the values PreferenceStore keeps into the text it stores, and back: Base64 of the UTF-8
 * bytes. Text that isn't such Base64 (a value stored plainly) decodes to an empty string, and null
 * stays null.
 */
public class ValueTransformer {
    public String encode(String value) {
        if (value == null) {
            return null;
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String decode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
