/*
 * Callback through which a queued listener receives the finished Task.
 */
package o;

interface DataListener {
    void onComplete(Task task);
}
