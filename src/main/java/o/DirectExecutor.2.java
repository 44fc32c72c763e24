package o;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that runs each submitted {@link Runnable} directly on the thread calling
 * {@link #execute}.
 */
final class DirectExecutor implements Executor {
  private static volatile DirectExecutor instance;

  /**
   * Returns the singleton {@link Executor} instance.
   */
  static Executor getInstance() {
    if (instance != null) {
      return instance;
    }

    synchronized (DirectExecutor.class) {
      if (instance == null) {
        instance = new DirectExecutor();
      }
    }

    return instance;
  }

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
