package o;

import android.content.Context;

import app.ModuleConfig;
import app.ModuleSettings;

import java.util.List;

/**
 * Whether the opportunities module is turned on (rows name a task's opportunity only then).
 */
public final class AccountHelper {
    private AccountHelper() {
    }

    public static boolean isEnabled(Context context) {
        List<ModuleConfig> modules = ModuleSettings.getInstance().getModules(context);
        if (modules != null) {
            for (ModuleConfig module : modules) {
                if ("Opportunities".equals(module.getName())) {
                    return module.isEnabled() && !module.isHidden();
                }
            }
        }
        return false;
    }
}
