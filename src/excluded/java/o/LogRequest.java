/*
 * Holds one Clearcut log event as a protobuf-style message and converts it to the wire format.
 * Fields start at defaults that writeTo treats as absent, so only changed values reach the output,
 * each under its own field number. computeSerializedSize has to apply the same per-field
 * conditions as writeTo, since the size it reports describes exactly the bytes writeTo produces.
 * clone, cloneExtendable and cloneMessage all return the copy built by deepCopy. equals and
 * hashCode cover the same set of fields and treat null and empty unknown-field data alike.
 */
package o;

import java.io.IOException;
import java.util.Arrays;

public final class LogRequest extends ExtendableMessage implements Cloneable {
    public long eventTimeMs;
    public long eventUptimeMs;
    private long logSourceId;
    private String logSourceName;
    public int eventCode;
    private String tag;
    private int timezoneOffset;
    private boolean flag;
    private StringPairMessage[] logEvents;
    private byte[] extensionBytes;
    /**
     * Serialized as field 9 through writeLiteMessage; deepCopy hands the copy this same instance.
     */
    private ProtoRegistry.ExtensionDescriptor clientInfo;
    public byte[] testBytes;
    private String zoneName;
    private String network;
    private RepeatedArrayMessage experiments;
    private String deviceId;
    /**
     * writeTo omits the default of 180000. Any other value, including 0, is written as field 15.
     */
    public long timeoutMs;
    private ClientState clientState;
    public byte[] payload;
    private String sessionId;
    private int flags;
    private int[] experimentIds;
    private long reserved;
    private ProtoRegistry.ExtensionLite clientExtension;
    /**
     * Written as field 25 only when true.
     */
    public boolean isAnonymous;

    /**
     * Each default matches the value writeTo skips: 0, empty string, empty array, null, false, and
     * 180000 for timeoutMs. A new request therefore writes none of its own fields.
     */
    public LogRequest() {
        eventTimeMs = 0L;
        eventUptimeMs = 0L;
        logSourceId = 0L;
        logSourceName = "";
        eventCode = 0;
        tag = "";
        timezoneOffset = 0;
        flag = false;
        logEvents = StringPairMessage.emptyArray();
        extensionBytes = EmptyArrays.EMPTY_BYTES;
        clientInfo = null;
        testBytes = EmptyArrays.EMPTY_BYTES;
        zoneName = "";
        network = "";
        experiments = null;
        deviceId = "";
        timeoutMs = 180000L;
        clientState = null;
        payload = EmptyArrays.EMPTY_BYTES;
        sessionId = "";
        flags = 0;
        experimentIds = EmptyArrays.EMPTY_INTS;
        reserved = 0L;
        clientExtension = null;
        isAnonymous = false;
        unknownFieldData = null;
        // cachedSize starts at -1, a value no real size can have, so no size counts as cached yet.
        cachedSize = -1;
    }

    /**
     * Starts from the base class copy, then gives the result its own arrays and nested messages
     * wherever the original has them. After that, changing an element or nested message of the
     * copy leaves this request untouched. Empty or null arrays are not replaced.
     */
    private LogRequest deepCopy() throws CloneNotSupportedException {
        LogRequest deepCopy;
        try {
            deepCopy = (LogRequest)super.cloneExtendable();
        }
        catch (CloneNotSupportedException ex) {
            // The base copy is not expected to fail; if it does, the checked exception is wrapped
            // in an AssertionError.
            throw new AssertionError((Throwable)ex);
        }
        // A new array of the same length is filled with per-element clones; null slots stay null
        // in the copy.
        final StringPairMessage[] logEvents = this.logEvents;
        if (logEvents != null && logEvents.length > 0) {
            deepCopy.logEvents = new StringPairMessage[logEvents.length];
            for (int i = 0; i < this.logEvents.length; ++i) {
                final StringPairMessage obj = this.logEvents[i];
                if (obj != null) {
                    deepCopy.logEvents[i] = (StringPairMessage)obj.clone();
                }
            }
        }
        // clientInfo, and clientExtension below, are given to the copy as the same instances
        // rather than cloned.
        final ProtoRegistry.ExtensionDescriptor clientInfo = this.clientInfo;
        if (clientInfo != null) {
            deepCopy.clientInfo = clientInfo;
        }
        final RepeatedArrayMessage experiments = this.experiments;
        if (experiments != null) {
            deepCopy.experiments = (RepeatedArrayMessage)experiments.clone();
        }
        final ClientState clientState = this.clientState;
        if (clientState != null) {
            deepCopy.clientState = (ClientState)clientState.clone();
        }
        final int[] experimentIds = this.experimentIds;
        if (experimentIds != null && experimentIds.length > 0) {
            // Cloning the int[] copies its values, so the copy's ids can be changed on their own.
            deepCopy.experimentIds = experimentIds.clone();
        }
        final ProtoRegistry.ExtensionLite clientExtension = this.clientExtension;
        if (clientExtension != null) {
            deepCopy.clientExtension = clientExtension;
        }
        return deepCopy;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return this.deepCopy();
    }

