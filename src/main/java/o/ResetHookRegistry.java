package o;

import android.content.Context;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The process's list of singletons that keep user data (DashboardResetHook): each registers its
 * instance when it builds it. One list serves every context; registering the same instance again
 * changes nothing.
 */
public final class ResetHookRegistry {
    private static final ResetHookRegistry INSTANCE = new ResetHookRegistry();

    private final Set<DashboardResetHook> hooks = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<DashboardResetHook, Boolean>()));

    private ResetHookRegistry() {
    }

    public static ResetHookRegistry getInstance(Context context) {
        return INSTANCE;
    }

    public void register(DashboardResetHook hook) {
        if (hook != null) {
            hooks.add(hook);
        }
    }
}
