/*
 * Holds a permission check's outcome, set once in the constructor, with only the allowed flag
 * exposed.
 */
package o;

public class PermissionResult {
    private boolean allowed;
    private String message;

    public PermissionResult(boolean allowed, String message) {
        this.allowed = allowed;
        this.message = message;
    }

    public boolean isAllowed() {
        return this.allowed;
    }
}
