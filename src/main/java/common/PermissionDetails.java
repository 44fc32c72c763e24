package common;

import java.util.List;

/**
 * The user's permissions: one entry per module.
 */
public class PermissionDetails {
    private List<ModulePermission> Modules;

    public List<ModulePermission> getModules() {
        return Modules;
    }
}
