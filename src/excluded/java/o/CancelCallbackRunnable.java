package o;

/**
 * Calls the holder's cancel listener, if one is set, while holding the holder's lock, so the null
 * check and the call see the same listener.
 */
final class CancelCallbackRunnable implements Runnable {
  final CanceledListenerHolder taskHolder;

  @Override
  public final void run() {
    synchronized (CanceledListenerHolder.getLock(this.taskHolder)) {
      CanceledListenerHolder holder =
              this.taskHolder;
      if (CanceledListenerHolder.getListener(holder)
              == null) {
        return;
      } else {
        CanceledListenerHolder.getListener(holder)
                .onCanceled();
      }
    }
  }

  CancelCallbackRunnable(CanceledListenerHolder holder) {
    this.taskHolder = holder;
  }
}
