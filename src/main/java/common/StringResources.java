package common;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * The string lookups of the screens, under the names they call, over ResourceStrings: a null
 * context falls back to the application context, and a failed lookup or format gives "".
 */
public class StringResources extends ResourceStrings {
    protected StringResources() {
    }

    public static String get(Context context, int id) {
        return getString(context, id);
    }

    public static String get(Context context, int id, Object... args) {
        return getString(context, id, args);
    }

    public static String fromXML(Context context, int id) {
        return getString(context, id);
    }

    public static String fromXML(Context context, int id, Object... args) {
        return getString(context, id, args);
    }

    public static String getText(Context context, int id) {
        return getString(context, id);
    }

    public static String format(Context context, int id, Object... args) {
        return getString(context, id, args);
    }

    public static String formatString(Context context, int id, Object... args) {
        return getString(context, id, args);
    }

    public static String getFormattedString(Context context, int id, Object... args) {
        return getString(context, id, args);
    }

    public static String getFormattedText(Context context, int id, Object... args) {
        return getString(context, id, args);
    }

    public static String fromXMLFormatted(Context context, int id, Object... args) {
        return getString(context, id, args);
    }

    public static String formatFromXML(Context context, int id, Object... args) {
        return getString(context, id, args);
    }

    public static String formatWithInt(Context context, int id, int value) {
        return getString(context, id, value);
    }

    public static String formatWithLong(Context context, int id, long value) {
        return getString(context, id, value);
    }

    public static String onMessageChannelReady(Context context, int id, Object... args) {
        return getString(context, id, args);
    }

    /** The string, drawn in the given colour. */
    public static CharSequence getColoredString(Context context, int id, int color) {
        SpannableString text = new SpannableString(getString(context, id));
        text.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
