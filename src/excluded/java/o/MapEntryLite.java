/*
 * Describes one map entry as a small message whose key is written as field 1 and whose value is
 * written as field 2, each with the wire kind stored in a Metadata object. The static methods take
 * that Metadata with an explicit key and value, so one Metadata can describe every entry of a map.
 */
package o;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;

public class MapEntryLite<K, V> {
    private final Metadata<K, V> entry;
    private final K key;
    private final V value;

    static class Metadata<K, V> {
        public final K defaultKey;
        public final ProtoWireFormat.FieldKind keyType;
        public final V defaultValue;
        public final ProtoWireFormat.FieldKind valueType;

        public Metadata(ProtoWireFormat.FieldKind keyType, K k, ProtoWireFormat.FieldKind valueType, V v) {
            this.keyType = keyType;
            this.defaultKey = k;
            this.valueType = valueType;
            this.defaultValue = v;
        }
    }

    private MapEntryLite(ProtoWireFormat.FieldKind keyType, K k, ProtoWireFormat.FieldKind valueType, V v) {
        // The key and value given here serve twice: as the defaults held in Metadata and as this
        // instance's own key and value.
        this.entry = new Metadata<>(keyType, k, valueType, v);
        this.key = k;
        this.value = v;
    }

    public static <K, V> MapEntryLite<K, V> newInstance(ProtoWireFormat.FieldKind keyType, K k, ProtoWireFormat.FieldKind valueType, V v) {
        return new MapEntryLite<>(keyType, k, valueType, v);
    }

    static <K, V> void writeTo(CodedOutputStream codedOutputStream, Metadata<K, V> metadata, K k, V v) throws IOException {
        ProtoFieldSet.writeElement(codedOutputStream, metadata.keyType, 1, k);
        ProtoFieldSet.writeElement(codedOutputStream, metadata.valueType, 2, v);
    }

    static <K, V> int computeSerializedSize(Metadata<K, V> metadata, K k, V v) {
        // Must agree with writeTo. Both use the same wire kinds and field numbers 1 and 2;
        // otherwise the size computed here would not match the bytes that writeTo produces.
        return ProtoFieldSet.computeElementSize(metadata.keyType, 1, k) + ProtoFieldSet.computeElementSize(metadata.valueType, 2, v);
    }

    public int computeMessageSize(int i, K k, V v) {
        // Adds CodedOutputStream.ICustomTabsCallback$Stub applied to field number i to
        // CodedOutputStream.onMessageChannelReady applied to the entry's body size from
        // computeSerializedSize.
        return CodedOutputStream.ICustomTabsCallback$Stub(i) + CodedOutputStream.onMessageChannelReady(computeSerializedSize(this.entry, k, v));
    }

    Metadata<K, V> getEntry() {
        return this.entry;
    }
}
