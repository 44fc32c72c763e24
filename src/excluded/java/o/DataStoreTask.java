/*
 * Runnable that passes one result to an entry's callback while holding that entry's lock.
 */
package o;

final class DataStoreTask implements Runnable {
   final CallbackEntry store;
   final TaskResult data;

   @Override
   public final void run() {
      synchronized(CallbackEntry.lockOf(this.store)) {
         CallbackEntry entry = this.store;
         // The callback is read under the lock both times; when it is null, the result is dropped.
         if (CallbackEntry.callbackOf(entry) != null) {
            CallbackEntry.callbackOf(this.store).onComplete(this.data);
         }

      }
   }

   DataStoreTask(CallbackEntry store, TaskResult data) {
      this.store = store;
      this.data = data;
   }
}
