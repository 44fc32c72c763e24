package common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import o.AppLocale;

/**
 * Reads a date text in a given pattern, in the app's locale.
 */
public final class DateParser {
    private DateParser() {
    }

    /** The date, or null when the text is empty or not in the pattern. */
    public static Date parse(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, AppLocale.LOCALE).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
