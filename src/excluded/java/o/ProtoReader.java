/*
 * Declares a reader of protobuf wire-format values. Each scalar method returns one value of its
 * type. Each List method instead takes a caller-supplied list to receive values and returns
 * nothing. Messages and groups are read either by Class or by TypeSchema, together with an
 * ExtensionRegistryLite. readMap fills a map using MapEntryLite metadata.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface ProtoReader
{
    /**
     * Unlike the other read methods, this one does not declare IOException.
     */
    int readTag();

    double readDouble() throws IOException;

    float readFloat() throws IOException;

    /**
     * A Java long is signed, so an unsigned 64-bit value above Long.MAX_VALUE must come out
     * negative.
     */
    long readUInt64() throws IOException;

    long readInt64() throws IOException;

    int readInt32() throws IOException;

    long readFixed64() throws IOException;

    int readFixed32() throws IOException;

    boolean readBool() throws IOException;

    String readString() throws IOException;

    String readUtf8String() throws IOException;

    /**
     * Group reads are deprecated. readMessage takes the same parameters and is not deprecated.
     */
    @Deprecated
     <T> T readGroup(final Class<T> p0, final ExtensionRegistryLite p1) throws IOException;

     <T> T readMessage(final Class<T> p0, final ExtensionRegistryLite p1) throws IOException;

    ByteString readBytes() throws IOException;

    /**
     * An int is signed, so unsigned 32-bit values above Integer.MAX_VALUE come out negative.
     */
    int readUInt32() throws IOException;

    int readEnum() throws IOException;

    int readSFixed32() throws IOException;

    long readSFixed64() throws IOException;

    /**
     * In the protobuf wire format, sint fields use zigzag encoding, which keeps small negative
     * numbers short.
     */
    int readSInt32() throws IOException;

    long readSInt64() throws IOException;

    @Deprecated
     <T> T readGroup(final TypeSchema<T> p0, final ExtensionRegistryLite p1) throws IOException;

     <T> T readMessage(final TypeSchema<T> p0, final ExtensionRegistryLite p1) throws IOException;

    void readDoubleList(final List<Double> p0) throws IOException;

    void readFloatList(final List<Float> p0) throws IOException;

    void readUInt64List(final List<Long> p0) throws IOException;

    void readInt64List(final List<Long> p0) throws IOException;

    void readInt32List(final List<Integer> p0) throws IOException;

    void readFixed64List(final List<Long> p0) throws IOException;

    void readFixed32List(final List<Integer> p0) throws IOException;

    void readBoolList(final List<Boolean> p0) throws IOException;

    void readStringList(final List<String> p0) throws IOException;

    void readUtf8StringList(final List<String> p0) throws IOException;

    void readUInt32List(final List<Integer> p0) throws IOException;

    void readEnumList(final List<Integer> p0) throws IOException;

    void readSFixed32List(final List<Integer> p0) throws IOException;

    void readSFixed64List(final List<Long> p0) throws IOException;

    void readSInt32List(final List<Integer> p0) throws IOException;

    void readSInt64List(final List<Long> p0) throws IOException;

    /**
     * This is the deprecated counterpart of readMessageList.
     */
    @Deprecated
     <T> void readGroupList(final List<T> p0, final TypeSchema<T> p1, final ExtensionRegistryLite p2) throws IOException;

     <T> void readMessageList(final List<T> p0, final TypeSchema<T> p1, final ExtensionRegistryLite p2) throws IOException;

    void readBytesList(final List<ByteString> p0) throws IOException;

     <K, V> void readMap(final Map<K, V> p0, final MapEntryLite.Metadata<K, V> p1, final ExtensionRegistryLite p2) throws IOException;

    boolean readBoolean() throws IOException;

    int readRawVarint32() throws IOException;
}
