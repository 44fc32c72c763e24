/*
 * Plain holder of two private fields, CanLock and Roles, with no methods here to read or set them.
 */
package o;

public class RoleInfo {

    private boolean CanLock;

    private String Roles;
}
