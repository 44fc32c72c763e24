/*
 * Builds a protobuf-style schema for a message class from message info found through a chain of
 * providers. The no-argument constructor chains a generated-info provider with one loaded by
 * reflection, falling back to a provider that accepts nothing. createSchema asks the chain for the
 * info. It then takes either the message-set path or the reflective path, picking lite or full
 * helpers by whether the class is a LiteMessage and proto2 or proto3 handling by the info's
 * syntax.
 */
package o;

import java.lang.reflect.Method;

final class CompositeMessageInfoFactory implements ProtoSchemaFactory {
    // Fallback used when the generated factory class cannot be loaded; it supports no type.
    private static final MessageInfoProvider EMPTY_FACTORY = new MessageInfoProvider() {
        @Override
        public boolean isSupported(Class<?> type) {
            return false;
        }

        @Override
        public ProtoMessageInfo messageInfoFor(Class<?> type) {
            throw new IllegalStateException("This should never be called.");
        }
    };
    private final MessageInfoProvider factory;

    public CompositeMessageInfoFactory() {
        this(createDefaultFactory());
    }

    private CompositeMessageInfoFactory(MessageInfoProvider messageInfoFactory) {
        this.factory = NullChecks.checkNotNull(messageInfoFactory, "messageInfoFactory");
    }

    @Override
    public <T> ProtoSchema<T> createSchema(Class<T> messageType) {
        SchemaSupport.requireMessageClass(messageType);
        ProtoMessageInfo messageInfo = this.factory.messageInfoFor(messageType);
        // The message-set wire format skips the reflective schema and needs only unknown-field and
        // extension support plus the default instance.
        if (messageInfo.isMessageSetWireFormat()) {
            if (LiteMessage.class.isAssignableFrom(messageType)) {
                return SetFormatSchema.create(SchemaSupport.liteUnknownFieldSchema(), ExtensionSupport.lite(), messageInfo.getDefaultInstance());
            }
            return SetFormatSchema.create(SchemaSupport.fullUnknownFieldSchema(), ExtensionSupport.full(), messageInfo.getDefaultInstance());
        }
        return buildMessageInfo(messageType, messageInfo);
    }

    /**
     * Covers four cases: lite proto2, lite proto3, full proto2 and full proto3. Proto3 passes null
     * for extension support, and full proto3 uses its own unknown-field schema in place of the
     * full one.
     */
    private static <T> ProtoSchema<T> buildMessageInfo(Class<T> messageType, ProtoMessageInfo info) {
        if (LiteMessage.class.isAssignableFrom(messageType)) {
            if (isProto2(info)) {
                return ReflectiveSchema.create(messageType, info, InstanceCreators.lite(), ListFieldSupport.lite(), SchemaSupport.liteUnknownFieldSchema(), ExtensionSupport.lite(), MapFieldSupport.lite());
            }
            return ReflectiveSchema.create(messageType, info, InstanceCreators.lite(), ListFieldSupport.lite(), SchemaSupport.liteUnknownFieldSchema(), null, MapFieldSupport.lite());
        } else if (isProto2(info)) {
            return ReflectiveSchema.create(messageType, info, InstanceCreators.full(), ListFieldSupport.full(), SchemaSupport.fullUnknownFieldSchema(), ExtensionSupport.full(), MapFieldSupport.full());
        } else {
            return ReflectiveSchema.create(messageType, info, InstanceCreators.full(), ListFieldSupport.full(), SchemaSupport.proto3UnknownFieldSchema(), null, MapFieldSupport.full());
        }
    }

    private static boolean isProto2(ProtoMessageInfo info) {
        return info.getSyntax() == ProtoSyntaxVersion.PROTO2;
    }

    private static MessageInfoProvider createDefaultFactory() {
        // Order matters: the first provider whose isSupported accepts a type wins, so the
        // generated provider takes precedence over the one loaded by reflection.
        MessageInfoProvider[] vector = new MessageInfoProvider[2];
        vector[0] = GeneratedInfoProvider.getInstance();
        vector[1] = loadGeneratedFactory();
        return new CompositeFactory(vector);
    }

    /**
     * Any failure to find, access or invoke the static getInstance method yields EMPTY_FACTORY
     * rather than an error, including a ClassCastException on the result.
     */
    private static MessageInfoProvider loadGeneratedFactory() {
        try {
            Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
            Method getInstance = clazz.getDeclaredMethod("getInstance", new Class[0]);
            return (MessageInfoProvider) getInstance.invoke(null, new Object[0]);
        } catch (Exception e) {
            return EMPTY_FACTORY;
        }
    }

    /**
     * Tries providers in array order, and messageInfoFor checks isSupported first, so a provider
     * is queried only for types it accepts.
     */
    static class CompositeFactory implements MessageInfoProvider {
        private MessageInfoProvider[] factories;

        CompositeFactory(MessageInfoProvider... factories) {
            this.factories = factories;
        }

        @Override
        public boolean isSupported(Class<?> type) {
            for (MessageInfoProvider factory : this.factories) {
                if (factory.isSupported(type)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public ProtoMessageInfo messageInfoFor(Class<?> type) {
            for (MessageInfoProvider factory : this.factories) {
                if (factory.isSupported(type)) {
                    return factory.messageInfoFor(type);
                }
            }
            // Reached when every provider rejects the type, for example when the first provider
            // rejects the class and the second is EMPTY_FACTORY.
            throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
        }
    }
}
