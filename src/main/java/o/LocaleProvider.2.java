/*
 * Indexed source of Locale values, with a count and an underlying value object.
 */
package o;

import java.util.Locale;

interface LocaleProvider {
    Locale getLocale(int i);

    int getCount();

    Object getValue();
}