    /**
     * Two requests are equal when every compared field matches. Numbers compare by value, and
     * strings and nested messages by equals, with null matching only null. Arrays compare element
     * by element. Unknown-field data that is null or empty counts as absent on both sides, so a
     * request with an empty unknown-field set equals one with null.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LogRequest)) {
            return false;
        }
        // A null string and an empty string compare unequal here, even though writeTo omits both.
        final LogRequest logRequest = (LogRequest)o;
        return this.eventTimeMs == logRequest.eventTimeMs && this.eventUptimeMs == logRequest.eventUptimeMs && (this.logSourceName != null) == (logRequest.logSourceName != null) && (this.logSourceName == null || this.logSourceName.equals(logRequest.logSourceName)) && this.eventCode == logRequest.eventCode && (this.tag != null) == (logRequest.tag != null) && (this.tag == null || this.tag.equals(logRequest.tag)) && ArrayUtils.arraysEqual(this.logEvents, logRequest.logEvents) && Arrays.equals(this.extensionBytes, logRequest.extensionBytes) && (this.clientInfo != null) == (logRequest.clientInfo != null) && (this.clientInfo == null || this.clientInfo.equals(logRequest.clientInfo)) && Arrays.equals(this.testBytes, logRequest.testBytes) && (this.zoneName != null) == (logRequest.zoneName != null) && (this.zoneName == null || this.zoneName.equals(logRequest.zoneName)) && (this.network != null) == (logRequest.network != null) && (this.network == null || this.network.equals(logRequest.network)) && (this.experiments != null) == (logRequest.experiments != null) && (this.experiments == null || this.experiments.equals(logRequest.experiments)) && (this.deviceId != null) == (logRequest.deviceId != null) && (this.deviceId == null || this.deviceId.equals(logRequest.deviceId)) && this.timeoutMs == logRequest.timeoutMs && (this.clientState != null) == (logRequest.clientState != null) && (this.clientState == null || this.clientState.equals(logRequest.clientState)) && Arrays.equals(this.payload, logRequest.payload) && (this.sessionId != null) == (logRequest.sessionId != null) && (this.sessionId == null || this.sessionId.equals(logRequest.sessionId)) && ArrayUtils.intArraysEqual(this.experimentIds, logRequest.experimentIds) && (this.clientExtension != null) == (logRequest.clientExtension != null) && (this.clientExtension == null || this.clientExtension.equals(logRequest.clientExtension)) && this.isAnonymous == logRequest.isAnonymous && (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.equals(logRequest.unknownFieldData) : (logRequest.unknownFieldData == null || logRequest.unknownFieldData.isEmpty()));
    }

    /**
     * Returns the same deep copy as clone, typed as the base message class.
     */
    @Override
    public final ExtendableMessage cloneExtendable() throws CloneNotSupportedException {
        return (LogRequest)this.clone();
    }

