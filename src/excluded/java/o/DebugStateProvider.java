/*
 * Lets an implementer hand out its current DebugState through one getter.
 */
package o;

public interface DebugStateProvider {
    DebugState getDebugState();
}
