/*
 * Holds a lazily created shared registry that maps an owner and index pair to a Component.
 * getInstance builds the shared object once, under a class lock, through ReflectionHelper. find
 * looks entries up by a ComponentKey built from its two arguments.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * EMPTY is backed by an immutable empty map, so find on it returns null for every key.
     */
    static final ComponentRegistry EMPTY = new ComponentRegistry(true);
    private static volatile ComponentRegistry instance;
    private final Map entries;

    ComponentRegistry() {
        this.entries = new HashMap<>();
    }

    ComponentRegistry(boolean empty) {
        this.entries = Collections.emptyMap();
    }

    public static ComponentRegistry getInstance() {
        Class<ComponentRegistry> lockClass;
        ComponentRegistry componentRegistry = instance;
        if (componentRegistry != null) {
            return componentRegistry;
        }
        lockClass = ComponentRegistry.class;
        synchronized (lockClass) {
            // The volatile field is read again while holding the lock, so a thread that waited on
            // the lock returns the instance another thread already stored instead of creating a
            // second one.
            ComponentRegistry current = instance;
            if (current != null) {
                return current;
            }
            instance = ReflectionHelper.newInstance(ComponentRegistry.class);
            return instance;
        }
    }

    public final Component find(ComponentOwner componentOwner, int index) {
        return (Component)this.entries.get(new ComponentKey(componentOwner, index));
    }
}
