/*
 * Generic callback that receives a task's result; ConfigValue accepts it with or without an
 * Executor.
 */
package o;

public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}
