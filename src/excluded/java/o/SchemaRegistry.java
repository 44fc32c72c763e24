/*
 * Caches one Schema per message class for the whole process, behind a single instance. The first
 * request for a class has a DefaultSchemaFactory build its schema, which is then stored in a
 * ConcurrentHashMap. Later calls read the cached entry without locking. schemaForMessage looks up
 * the schema by the argument's runtime class.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaRegistry
{
    private static final SchemaRegistry INSTANCE;
    private final ConcurrentMap<Class<?>, Schema<?>> schemaCache;
    private final SchemaFactory schemaFactory;
    
    static {
        INSTANCE = new SchemaRegistry();
    }
    
    private SchemaRegistry() {
        this.schemaCache = new ConcurrentHashMap<Class<?>, Schema<?>>();
        this.schemaFactory = new DefaultSchemaFactory();
    }
    
    public static SchemaRegistry getInstance() {
        return SchemaRegistry.INSTANCE;
    }
    
    public final <T> Schema<T> schemaForMessage(final T message) {
        // Uses the runtime class, so a subclass instance gets the subclass's schema, not the one
        // for the declared type.
        return this.schemaFor((Class<T>) message.getClass());
    }
    
    // Returns the cached schema for the type, creating and caching it on first use
    public final <T> Schema<T> schemaFor(final Class<T> messageType) {
        Checks.checkNotNull(messageType, "messageType");
        Schema<?> schema;
        if ((schema = this.schemaCache.get(messageType)) == null) {
            final Schema<T> created = this.schemaFactory.createSchema(messageType);
            Checks.checkNotNull(messageType, "messageType");
            Checks.checkNotNull(created, "schema");
            Schema<T> existing;
            // If two threads miss the cache together, both build a schema, but only the first one
            // stored is kept and returned to both, so callers share one instance per class.
            if ((existing = (Schema<T>)this.schemaCache.putIfAbsent(messageType, created)) == null) {
                existing = created;
            }
            schema = existing;
        }
        return (Schema<T>)schema;
    }
}
