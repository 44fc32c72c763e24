/*
 * Immutable record that adds a code, a count and a timestamp to the id and name held by
 * NamedEntry.
 */
package core;

final class CodedEntry extends NamedEntry {
    final int count;
    final long timestamp;
    final int code;

    CodedEntry(int id, String name, int code, int count, long timestamp) {
        super(id, name);
        this.code = code;
        this.count = count;
        this.timestamp = timestamp;
    }
}
