/*
 * Builds Entry objects from a key and value, stamping each with the current wall-clock time in
 * milliseconds.
 */
package o;

public class EntryFactory implements Factory {

    @Override
    public Object create(String key, String value, int flags) {
        return createEntry(key, value, flags);
    }

    public Entry createEntry(String key, String value, int flags) {
        return new Entry(key, value, System.currentTimeMillis());
    }
}
