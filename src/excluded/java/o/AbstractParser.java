/*
 * Parses a message from a ProtoInput in three steps. parseMessage and parseFrom both run
 * parsePartialFrom, then reject a message that reports itself not initialized. parsePartialFrom
 * opens a fresh CodedInput from the source and reads through readPartial, then checks the last
 * tag. Any InvalidProtocolBufferException raised after reading carries the partly read message, so
 * callers can inspect what was decoded before the failure.
 */
package o;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class AbstractParser<MessageType extends MessageLite>
        implements Parser {
    private static final ExtensionRegistry EMPTY_REGISTRY = ExtensionRegistry.getEmptyRegistry();

    @Override
    public Object parseMessage(ProtoInput protoSource, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(protoSource, extensionRegistry);
    }

    public MessageType parseFrom(ProtoInput protoSource, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return checkMessageInitialized(parsePartialFrom(protoSource, extensionRegistry));
    }

    private UninitializedMessageException newUninitializedMessageException(
            MessageType message) {
        if (message instanceof DefaultInstanceMessage) {
            return ((DefaultInstanceMessage) message).getDefaultInstance();
        }
        return new UninitializedMessageException(message);
    }

    private MessageType checkMessageInitialized(MessageType message)
            throws InvalidProtocolBufferException {
        // A null message passes through unchanged. Only a non-null message whose isInitialized is
        // false throws, with that message attached as unfinished.
        if (message != null && !message.isInitialized()) {
            throw newUninitializedMessageException(message)
                    .asInvalidProtocolBufferException()
                    .setUnfinishedMessage(message);
        }
        return message;
    }

    public MessageType parsePartialFrom(ProtoInput protoSource, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        try {
            // Each call opens its own input, so no read position is shared between parses.
            CodedInput input = protoSource.newInput();
            // The cast assumes readPartial hands back a MessageLite.
            MessageLite message = (MessageLite) readPartial(input, extensionRegistry);
            try {
                // the whole input must have been consumed
                input.checkLastTag(0);
                return (MessageType) message;
            } catch (InvalidProtocolBufferException e) {
                // Attaches the message read so far before rethrowing, so the caller still gets the
                // partial result.
                throw e.setUnfinishedMessage(message);
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        }
    }
}
