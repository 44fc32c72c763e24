/*
 * Process-wide cache from message class to ProtoSchema, filled lazily by a DefaultSchemaFactory
 * and shared across threads through a ConcurrentHashMap. mergeFrom looks up the schema for the
 * message's runtime class and hands the merge to it.
 */
package o;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final ConcurrentMap<Class<?>, ProtoSchema<?>> schemas = new ConcurrentHashMap();
    private final ProtoSchemaFactory schemaFactory = new DefaultSchemaFactory();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public <T> void mergeFrom(T message, ProtoReader reader, ProtoExtensionRegistry extensionRegistry) throws IOException {
        schemaFor(message).mergeFrom(message, reader, extensionRegistry);
    }

    /**
     * Two threads may both build a schema for the same class; putIfAbsent keeps whichever was
     * stored first and the other is dropped, so every caller ends up with one shared instance.
     */
    public <T> ProtoSchema<T> getSchema(Class<T> messageType) {
        ProtoInternal.checkNotNull(messageType, "messageType");
        ProtoSchema schema = this.schemas.get(messageType);
        if (schema != null) {
            return schema;
        }
        ProtoSchema freshSchema = this.schemaFactory.createSchema(messageType);
        ProtoSchema previousSchema = putSchemaIfAbsent(messageType, freshSchema);
        return previousSchema != null ? previousSchema : freshSchema;
    }

    public <T> ProtoSchema<T> schemaFor(T message) {
        // Keys on the runtime class, so a subclass instance gets its own entry.
        return (ProtoSchema<T>) getSchema(message.getClass());
    }

    /**
     * Returns the schema already stored for the class, or null when the given one was stored.
     */
    public ProtoSchema<?> putSchemaIfAbsent(Class<?> messageType, ProtoSchema<?> schema) {
        ProtoInternal.checkNotNull(messageType, "messageType");
        ProtoInternal.checkNotNull(schema, "schema");
        return this.schemas.putIfAbsent(messageType, schema);
    }

    private SchemaRegistry() {
    }
}
