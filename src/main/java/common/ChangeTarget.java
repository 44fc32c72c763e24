/*
 * Declares no methods; its nested Listener receives the changed target and a property id.
 */
package common;

public interface ChangeTarget {
    public abstract static class Listener {
        public abstract void onChange(final ChangeTarget target, final int propertyId);
    }
}
