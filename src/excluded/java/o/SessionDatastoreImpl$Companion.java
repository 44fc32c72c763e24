/*
 * Runnable that a failure listener submits to its executor to pass the task's exception to a
 * CompletionListener.
 */
package o;

final class SessionDatastoreImpl$Companion implements Runnable {
    final SessionDatastoreImpl$FirebaseSessionDataKeys keys;
    final Task task;

    SessionDatastoreImpl$Companion(SessionDatastoreImpl$FirebaseSessionDataKeys firebaseSessionDataKeys, Task task) {
        this.keys = firebaseSessionDataKeys;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Takes the owning listener's lock and rechecks the listener before calling it.
        // getException() is the failure cause, because the submitter queues this only for
        // unsuccessful tasks.
        synchronized (SessionDatastoreImpl$FirebaseSessionDataKeys.lock(this.keys)) {
            if (SessionDatastoreImpl$FirebaseSessionDataKeys.listener(this.keys) != null) {
                SessionDatastoreImpl$FirebaseSessionDataKeys.listener(this.keys).onComplete(this.task.getException());
            }
        }
    }
}
