/*
 * Indexed list over the entry set: get(i) bounds-checks i against entryCount, then wraps slots 2i
 * and 2i+1 (i = 3 reads 6 and 7) in an immutable entry.
 */
package o;

import java.util.AbstractMap;

final class AtProtobuf extends ValueEncoder {

    AtProtobuf(AtProtobuf$ProtobufImpl entrySet) {
        super();
        implementation = entrySet;
    }

    public final Object get(int i) {
        SettingsJsonParser.checkIndex(i, implementation.entryCount, "index");
        AtProtobuf$ProtobufImpl entrySet = implementation;
        // keys and values are stored alternately, so entry i starts at 2 * i
        i += i;
        // The getClass() calls throw NullPointerException on a null key or value.
        Object key = entrySet.keysAndValues[i];
        ((Object) (key)).getClass();
        Object value = entrySet.keysAndValues[i + 1];
        ((Object) (value)).getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    public final int size() {
        return implementation.entryCount;
    }

    final AtProtobuf$ProtobufImpl implementation;
}