    /**
     * Writes fields in ascending field-number order, each only when it differs from its default.
     * The base class writes its part last.
     */
    @Override
    public final void writeTo(final CodedWriter codedWriter) throws IOException {
        if (this.eventTimeMs != 0L) {
            codedWriter.writeInt64(1, this.eventTimeMs);
        }
        // A string is skipped when null or empty, so neither produces field 2. The same rule
        // applies to fields 8, 13, 14, 24 and 26.
        if (this.logSourceName != null && !this.logSourceName.equals("")) {
            codedWriter.writeString(2, this.logSourceName);
        }
        // Repeated field 3 gets one length-delimited entry per non-null element, in array order;
        // null elements are dropped from the output.
        if (this.logEvents != null && this.logEvents.length > 0) {
            for (int i = 0; i < this.logEvents.length; ++i) {
                final StringPairMessage stringPairMessage = this.logEvents[i];
                if (stringPairMessage != null) {
                    codedWriter.writeMessage(3, stringPairMessage);
                }
            }
        }
        // Byte arrays are compared by content with the empty array, so any zero-length array is
        // omitted, not only the shared empty instance.
        if (!Arrays.equals(this.extensionBytes, EmptyArrays.EMPTY_BYTES)) {
            codedWriter.writeBytes(4, this.extensionBytes);
        }
        if (!Arrays.equals(this.testBytes, EmptyArrays.EMPTY_BYTES)) {
            codedWriter.writeBytes(6, this.testBytes);
        }
        if (this.experiments != null) {
            codedWriter.writeMessage(7, this.experiments);
        }
        if (this.zoneName != null && !this.zoneName.equals("")) {
            codedWriter.writeString(8, this.zoneName);
        }
        if (this.clientInfo != null) {
            codedWriter.writeLiteMessage(9, this.clientInfo);
        }
        if (this.eventCode != 0) {
            codedWriter.writeInt32(11, this.eventCode);
        }
        if (this.network != null && !this.network.equals("")) {
            codedWriter.writeString(13, this.network);
        }
        if (this.deviceId != null && !this.deviceId.equals("")) {
            codedWriter.writeString(14, this.deviceId);
        }
        // Only a non-default timeout is written. Example: 60000 zigzag-encodes to 120000, which
        // takes three varint bytes; one tag byte for field 15 makes four bytes in all. A negative
        // value such as -1 encodes to 1, a single byte.
        if (this.timeoutMs != 180000L) {
            // field 15 is written as a zigzag-encoded varint
            codedWriter.writeTag(15, 0);
            codedWriter.writeRawVarint64(CodedWriter.encodeZigZag64(this.timeoutMs));
        }
        if (this.clientState != null) {
            codedWriter.writeMessage(16, this.clientState);
        }
        if (this.eventUptimeMs != 0L) {
            codedWriter.writeInt64(17, this.eventUptimeMs);
        }
        if (!Arrays.equals(this.payload, EmptyArrays.EMPTY_BYTES)) {
            codedWriter.writeBytes(18, this.payload);
        }
        // Each id is written as its own field-20 entry, unpacked, so an array of n ids gives n
        // tag-value pairs.
        if (this.experimentIds != null && this.experimentIds.length > 0) {
            for (int j = 0; j < this.experimentIds.length; ++j) {
                codedWriter.writeInt32(20, this.experimentIds[j]);
            }
        }
        if (this.clientExtension != null) {
            codedWriter.writeLiteMessage(23, this.clientExtension);
        }
        if (this.sessionId != null && !this.sessionId.equals("")) {
            codedWriter.writeString(24, this.sessionId);
        }
        if (this.isAnonymous) {
            codedWriter.writeBool(25, this.isAnonymous);
        }
        if (this.tag != null && !this.tag.equals("")) {
            codedWriter.writeString(26, this.tag);
        }
        // The base class output follows all fields of this class.
        super.writeTo(codedWriter);
    }

