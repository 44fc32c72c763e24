/*
 * Keeps insertion-ordered key/value pairs that can be made read-only: once freeze clears the
 * mutable flag, put, putAll, putAllIfNotEmpty, remove and clear throw
 * UnsupportedOperationException. Keys and values added through put or putAll are first passed to
 * convertLongToFourByteBuffer.onMessageChannelReady. equals and hashCode treat byte[] values by
 * content, so two maps holding equal arrays match. empty() hands out one shared instance frozen at
 * class load, while copy() returns a new mutable map.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableLinkedMap extends LinkedHashMap {
    private static final FreezableLinkedMap EMPTY = new FreezableLinkedMap();
    private boolean mutable = true;

    static {
        // EMPTY is already assigned here because static initializers run in source order, so this
        // freezes the shared instance and every caller of empty() gets a map that rejects writes.
        empty().freeze();
    }

    private FreezableLinkedMap() {
    }

    /**
     * Byte arrays get a content-based hash from
     * convertLongToFourByteBuffer.extraCallbackWithResult, in line with the Arrays.equals check in
     * equals; a BytesBackedNativeSessionFile key or value makes hashCode throw.
     */
    private static int hashOf(Object value) {
        if (value instanceof byte[]) {
            return convertLongToFourByteBuffer.extraCallbackWithResult((byte[]) value);
        }
        if (value instanceof BytesBackedNativeSessionFile) {
            throw new UnsupportedOperationException();
        }
        return value.hashCode();
    }

    private final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final FreezableLinkedMap copy() {
        // Both branches return a map whose mutable flag starts true, even when this map is frozen.
        if (isEmpty()) {
            return new FreezableLinkedMap();
        }
        return new FreezableLinkedMap(this);
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map)) {
            return false;
        }
        Map asGooMap = (Map) other;
        if (this == asGooMap) {
            return true;
        }
        if (size() != asGooMap.size()) {
            return false;
        }
        for (Object item : entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (!asGooMap.containsKey(entry.getKey())) {
                return false;
            }
            Object a = entry.getValue();
            Object b = asGooMap.get(entry.getKey());
            // Arrays.equals is used only when both values are byte arrays; every other pairing
            // falls back to a.equals(b).
            if (!(a instanceof byte[]) || !(b instanceof byte[])) {
                if (!a.equals(b)) {
                    return false;
                }
            } else if (!Arrays.equals((byte[]) a, (byte[]) b)) {
                return false;
            }
        }
        return true;
    }

    public final void putAllIfNotEmpty(FreezableLinkedMap other) {
        // The mutability check runs before the emptiness test, so a frozen map throws even when
        // other is empty.
        checkMutable();
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        for (Object item : entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Summing key-hash XOR value-hash per entry makes the result independent of iteration
            // order, matching the shape of the Map.hashCode contract.
            hashCode += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return hashCode;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        convertLongToFourByteBuffer.onMessageChannelReady(key);
        convertLongToFourByteBuffer.onMessageChannelReady(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        for (Object key : map.keySet()) {
            convertLongToFourByteBuffer.onMessageChannelReady(key);
            convertLongToFourByteBuffer.onMessageChannelReady(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    private FreezableLinkedMap(Map map) {
        super(map);
    }

    public static FreezableLinkedMap empty() {
        return EMPTY;
    }

    public final void freeze() {
        this.mutable = false;
    }

    public final boolean isMutable() {
        return this.mutable;
    }
}
