/*
 * Factory contract for creating plain and scheduled executor services from a thread factory and a
 * priority value.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
  ScheduledExecutorService newScheduledExecutor(int poolSize, ThreadFactory threadFactory, int priority);
  
  ExecutorService newExecutor(ThreadFactory threadFactory, int priority);
}
