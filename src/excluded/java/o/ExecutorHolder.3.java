/*
 * Holds one shared executor, built once at class load from a factory using a GAC_Transform thread
 * factory and argument 1.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    private final static ExecutorService executor = ExecutorFactories.onMessageChannelReady()
            .extraCallback(new NamedThreadFactory("GAC_Transform"), 1);

    public static ExecutorService onNavigationEvent() {
        return executor;
    }
}
