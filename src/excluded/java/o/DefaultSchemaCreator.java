/*
 * Builds a message schema for a class by looking up its layout and choosing matching component
 * providers. The constructor combines two lookups in a fixed order: the generated-message lookup,
 * then a descriptor-based lookup loaded by reflection, or an empty lookup when that reflective
 * load fails. createSchema sends message-set layouts to a message-set schema. All other layouts
 * get a general schema whose providers depend on whether the class is a LiteMessage and on the
 * layout's syntax code.
 */
package o;

import java.lang.reflect.InvocationTargetException;

final class DefaultSchemaCreator implements SchemaCreator {
    /**
     * Shared by every instance and used only when the reflective lookup cannot be obtained.
     */
    private static final MessageInfoLookup fallbackFactory = new EmptyMessageInfoLookup();
    private final MessageInfoLookup factory;

    public DefaultSchemaCreator() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoLookup secondary;
        MessageInfoLookup[] messageInfoFactoryArr = new MessageInfoLookup[2];
        messageInfoFactoryArr[0] = GeneratedMessageInfoLookup.getInstance();
        // Any exception from loading the class, finding getInstance or invoking it is swallowed,
        // so construction still completes with the empty lookup in the second slot.
        try {
            secondary = (MessageInfoLookup) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception ignored) {
            secondary = fallbackFactory;
        }
        messageInfoFactoryArr[1] = secondary;
        // The array order is kept as built: index 0 holds the generated lookup and index 1 the
        // secondary one.
        MessageInfoLookup delegate = new CompositeMessageInfoLookup(messageInfoFactoryArr);
        ProtoChecks.checkNotNull((Object) delegate, "messageInfoFactory");
        this.factory = delegate;
    }

    private static boolean hasSyntaxCodeOne(MessageLayout layout) {
        return layout.getSyntaxCode() == 1;
    }

    @Override
    public final ProtoSchema createSchema(Class cls) {
        // The class is checked before any lookup, so a rejected class never reaches the factory.
        UnknownFieldSchemas.requireGeneratedMessage(cls);
        MessageLayout layout = this.factory.lookup(cls);
        if (layout.usesMessageSetFormat()) {
            if (LiteMessage.class.isAssignableFrom(cls)) {
                return MessageSetSchemaFactory.create(UnknownFieldSchemas.lite(), ExtensionSchemaProvider.lite(), layout.getDefaultInstance());
            }
            return MessageSetSchemaFactory.create(UnknownFieldSchemas.proto2(), ExtensionSchemaProvider.full(), layout.getDefaultInstance());
        }
        // Four cases are chosen here. Lite with syntax code 1 gets the lite extension provider,
        // and lite otherwise gets no extension provider. Full with code 1 gets proto2 unknown
        // fields and full extensions, and full otherwise gets proto3 unknown fields and no
        // extensions.
        return LiteMessage.class.isAssignableFrom(cls) ? hasSyntaxCodeOne(layout) ? MessageSchemaFactory.create(cls, layout, InstanceSchemaProvider.lite(), ListFieldSchemaProvider.lite(), UnknownFieldSchemas.lite(), ExtensionSchemaProvider.lite(), MapFieldSchemaProvider.lite()) : MessageSchemaFactory.create(cls, layout, InstanceSchemaProvider.lite(), ListFieldSchemaProvider.lite(), UnknownFieldSchemas.lite(), null, MapFieldSchemaProvider.lite()) : hasSyntaxCodeOne(layout) ? MessageSchemaFactory.create(cls, layout, InstanceSchemaProvider.full(), ListFieldSchemaProvider.full(), UnknownFieldSchemas.proto2(), ExtensionSchemaProvider.full(), MapFieldSchemaProvider.full()) : MessageSchemaFactory.create(cls, layout, InstanceSchemaProvider.full(), ListFieldSchemaProvider.full(), UnknownFieldSchemas.proto3(), null, MapFieldSchemaProvider.full());
    }
}
