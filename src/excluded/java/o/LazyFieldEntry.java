package o;

import java.util.Map;

/**
 * Map entry view whose value is the content of the stored LazyMessageField. Use getField for the
 * field itself.
 */
final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    private Map.Entry<K, LazyMessageField> entry;

    LazyFieldEntry(Map.Entry<K, LazyMessageField> entry) {
        this.entry = entry;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyMessageField lazyField = this.entry.getValue();
        if (lazyField == null) {
            return null;
        }
        return lazyField.getValue();
    }

    public final LazyMessageField getField() {
        return this.entry.getValue();
    }

    @Override
    public final Object setValue(Object aValue) {
        // Only LiteMessage values are accepted. Any other type throws IllegalArgumentException.
        if (aValue instanceof LiteMessage) return this.entry.getValue().setValue((LiteMessage) aValue);
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
