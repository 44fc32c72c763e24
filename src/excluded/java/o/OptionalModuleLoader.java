/*
 * Sets up loading for a named module. The constructor records the package and process names,
 * settings, permission gate and module name. It also submits two background tasks at once: a
 * ModuleLoadTask for the module, and the settings' load method. Both results are kept as pending
 * results. The module version is looked up through DynamiteModule only for names in the
 * optional-module table. The two maps start empty.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Map;

public final class OptionalModuleLoader {
    public static final int DEFAULT_VERSION = 0;
    /**
     * One entry, keyed by module name, giving the package name used for the version lookup.
     */
    private static final CompactMap OPTIONAL_MODULES = CompactMap.of("optional-module-barcode", "com.google.android.gms.vision.barcode");
    private final String moduleName;
    private final String packageName;
    private final Map loadedModules = new HashMap();
    private final Map moduleListeners = new HashMap();
    private final String processName;
    private final PermissionGate permissionChecker;
    private final PendingResult primaryConfig;
    private final PendingResult fallbackConfig;
    private final ModuleSettings settings;
    private final int moduleVersion;

    public OptionalModuleLoader(Context context, ModuleSettings settings, PermissionGate permissionChecker, String moduleName) {
        this.packageName = context.getPackageName();
        this.processName = ProcessInfo.getProcessName(context);
        this.settings = settings;
        this.permissionChecker = permissionChecker;
        this.moduleName = moduleName;
        // Both tasks start here, so building an instance always starts background work on the
        // shared executor.
        this.primaryConfig = BackgroundExecutor.getInstance().submit(new ModuleLoadTask(moduleName));
        // Bound to the settings object passed in, so it loads those same settings.
        this.fallbackConfig = BackgroundExecutor.getInstance().submit(settings::load);
        // -1 when the module is not an optional one.
        this.moduleVersion = OPTIONAL_MODULES.containsKey(moduleName)
                ? DynamiteModule.onMessageChannelReady(context, (String) OPTIONAL_MODULES.get(moduleName))
                : -1;
    }
}
