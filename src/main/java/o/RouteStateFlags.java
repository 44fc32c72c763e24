/*
 * Read-only view of one boolean flag and six integer attributes.
 */
package o;

public interface RouteStateFlags {
    boolean isActive();

    int getState();

    int getMode();

    int getStatus();

    int getPriority();

    int getType();

    int getCount();
}
