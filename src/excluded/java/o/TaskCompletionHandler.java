/*
 * Joins the success, canceled and failure callbacks into one type, so a single object such as
 * LatchListener can be registered for every outcome.
 */
package o;

interface TaskCompletionHandler<T> extends SuccessListener<T>, CanceledListener, FailureListener {
}
