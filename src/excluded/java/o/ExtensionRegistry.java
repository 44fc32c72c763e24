/*
 * A registry that maps a containing message object and a field number to a
 * GeneratedProto.Extension. getInstance creates one shared registry lazily, using double-checked
 * locking on the volatile instance field. It takes the registry from RegistryFactory.create when
 * useGeneratedRegistry is set, and otherwise uses EMPTY, whose map is an immutable empty map.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    /**
     * This is null when the named class is not on the classpath, because the
     * ClassNotFoundException is caught.
     */
    private static final Class<?> extensionClass = findExtensionClass();
    static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
    private static volatile ExtensionRegistry instance = null;
    private static boolean useGeneratedRegistry = true;
    private final Map<ObjectIntKey, GeneratedProto.Extension<?, ?>> extensionsByKey;

    static Class<?> findExtensionClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry created;
        ExtensionRegistry current = instance;
        ExtensionRegistry result = current;
        if (current == null) {
            synchronized (ExtensionRegistry.class) {
                ExtensionRegistry latest = instance;
                result = latest;
                if (latest == null) {
                    if (useGeneratedRegistry) {
                        created = RegistryFactory.create();
                    } else {
                        created = EMPTY;
                    }
                    instance = created;
                    result = created;
                }
            }
        }
        return result;
    }

    public <ContainingType extends ProtoMessage> GeneratedProto.Extension<ContainingType, ?> findLiteExtensionByNumber(ContainingType containingtype, int i) {
        // Returns null when no extension is registered for the pair. Keys match only on the same
        // object instance, not on an equal object.
        return (GeneratedProto.Extension<ContainingType, ?>) this.extensionsByKey.get(new ObjectIntKey(containingtype, i));
    }

    ExtensionRegistry() {
        this.extensionsByKey = new HashMap();
    }

    ExtensionRegistry(boolean z) {
        this.extensionsByKey = Collections.emptyMap();
    }

    static final class ObjectIntKey {
        private final Object object;
        private final int number;

        ObjectIntKey(Object obj, int i) {
            this.object = obj;
            this.number = i;
        }

        @Override
        public int hashCode() {
            // Combines the identity hash of the object with the number. This keeps hashCode
            // consistent with equals, which compares the object by reference.
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntKey)) {
                return false;
            }
            ObjectIntKey objectIntKey = (ObjectIntKey) obj;
            if (this.object == objectIntKey.object && this.number == objectIntKey.number) {
                return true;
            }
            return false;
        }
    }
}
