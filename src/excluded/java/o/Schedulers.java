/*
 * Static entry point for executors. scheduled, background, mainExecutor and serialExecutor return
 * whatever getInstance of their executor class gives. wrap and scheduledOn create a new object
 * around the given Executor or Handler on each call.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class Schedulers {

  public static ScheduledExecutorService scheduled() {
    return SharedScheduledExecutor.getInstance();
  }

  public static Executor background() {
    return BackgroundExecutor.getInstance();
  }

  public static Executor mainExecutor() {
    return MainExecutor.getInstance();
  }

  public static Executor wrap(Executor input) {
    return new WrappedExecutor(input);
  }

  public static ScheduledExecutorService scheduledOn(Handler handler) {
    return new HandlerScheduledExecutor(handler);
  }

  public static Executor serialExecutor() {
    return SerialExecutor.getInstance();
  }
}
