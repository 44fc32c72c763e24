/*
 * Defines the configuration key "camerax.core.io.ioExecutor", typed to Executor, under which an IO
 * executor is stored.
 */
package o;

import java.util.concurrent.Executor;

/** Configuration for an {@link Executor}. */
public interface ExecutorConfig extends onWindowStartingSupportActionMode {
    AlertController$RecycleListView.extraCallbackWithResult<Executor> IO_EXECUTOR =
            AlertController$RecycleListView.extraCallbackWithResult.ICustomTabsCallback("camerax.core.io.ioExecutor",
                    Executor.class);
}
