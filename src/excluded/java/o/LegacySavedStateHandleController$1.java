/*
 * Parses a MessageType from a CodedInputStream or a ByteString with an ExtensionRegistryLite,
 * throwing InvalidProtocolBufferException on failure.
 */
package o;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public interface LegacySavedStateHandleController$1<MessageType> {
    MessageType parsePartialFrom(CodedInputStream p0, ExtensionRegistryLite p1) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(ByteString p0, ExtensionRegistryLite p1) throws InvalidProtocolBufferException;
}
