/*
 * A single call whose value comes back wrapped in a ResultHolder.
 */
package o;

public interface ClientCallable<T> {
    ResultHolder<T> call();
}
