/*
 * Lets option readers look up a background executor under a fixed key, passing the caller's
 * executor as the default for getOption.
 */
package app;

import java.util.concurrent.Executor;

public interface ExecutorProvider extends OptionReader
{
    public static final ConfigOptions.Key<Executor> backgroundExecutorKey = ConfigOptions.Key.create("camerax.core.thread.backgroundExecutor", Executor.class);
    
    default Executor getExecutor(final Executor executor) {
        return this.getOption(ExecutorProvider.backgroundExecutorKey, executor);
    }
}
