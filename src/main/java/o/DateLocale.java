package o;

import java.util.Locale;

/**
 * The locale the server's date texts are read in.
 */
public final class DateLocale {
    public static final Locale LOCALE = Locale.ENGLISH;

    private DateLocale() {
    }
}
