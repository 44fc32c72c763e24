package o;

/**
 * A {@link Runnable} that passes its target, listener and key to a {@link Dispatcher}.
 */
public final class PendingRunnable implements Runnable {
  public final Dispatcher dispatcher;
  public final Target target;
  public final Listener listener;
  public final String key;

  /**
   * The byte array argument is not kept.
   */
  public PendingRunnable(Dispatcher dispatcher, Target target, Listener listener, String key, byte[] unused) {
    this.dispatcher = dispatcher;
    this.target = target;
    this.listener = listener;
    this.key = key;
  }

  /**
   * Runs on whatever thread executes it and forwards the fields unchanged.
   */
  @Override
  public final void run() {
    dispatcher.dispatch(this.target, this.listener, this.key);
  }
}
