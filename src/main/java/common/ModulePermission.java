package common;

import java.util.List;

/**
 * The access rules of one module (named as PermissionModule names it).
 */
public class ModulePermission {
    private String ModuleName;
    private List<AccessRule> AccessRules;

    public String getModuleName() {
        return ModuleName;
    }

    public List<AccessRule> getAccessRules() {
        return AccessRules;
    }
}
