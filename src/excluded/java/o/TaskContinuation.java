/*
 * Function that maps a finished task's result to a ConfigValue for the next result, and may throw.
 */
package o;

public interface TaskContinuation<TResult, TContinuationResult> {
    ConfigValue<TContinuationResult> then(TResult instanceToContinueBy) throws Exception;
}
