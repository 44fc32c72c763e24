/*
 * A task that is invoked with no arguments and returns no result.
 */
package o;

public interface VoidAction {
    void invoke();
}
