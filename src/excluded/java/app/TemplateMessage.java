/*
 * Lite protobuf message holding an int of flags, an optional nested message and a byte sequence.
 * Its generic operations are answered by dynamicMethod. The static block creates the single
 * default instance and registers it for the class. parseFrom and newBuilder both work from that
 * instance, so they depend on the static block having run first.
 */
package app;

/**
 * Message with an int of flags, a nested message and a byte value.
 */
public final class TemplateMessage extends ProtoLiteBase {
    private TemplateMessage() {
    }

    static final TemplateMessage DEFAULT_INSTANCE;
    int flags_;
    NestedMessage unknownFields;
    /**
     * Starts as ByteSequence.EMPTY, so getSyntax never returns null on a new message.
     */
    ByteSequence syntax_ = ByteSequence.EMPTY;

    public final boolean hasUnknownFields() {
        return this.unknownFields != null;
    }

    public final NestedMessage
    getUnknownFields() {
        // An unset nested message reads as NestedMessage's default instance; hasUnknownFields is
        // the only way to tell the two cases apart.
        NestedMessage defaultInstance = this.unknownFields;
        return defaultInstance == null ? NestedMessage.getDefaultInstance() : defaultInstance;
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final ByteSequence getSyntax() {
        return this.syntax_;
    }

    @Override
    protected final Object dynamicMethod(int value, Object params, Object value2) {
        // The argument is shifted by one before the checks. For example, 1 returns the byte 1, 3
        // returns the message info, 4 a new message, 5 a new builder, 6 the default instance, and
        // any other value, 2 included, returns null.
        int i = value - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        return null;
                    }
                    return new TemplateMessageBuilder(null);
                }
                return new TemplateMessage();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public static TemplateMessage parseFrom(ByteSequence bytes, ExtensionLookup extensions) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (TemplateMessage) parseMessage(DEFAULT_INSTANCE, bytes, extensions);
    }

    static void setUnknownFields(TemplateMessage message, NestedMessage unknownFields) {
        // rejects null
        unknownFields.getClass();
        message.unknownFields = unknownFields;
    }

    static void clearFlags(TemplateMessage message, int flags) {
        message.flags_ = 0;
    }

    public static TemplateMessageBuilder newBuilder() {
        return (TemplateMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        TemplateMessage defaultInstance = new TemplateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens inside the static block, so it is done before any other static
        // member of the class is used.
        registerDefaultInstance(TemplateMessage.class, defaultInstance);
    }
}
