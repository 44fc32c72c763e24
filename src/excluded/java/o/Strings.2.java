/*
 * Helper class that cannot be instantiated and offers a null-or-empty string check.
 */
package o;

import java.util.logging.Logger;

final class Strings {
    private static final Logger LOGGER = Logger.getLogger(Strings.class.getName());
    private static final Holder HOLDER = new Holder(null);

    static boolean isNullOrEmpty(String str) {
        // Both null and "" give true; a whitespace-only string such as " " gives false.
        return str == null || str.isEmpty();
    }

    private Strings() {
    }
}
