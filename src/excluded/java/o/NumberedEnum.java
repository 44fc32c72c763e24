/*
 * Read-only collection view that answers membership and size from a ValueMap, and iteration and
 * array copying from a ValueEncoder. Both iterator methods start the encoder at position zero.
 */
package o;

import java.util.Iterator;

final class NumberedEnum extends ExtraProperty {
    private final transient ValueEncoder encoder;
    private final transient ValueMap map;

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final Protobuf listIterator() {
        return this.encoder.iteratorAt(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    /**
     * Both fields are transient, so default Java serialization skips them.
     */
    NumberedEnum(ValueMap map, ValueEncoder encoder) {
        this.map = map;
        this.encoder = encoder;
    }

    @Override
    final int copyInto(Object[] objArr, int i) {
        // Copying starts at the given destination offset.
        return this.encoder.copyInto(objArr, i);
    }

    @Override
    public final Iterator iterator() {
        return this.encoder.iteratorAt(0);
    }
}
