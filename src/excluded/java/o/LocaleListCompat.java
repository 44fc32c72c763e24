package o;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Locale list wrapper that uses the platform list on API 24+ and an array-backed list below.
 */
public final class LocaleListCompat {

    // Static empty list built with no locales
    private static final LocaleListCompat onNavigationEvent = extraCallback();

    private LocaleListDelegate onMessageChannelReady;

    private LocaleListCompat(LocaleListDelegate localeList) {
        onMessageChannelReady = localeList;
    }

    /**
     * Wraps a platform LocaleList.
     * @param locales a LocaleList of locales
     * @return a LocaleListCompat object that contains the locales in the LocaleList
     */
    public static LocaleListCompat extraCallbackWithResult(LocaleList locales) {
        return new LocaleListCompat(new PlatformLocaleList(locales));
    }

    /**
     * Creates a new list of the locales in the values array.
     *
     * @param values An array of {@link Locale}s to create the list from.
     */
    public static LocaleListCompat extraCallback(Locale... values) {
        // The array-backed path exists because LocaleList is only available from API 24.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            return LocaleListCompat.extraCallbackWithResult(new LocaleList(values));
        } else {
            return new LocaleListCompat(new ArrayLocaleList(values));
        }
    }

    /**
     * Retrieve a {@link java.util.Locale} from the list.
     * @param index used to fetch the {@link java.util.Locale}.
     * @return the {@link java.util.Locale} at the index.
     */
    public Locale ICustomTabsCallback(int index) {
        return onMessageChannelReady.getLocale(index);
    }

    /**
     * Returns the number of locales in the list.
     */
    public int extraCallbackWithResult() {
        return onMessageChannelReady.getSize();
    }

    /**
     * Splits on "-" first, then on "_", into language, country and variant. Parts past the third
     * are dropped, e.g. "en-US" becomes language "en" with country "US".
     */
    static Locale ICustomTabsCallback(final String languageTag) {
        if (languageTag.contains("-")) {
            final String[] args = languageTag.split("-", -1);
            if (args.length > 2) {
                return new Locale(args[0], args[1], args[2]);
            } else if (args.length > 1) {
                return new Locale(args[0], args[1]);
            } else if (args.length == 1) {
                return new Locale(args[0]);
            }
        } else if (languageTag.contains("_")) {
            final String[] args = languageTag.split("_", -1);
            if (args.length > 2) {
                return new Locale(args[0], args[1], args[2]);
            } else if (args.length > 1) {
                return new Locale(args[0], args[1]);
            } else if (args.length == 1) {
                return new Locale(args[0]);
            }
        } else {
            return new Locale(languageTag);
        }

        // Not reached in practice: split with limit -1 always gives at least one part.
        throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
    }


    @Override
    public boolean equals(final Object other) {
        // Equal only when the wrapped lists are equal, so lists with the same locales in another
        // order differ.
        return other instanceof LocaleListCompat
                && onMessageChannelReady.equals(((LocaleListCompat) other).onMessageChannelReady);
    }

    @Override
    public int hashCode() {
        return onMessageChannelReady.hashCode();
    }

    @Override
    public String toString() {
        return onMessageChannelReady.toString();
    }
}
