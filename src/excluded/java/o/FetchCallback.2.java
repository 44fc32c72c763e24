/*
 * Callback reporting either cancellation or completion with a task result.
 */
package o;

interface FetchCallback<TResult> {
    void onCancelled();

    void onComplete(TaskResult task);
}