    /**
     * Starts from the base class size. For every field writeTo would write, it adds the size of
     * the tag plus the encoded value, under the same condition. Changing a condition in one method
     * but not the other makes the size disagree with the written bytes.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.eventTimeMs != 0L) {
            size += CodedWriter.computeInt64Size(1, this.eventTimeMs);
        }
        if (this.logSourceName != null && !this.logSourceName.equals("")) {
            size += CodedWriter.computeStringSize(2, this.logSourceName);
        }
        if (this.logEvents != null && this.logEvents.length > 0) {
            for (int i = 0; i < this.logEvents.length; ++i) {
                final StringPairMessage stringPairMessage = this.logEvents[i];
                if (stringPairMessage != null) {
                    size += CodedWriter.computeMessageSize(3, stringPairMessage);
                }
            }
        }
        if (!Arrays.equals(this.extensionBytes, EmptyArrays.EMPTY_BYTES)) {
            size += CodedWriter.computeBytesSize(4, this.extensionBytes);
        }
        if (!Arrays.equals(this.testBytes, EmptyArrays.EMPTY_BYTES)) {
            size += CodedWriter.computeBytesSize(6, this.testBytes);
        }
        if (this.experiments != null) {
            size += CodedWriter.computeMessageSize(7, this.experiments);
        }
        if (this.zoneName != null && !this.zoneName.equals("")) {
            size += CodedWriter.computeStringSize(8, this.zoneName);
        }
        if (this.clientInfo != null) {
            // clientInfo and clientExtension are sized by an external helper rather than a
            // CodedWriter method. The helper's result must cover the tag and body that
            // writeLiteMessage writes.
            size += com.google.android.gms.internal.clearcut.zzbn.ICustomTabsCallback(9, this.clientInfo);
        }
        if (this.eventCode != 0) {
            // The tag for field 11 is one byte. The value size comes from computeInt32SizeNoTag; a
            // value of 300, for example, needs two bytes.
            size += CodedWriter.computeTagSize(11) + CodedWriter.computeInt32SizeNoTag(this.eventCode);
        }
        if (this.network != null && !this.network.equals("")) {
            size += CodedWriter.computeStringSize(13, this.network);
        }
        if (this.deviceId != null && !this.deviceId.equals("")) {
            size += CodedWriter.computeStringSize(14, this.deviceId);
        }
        if (this.timeoutMs != 180000L) {
            // Sized from the zigzag value, matching writeTo: for 60000, one tag byte plus three
            // varint bytes gives 4.
            size += CodedWriter.computeTagSize(15) + CodedWriter.computeRawVarint64Size(CodedWriter.encodeZigZag64(this.timeoutMs));
        }
        if (this.clientState != null) {
            size += CodedWriter.computeMessageSize(16, this.clientState);
        }
        if (this.eventUptimeMs != 0L) {
            size += CodedWriter.computeInt64Size(17, this.eventUptimeMs);
        }
        if (!Arrays.equals(this.payload, EmptyArrays.EMPTY_BYTES)) {
            size += CodedWriter.computeBytesSize(18, this.payload);
        }
        // Example: ids {5, 300} give 1 + 2 = 3 data bytes plus 2 * 2 tag bytes, 7 in total.
        if (this.experimentIds != null && this.experimentIds.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.experimentIds.length; ++i) {
                dataSize += CodedWriter.computeInt32SizeNoTag(this.experimentIds[i]);
            }
            // each element carries a two-byte tag for field 20
            size = size + dataSize + this.experimentIds.length * 2;
        }
        if (this.clientExtension != null) {
            size += com.google.android.gms.internal.clearcut.zzbn.ICustomTabsCallback(23, this.clientExtension);
        }
        if (this.sessionId != null && !this.sessionId.equals("")) {
            size += CodedWriter.computeStringSize(24, this.sessionId);
        }
        if (this.isAnonymous) {
            // Field 25 has a two-byte tag, since 25 << 3 = 200 is above 127, and a bool takes one
            // byte. A true flag therefore adds 3.
            size += CodedWriter.computeTagSize(25) + 1;
        }
        if (this.tag != null && !this.tag.equals("")) {
            size += CodedWriter.computeStringSize(26, this.tag);
        }
        return size;
    }

    /**
     * Folds the class name hash and the hash of each field that equals compares into one value,
     * using the usual 17-then-times-31 scheme. Equal requests thus give equal hashes, as long as
     * each field's hash agrees with its equals.
     */
    @Override
    public final int hashCode() {
        final int classNameHash = this.getClass().getName().hashCode();
        // Each long folds its high half into its low half before truncation. For example,
        // 4294967301 (2^32 + 5) gives (2^32 + 5) ^ 1 = 2^32 + 4, which truncates to 4.
        final int eventTimeHash = (int)(this.eventTimeMs ^ this.eventTimeMs >>> 32);
        final int eventUptimeHash = (int)(this.eventUptimeMs ^ this.eventUptimeMs >>> 32);
        int logSourceNameHash;
        // A null field contributes 0, so the hash never dereferences a missing field.
        if (this.logSourceName == null) {
            logSourceNameHash = 0;
        }
        else {
            logSourceNameHash = this.logSourceName.hashCode();
        }
        final int eventCode = this.eventCode;
        int tagHash;
        if (this.tag == null) {
            tagHash = 0;
        }
        else {
            tagHash = this.tag.hashCode();
        }
        final int logEventsHash = ArrayUtils.arrayHashCode(this.logEvents);
        final int extensionBytesHash = Arrays.hashCode(this.extensionBytes);
        int clientInfoHash;
        if (this.clientInfo == null) {
            clientInfoHash = 0;
        }
        else {
            clientInfoHash = this.clientInfo.hashCode();
        }
        final int testBytesHash = Arrays.hashCode(this.testBytes);
        int zoneNameHash;
        if (this.zoneName == null) {
            zoneNameHash = 0;
        }
        else {
            zoneNameHash = this.zoneName.hashCode();
        }
        int networkHash;
        if (this.network == null) {
            networkHash = 0;
        }
        else {
            networkHash = this.network.hashCode();
        }
        int experimentsHash;
        if (this.experiments == null) {
            experimentsHash = 0;
        }
        else {
            experimentsHash = this.experiments.hashCode();
        }
        int deviceIdHash;
        if (this.deviceId == null) {
            deviceIdHash = 0;
        }
        else {
            deviceIdHash = this.deviceId.hashCode();
        }
        final int timeoutHash = (int)(this.timeoutMs ^ this.timeoutMs >>> 32);
        int clientStateHash;
        if (this.clientState == null) {
            clientStateHash = 0;
        }
        else {
            clientStateHash = this.clientState.hashCode();
        }
        final int payloadHash = Arrays.hashCode(this.payload);
        int sessionIdHash;
        if (this.sessionId == null) {
            sessionIdHash = 0;
        }
        else {
            sessionIdHash = this.sessionId.hashCode();
        }
        final int experimentIdsHash = ArrayUtils.intArrayHashCode(this.experimentIds);
        int clientExtensionHash;
        if (this.clientExtension == null) {
            clientExtensionHash = 0;
        }
        else {
            clientExtensionHash = this.clientExtension.hashCode();
        }
        int anonymousHash;
        if (this.isAnonymous) {
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
            anonymousHash = 1231;
        }
        else {
            anonymousHash = 1237;
        }
        int unknownFieldsHash;
        // Null and empty unknown-field data both give 0, matching equals, which treats them as
        // equal.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            unknownFieldsHash = this.unknownFieldData.hashCode();
        }
        else {
            unknownFieldsHash = 0;
        }
        // 527 is 17 * 31. The extra * 31 factors and the constant 1237 term are fixed steps that
        // depend on no field.
        return ((((((((((((((((((((((527 + classNameHash) * 31 + eventTimeHash) * 31 + eventUptimeHash) * 31 * 31 + logSourceNameHash) * 31 + eventCode) * 31 + tagHash) * 31 * 31 + 1237) * 31 + logEventsHash) * 31 + extensionBytesHash) * 31 + clientInfoHash) * 31 + testBytesHash) * 31 + zoneNameHash) * 31 + networkHash) * 31 + experimentsHash) * 31 + deviceIdHash) * 31 + timeoutHash) * 31 + clientStateHash) * 31 + payloadHash) * 31 + sessionIdHash) * 31 * 31 + experimentIdsHash) * 31 * 31 + clientExtensionHash) * 31 + anonymousHash) * 31 + unknownFieldsHash;
    }

    /**
     * Returns the same deep copy as clone, typed as the copyable-message class.
     */
    @Override
    public final CopyableMessage cloneMessage() throws CloneNotSupportedException {
        return (LogRequest)this.clone();
    }
}
