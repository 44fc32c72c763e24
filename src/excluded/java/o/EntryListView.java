/*
 * Read-only list of immutable map entries over a KeyValueArray whose flat keysAndValues array
 * holds each key followed by its value.
 */
package o;

import java.util.AbstractMap;

final class EntryListView extends ReadOnlyList {
  final KeyValueArray encoder;

  EntryListView(KeyValueArray encoder) {
    this.encoder = encoder;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkIndex(index, encoder.size, "index");
    KeyValueArray encoder = this.encoder;
    Object[] keysAndValues = encoder.keysAndValues;
    // Entry i sits at slots 2i and 2i+1, so index 2 reads the key at 4 and the value at 5.
    int keyIndex = index + index;
    Object key = keysAndValues[keyIndex];
    // getClass() throws NullPointerException on a null key, and the same call below does so for a
    // null value.
    key.getClass();
    Object value = encoder.keysAndValues[keyIndex + 1];
    value.getClass();
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  @Override
  public final int size() {
    return encoder.size;
  }
}
