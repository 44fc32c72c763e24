/*
 * Holds an ordered list of distinct locales built from varargs input, and answers index lookups,
 * size, value equality and a printable form. The constructor keeps the first copy of each locale
 * in first-seen order and builds a comma-joined language-country string alongside it. Every other
 * method only reads the array, which is not changed after construction.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Locale list backed by an array of distinct locales.
 */
final class LocaleListImpl implements LocaleSource {
    private static final Locale[] EMPTY_LOCALES = new Locale[0];
    private static final Locale EN_XA = new Locale("en", "XA");
    private static final Locale AR_XB = new Locale("ar", "XB");
    private static final Locale EN_LATN = LocaleTags.parse("en-Latn");
    private final Locale[] locales;
    private final String localeString;

    @Override
    public Locale get(int index) {
        // An index out of range, including a negative one, returns null instead of throwing.
        return index >= 0 && index < this.locales.length ? this.locales[index] : null;
    }

    @Override
    public int size() {
        return this.locales.length;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LocaleListImpl)) {
            return false;
        } else {
            Locale[] list = ((LocaleListImpl) other).locales;
            // Equality depends on order, so the same locales in a different order are unequal.
            if (this.locales.length != list.length) {
                return false;
            } else {
                for (int i = 0; i < this.locales.length; ++i) {
                    if (!this.locales[i].equals(list[i])) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as List.hashCode, so lists that are equal here hash alike;
        // an empty list hashes to 1.
        int result = 1;

        for (int i = 0; i < this.locales.length; ++i) {
            result = 31 * result + this.locales[i].hashCode();
        }

        return result;
    }

    @Override
    public String toString() {
        // Prints each locale with Locale.toString rather than the hyphenated form, e.g.
        // [en_US,fr].
        StringBuilder sb = new StringBuilder();
        sb.append("[");

        for (int i = 0; i < this.locales.length; ++i) {
            sb.append(this.locales[i]);
            if (i < this.locales.length - 1) {
                sb.append(',');
            }
        }

        sb.append("]");
        return sb.toString();
    }

    LocaleListImpl(Locale... list) {
        if (list.length == 0) {
            // An empty input shares the one static empty array instead of allocating a new one.
            this.locales = EMPTY_LOCALES;
            this.localeString = "";
        } else {
            List<Locale> localeList = new ArrayList();
            HashSet<Locale> seenLocales = new HashSet();
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < list.length; ++i) {
                Locale locale = list[i];
                // A null element aborts construction, and its index appears in the message.
                if (locale == null) {
                    throw new NullPointerException("list[" + i + "] is null");
                }

                // Only the first occurrence of a locale is kept, e.g. (en, fr, en) keeps [en, fr].
                if (!seenLocales.contains(locale)) {
                    Locale copiedLocale = (Locale) locale.clone();
                    localeList.add(copiedLocale);
                    appendLocale(sb, copiedLocale);
                    if (i < list.length - 1) {
                        sb.append(',');
                    }

                    seenLocales.add(copiedLocale);
                }
            }

            this.locales = localeList.toArray(new Locale[localeList.size()]);
            this.localeString = sb.toString();
        }

    }

    /**
     * Appends the language and then, only when the country is non-empty, a hyphen and the country,
     * e.g. en-US, or just fr.
     */
    static void appendLocale(StringBuilder sb, Locale locale) {
        sb.append(locale.getLanguage());
        String country = locale.getCountry();
        if (country != null && !country.isEmpty()) {
            sb.append('-');
            sb.append(locale.getCountry());
        }

    }

    @Override
    public Object getInternal() {
        return null;
    }
}
