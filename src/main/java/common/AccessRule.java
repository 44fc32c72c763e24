package common;

import o.AccessLevel;
import o.AccessScheme;

/**
 * The level granted for one kind of access to a module and, for partial access, the fields it
 * covers.
 */
public class AccessRule {
    private AccessScheme AccessType;
    private AccessLevel AccessLevel;
    private FieldPermission FieldPermission;

    public AccessScheme getAccessType() {
        return AccessType;
    }

    public AccessLevel getAccessLevel() {
        return AccessLevel;
    }

    public FieldPermission getFieldPermission() {
        return FieldPermission;
    }
}
