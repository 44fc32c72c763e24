/*
 * Rejects a map entry whose key or value is null, throwing a NullPointerException that names the
 * other half. The key is checked first, so a pair with both null reports "null key in entry:
 * null=null".
 */
package o;

final class EntryNullChecks {
    static void checkEntry(Object key, Object value) {
        if (key == null) {
            final String value2 = String.valueOf(value);
            // The capacity 24 is exactly the length of the fixed prefix here, and 26 below covers
            // both fixed parts of that message.
            throw new NullPointerException(new StringBuilder(value2.length() + 24).append("null key in entry: null=").append(value2).toString());
        } else if (value == null) {
            final String value3 = String.valueOf(key);
            throw new NullPointerException(new StringBuilder(value3.length() + 26).append("null value in entry: ").append(value3).append("=null").toString());
        }
    }
}
