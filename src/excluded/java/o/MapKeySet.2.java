/*
 * Read-only key view of a BackingMap: membership and size come from the map, while iteration and
 * array copying come from the KeyList.
 */
package o;

import java.util.Iterator;

final class MapKeySet extends ImmutableSetBase {

    private final transient BackingMap map;
    private final transient KeyList keyList;

    @Override
    public final boolean contains(Object obj) {
        // A key whose lookup yields null counts as absent.
        Object obj2 = map.get(obj);
        return obj2 != null;
    }

    @Override
    final int copyIntoArray(Object[] array, int off) {
        return keyList.copyInto(array, off);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return keyList.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return keyList.listIterator(0);
    }

    @Override
    public final int size() {
        return map.size();
    }

    MapKeySet(BackingMap map, KeyList keyList) {
        this.map = map;
        this.keyList = keyList;
    }
}
