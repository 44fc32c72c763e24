package o;

/**
 * Implementations decide per value whether an action is permitted.
 */
public interface PermissionChecker {
    PermissionResult check(String value);
}
