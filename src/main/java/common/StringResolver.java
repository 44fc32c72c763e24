package common;

import android.content.Context;

/**
 * StringResources's lookups under the name some screens call; resolve looks a string up by id,
 * or hands back a text that is already a string; formatCurrency shows a number as an amount.
 */
public final class StringResolver extends StringResources {
    private StringResolver() {
    }

    public static String resolve(Context context, int id) {
        return getString(context, id);
    }

    public static String resolve(Context context, int id, Object... args) {
        return getString(context, id, args);
    }

    public static String resolve(Context context, String text) {
        return text == null ? "" : text;
    }

    public static String onNavigationEvent(Context context, int id) {
        return getString(context, id);
    }

    public static String formatLong(Context context, int id, long value) {
        return getString(context, id, value);
    }

    /** A number as an amount in the device's currency; any other text as it is. */
    public static String formatCurrency(Context context, String value) {
        try {
            return java.text.NumberFormat.getCurrencyInstance().format(Double.parseDouble(value));
        } catch (NullPointerException | NumberFormatException e) {
            return value;
        }
    }
}
