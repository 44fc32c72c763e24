/*
 * Filters log calls by level, turns them into LogEntry objects through the resolver, and runs them
 * on a lazily created single-thread executor, so entries are processed one at a time in submission
 * order.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogDispatcher implements LogSink {
    private ResultResolver<?> resolver;
    private int logLevel;
    private ExecutorService executor;

    @Override
    public void enqueue(String text, String location, int level) {
        synchronized (this) {
            if(!LogPolicy.shouldLog(level, this.logLevel)) {
                return;
            }

            // Without a resolver, or when it returns something other than a LogEntry, the call is
            // dropped.
            LogEntry entry = this.resolveEntry(text, location, level);
            if(entry == null) {
                return;
            }
            try {
                // Level 7 entries get PriorityLogTask and every other level gets LogTask.
                // Submission failures, including OutOfMemoryError, are swallowed so they do not
                // reach the caller.
                Runnable runnable = level == 7 ? new PriorityLogTask(entry) : new LogTask(entry);
                getExecutor().submit(runnable);
            } catch (OutOfMemoryError | Exception e) {
                // failures while queueing a log entry are ignored
            }
        }
    }

    @Override
    public void setResolver(ResultResolver<?> resolver) {
        this.resolver = resolver;
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    private ExecutorService getExecutor() {
        if (this.executor == null) {
            this.executor = Executors.newSingleThreadExecutor(java.lang.Thread::new);
        }

        return this.executor;
    }

    private LogEntry resolveEntry(String text, String location, int level) {
        if(this.resolver == null) {
            return null;
        } else {
            Object resolved = this.resolver.resolve(text, location, level);
            return resolved instanceof LogEntry ? (LogEntry) resolved : null;
        }
    }
}
