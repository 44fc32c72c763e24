/*
 * Holds an entity name, its type and its permission list through getters only; any of them stays
 * null if never assigned.
 */
package core;

public class EntityPermissions {
    private String Entity;
    private String EntityType;
    private java.util.List<core.EntityPermission> Permissions;

    public java.util.List<core.EntityPermission> getPermissions() {
        return this.Permissions;
    }

    public String getEntity() {
        return this.Entity;
    }

    public String getEntityType() {
        return this.EntityType;
    }
}
