package o;

import java.util.Locale;

/**
 * The locale the app reads and writes the server's date texts in.
 */
public final class AppLocale {
    public static final Locale LOCALE = Locale.ENGLISH;
    public static final Locale DEFAULT = LOCALE;

    private AppLocale() {
    }
}
