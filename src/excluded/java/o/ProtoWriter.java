/*
 * Declares a writer for protobuf-style fields, where each call names a field number and a value.
 * It covers single scalars, strings and bytes, lists of each, nested messages and groups described
 * by a ProtoSchema, and maps described by MapEntryMetadata. List methods for numeric, boolean and
 * enum types take a packed flag, while the string, bytes and message list methods do not. Group
 * support is deprecated and comes as start and end markers plus whole-group methods.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ProtoWriter {
    int getFieldNumber();

    /**
     * In the protobuf wire format, a packed list is written as one length-delimited field holding
     * all elements, instead of one tagged record per element.
     */
    void writeSFixed32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void writeDouble(int fieldNumber, double value) throws IOException;

    void writeInt32(int fieldNumber, int value) throws IOException;

    void writeUInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeBoolList(int fieldNumber, List<Boolean> value, boolean packed) throws IOException;

    void writeBytes(int fieldNumber, ProtoBytes value) throws IOException;

    void writeFloatList(int fieldNumber, List<Float> value, boolean packed) throws IOException;

    void writeDoubleList(int fieldNumber, List<Double> value, boolean packed) throws IOException;

    void writeUInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void writeSInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void writeInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeMessageList(int i, List<?> list, ProtoSchema writeSchema) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    @Deprecated
    void writeGroupList(int fieldNumber, List<?> value, ProtoSchema writeSchema) throws IOException;

    void writeFixed64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void writeSInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    @Deprecated
    void writeGroup(int i, Object t, ProtoSchema writeSchema) throws IOException;

    void writeBool(int i, boolean z) throws IOException;

    void writeFixed32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeSFixed64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    /**
     * Fixed variants use a constant width of 4 or 8 bytes in protobuf, unlike the varint-based Int
     * and UInt variants.
     */
    void writeFixed64(int i, long j) throws IOException;

    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeUInt32(int i, int i2) throws IOException;

    void writeFixed32(int i, int i2) throws IOException;

    void writeMessage(int i, Object t, ProtoSchema writeSchema) throws IOException;

    void writeInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

    void writeUInt64(int i, long j) throws IOException;

    <K, V> void writeMap(int i, MapEntryMetadata<K, V> metadata, Map<K, V> map) throws IOException;

    /**
     * Start-group and end-group markers bracket a group's fields and must carry the same field
     * number.
     */
    @Deprecated
    void writeEndGroup(int i) throws IOException;

    void writeBytesList(int fieldNumber, List<ProtoBytes> value) throws IOException;

    void writeSFixed32(int i, int i2) throws IOException;

    void writeSFixed64(int i, long j) throws IOException;

    void writeString(int i, String str) throws IOException;

    @Deprecated
    void writeStartGroup(int fieldNumber) throws IOException;

    void writeStringList(int i, List<String> value) throws IOException;

    /**
     * SInt variants correspond to protobuf's ZigZag encoding, which maps 0 to 0, -1 to 1 and 1 to
     * 2, so small negative numbers stay short.
     */
    void writeSInt32(int fieldNumber, int value) throws IOException;

    void writeEnumList(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

    void writeObject(int i, Object obj) throws IOException;

    void writeSInt64(int fieldNumber, long value) throws IOException;
}
