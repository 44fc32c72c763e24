/*
 * Grants everything: reports full access, never no or partial access, and allows every endpoint
 * regardless of input.
 */
package o;

public class NoOpAccessPolicy implements AccessPolicy {
    @Override
    public boolean isAllowed(String str) {
        return true;
    }

    @Override
    public boolean hasNoAccess() {
        return false;
    }

    @Override
    public boolean hasFullAccess() {
        return true;
    }

    @Override
    public boolean hasPartialAccess() {
        return false;
    }
}
