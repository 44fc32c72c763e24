package o;

import android.content.Context;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide cache of permission config, split into the Activity entry and entries whose parent
 * is Activity, keyed by entity name.
 */
public final class CustomTabListFragment_ViewBinding implements ConfigListener, DashboardResetHook {
    private static volatile EntityPermissions activityEntity;
    private static volatile HashMap<String, EntityPermissions> entitiesByName = new HashMap<>();
    public static final CustomTabListFragment_ViewBinding INSTANCE = new CustomTabListFragment_ViewBinding();
    private static volatile boolean loaded;
    private static volatile boolean registered;

    static {
        // Registering in the static block lets a reset hook clear the cache; onReset sets
        // registered false so ensureLoaded registers again.
        ListenerRegistry.forScope(BrowserAuthorizationStrategy.current()).register(INSTANCE);
        registered = true;
    }

    private CustomTabListFragment_ViewBinding() {
    }

    @Override
    public void onConfigChanged(Object event) {
        // Assumes the event is a PermissionConfig; any other type throws ClassCastException.
        invalidate((PermissionConfig) event);
    }

    public final boolean hasEntity(Context context, String entity) {
        Checks.checkNotNull((Object) context, "context");
        ensureLoaded(context);
        // Lookup is case-sensitive even though loading compares Activity names ignoring case.
        return entitiesByName.containsKey(entity);
    }

    public final Permission getPermission(Context context, String entity, Operation operation) {
        Checks.checkNotNull((Object) context, "context");
        Checks.checkNotNull((Object) operation, "action");
        boolean empty = true;
        if (entity != null) {
            if (entity.length() != 0) {
                empty = false;
            }
        }
        // A null, empty or unknown entity falls back to the Activity permissions.
        if (empty || !hasEntity(context, entity)) {
            return findActivityPermission(context, operation);
        }
        return findEntityPermission(context, entity, operation);
    }

    private final Permission findActivityPermission(Context context, Operation operation) {
        ensureLoaded(context);
        EntityPermissions appPermission = activityEntity;
        if (appPermission == null) {
            return null;
        }
        // The first permission with a matching operation wins, so a duplicate operation later in
        // the list is ignored.
        for (Permission indexedValue : appPermission.getPermissions()) {
            if (indexedValue.getOperation() == operation) {
                return indexedValue;
            }
        }
        return null;
    }

    private final Permission findEntityPermission(Context context, String entity, Operation operation) {
        ensureLoaded(context);
        EntityPermissions entityPermission = entitiesByName.get(entity);
        if (entityPermission == null) {
            return null;
        }
        for (Permission indexedValue : entityPermission.getPermissions()) {
            if (indexedValue.getOperation() == operation) {
                return indexedValue;
            }
        }
        return null;
    }

    // Caches the Activity permissions and those of the entities whose parent is Activity.
    private final void ensureLoaded(Context context) {
        // Double-checked locking; the volatile flag makes the filled maps visible to threads that
        // skip the lock.
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    if (!registered) {
                        ListenerRegistry.forScope(BrowserAuthorizationStrategy.current()).register(this);
                    }
                    HashMap<String, EntityPermissions> freshEntities = new HashMap<>();
                    activityEntity = null;
                    // The listener is added on every reload, each time invalidate clears the flag.
                    ConfigManager.getInstance().addListener(this);
                    PermissionConfig config = ConfigManager.getInstance().load(context);
                    // A null or empty config leaves loaded false, so every later call retries the
                    // load.
                    if (config != null) {
                        Collection entities = config.getEntities();
                        boolean empty = true;
                        if (entities != null) {
                            if (!entities.isEmpty()) {
                                empty = false;
                            }
                        }
                        if (!empty) {
                            for (EntityPermissions entityPermission : config.getEntities()) {
                                // The last entry named Activity, in any case, replaces earlier
                                // ones.
                                if (StringMatcher.equalsIgnoreCase(entityPermission.getEntity(), EntityType.Activity.name(), true)) {
                                    activityEntity = entityPermission;
                                } else {
                                    CharSequence entity = entityPermission.getEntity();
                                    boolean entityEmpty = true;
                                    if (entity != null) {
                                        if (entity.length() != 0) {
                                            entityEmpty = false;
                                        }
                                    }
                                    // Only named non-Activity entries with an Activity parent are
                                    // kept; a repeated name overwrites the earlier entry.
                                    if (!entityEmpty && !StringMatcher.equalsIgnoreCase(EntityType.Activity.name(), entityPermission.getEntity(), true) && StringMatcher.equalsIgnoreCase(EntityType.Activity.name(), entityPermission.getParent(), true)) {
                                        Map<String, EntityPermissions> entitiesMap = freshEntities;
                                        String entityName = entityPermission.getEntity();
                                        Checks.checkNotNullValue(entityName, "entityPermissions.entity");
                                        entitiesMap.put(entityName, entityPermission);
                                    }
                                }
                            }
                            loaded = true;
                        }
                    }
                    entitiesByName = freshEntities;
                }
                Sentinel sentinel = Sentinel.INSTANCE;
            }
        }
    }

    public void invalidate(PermissionConfig object) {
        // Only marks the cache stale; the old entries stay readable until the next ensureLoaded
        // rebuilds them.
        loaded = false;
    }

    @Override
    public void onReset() {
        registered = false;
        entitiesByName = new HashMap<>();
        activityEntity = null;
        loaded = false;
    }
}
